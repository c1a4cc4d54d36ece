/*
 * Wraps the multi_lottie_loading layout, whose root FrameLayout has no child views the holder
 * exposes. Inflation goes through bind, which null-checks and casts the root, and getRoot returns
 * it.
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

public final class MultiLottieLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MultiLottieLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLottieLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the root during inflation. It is used as an addView
   * target only when attachToParent is true, and must then be non-null.
   */
  @NonNull
  public static MultiLottieLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_lottie_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLottieLoadingBinding bind(@NonNull View rootView) {
    // With no child views to find, this is the only failure besides the cast below. It throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new MultiLottieLoadingBinding((FrameLayout) rootView);
  }
}
