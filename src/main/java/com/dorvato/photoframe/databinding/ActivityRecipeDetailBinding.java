/*
 * Wraps the recipe detail screen's layout in typed view references. inflate builds the view tree
 * from the layout resource. bind then looks up each required child by id and passes them all to
 * the private constructor. Callers get an instance only through inflate or bind, read the public
 * final fields and use getRoot as the screen's content. A successful instance holds the root and
 * all eight children. The lookup stops at the first missing child and throws with that child's
 * resource name.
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

public final class ActivityRecipeDetailBinding implements ViewBinding {
  /**
   * The inflated root. It is kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout coverContentLayout;

  @NonNull
  public final TextView recipeCheckTv;

  @NonNull
  public final ImageView recipeEffectPhotoIv;

  @NonNull
  public final ImageView recipeOriginPhotoIv;

  @NonNull
  public final FrameLayout recipePhotoLayout;

  @NonNull
  public final ImageView recipeSwitchIv;

  @NonNull
  public final ImageView reportIv;

  /**
   * Only called from bind after every lookup has succeeded, so none of these arguments is null
   * here.
   */
  private ActivityRecipeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout coverContentLayout, @NonNull TextView recipeCheckTv,
      @NonNull ImageView recipeEffectPhotoIv, @NonNull ImageView recipeOriginPhotoIv,
      @NonNull FrameLayout recipePhotoLayout, @NonNull ImageView recipeSwitchIv,
      @NonNull ImageView reportIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.coverContentLayout = coverContentLayout;
    this.recipeCheckTv = recipeCheckTv;
    this.recipeEffectPhotoIv = recipeEffectPhotoIv;
    this.recipeOriginPhotoIv = recipeOriginPhotoIv;
    this.recipePhotoLayout = recipePhotoLayout;
    this.recipeSwitchIv = recipeSwitchIv;
    this.reportIv = reportIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent still supplies
    // layout params, and attaching is done by hand below so that bind receives the layout's own
    // root and not the parent, which the inflater returns when asked to attach.
    View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the child that was
    // not found. Checks run in field order, so the first absent child is the one reported.
    missingId: {
      id = R.id.back_iv;
      // The lookup searches below rootView, not rootView itself. Its result is cast to the
      // declared type, so a view of another class under this id fails with ClassCastException.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cover_content_layout;
      FrameLayout coverContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverContentLayout == null) {
        break missingId;
      }

      id = R.id.recipe_check_tv;
      TextView recipeCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (recipeCheckTv == null) {
        break missingId;
      }

      id = R.id.recipe_effect_photo_iv;
      ImageView recipeEffectPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (recipeEffectPhotoIv == null) {
        break missingId;
      }

      id = R.id.recipe_origin_photo_iv;
      ImageView recipeOriginPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (recipeOriginPhotoIv == null) {
        break missingId;
      }

      id = R.id.recipe_photo_layout;
      FrameLayout recipePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipePhotoLayout == null) {
        break missingId;
      }

      id = R.id.recipe_switch_iv;
      ImageView recipeSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (recipeSwitchIv == null) {
        break missingId;
      }

      id = R.id.report_iv;
      ImageView reportIv = ViewBindings.findChildViewById(rootView, id);
      if (reportIv == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRecipeDetailBinding((LinearLayout) rootView, backIv, coverContentLayout,
          recipeCheckTv, recipeEffectPhotoIv, recipeOriginPhotoIv, recipePhotoLayout,
          recipeSwitchIv, reportIv);
    }
    // getResourceName returns the package:type/entry form, so a missing report_iv gives a message
    // ending in id/report_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
