/*
 * Holds direct references to the four required children of frame_pld_a_layout: a bottom
 * FrameLayout, a main LinearLayout, an ImageView and a TextView. Both inflate overloads hand the
 * new root to bind. bind resolves the IDs in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Only a full set of views reaches the private constructor,
 * so no field is ever null.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class FramePldALayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final ImageView photoIv;

  /**
   * The only TextView among the required children; bind expects the view with ID photo_local_tv to
   * be a TextView.
   */
  @NonNull
  public final TextView photoLocalTv;

  private FramePldALayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull ImageView photoIv, @NonNull TextView photoLocalTv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoIv = photoIv;
    this.photoLocalTv = photoLocalTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramePldALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramePldALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets the layout root itself. A true attachToParent then
    // calls addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.frame_pld_a_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramePldALayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the error path can report which view was missing. For
    // example, if photo_iv is absent, photo_local_tv is never looked up.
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

      id = R.id.photo_local_tv;
      TextView photoLocalTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLocalTv == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout, or this cast throws ClassCastException.
      return new FramePldALayoutBinding((FrameLayout) rootView, frameBottomLayout, frameMainLayout,
          photoIv, photoLocalTv);
    }
    // Reached only by break. The numeric id is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
