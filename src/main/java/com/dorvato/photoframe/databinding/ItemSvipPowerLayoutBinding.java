/*
 * Binds the item_svip_power_layout tree: a LinearLayout root with a required ImageView and a
 * required TextView. inflate creates the views and calls bind. bind resolves both children in
 * order and throws at the first missing one. Otherwise it returns a binding whose public fields
 * point straight at the icon view and the name view.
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

public final class ItemSvipPowerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIconIv;

  @NonNull
  public final TextView itemNameTv;

  private ItemSvipPowerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIconIv, @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.itemIconIv = itemIconIv;
    this.itemNameTv = itemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipPowerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout parameters; the caller decides where getRoot
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipPowerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as this item's own view rather than parent; attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_svip_power_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipPowerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    // item_icon_iv is checked before item_name_tv. If the icon is missing, the name is never
    // searched and id stays at R.id.item_icon_iv.
    missingId: {
      id = R.id.item_icon_iv;
      ImageView itemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIconIv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless bind received a LinearLayout.
      return new ItemSvipPowerLayoutBinding((LinearLayout) rootView, itemIconIv, itemNameTv);
    }
    // The message names the first missing view, ending in id/item_icon_iv in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
