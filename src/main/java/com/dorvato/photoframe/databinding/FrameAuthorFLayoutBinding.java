/*
 * Gives typed access to five child views of layout frame_author_f_layout. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks up each required id in a fixed order,
 * stops at the first absent one, and throws a NullPointerException with that id's resource name.
 * Only when all five are found does it call the private constructor, so every final field of a
 * binding refers to a real view.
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

public final class FrameAuthorFLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The id frame_header_iv must resolve to a RoundedImageView, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView frameHeaderIv;

  @NonNull
  public final FrameLayout frameMainLayout;

  /**
   * Only this layout's binding has frame_name_header_layout. It must be a LinearLayout, while
   * frame_main_layout here must be a FrameLayout.
   */
  @NonNull
  public final LinearLayout frameNameHeaderLayout;

  @NonNull
  public final TextView frameNameTv;

  @NonNull
  public final ImageView photoIv;

  private FrameAuthorFLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView frameHeaderIv, @NonNull FrameLayout frameMainLayout,
      @NonNull LinearLayout frameNameHeaderLayout, @NonNull TextView frameNameTv,
      @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.frameHeaderIv = frameHeaderIv;
    this.frameMainLayout = frameMainLayout;
    this.frameNameHeaderLayout = frameNameHeaderLayout;
    this.frameNameTv = frameNameTv;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameAuthorFLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameAuthorFLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false. parent only shapes the root's layout params,
    // and the root is added to parent below only when requested, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_author_f_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameAuthorFLayoutBinding bind(@NonNull View rootView) {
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

      // The check comes third, so if frame_header_iv or frame_main_layout is also absent, the
      // error names that id instead.
      id = R.id.frame_name_header_layout;
      LinearLayout frameNameHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameNameHeaderLayout == null) {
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

      // The root element of the layout must be a FrameLayout; any other type fails at this cast.
      return new FrameAuthorFLayoutBinding((FrameLayout) rootView, frameHeaderIv, frameMainLayout,
          frameNameHeaderLayout, frameNameTv, photoIv);
    }
    // Example: with frame_header_iv and frame_main_layout found but frame_name_header_layout
    // absent, id holds R.id.frame_name_header_layout here and the message ends in
    // id/frame_name_header_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
