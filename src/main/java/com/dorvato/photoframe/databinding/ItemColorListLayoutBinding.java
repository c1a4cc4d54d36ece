/*
 * Binds the item_color_list_layout tree, whose FrameLayout root must contain a RoundedImageView
 * with id item_color_iv. Either inflate variant builds the views and hands the root to bind. bind
 * looks up that one child and throws if it is absent; otherwise it returns a binding that holds
 * both views for reuse.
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

public final class ItemColorListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView itemColorIv;

  private ItemColorListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView itemColorIv) {
    this.rootView = rootView;
    this.itemColorIv = itemColorIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the inflated item rather than the parent, while a non-null parent still
    // shapes its layout parameters. A true attachToParent with a null parent throws at addView
    // below.
    View root = inflater.inflate(R.layout.item_color_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.item_color_iv;
      RoundedImageView itemColorIv = ViewBindings.findChildViewById(rootView, id);
      if (itemColorIv == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a view that is not a FrameLayout.
      return new ItemColorListLayoutBinding((FrameLayout) rootView, itemColorIv);
    }
    // There is only one lookup, so reaching this line means item_color_iv was missing, and the
    // message ends in id/item_color_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
