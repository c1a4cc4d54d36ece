/*
 * Gives typed access to four child views of layout frame_camera_b_layout. inflate builds the tree,
 * attaching it to a parent only on request, and hands the root to bind. bind checks each required
 * id in a fixed order and returns a binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class FrameCameraBLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final ImageView photoIv;

  /**
   * photoLogoIv is looked up last, so an error naming photo_logo_iv means the other three views
   * were all found.
   */
  @NonNull
  public final ImageView photoLogoIv;

  private FrameCameraBLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull ImageView photoIv, @NonNull ImageView photoLogoIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoIv = photoIv;
    this.photoLogoIv = photoLogoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameCameraBLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameCameraBLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only provides layout params. The
    // explicit addView below is the only attaching step, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_camera_b_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameCameraBLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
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

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      // Both photo_iv and photo_logo_iv are plain ImageViews, so swapping their ids in the layout
      // would pass every check here.
      id = R.id.photo_logo_iv;
      ImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FrameCameraBLayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoIv, photoLogoIv);
    }
    // Example: with the first three views present and photo_logo_iv absent, the message ends in
    // id/photo_logo_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
