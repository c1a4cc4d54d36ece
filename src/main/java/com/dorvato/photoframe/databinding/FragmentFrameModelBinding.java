/*
 * Wraps the fragment_frame_model layout, whose root view is the only view it exposes. The inflate
 * overloads build the hierarchy and hand the root to bind, which casts it to FrameLayout and
 * stores it twice.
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

public final class FragmentFrameModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  private FragmentFrameModelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrameModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrameModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is done
    // by hand below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_frame_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrameModelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameContainer and rootView end up as the same object, and a root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout frameContainer = (FrameLayout) rootView;

    return new FragmentFrameModelBinding((FrameLayout) rootView, frameContainer);
  }
}
