/*
 * Turns an inflated frame_photo_h_layout into typed fields for its bottom and main containers, its
 * photo ImageView and a nested binding over the frame_params_layout child. Both inflate overloads
 * create the views unattached and pass them to bind. bind finds the four children in order and
 * wraps the third in a second binding before finding the photo.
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

public final class FramePhotoHLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  /**
   * Holds a separate binding object, not a view. It is built by that class's bind from the
   * frame_params_layout child.
   */
  @NonNull
  public final BottomPhotoHLayoutBinding frameParamsLayout;

  @NonNull
  public final ImageView photoIv;

  private FramePhotoHLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull BottomPhotoHLayoutBinding frameParamsLayout, @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.frameParamsLayout = frameParamsLayout;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramePhotoHLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramePhotoHLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_photo_h_layout, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true. A null parent in that case makes this line throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramePhotoHLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frame_bottom_layout;
      FrameLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      LinearLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      // Checked for null here so a missing params view is reported under frame_params_layout
      // before the nested bind can be given null.
      id = R.id.frame_params_layout;
      View frameParamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameParamsLayout == null) {
        break missingId;
      }
      // Runs before photo_iv is searched, so a failure inside the nested binding surfaces first,
      // as its own uncaught exception.
      BottomPhotoHLayoutBinding binding_frameParamsLayout = BottomPhotoHLayoutBinding.bind(frameParamsLayout);

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      return new FramePhotoHLayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, binding_frameParamsLayout, photoIv);
    }
    // With only frame_params_layout absent, id equals R.id.frame_params_layout when the block is
    // left. The message names it, and neither the nested bind nor the photo_iv lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
