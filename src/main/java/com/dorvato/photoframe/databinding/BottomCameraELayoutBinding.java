/*
 * Binds the bottom_camera_e layout to a root LinearLayout, a dot View, a logo ImageView and one
 * params TextView. inflate creates the tree from R.layout.bottom_camera_e_layout and passes the
 * root to bind, which alone calls the private constructor. bind resolves the three children by id
 * in order and returns a fully populated binding. If any child is missing, it throws
 * NullPointerException with that child's resource name.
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

public final class BottomCameraELayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View photoDotView;

  @NonNull
  public final ImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  private BottomCameraELayoutBinding(@NonNull LinearLayout rootView, @NonNull View photoDotView,
      @NonNull ImageView photoLogoIv, @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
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
  public static BottomCameraELayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCameraELayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params since attachToRoot is false. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bottom_camera_e_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCameraELayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Order decides the reported id. For example, if only photo_params_tv is missing, the dot and
    // logo are found, id ends as R.id.photo_params_tv, and the message names it.
    missingId: {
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

      // The cast requires the layout's top view to be a LinearLayout, or ClassCastException is
      // thrown.
      return new BottomCameraELayoutBinding((LinearLayout) rootView, photoDotView, photoLogoIv,
          photoParamsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
