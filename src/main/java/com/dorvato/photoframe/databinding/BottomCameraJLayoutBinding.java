/*
 * Binds the bottom_camera_j layout to a root LinearLayout, a dot View, a logo ImageView and a
 * params TextView. inflate builds the tree from R.layout.bottom_camera_j_layout and routes the
 * root through bind, which alone calls the private constructor. bind resolves the children by id
 * in order and returns a binding with every field set. If any child is missing, it throws
 * NullPointerException carrying that child's resource name.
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

public final class BottomCameraJLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View photoDotView;

  @NonNull
  public final ImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  private BottomCameraJLayoutBinding(@NonNull LinearLayout rootView, @NonNull View photoDotView,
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
  public static BottomCameraJLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCameraJLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params since attachToRoot is false. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.bottom_camera_j_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCameraJLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The first failed lookup decides the message. For example, if photo_logo_iv is missing, the
    // dot is found, id stays R.id.photo_logo_iv, and photo_params_tv is not searched.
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

      // The cast requires the layout's top view to be a LinearLayout, otherwise ClassCastException
      // is thrown.
      return new BottomCameraJLayoutBinding((LinearLayout) rootView, photoDotView, photoLogoIv,
          photoParamsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
