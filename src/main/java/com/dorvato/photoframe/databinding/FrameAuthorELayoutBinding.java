/*
 * Gives typed access to four child views of layout frame_author_e_layout. inflate creates the tree
 * and hands its root to bind, which looks up frame_header_iv, frame_main_layout, frame_name_tv and
 * photo_iv in that order. If all are found it returns a binding holding them; otherwise it throws
 * a NullPointerException naming the first id that was absent. getRoot returns the same view bind
 * received.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvato.photoframe.R;

public final class FrameAuthorELayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Comes from the imported roundedimageview library; the view with id frame_header_iv must be a
   * RoundedImageView, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView frameHeaderIv;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final TextView frameNameTv;

  @NonNull
  public final ImageView photoIv;

  private FrameAuthorELayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView frameHeaderIv, @NonNull FrameLayout frameMainLayout,
      @NonNull TextView frameNameTv, @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.frameHeaderIv = frameHeaderIv;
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
  public static FrameAuthorELayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameAuthorELayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_author_e_layout, parent, false);
    // Adding happens only after the detached inflate, so true with a null parent throws here
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameAuthorELayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame_header_iv;
      RoundedImageView frameHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (frameHeaderIv == null) {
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

      return new FrameAuthorELayoutBinding((FrameLayout) rootView, frameHeaderIv, frameMainLayout,
          frameNameTv, photoIv);
    }
    // Example: with frame_header_iv and frame_main_layout present but frame_name_tv absent, id is
    // R.id.frame_name_tv at the break, so the message ends in id/frame_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
