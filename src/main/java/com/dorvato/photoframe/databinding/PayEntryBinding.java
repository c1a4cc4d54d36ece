/*
 * Wraps the pay_entry layout, whose root FrameLayout has no child views the holder exposes. The
 * inflate overloads inflate the layout and pass the root to bind, which checks it for null, casts
 * it and keeps it for getRoot.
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

public final class PayEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PayEntryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The add to the parent is done by hand after inflation, so attachToParent true with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static PayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayEntryBinding bind(@NonNull View rootView) {
    // Because no children are looked up, a null view is the only input rejected with
    // NullPointerException. A wrong view type fails on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayEntryBinding((FrameLayout) rootView);
  }
}
