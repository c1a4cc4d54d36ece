/*
 * Binds the frame_classic_k_layout view tree, keeping the root FrameLayout and three required
 * children: frame_main_layout, photo_iv and the photo_params_tv TextView. The inflate overloads
 * create the tree and pass it to bind, which resolves the children one after another. bind either
 * returns a binding with all fields set or throws a NullPointerException naming the first child it
 * could not find.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class FrameClassicKLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView photoParamsTv;

  private FrameClassicKLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMainLayout, @NonNull ImageView photoIv,
      @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.frameMainLayout = frameMainLayout;
    this.photoIv = photoIv;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameClassicKLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassicKLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_classic_k_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameClassicKLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If frame_main_layout and photo_iv are found but photo_params_tv is not, id ends as
    // R.id.photo_params_tv and the message names that view.
    missingId: {
      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FrameClassicKLayoutBinding((FrameLayout) rootView, frameMainLayout, photoIv,
          photoParamsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
