/*
 * Binds the item_logo_list_layout tree: a LinearLayout root with three required ImageViews and one
 * required TextView. inflate creates the views and passes the root to bind. bind resolves each
 * child in turn and stops at the first absent one, reporting it by resource name. Only a fully
 * resolved tree reaches the private constructor, so every public field is set and non-null.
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

public final class ItemLogoListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAlertIv;

  @NonNull
  public final ImageView itemDeleteIv;

  @NonNull
  public final ImageView itemLogoIv;

  @NonNull
  public final TextView itemUploadTv;

  private ItemLogoListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemAlertIv,
      @NonNull ImageView itemDeleteIv, @NonNull ImageView itemLogoIv,
      @NonNull TextView itemUploadTv) {
    this.rootView = rootView;
    this.itemAlertIv = itemAlertIv;
    this.itemDeleteIv = itemDeleteIv;
    this.itemLogoIv = itemLogoIv;
    this.itemUploadTv = itemUploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent layout parameters; the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as this item's LinearLayout rather than the parent; any attaching is done
    // by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_logo_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    // The lookup order is alert, delete, logo, upload. If only item_delete_iv is absent, id stays
    // at R.id.item_delete_iv, and item_logo_iv and item_upload_tv are not searched.
    missingId: {
      id = R.id.item_alert_iv;
      ImageView itemAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAlertIv == null) {
        break missingId;
      }

      id = R.id.item_delete_iv;
      ImageView itemDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_logo_iv;
      ImageView itemLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemLogoIv == null) {
        break missingId;
      }

      id = R.id.item_upload_tv;
      TextView itemUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUploadTv == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a view that is not a LinearLayout.
      return new ItemLogoListLayoutBinding((LinearLayout) rootView, itemAlertIv, itemDeleteIv,
          itemLogoIv, itemUploadTv);
    }
    // Reports the first missing view by its package:type/entry name, for example one ending in
    // id/item_delete_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
