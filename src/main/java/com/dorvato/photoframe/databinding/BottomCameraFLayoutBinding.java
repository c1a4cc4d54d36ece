/*
 * Binds the bottom_camera_f layout to a root LinearLayout, a logo ImageView and a params TextView.
 * inflate builds the tree from R.layout.bottom_camera_f_layout and hands the root to bind, the
 * only caller of the private constructor. bind returns a binding with both children set, or throws
 * NullPointerException naming the first id it could not resolve.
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

public final class BottomCameraFLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  private BottomCameraFLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView photoLogoIv,
      @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.photoLogoIv = photoLogoIv;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCameraFLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCameraFLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. attachToParent true therefore
    // needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.bottom_camera_f_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCameraFLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // photo_logo_iv is checked first, so if both children are absent the error names it and
      // photo_params_tv is never searched.
      id = R.id.photo_logo_iv;
      ImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new BottomCameraFLayoutBinding((LinearLayout) rootView, photoLogoIv, photoParamsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
