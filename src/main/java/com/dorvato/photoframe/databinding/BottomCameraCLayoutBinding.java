/*
 * Binds the bottom_camera_c layout to a root LinearLayout, a device TextView and a logo ImageView.
 * inflate builds the tree from R.layout.bottom_camera_c_layout and hands its root to bind, the
 * only caller of the private constructor. bind returns a binding with both children set, or throws
 * NullPointerException naming the first id it could not find.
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

public final class BottomCameraCLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final ImageView photoLogoIv;

  private BottomCameraCLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView photoDeviceTv, @NonNull ImageView photoLogoIv) {
    this.rootView = rootView;
    this.photoDeviceTv = photoDeviceTv;
    this.photoLogoIv = photoLogoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCameraCLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCameraCLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout params here. A call with
    // attachToParent true must pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.bottom_camera_c_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCameraCLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // photo_device_tv is searched first, so if both children are absent the error names it and
    // photo_logo_iv is never looked up.
    missingId: {
      id = R.id.photo_device_tv;
      TextView photoDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDeviceTv == null) {
        break missingId;
      }

      id = R.id.photo_logo_iv;
      ImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new BottomCameraCLayoutBinding((LinearLayout) rootView, photoDeviceTv, photoLogoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
