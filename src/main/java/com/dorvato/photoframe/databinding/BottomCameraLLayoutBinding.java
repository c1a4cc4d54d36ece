/*
 * Wraps the bottom_camera_l_layout resource in a holder that exposes its LinearLayout root, a logo
 * ImageView and a parameters TextView as typed fields. Both inflate overloads end in bind, which
 * looks the two children up in a fixed order. It either builds the holder or throws, naming the
 * first id it could not find, so a caller never receives a partly filled binding.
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

public final class BottomCameraLLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  private BottomCameraLLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photoLogoIv, @NonNull TextView photoParamsTv) {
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
  public static BottomCameraLLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML have no parent to resolve
    // against, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCameraLLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without adding the view; the addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true or that
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_camera_l_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCameraLLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when both
      // children were found.
      return new BottomCameraLLayoutBinding((LinearLayout) rootView, photoLogoIv, photoParamsTv);
    }
    // Example: if photo_logo_iv is found but photo_params_tv is not, id still holds
    // R.id.photo_params_tv, so the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
