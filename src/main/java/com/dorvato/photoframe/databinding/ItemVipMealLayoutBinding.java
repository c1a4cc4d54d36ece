/*
 * Wraps the item_vip_meal_layout layout, a FrameLayout root holding one inner FrameLayout and six
 * TextViews, in a holder with one typed field per child view. Both inflate overloads end in bind,
 * which finds each child by id and passes it to the private constructor. A caller that already has
 * an inflated view can call bind directly. A missing child aborts bind with an exception, so a
 * returned holder always has every field set.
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

public final class ItemVipMealLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemContainerLayout;

  @NonNull
  public final TextView itemIntroTv;

  @NonNull
  public final TextView itemLabelTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemOriginPriceTv;

  @NonNull
  public final TextView itemPriceTv;

  @NonNull
  public final TextView itemUnitTv;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ItemVipMealLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemContainerLayout, @NonNull TextView itemIntroTv,
      @NonNull TextView itemLabelTv, @NonNull TextView itemNameTv,
      @NonNull TextView itemOriginPriceTv, @NonNull TextView itemPriceTv,
      @NonNull TextView itemUnitTv) {
    this.rootView = rootView;
    this.itemContainerLayout = itemContainerLayout;
    this.itemIntroTv = itemIntroTv;
    this.itemLabelTv = itemLabelTv;
    this.itemNameTv = itemNameTv;
    this.itemOriginPriceTv = itemOriginPriceTv;
    this.itemPriceTv = itemPriceTv;
    this.itemUnitTv = itemUnitTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the root tag have no parent to build layout
   * params from, and the root is not attached anywhere.
   */
  @NonNull
  public static ItemVipMealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout params of the parent's type,
    // and attachment is left to the next step. With attachToParent true and a null parent, the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_meal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMealLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the first view
    // that was not found. For example, if item_intro_tv is absent, id holds R.id.item_intro_tv and
    // the remaining five lookups are skipped.
    missingId: {
      id = R.id.item_container_layout;
      // The lookup returns a generic type, so a view with this id that is not a FrameLayout fails
      // with ClassCastException at this assignment.
      FrameLayout itemContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerLayout == null) {
        break missingId;
      }

      id = R.id.item_intro_tv;
      TextView itemIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroTv == null) {
        break missingId;
      }

      id = R.id.item_label_tv;
      TextView itemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_origin_price_tv;
      TextView itemOriginPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOriginPriceTv == null) {
        break missingId;
      }

      id = R.id.item_price_tv;
      TextView itemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTv == null) {
        break missingId;
      }

      id = R.id.item_unit_tv;
      TextView itemUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitTv == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout. Any other root type throws ClassCastException here
      // even after all the children were found.
      return new ItemVipMealLayoutBinding((FrameLayout) rootView, itemContainerLayout, itemIntroTv,
          itemLabelTv, itemNameTv, itemOriginPriceTv, itemPriceTv, itemUnitTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message reads like "Missing required view with ID: <package>:id/item_unit_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
