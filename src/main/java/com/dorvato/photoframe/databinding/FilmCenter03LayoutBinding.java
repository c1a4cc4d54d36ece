/*
 * Binds film_center_03_layout: a FrameLayout root that is also exposed as filmContentLayout, and a
 * LinearLayout child found by id. inflate delegates to bind, which fails with the child's resource
 * name when film_child_layout is absent and otherwise builds the binding.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class FilmCenter03LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout filmChildLayout;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root by cast.
   */
  @NonNull
  public final FrameLayout filmContentLayout;

  private FilmCenter03LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout filmChildLayout, @NonNull FrameLayout filmContentLayout) {
    this.rootView = rootView;
    this.filmChildLayout = filmChildLayout;
    this.filmContentLayout = filmContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilmCenter03LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmCenter03LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the root stays detached; attachment, if asked for,
    // happens through addView and needs parent set.
    View root = inflater.inflate(R.layout.film_center_03_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmCenter03LayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Single lookup, so a missing-view error here always names film_child_layout.
      id = R.id.film_child_layout;
      LinearLayout filmChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (filmChildLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      FrameLayout filmContentLayout = (FrameLayout) rootView;

      return new FilmCenter03LayoutBinding((FrameLayout) rootView, filmChildLayout,
          filmContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
