/*
 * Binds the bottom_pld_d_layout tree to typed fields: a LinearLayout root, three plain View
 * children for the left, line and right pieces, and a TextView for photo parameters. Inflation and
 * direct binding both end in bind, which checks the four children in a fixed order and returns a
 * binding only when all of them exist.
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

public final class BottomPldDLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on these three children without
   * a cast.
   */
  @NonNull
  public final View bottomLeftView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final View bottomRightView;

  @NonNull
  public final TextView photoParamsTv;

  private BottomPldDLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottomLeftView,
      @NonNull View bottomLineView, @NonNull View bottomRightView,
      @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.bottomLeftView = bottomLeftView;
    this.bottomLineView = bottomLineView;
    this.bottomRightView = bottomRightView;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPldDLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPldDLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params taken from parent;
    // addView below attaches it only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_pld_d_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPldDLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run left, line, right, then params; id holds the one being checked, so the first
      // absent child in that order is the one named in the exception.
      id = R.id.bottom_left_view;
      View bottomLeftView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftView == null) {
        break missingId;
      }

      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.bottom_right_view;
      View bottomRightView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightView == null) {
        break missingId;
      }

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if bind receives a root that is not a LinearLayout.
      return new BottomPldDLayoutBinding((LinearLayout) rootView, bottomLeftView, bottomLineView,
          bottomRightView, photoParamsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
