/*
 * Binds the item_update_text_layout tree: a LinearLayout root with a required ImageView and a
 * required EditText. inflate creates the views and passes the root to bind. bind resolves both
 * children in order and throws at the first missing one. Otherwise it returns a binding whose
 * public fields give direct access to the delete icon and the input field.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class ItemUpdateTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDeleteIv;

  @NonNull
  public final EditText itemInputEt;

  private ItemUpdateTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDeleteIv, @NonNull EditText itemInputEt) {
    this.rootView = rootView;
    this.itemDeleteIv = itemDeleteIv;
    this.itemInputEt = itemInputEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as this item's LinearLayout rather than the parent;
    // attaching is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_update_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateTextLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    // item_delete_iv is checked before item_input_et. If the delete icon is found but the input is
    // not, id ends at R.id.item_input_et.
    missingId: {
      id = R.id.item_delete_iv;
      ImageView itemDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_input_et;
      EditText itemInputEt = ViewBindings.findChildViewById(rootView, id);
      if (itemInputEt == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a view that is not a LinearLayout.
      return new ItemUpdateTextLayoutBinding((LinearLayout) rootView, itemDeleteIv, itemInputEt);
    }
    // Converts the stored id to its resource name, so in the example above the message ends in
    // id/item_input_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
