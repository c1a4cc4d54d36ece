/*
 * Exposes the three children of layout bottom_pld_a_layout: two TextViews and one ImageView.
 * inflate builds the tree and bind resolves each child by id, returning a holder only when all
 * three exist. Otherwise bind throws a NullPointerException that names the first missing id.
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

public final class BottomPldALayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final ImageView photoLineIv;

  @NonNull
  public final TextView photoNameTv;

  /**
   * Private; only bind constructs instances, after confirming that each view is non-null.
   */
  private BottomPldALayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView photoDateTv,
      @NonNull ImageView photoLineIv, @NonNull TextView photoNameTv) {
    this.rootView = rootView;
    this.photoDateTv = photoDateTv;
    this.photoLineIv = photoLineIv;
    this.photoNameTv = photoNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPldALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPldALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent supplies LayoutParams, and
    // attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_pld_a_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, though this is checked only by the cast once all three ids
   * have been found. Lookup order is date, line, name, so that order decides which id is reported.
   */
  @NonNull
  public static BottomPldALayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.photo_date_tv;
      TextView photoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDateTv == null) {
        break missingId;
      }

      id = R.id.photo_line_iv;
      ImageView photoLineIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLineIv == null) {
        break missingId;
      }

      id = R.id.photo_name_tv;
      TextView photoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (photoNameTv == null) {
        break missingId;
      }

      return new BottomPldALayoutBinding((LinearLayout) rootView, photoDateTv, photoLineIv,
          photoNameTv);
    }
    // id holds the failed lookup's id; getResourceName formats it as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
