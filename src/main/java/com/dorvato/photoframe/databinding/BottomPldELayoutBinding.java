/*
 * Binds the bottom_pld_e_layout tree, exposing a LinearLayout root with date, local and name
 * TextViews and a load ImageView. Both inflate overloads delegate to bind, which resolves children
 * by id in the order date, load, local, name and constructs the binding only after all four are
 * found.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class BottomPldELayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final ImageView photoLoadIv;

  @NonNull
  public final TextView photoLocalTv;

  @NonNull
  public final TextView photoNameTv;

  /**
   * Three of the four view arguments are TextViews, so swapping their positions would still
   * compile; the call in bind passes them in the same order as declared here.
   */
  private BottomPldELayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView photoDateTv,
      @NonNull ImageView photoLoadIv, @NonNull TextView photoLocalTv,
      @NonNull TextView photoNameTv) {
    this.rootView = rootView;
    this.photoDateTv = photoDateTv;
    this.photoLoadIv = photoLoadIv;
    this.photoLocalTv = photoLocalTv;
    this.photoNameTv = photoNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPldELayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPldELayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; attachment, when requested, is done by addView next
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_pld_e_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPldELayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Because id is overwritten before each find, breaking out leaves it on the child that
      // failed; if photo_date_tv and photo_name_tv were both absent, only photo_date_tv would be
      // reported.
      id = R.id.photo_date_tv;
      TextView photoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDateTv == null) {
        break missingId;
      }

      id = R.id.photo_load_iv;
      ImageView photoLoadIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLoadIv == null) {
        break missingId;
      }

      id = R.id.photo_local_tv;
      TextView photoLocalTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLocalTv == null) {
        break missingId;
      }

      id = R.id.photo_name_tv;
      TextView photoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (photoNameTv == null) {
        break missingId;
      }

      return new BottomPldELayoutBinding((LinearLayout) rootView, photoDateTv, photoLoadIv,
          photoLocalTv, photoNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
