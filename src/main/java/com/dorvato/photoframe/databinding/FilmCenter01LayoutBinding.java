/*
 * Binds film_center_01_layout, a FrameLayout root with one LinearLayout child. inflate passes the
 * new tree to bind, which looks up only film_child_layout by id and takes filmContentLayout from
 * the root itself, so that field and getRoot return the same view.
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

public final class FilmCenter01LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout filmChildLayout;

  @NonNull
  public final FrameLayout filmContentLayout;

  private FilmCenter01LayoutBinding(@NonNull FrameLayout rootView,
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
  public static FilmCenter01LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmCenter01LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attaching is left to addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.film_center_01_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmCenter01LayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The only lookup, so any missing-view exception from this bind names film_child_layout.
      id = R.id.film_child_layout;
      LinearLayout filmChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (filmChildLayout == null) {
        break missingId;
      }

      // Not looked up: the root is reused, so it must be a FrameLayout or this cast throws.
      FrameLayout filmContentLayout = (FrameLayout) rootView;

      // Passes the same root object twice, once as rootView and once as filmContentLayout.
      return new FilmCenter01LayoutBinding((FrameLayout) rootView, filmChildLayout,
          filmContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
