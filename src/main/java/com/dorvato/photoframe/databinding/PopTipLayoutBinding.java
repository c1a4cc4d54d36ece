/*
 * Holds the tip pop-up's confirm, content and title TextViews, looked up once by ID beneath a
 * LinearLayout root. Callers either go through inflate, which builds the root from its layout and
 * calls bind, or call bind on a root they already have. bind returns only when all three IDs
 * resolve.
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

public final class PopTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipConfirmTv;

  @NonNull
  public final TextView tipContentTv;

  @NonNull
  public final TextView tipTitleTv;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private PopTipLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tipConfirmTv,
      @NonNull TextView tipContentTv, @NonNull TextView tipTitleTv) {
    this.rootView = rootView;
    this.tipConfirmTv = tipConfirmTv;
    this.tipContentTv = tipContentTv;
    this.tipTitleTv = tipTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attaching is requested, it happens through
    // addView on the next lines, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTipLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup overwrites id first. So if tip_confirm_tv resolves but tip_content_tv does
      // not, the exception names tip_content_tv, and tip_title_tv is never searched.
      id = R.id.tip_confirm_tv;
      TextView tipConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (tipConfirmTv == null) {
        break missingId;
      }

      id = R.id.tip_content_tv;
      TextView tipContentTv = ViewBindings.findChildViewById(rootView, id);
      if (tipContentTv == null) {
        break missingId;
      }

      id = R.id.tip_title_tv;
      TextView tipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleTv == null) {
        break missingId;
      }

      return new PopTipLayoutBinding((LinearLayout) rootView, tipConfirmTv, tipContentTv,
          tipTitleTv);
    }
    // Converts the numeric ID held in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
