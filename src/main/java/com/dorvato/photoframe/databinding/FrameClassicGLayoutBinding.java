/*
 * Wraps the frame_classic_g_layout tree, keeping the root FrameLayout and four children:
 * frame_bg_iv, frame_bottom_layout, frame_main_layout and photo_iv. Inflate builds the tree and
 * passes it to bind, which looks the children up in that fixed order. Each lookup must succeed
 * before the next runs, so one missing view ends the search and produces a NullPointerException
 * naming it.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class FrameClassicGLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView frameBgIv;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final ImageView photoIv;

  private FrameClassicGLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView frameBgIv,
      @NonNull FrameLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
      @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.frameBgIv = frameBgIv;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameClassicGLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassicGLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root; the explicit addView then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.frame_classic_g_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameClassicGLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if frame_bg_iv and frame_main_layout are both
    // absent, id stays at R.id.frame_bg_iv and only that one is named.
    missingId: {
      id = R.id.frame_bg_iv;
      ImageView frameBgIv = ViewBindings.findChildViewById(rootView, id);
      if (frameBgIv == null) {
        break missingId;
      }

      id = R.id.frame_bottom_layout;
      FrameLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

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

      // The root must be a FrameLayout or the cast throws.
      return new FrameClassicGLayoutBinding((FrameLayout) rootView, frameBgIv, frameBottomLayout,
          frameMainLayout, photoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
