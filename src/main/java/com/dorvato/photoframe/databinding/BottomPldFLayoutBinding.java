/*
 * Binds the bottom_pld_f_layout tree to a LinearLayout root holding a camera ImageView plus date
 * and local TextViews. Callers reach bind either directly or through inflate, and bind verifies
 * each child by id before constructing the binding, so the public fields are non-null for any
 * instance returned.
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

public final class BottomPldFLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoCameraIv;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final TextView photoLocalTv;

  /**
   * Private: only bind creates instances, after checking every child.
   */
  private BottomPldFLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photoCameraIv, @NonNull TextView photoDateTv,
      @NonNull TextView photoLocalTv) {
    this.rootView = rootView;
    this.photoCameraIv = photoCameraIv;
    this.photoDateTv = photoDateTv;
    this.photoLocalTv = photoLocalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPldFLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPldFLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater but applied by hand below, so the root gets
    // parent-derived layout params either way; attaching requires a non-null parent at addView.
    View root = inflater.inflate(R.layout.bottom_pld_f_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPldFLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Checks run camera, date, local; id tracks the current one so the exception names the first
      // missing child in that order.
      id = R.id.photo_camera_iv;
      ImageView photoCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (photoCameraIv == null) {
        break missingId;
      }

      id = R.id.photo_date_tv;
      TextView photoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDateTv == null) {
        break missingId;
      }

      id = R.id.photo_local_tv;
      TextView photoLocalTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLocalTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new BottomPldFLayoutBinding((LinearLayout) rootView, photoCameraIv, photoDateTv,
          photoLocalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
