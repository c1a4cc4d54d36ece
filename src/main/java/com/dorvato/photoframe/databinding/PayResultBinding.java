/*
 * Wraps the pay_result layout, whose root FrameLayout is stored twice: privately for getRoot and
 * in a public field named rootView. bind creates both from the same view, so the two fields always
 * refer to one object. The inflate overloads inflate the layout and hand the root to bind.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvato.photoframe.R;

public final class PayResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public field rootView below holds this same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * The same object as rootLayout, not a child of it. Adding it to another parent would move the
   * whole root.
   */
  @NonNull
  public final FrameLayout rootView;

  private PayResultBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // Rejects a null view before the casts, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments come from this one cast, so a non-FrameLayout view throws
    // ClassCastException before any holder is built.
    FrameLayout rootView_ = (FrameLayout) rootView;

    return new PayResultBinding((FrameLayout) rootView, rootView_);
  }
}
