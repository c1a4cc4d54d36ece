/*
 * Binds the item_recipe_list_layout tree: a LinearLayout root with six required children, namely a
 * RoundedImageView, two FrameLayouts, a ProgressBar and two TextViews. inflate creates the views
 * and hands the root to bind. bind resolves the children one after another and aborts at the first
 * missing id. Only when all six are found does it build the instance through the private
 * constructor. That constructor stores each reference once in a public final field, so callers
 * reach every child directly from the binding.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvato.photoframe.R;

public final class ItemRecipeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView itemCoverIv;

  @NonNull
  public final FrameLayout itemCoverLayout;

  @NonNull
  public final FrameLayout itemLikeLayout;

  @NonNull
  public final ProgressBar itemLikeProgress;

  @NonNull
  public final TextView itemLikeTv;

  @NonNull
  public final TextView itemTitleTv;

  private ItemRecipeListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView itemCoverIv, @NonNull FrameLayout itemCoverLayout,
      @NonNull FrameLayout itemLikeLayout, @NonNull ProgressBar itemLikeProgress,
      @NonNull TextView itemLikeTv, @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemCoverIv = itemCoverIv;
    this.itemCoverLayout = itemCoverLayout;
    this.itemLikeLayout = itemLikeLayout;
    this.itemLikeProgress = itemLikeProgress;
    this.itemLikeTv = itemLikeTv;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes get no parent layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this item's LinearLayout rather than the parent, which bind
    // needs as its search root. A non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_recipe_list_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    // The six lookups run cover image, cover layout, like layout, like progress, like text, title,
    // and the first failure ends the block. If everything up to item_like_progress is found but
    // item_like_tv is not, id holds R.id.item_like_tv and item_title_tv is never searched.
    missingId: {
      id = R.id.item_cover_iv;
      RoundedImageView itemCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCoverIv == null) {
        break missingId;
      }

      id = R.id.item_cover_layout;
      FrameLayout itemCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCoverLayout == null) {
        break missingId;
      }

      id = R.id.item_like_layout;
      FrameLayout itemLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLikeLayout == null) {
        break missingId;
      }

      id = R.id.item_like_progress;
      ProgressBar itemLikeProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemLikeProgress == null) {
        break missingId;
      }

      id = R.id.item_like_tv;
      TextView itemLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLikeTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view handed to bind is a LinearLayout.
      return new ItemRecipeListLayoutBinding((LinearLayout) rootView, itemCoverIv, itemCoverLayout,
          itemLikeLayout, itemLikeProgress, itemLikeTv, itemTitleTv);
    }
    // getResourceName turns the last id tried into a package:type/entry string, so in the example
    // above the message ends in id/item_like_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
