/*
 * Gives typed access to a top bar layout that holds a photo-name TextView and three plain Views,
 * all found by ID beneath a LinearLayout root. inflate builds the root from its layout and hands
 * it to bind. bind looks up photo_name_tv, top_left_view, top_line_view and top_right_view in that
 * order and throws a NullPointerException naming the first one it does not find.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class TopPldDLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView photoNameTv;

  @NonNull
  public final View topLeftView;

  @NonNull
  public final View topLineView;

  @NonNull
  public final View topRightView;

  /**
   * Private, so the fields come only from bind's successful lookups.
   */
  private TopPldDLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView photoNameTv,
      @NonNull View topLeftView, @NonNull View topLineView, @NonNull View topRightView) {
    this.rootView = rootView;
    this.photoNameTv = photoNameTv;
    this.topLeftView = topLeftView;
    this.topLineView = topLineView;
    this.topRightView = topRightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPldDLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPldDLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent only supplies layout parameters, and it must be
    // non-null when attachToParent is true because of addView below.
    View root = inflater.inflate(R.layout.top_pld_d_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPldDLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.photo_name_tv;
      TextView photoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (photoNameTv == null) {
        break missingId;
      }

      id = R.id.top_left_view;
      // Typed as plain View, so any view class carrying this ID satisfies the lookup.
      View topLeftView = ViewBindings.findChildViewById(rootView, id);
      if (topLeftView == null) {
        break missingId;
      }

      id = R.id.top_line_view;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      id = R.id.top_right_view;
      View topRightView = ViewBindings.findChildViewById(rootView, id);
      if (topRightView == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new TopPldDLayoutBinding((LinearLayout) rootView, photoNameTv, topLeftView, topLineView,
          topRightView);
    }
    // Reached only through a break; id then names the missing view. For example, it names
    // top_line_view if the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
