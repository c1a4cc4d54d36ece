/*
 * Wraps the frame_photo_o_layout view tree in a final object holding its six required children:
 * two top/bottom FrameLayouts, a main LinearLayout, two ImageViews and a nested
 * BottomPhotoOLayoutBinding. Callers create it with an inflate overload or hand an existing root
 * to bind. bind looks up each ID in turn and keeps the current one in id. The first null lookup
 * ends the search with a NullPointerException that names that ID; otherwise the constructor stores
 * every reference.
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

public final class FramePhotoOLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  /**
   * A nested binding for the frame_params_layout child, built by bind before the constructor runs.
   */
  @NonNull
  public final BottomPhotoOLayoutBinding frameParamsLayout;

  @NonNull
  public final FrameLayout frameTopLayout;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final ImageView photoLogoIv;

  private FramePhotoOLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull BottomPhotoOLayoutBinding frameParamsLayout,
      @NonNull FrameLayout frameTopLayout, @NonNull ImageView photoIv,
      @NonNull ImageView photoLogoIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.frameParamsLayout = frameParamsLayout;
    this.frameTopLayout = frameTopLayout;
    this.photoIv = photoIv;
    this.photoLogoIv = photoLogoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramePhotoOLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramePhotoOLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind expects. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.frame_photo_o_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramePhotoOLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always names
    // the view being sought at the moment of the jump.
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

      id = R.id.frame_params_layout;
      View frameParamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameParamsLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates here, before frame_top_layout, photo_iv
      // and photo_logo_iv are looked up.
      BottomPhotoOLayoutBinding binding_frameParamsLayout =
          BottomPhotoOLayoutBinding.bind(frameParamsLayout);

      id = R.id.frame_top_layout;
      FrameLayout frameTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameTopLayout == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      // Last lookup. If every other view exists but photo_logo_iv does not, the exception names
      // photo_logo_iv.
      id = R.id.photo_logo_iv;
      ImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException if the layout's root is some other
      // type.
      return new FramePhotoOLayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, binding_frameParamsLayout, frameTopLayout, photoIv, photoLogoIv);
    }
    // Only breaks reach this line. getResourceName maps id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
