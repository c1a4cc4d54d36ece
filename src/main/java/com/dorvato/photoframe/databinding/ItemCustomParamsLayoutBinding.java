/*
 * Binds the item_custom_params_layout tree: a LinearLayout root holding three TextViews and one
 * ImageView, each required. inflate creates the views and passes the root to bind. bind resolves
 * the four children in order and fails with the first missing id. Otherwise it builds the instance
 * through the private constructor, so every public field is set once and is never null.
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

public final class ItemCustomParamsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemIntroTv;

  @NonNull
  public final ImageView itemLogoIv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final TextView itemUseTv;

  private ItemCustomParamsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemIntroTv, @NonNull ImageView itemLogoIv, @NonNull TextView itemTitleTv,
      @NonNull TextView itemUseTv) {
    this.rootView = rootView;
    this.itemIntroTv = itemIntroTv;
    this.itemLogoIv = itemLogoIv;
    this.itemTitleTv = itemTitleTv;
    this.itemUseTv = itemUseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomParamsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomParamsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own LinearLayout rather than the parent; attaching,
    // if requested, happens only through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_params_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomParamsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    // The lookup order is intro, logo, title, use. If intro and logo resolve but item_title_tv
    // does not, id is left at R.id.item_title_tv and the use view is never searched.
    missingId: {
      id = R.id.item_intro_tv;
      TextView itemIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroTv == null) {
        break missingId;
      }

      id = R.id.item_logo_iv;
      ImageView itemLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemLogoIv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.item_use_tv;
      TextView itemUseTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUseTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ItemCustomParamsLayoutBinding((LinearLayout) rootView, itemIntroTv, itemLogoIv,
          itemTitleTv, itemUseTv);
    }
    // Converts the stored id to its package:type/entry name, so the exception names the first view
    // found missing, for example one ending in id/item_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
