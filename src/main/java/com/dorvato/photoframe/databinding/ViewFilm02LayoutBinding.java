/*
 * Exposes a FrameLayout root holding a centre ImageView and a nested FrameLayout for content, both
 * found by ID. inflate builds the root from its layout and hands it to bind. bind looks up
 * film_center_iv, then film_content_layout, and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class ViewFilm02LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView filmCenterIv;

  @NonNull
  public final FrameLayout filmContentLayout;

  /**
   * Only bind builds instances, after both lookups succeed.
   */
  private ViewFilm02LayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView filmCenterIv,
      @NonNull FrameLayout filmContentLayout) {
    this.rootView = rootView;
    this.filmCenterIv = filmCenterIv;
    this.filmContentLayout = filmContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilm02LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilm02LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens through addView below, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_film_02_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilm02LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.film_center_iv;
      ImageView filmCenterIv = ViewBindings.findChildViewById(rootView, id);
      if (filmCenterIv == null) {
        break missingId;
      }

      id = R.id.film_content_layout;
      // Searched for beneath the root, so this is a separate FrameLayout from rootView, even
      // though both have the same type.
      FrameLayout filmContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (filmContentLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewFilm02LayoutBinding((FrameLayout) rootView, filmCenterIv, filmContentLayout);
    }
    // Reached only by a break, with id set to the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
