/*
 * Wraps the pop_custom_input_layout layout, a LinearLayout root with three TextViews and one
 * AppCompatEditText, in a holder with a typed field for each. Both inflate overloads end in bind,
 * which finds each view by id in a fixed order and throws on the first missing one. It shares the
 * cancel, confirm and title ids with the confirm layout, and has an editable content field in
 * place of a text one.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class PopCustomInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final TextView popConfirmTv;

  /**
   * Typed as AppCompatEditText, so the view found under pop_content_et must be that class or a
   * subclass. Any other class fails the cast in bind.
   */
  @NonNull
  public final AppCompatEditText popContentEt;

  @NonNull
  public final TextView popTitleTv;

  /**
   * Private, reached only from bind after all four lookups have succeeded.
   */
  private PopCustomInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popCancelTv, @NonNull TextView popConfirmTv,
      @NonNull AppCompatEditText popContentEt, @NonNull TextView popTitleTv) {
    this.rootView = rootView;
    this.popCancelTv = popCancelTv;
    this.popConfirmTv = popConfirmTv;
    this.popContentEt = popContentEt;
    this.popTitleTv = popTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation. Attaching is done by addView below,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PopCustomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_custom_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomInputLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is pop_cancel_tv, pop_confirm_tv, pop_content_et, pop_title_tv. Because id is set
    // before each search, a missing pop_content_et leaves id equal to R.id.pop_content_et, and
    // pop_title_tv is not searched.
    missingId: {
      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_confirm_tv;
      TextView popConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (popConfirmTv == null) {
        break missingId;
      }

      id = R.id.pop_content_et;
      // The generic result is cast on assignment, so a plain EditText or TextView with this id
      // throws ClassCastException here.
      AppCompatEditText popContentEt = ViewBindings.findChildViewById(rootView, id);
      if (popContentEt == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopCustomInputLayoutBinding((LinearLayout) rootView, popCancelTv, popConfirmTv,
          popContentEt, popTitleTv);
    }
    // The id left by the break is converted to its resource name and appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
