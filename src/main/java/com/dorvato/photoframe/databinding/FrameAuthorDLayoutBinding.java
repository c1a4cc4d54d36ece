/*
 * Binds layout frame_author_d_layout to four typed child views. inflate builds the tree,
 * optionally under a parent, and passes the root to bind. bind checks the ids in turn and either
 * constructs the binding with every view found or throws a NullPointerException naming the first
 * absent id, so no field is ever null.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class FrameAuthorDLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both frameLabelTv and frameNameTv are plain TextViews; they are told apart only by their ids,
   * frame_label_tv and frame_name_tv.
   */
  @NonNull
  public final TextView frameLabelTv;

  /**
   * Unlike some sibling layouts where frame_main_layout is a LinearLayout, here that id must
   * resolve to a FrameLayout, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final TextView frameNameTv;

  @NonNull
  public final ImageView photoIv;

  private FrameAuthorDLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView frameLabelTv,
      @NonNull FrameLayout frameMainLayout, @NonNull TextView frameNameTv,
      @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.frameLabelTv = frameLabelTv;
    this.frameMainLayout = frameMainLayout;
    this.frameNameTv = frameNameTv;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameAuthorDLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameAuthorDLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is inflated detached, with parent
    // used only for layout params, then added by hand if requested.
    View root = inflater.inflate(R.layout.frame_author_d_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameAuthorDLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are absent only the first in this
      // order is reported.
      id = R.id.frame_label_tv;
      TextView frameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (frameLabelTv == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.frame_name_tv;
      TextView frameNameTv = ViewBindings.findChildViewById(rootView, id);
      if (frameNameTv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      return new FrameAuthorDLayoutBinding((FrameLayout) rootView, frameLabelTv, frameMainLayout,
          frameNameTv, photoIv);
    }
    // Example: if only photo_iv is absent, the first three lookups pass and id is R.id.photo_iv
    // here, giving a message ending in id/photo_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
