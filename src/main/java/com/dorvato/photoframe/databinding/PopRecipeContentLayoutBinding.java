/*
 * Wraps the views of the recipe content pop-up layout so callers reach them through typed fields
 * instead of repeated ID lookups. A caller either inflates the layout with one of the two inflate
 * methods, which both end in bind, or hands an already inflated root to bind directly. bind looks
 * up each of the eight child views by ID in a fixed order and builds the object only once every
 * one is present. The first absent ID stops the search and is named in a NullPointerException. The
 * root must be a LinearLayout, because bind casts it to one.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class PopRecipeContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popCancelIv;

  @NonNull
  public final TextView popConfirmTv;

  @NonNull
  public final TextView recipeFilterLabel;

  @NonNull
  public final TextView recipeFilterTv;

  @NonNull
  public final TextView recipeIntroLabel;

  @NonNull
  public final TextView recipeIntroTv;

  @NonNull
  public final TextView recipeParamsLabel;

  @NonNull
  public final TextView recipeParamsTv;

  /**
   * Private, so bind is the only way to build an instance, and every field holds a view that a
   * lookup has already found.
   */
  private PopRecipeContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView popCancelIv,
      @NonNull TextView popConfirmTv, @NonNull TextView recipeFilterLabel,
      @NonNull TextView recipeFilterTv, @NonNull TextView recipeIntroLabel,
      @NonNull TextView recipeIntroTv, @NonNull TextView recipeParamsLabel,
      @NonNull TextView recipeParamsTv) {
    this.rootView = rootView;
    this.popCancelIv = popCancelIv;
    this.popConfirmTv = popConfirmTv;
    this.recipeFilterLabel = recipeFilterLabel;
    this.recipeFilterTv = recipeFilterTv;
    this.recipeIntroLabel = recipeIntroLabel;
    this.recipeIntroTv = recipeIntroTv;
    this.recipeParamsLabel = recipeParamsLabel;
    this.recipeParamsTv = recipeParamsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecipeContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecipeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent, when given, only supplies layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.pop_recipe_content_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecipeContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block early by break skips the return, so control reaches the throw with id
    // still naming the view that was not found.
    missingId: {
      // id is set before each lookup so the error names the first missing view. For example, if
      // pop_cancel_iv is present but pop_confirm_tv is not, the exception reports pop_confirm_tv,
      // and the later IDs are never searched.
      id = R.id.pop_cancel_iv;
      ImageView popCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelIv == null) {
        break missingId;
      }

      id = R.id.pop_confirm_tv;
      TextView popConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (popConfirmTv == null) {
        break missingId;
      }

      id = R.id.recipe_filter_label;
      TextView recipeFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipeFilterLabel == null) {
        break missingId;
      }

      id = R.id.recipe_filter_tv;
      TextView recipeFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (recipeFilterTv == null) {
        break missingId;
      }

      id = R.id.recipe_intro_label;
      TextView recipeIntroLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipeIntroLabel == null) {
        break missingId;
      }

      id = R.id.recipe_intro_tv;
      TextView recipeIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (recipeIntroTv == null) {
        break missingId;
      }

      id = R.id.recipe_params_label;
      TextView recipeParamsLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipeParamsLabel == null) {
        break missingId;
      }

      id = R.id.recipe_params_tv;
      TextView recipeParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (recipeParamsTv == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast fails with a ClassCastException instead of
      // the missing-view message.
      return new PopRecipeContentLayoutBinding((LinearLayout) rootView, popCancelIv, popConfirmTv,
          recipeFilterLabel, recipeFilterTv, recipeIntroLabel, recipeIntroTv, recipeParamsLabel,
          recipeParamsTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
