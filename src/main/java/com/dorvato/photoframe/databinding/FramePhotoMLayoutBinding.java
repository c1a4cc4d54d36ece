/*
 * Gives typed access to the views of the frame_photo_m_layout resource. Both inflate overloads end
 * in bind. bind looks up each required child by ID in a fixed order and wraps the
 * frame_params_layout child in a BottomPhotoMLayoutBinding. Only when every lookup succeeds does
 * it run the private constructor, so a built object never holds a null view. The fields are final,
 * so the object keeps the same view references for its whole life.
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

public final class FramePhotoMLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView frameBgIv;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final FrameLayout frameMainLayout;

  /**
   * Holds a nested binding rather than a raw view, so the frame_params_layout children are reached
   * through it.
   */
  @NonNull
  public final BottomPhotoMLayoutBinding frameParamsLayout;

  @NonNull
  public final ImageView photoIv;

  private FramePhotoMLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView frameBgIv,
      @NonNull FrameLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
      @NonNull BottomPhotoMLayoutBinding frameParamsLayout, @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.frameBgIv = frameBgIv;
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
  public static FramePhotoMLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramePhotoMLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the value returned is the layout's own root, which
    // bind needs. Attaching, if asked for, happens through addView afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_photo_m_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramePhotoMLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a null result breaks out it still holds the ID
    // that failed. For example, if frame_bg_iv is found but frame_bottom_layout is not, the
    // message names frame_bottom_layout.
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

      id = R.id.frame_params_layout;
      View frameParamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameParamsLayout == null) {
        break missingId;
      }
      // An exception from the nested bind propagates before photo_iv is ever looked up.
      BottomPhotoMLayoutBinding binding_frameParamsLayout =
          BottomPhotoMLayoutBinding.bind(frameParamsLayout);

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FramePhotoMLayoutBinding((FrameLayout) rootView, frameBgIv, frameBottomLayout,
          frameMainLayout, binding_frameParamsLayout, photoIv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
