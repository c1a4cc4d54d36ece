/*
 * Holds typed references to the four required children of frame_pld_d_layout. There are two
 * FrameLayouts, bottom and top, a main LinearLayout and photo_iv. The inflate overloads create the
 * tree and pass it to bind. bind resolves the views in the order bottom, main, top, photo. Any
 * missing view stops construction with a NullPointerException naming its ID, so an instance exists
 * only when every view was found.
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

public final class FramePldDLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final FrameLayout frameTopLayout;

  @NonNull
  public final ImageView photoIv;

  private FramePldDLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull FrameLayout frameTopLayout, @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.frameTopLayout = frameTopLayout;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramePldDLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramePldDLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root itself. If attachToParent is true,
    // parent.addView adds it, so parent must not be null.
    View root = inflater.inflate(R.layout.frame_pld_d_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramePldDLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup and read only on the error path. This way the exception
    // names exactly the first view that was absent in this order.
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

      // This ID is checked after the main layout. If both are missing, the message names
      // frame_main_layout, not frame_top_layout.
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

      // The layout's root must be a FrameLayout, or the cast throws ClassCastException.
      return new FramePldDLayoutBinding((FrameLayout) rootView, frameBottomLayout, frameMainLayout,
          frameTopLayout, photoIv);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
