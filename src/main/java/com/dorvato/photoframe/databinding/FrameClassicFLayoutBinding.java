/*
 * Binds the frame_classic_f_layout view tree, exposing the root FrameLayout and the
 * frame_main_layout and photo_iv children as public final fields. Inflate creates the tree,
 * optionally attaches it, then calls bind, which searches for each child in turn and either
 * returns a fully populated binding or throws.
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

public final class FrameClassicFLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final ImageView photoIv;

  private FrameClassicFLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMainLayout, @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.frameMainLayout = frameMainLayout;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout cast in bind, the layout's top view, not a parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static FrameClassicFLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassicFLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_classic_f_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FrameClassicFLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The local id tracks the current lookup; a break skips the constructor, leaving id on the
    // child that was absent.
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

      return new FrameClassicFLayoutBinding((FrameLayout) rootView, frameMainLayout, photoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
