/*
 * Binds the bottom_camera_i layout to a root LinearLayout, a dot View, a logo ImageView and a
 * params TextView. bottomCameraRootLayout is the root itself, not a separate child. inflate
 * creates the tree from R.layout.bottom_camera_i_layout and passes its root to bind, the only
 * caller of the private constructor. bind returns a binding with all children set, or throws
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

public final class BottomCameraILayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of searching by
   * id; getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout bottomCameraRootLayout;

  @NonNull
  public final View photoDotView;

  @NonNull
  public final ImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  private BottomCameraILayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomCameraRootLayout, @NonNull View photoDotView,
      @NonNull ImageView photoLogoIv, @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.bottomCameraRootLayout = bottomCameraRootLayout;
    this.photoDotView = photoDotView;
    this.photoLogoIv = photoLogoIv;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCameraILayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCameraILayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent contributes only layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_camera_i_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCameraILayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup and is never checked against an id. A root that is not a
      // LinearLayout therefore throws ClassCastException before any missing-id error can be
      // reported.
      LinearLayout bottomCameraRootLayout = (LinearLayout) rootView;

      // Only the three children below can take the missing-id path. If photo_dot_view is absent,
      // id stays R.id.photo_dot_view and the logo and params views are not searched.
      id = R.id.photo_dot_view;
      View photoDotView = ViewBindings.findChildViewById(rootView, id);
      if (photoDotView == null) {
        break missingId;
      }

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

      return new BottomCameraILayoutBinding((LinearLayout) rootView, bottomCameraRootLayout,
          photoDotView, photoLogoIv, photoParamsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
