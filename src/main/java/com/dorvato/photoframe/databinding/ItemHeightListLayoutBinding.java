/*
 * Binds the item_height_list_layout tree, a FrameLayout root that must contain the TextView
 * item_alias_tv. Either inflate variant creates the views and calls bind. bind finds that child
 * and throws if it is absent; otherwise it returns a binding holding the root and the text view.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class ItemHeightListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemAliasTv;

  private ItemHeightListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemAliasTv) {
    this.rootView = rootView;
    this.itemAliasTv = itemAliasTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeightListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeightListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this item's root rather than parent; a non-null parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_height_list_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeightListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.item_alias_tv;
      TextView itemAliasTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAliasTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless bind received a FrameLayout.
      return new ItemHeightListLayoutBinding((FrameLayout) rootView, itemAliasTv);
    }
    // The only possible missing view here is item_alias_tv, so the message always ends in
    // id/item_alias_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
