/*
 * Holds the frame_classic_h_layout root FrameLayout together with frame_main_layout, the photo_iv
 * image and the photo_params_tv text view. The inflate methods create the view tree and then call
 * bind, which resolves these three children in order. A binding is returned only when all three
 * are found; otherwise bind throws a NullPointerException naming the first absent one.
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

public final class FrameClassicHLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView photoParamsTv;

  private FrameClassicHLayoutBinding(@NonNull FrameLayout rootView,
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
  public static FrameClassicHLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller owns placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassicHLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but left detached; attachToParent true with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.frame_classic_h_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameClassicHLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break leaves it on the failing child; with
    // photo_params_tv absent, the message reports photo_params_tv after two successful lookups.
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

      return new FrameClassicHLayoutBinding((FrameLayout) rootView, frameMainLayout, photoIv,
          photoParamsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
