/*
 * Wraps the visitor login layout, which has no id-bound children, so the binding holds only the
 * LinearLayout root. inflate builds the view tree and bind just checks and casts the root.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvato.photoframe.R;

public final class ActivityVisitorLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityVisitorLoginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false so that root is the layout's own view, then attaches by hand when asked.
    View root = inflater.inflate(R.layout.activity_visitor_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorLoginBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only place a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a LinearLayout.
    return new ActivityVisitorLoginBinding((LinearLayout) rootView);
  }
}
