/*
 * Binds custom_progress_view: a LinearLayout root with a number TextView and a SeekBar. Instances
 * come from bind, called directly or via inflate, and bind constructs one only after both children
 * are found by id.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class CustomProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressNumTv;

  @NonNull
  public final SeekBar progressSb;

  /**
   * Private so a binding exists only after bind has located both children.
   */
  private CustomProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressNumTv, @NonNull SeekBar progressSb) {
    this.rootView = rootView;
    this.progressNumTv = progressNumTv;
    this.progressSb = progressSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching; when attachToParent is true, addView below
    // attaches the root, so parent must not be null then.
    View root = inflater.inflate(R.layout.custom_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup; if progress_num_tv and progress_sb are both absent,
      // progress_num_tv is reported because it is checked first.
      id = R.id.progress_num_tv;
      TextView progressNumTv = ViewBindings.findChildViewById(rootView, id);
      if (progressNumTv == null) {
        break missingId;
      }

      id = R.id.progress_sb;
      SeekBar progressSb = ViewBindings.findChildViewById(rootView, id);
      if (progressSb == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, else ClassCastException.
      return new CustomProgressViewBinding((LinearLayout) rootView, progressNumTv, progressSb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
