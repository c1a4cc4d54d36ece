/*
 * Wraps the pop_custom_confirm_layout layout, a LinearLayout root with four TextViews, in a holder
 * with a typed field for each. Both inflate overloads end in bind, which looks up the four views
 * in a fixed order and builds the holder only if every lookup succeeds. getRoot returns the
 * LinearLayout for display.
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

public final class PopCustomConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final TextView popConfirmTv;

  @NonNull
  public final TextView popContentTv;

  @NonNull
  public final TextView popTitleTv;

  /**
   * Private, so a holder exists only after bind has found all four views.
   */
  private PopCustomConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popCancelTv, @NonNull TextView popConfirmTv,
      @NonNull TextView popContentTv, @NonNull TextView popTitleTv) {
    this.rootView = rootView;
    this.popCancelTv = popCancelTv;
    this.popConfirmTv = popConfirmTv;
    this.popContentTv = popContentTv;
    this.popTitleTv = popTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes yield no layout params and the
   * view stays detached.
   */
  @NonNull
  public static PopCustomConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and then applied by hand. A true
    // value with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_custom_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomConfirmLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go pop_cancel_tv, pop_confirm_tv, pop_content_tv, pop_title_tv. The first null
    // breaks out with id still holding that view's id, and later lookups are skipped.
    missingId: {
      id = R.id.pop_cancel_tv;
      // These ids are also used by PopCustomInputLayoutBinding, but each lookup only searches
      // inside this binding's own root.
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_confirm_tv;
      TextView popConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (popConfirmTv == null) {
        break missingId;
      }

      id = R.id.pop_content_tv;
      // Cast to TextView on assignment, so a view of another class with this id throws
      // ClassCastException.
      TextView popContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popContentTv == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PopCustomConfirmLayoutBinding((LinearLayout) rootView, popCancelTv, popConfirmTv,
          popContentTv, popTitleTv);
    }
    // Reached only through a break. The message names the missing view by its resource name, for
    // example one ending in id/pop_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
