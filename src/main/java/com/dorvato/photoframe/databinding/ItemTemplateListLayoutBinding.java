/*
 * Binds the item_template_list_layout tree, a FrameLayout root that must hold a RoundedImageView
 * with id item_cover_iv. Either inflate variant creates the views and passes the root to bind.
 * bind looks up that child, throws if it is absent, and otherwise returns a binding holding both
 * views.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvato.photoframe.R;

public final class ItemTemplateListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView itemCoverIv;

  private ItemTemplateListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView itemCoverIv) {
    this.rootView = rootView;
    this.itemCoverIv = itemCoverIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this item's root rather than the parent, while a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_template_list_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.item_cover_iv;
      RoundedImageView itemCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCoverIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a FrameLayout.
      return new ItemTemplateListLayoutBinding((FrameLayout) rootView, itemCoverIv);
    }
    // item_cover_iv is the only lookup, so any failure reports a name ending in id/item_cover_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
