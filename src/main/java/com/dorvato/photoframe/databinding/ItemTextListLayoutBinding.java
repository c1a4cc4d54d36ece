/*
 * Binds the item_text_list_layout tree, a FrameLayout root that must contain the TextView
 * item_content_tv. inflate creates the views and hands the root to bind. bind finds the text view
 * and throws if it is missing; otherwise it returns a binding holding the root and the text view.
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

public final class ItemTextListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemContentTv;

  private ItemTextListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemContentTv) {
    this.rootView = rootView;
    this.itemContentTv = itemContentTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns this item's own root rather than the parent; a non-null parent still shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.item_text_list_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.item_content_tv;
      TextView itemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContentTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless bind received a FrameLayout.
      return new ItemTextListLayoutBinding((FrameLayout) rootView, itemContentTv);
    }
    // With one lookup, a failure always names item_content_tv, as a package:type/entry string
    // ending in id/item_content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
