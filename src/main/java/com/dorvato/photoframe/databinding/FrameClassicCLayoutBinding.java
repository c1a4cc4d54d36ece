/*
 * Holds the frame_classic_c_layout root FrameLayout and its frame_main_layout and photo_iv
 * children. The inflate overloads create the tree and pass it to bind, which checks both children
 * in order and either builds the binding or throws a NullPointerException naming the first one
 * missing.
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

public final class FrameClassicCLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final ImageView photoIv;

  private FrameClassicCLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMainLayout, @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.frameMainLayout = frameMainLayout;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameClassicCLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassicCLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent;
    // attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.frame_classic_c_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameClassicCLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that failed, which getResourceName turns into the
    // readable name used in the message.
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

      return new FrameClassicCLayoutBinding((FrameLayout) rootView, frameMainLayout, photoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
