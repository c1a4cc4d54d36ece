/*
 * Wraps the multi_lottie_light_loading layout, whose root FrameLayout has no child views the
 * holder exposes. Both inflate overloads end in bind, which only checks for null and casts the
 * root.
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

public final class MultiLottieLightLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MultiLottieLightLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLottieLightLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to the parent with addView after inflation, so a
   * null parent then throws.
   */
  @NonNull
  public static MultiLottieLightLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_lottie_light_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLottieLightLoadingBinding bind(@NonNull View rootView) {
    // No child lookups are made, so this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FrameLayout.
    return new MultiLottieLightLoadingBinding((FrameLayout) rootView);
  }
}
