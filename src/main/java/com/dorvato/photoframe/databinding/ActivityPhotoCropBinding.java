/*
 * Binds the activity_photo_crop layout, giving typed fields for an ImageView, a TextView, a
 * RecyclerView, a UCropView and a FrameLayout, all under a LinearLayout root. Either inflate path
 * hands the tree to bind, which fails on the first missing id in a fixed order and otherwise
 * builds the instance with all five views set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityPhotoCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final RecyclerView cropRatioRv;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  private ActivityPhotoCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView commitTv, @NonNull RecyclerView cropRatioRv, @NonNull UCropView ucrop,
      @NonNull FrameLayout ucropFrame) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commitTv = commitTv;
    this.cropRatioRv = cropRatioRv;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so the inflater returns the layout root,
    // which bind requires; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_photo_crop, parent, false);
    // A true attachToParent needs a non-null parent; with the one-argument inflate this branch
    // never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCropBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back_iv, commit_tv, crop_ratio_rv, ucrop, ucrop_frame; the first that returns
    // null ends the block with id still holding that id.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.crop_ratio_rv;
      RecyclerView cropRatioRv = ViewBindings.findChildViewById(rootView, id);
      if (cropRatioRv == null) {
        break missingId;
      }

      id = R.id.ucrop;
      // The found view must be a UCropView or a subclass of it, else this assignment throws
      // ClassCastException before the null check is reached.
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      return new ActivityPhotoCropBinding((LinearLayout) rootView, backIv, commitTv, cropRatioRv,
          ucrop, ucropFrame);
    }
    // Example: if only ucrop_frame is absent, four lookups succeed, id equals R.id.ucrop_frame and
    // the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
