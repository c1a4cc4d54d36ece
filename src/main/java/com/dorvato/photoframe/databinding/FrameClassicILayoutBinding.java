/*
 * Wraps the frame_classic_i_layout tree, exposing the root FrameLayout, frame_main_layout,
 * photo_iv and the photo_params_tv TextView. Either inflate overload produces the tree and hands
 * it to bind, the only route to an instance. bind checks the three children in a fixed order and
 * throws on the first one missing, so every field of a returned binding is set.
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

public final class FrameClassicILayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView photoParamsTv;

  private FrameClassicILayoutBinding(@NonNull FrameLayout rootView,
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
    // Returns the FrameLayout passed through bind's cast.
    return rootView;
  }

  @NonNull
  public static FrameClassicILayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassicILayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_classic_i_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after an optional addView, so a lookup failure still leaves the root
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FrameClassicILayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor; id then holds the failed resource,
    // e.g. R.id.photo_iv when frame_main_layout was found but photo_iv was not.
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

      return new FrameClassicILayoutBinding((FrameLayout) rootView, frameMainLayout, photoIv,
          photoParamsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
