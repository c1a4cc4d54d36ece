/*
 * Turns an inflated frame_photo_n_layout into an object with one final field per required child
 * view. The inflate overloads create the view tree and pass it to bind. bind resolves
 * frame_bottom_layout, frame_main_layout, frame_params_layout and photo_iv in that order, and
 * wraps frame_params_layout in a BottomPhotoNLayoutBinding. If any lookup comes back empty, bind
 * throws a NullPointerException naming that ID, and no binding is built.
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

public final class FramePhotoNLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  /**
   * A nested binding, so the children of frame_params_layout are reached through it rather than
   * looked up again.
   */
  @NonNull
  public final BottomPhotoNLayoutBinding frameParamsLayout;

  @NonNull
  public final ImageView photoIv;

  private FramePhotoNLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull BottomPhotoNLayoutBinding frameParamsLayout, @NonNull ImageView photoIv) {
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
  public static FramePhotoNLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramePhotoNLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so bind receives it directly; attachToParent true
    // then adds it with addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.frame_photo_n_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramePhotoNLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id at the first missing view in
    // this order. If frame_main_layout is absent, the later IDs are never checked.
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
      // The nested bind runs before photo_iv is checked, so an exception from it surfaces first.
      BottomPhotoNLayoutBinding binding_frameParamsLayout =
          BottomPhotoNLayoutBinding.bind(frameParamsLayout);

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      // Assumes the root of frame_photo_n_layout is a FrameLayout; otherwise this cast throws
      // ClassCastException.
      return new FramePhotoNLayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, binding_frameParamsLayout, photoIv);
    }
    // getResourceName converts id into its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
