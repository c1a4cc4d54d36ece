/*
 * Wraps the inflated frame_pld_f_layout view tree and keeps direct references to its three
 * required children, so callers look each one up only once. Both inflate variants build the views
 * and pass the root to bind. bind finds each child by id, throws as soon as one is absent, and
 * otherwise builds the instance through the private constructor. getRoot then gives the caller the
 * outermost FrameLayout.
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

public final class FramePldFLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final ImageView photoIv;

  private FramePldFLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramePldFLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent layout parameters and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramePldFLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root; with true it would return
    // the parent, and bind would search the wrong view. A non-null parent still sizes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.frame_pld_f_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramePldFLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    // The three children are checked in a fixed order, and the first absent one ends the search.
    // For example, if frame_bottom_layout is found but frame_main_layout is not, id still holds
    // R.id.frame_main_layout when control leaves the block.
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

      // Throws ClassCastException unless the view handed to bind is a FrameLayout.
      return new FramePldFLayoutBinding((FrameLayout) rootView, frameBottomLayout, frameMainLayout,
          photoIv);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so in the example
    // above the message ends in id/frame_main_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
