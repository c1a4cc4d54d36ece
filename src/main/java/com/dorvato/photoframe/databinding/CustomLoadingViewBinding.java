/*
 * Binds custom_loading_view: a LinearLayout root containing an icon ImageView, an inner
 * LinearLayout, a tip TextView and a ProgressBar. Both inflate overloads lead to bind, which
 * resolves the four children in declaration order and returns a binding only if all of them are
 * found, otherwise throwing with the first missing id.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class CustomLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoadingIcon;

  /**
   * Distinct from rootView: this is a child LinearLayout found by id, even though both share the
   * same type.
   */
  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final TextView loadingTvTip;

  @NonNull
  public final ProgressBar progressBar;

  private CustomLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoadingIcon, @NonNull LinearLayout loadingLl,
      @NonNull TextView loadingTvTip, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivLoadingIcon = ivLoadingIcon;
    this.loadingLl = loadingLl;
    this.loadingTvTip = loadingTvTip;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but unattached; addView afterwards honors
    // attachToParent, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = ViewBindings.findChildViewById(rootView, id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.loading_tv_tip;
      TextView loadingTvTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTvTip == null) {
        break missingId;
      }

      // Last check: a layout lacking only the ProgressBar still fails with its name after the
      // three earlier lookups succeed.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast after all four children
      // were found.
      return new CustomLoadingViewBinding((LinearLayout) rootView, ivLoadingIcon, loadingLl,
          loadingTvTip, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
