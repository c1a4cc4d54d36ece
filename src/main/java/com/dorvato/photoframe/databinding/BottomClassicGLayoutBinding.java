/*
 * Wraps the bottom_classic_g_layout resource in a holder with a logo ImageView and a parameters
 * TextView, unusually under a FrameLayout root rather than a LinearLayout. Both inflate overloads
 * inflate the layout and delegate to bind. bind resolves the logo first and then the parameters
 * view, throwing a NullPointerException that names the first missing id.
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

public final class BottomClassicGLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  private BottomClassicGLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView photoLogoIv, @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.photoLogoIv = photoLogoIv;
    this.photoParamsTv = photoParamsTv;
  }

  /**
   * The return type is narrowed to FrameLayout, so callers can use frame-specific API on the root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomClassicGLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomClassicGLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching is done only by addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_classic_g_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomClassicGLayoutBinding bind(@NonNull View rootView) {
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

      // The root must be a FrameLayout; a root of any other type, including a LinearLayout, makes
      // this cast throw ClassCastException.
      return new BottomClassicGLayoutBinding((FrameLayout) rootView, photoLogoIv, photoParamsTv);
    }
    // Example: if photo_logo_iv resolves but photo_params_tv does not, id holds
    // R.id.photo_params_tv, and getResourceName expands it to the qualified name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
