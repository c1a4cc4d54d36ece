/*
 * Gives typed access to five child views of layout frame_author_c_layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * checks each required id in a fixed order and either returns a binding holding every view or
 * throws a NullPointerException naming the first id it could not find. Every field is final and
 * set only after all lookups succeed, so a binding is never half-filled.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvato.photoframe.R;

public final class FrameAuthorCLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  /**
   * Declared as RoundedImageView, so the view with id frame_header_iv must be that class or a
   * subclass. A different class fails the typed assignment in bind with a ClassCastException, not
   * with the missing-view error.
   */
  @NonNull
  public final RoundedImageView frameHeaderIv;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final TextView frameNameTv;

  @NonNull
  public final ImageView photoIv;

  private FrameAuthorCLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull RoundedImageView frameHeaderIv,
      @NonNull LinearLayout frameMainLayout, @NonNull TextView frameNameTv,
      @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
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
  public static FrameAuthorCLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameAuthorCLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching: parent only supplies layout params for the
    // root, and adding it is done below only on request. A true flag therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.frame_author_c_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameAuthorCLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame_bottom_layout;
      FrameLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_header_iv;
      RoundedImageView frameHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (frameHeaderIv == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      LinearLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the layout's root element is a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new FrameAuthorCLayoutBinding((FrameLayout) rootView, frameBottomLayout, frameHeaderIv,
          frameMainLayout, frameNameTv, photoIv);
    }
    // Example: with frame_bottom_layout and frame_header_iv present but frame_main_layout absent,
    // id still holds R.id.frame_main_layout at the break, so the message ends in
    // id/frame_main_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
