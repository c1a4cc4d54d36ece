/*
 * Binds crop_ratio_item_layout, an item with an icon ImageView, a selection FrameLayout and a text
 * TextView under a LinearLayout root. Instances come only from bind, reached directly or through
 * inflate, and bind requires all three children to be present before building the binding.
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

public final class CropRatioItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIconIv;

  @NonNull
  public final FrameLayout itemSelectLayout;

  @NonNull
  public final TextView itemTextTv;

  private CropRatioItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIconIv, @NonNull FrameLayout itemSelectLayout,
      @NonNull TextView itemTextTv) {
    this.rootView = rootView;
    this.itemIconIv = itemIconIv;
    this.itemSelectLayout = itemSelectLayout;
    this.itemTextTv = itemTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropRatioItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropRatioItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; adding to parent is a separate explicit step that
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.crop_ratio_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropRatioItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Order is icon, select layout, text; id is updated ahead of each find so the exception
      // message names whichever of these is first absent.
      id = R.id.item_icon_iv;
      ImageView itemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIconIv == null) {
        break missingId;
      }

      id = R.id.item_select_layout;
      FrameLayout itemSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectLayout == null) {
        break missingId;
      }

      id = R.id.item_text_tv;
      TextView itemTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTextTv == null) {
        break missingId;
      }

      // When all children exist but the root is not a LinearLayout, this cast throws
      // ClassCastException rather than the missing-view exception.
      return new CropRatioItemLayoutBinding((LinearLayout) rootView, itemIconIv, itemSelectLayout,
          itemTextTv);
    }
    // getResourceName turns the int into a readable name, for example
    // com.dorvato.photoframe:id/item_text_tv when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
