/*
 * Binds frame_author_a_layout, which exposes five required child views: a bottom FrameLayout, a
 * rounded avatar image, the main LinearLayout, a name TextView and the photo ImageView. inflate
 * creates the layout and calls bind. bind looks up the five IDs in a fixed order and keeps the
 * current one in id, so a failure can name it. It returns a binding only when all five are present
 * and the root is a FrameLayout.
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

public final class FrameAuthorALayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final RoundedImageView frameHeaderIv;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final TextView frameNameTv;

  @NonNull
  public final ImageView photoIv;

  private FrameAuthorALayoutBinding(@NonNull FrameLayout rootView,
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
  public static FrameAuthorALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is left unattached and its layout params are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameAuthorALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater, so passing true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.frame_author_a_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameAuthorALayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block early with id still set to the lookup that returned null; the
    // return inside is reached only when every view is found.
    missingId: {
      // The bottom layout is searched for first. If it and photo_iv are both missing, only
      // frame_bottom_layout is reported.
      id = R.id.frame_bottom_layout;
      FrameLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_header_iv;
      // The avatar must be declared as a RoundedImageView under this ID, because the lookup's
      // result is typed to that class.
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

      // Views go to the constructor in lookup order. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FrameAuthorALayoutBinding((FrameLayout) rootView, frameBottomLayout, frameHeaderIv,
          frameMainLayout, frameNameTv, photoIv);
    }
    // The failed numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
