/*
 * Wraps frame_photo_l_layout as a root FrameLayout plus frameMainLayout and photoIv fields. The
 * inflate overloads build the view tree and end in bind. bind resolves both children by id in
 * order and either returns a fully populated object or throws, naming the first absent id.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class FramePhotoLLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final ImageView photoIv;

  private FramePhotoLLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameMainLayout, @NonNull ImageView photoIv) {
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
  public static FramePhotoLLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramePhotoLLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. With true, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.frame_photo_l_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramePhotoLLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // If frame_main_layout is absent the block is left at once, so photo_iv is never searched
      // and the error names frame_main_layout.
      id = R.id.frame_main_layout;
      LinearLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a view that is not a FrameLayout.
      return new FramePhotoLLayoutBinding((FrameLayout) rootView, frameMainLayout, photoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
