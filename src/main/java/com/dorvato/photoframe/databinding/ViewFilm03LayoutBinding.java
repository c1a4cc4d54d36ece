/*
 * Wraps the root FrameLayout of the view_film_03_layout layout for view binding. Both inflate
 * overloads inflate the layout and pass the result to bind, which checks the root, casts it and
 * stores it for getRoot.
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

public final class ViewFilm03LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewFilm03LayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilm03LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilm03LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The view is added below only when attachToParent
    // is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_film_03_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilm03LayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFilm03LayoutBinding((FrameLayout) rootView);
  }
}
