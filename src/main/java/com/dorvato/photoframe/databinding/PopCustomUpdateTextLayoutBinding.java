/*
 * Binds the update-text popup layout, whose LinearLayout root holds a cancel image, a confirm
 * image and a list. Callers inflate it through either inflate overload or hand an existing root to
 * bind. bind fetches the three children in a fixed order and stops at the first one that is
 * missing, reporting its resource name. The fields are set once and never change.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class PopCustomUpdateTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popCancelIv;

  @NonNull
  public final ImageView popConfirmIv;

  @NonNull
  public final RecyclerView popListRv;

  /**
   * Reachable only from bind, so each argument has already been checked for null.
   */
  private PopCustomUpdateTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView popCancelIv, @NonNull ImageView popConfirmIv,
      @NonNull RecyclerView popListRv) {
    this.rootView = rootView;
    this.popCancelIv = popCancelIv;
    this.popConfirmIv = popConfirmIv;
    this.popListRv = popListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomUpdateTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomUpdateTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater; the explicit addView below is the only place the
    // root joins the parent.
    View root = inflater.inflate(R.layout.pop_custom_update_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomUpdateTextLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pop_cancel_iv;
      // Each find searches the views below rootView for the id and yields null when none matches.
      ImageView popCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelIv == null) {
        break missingId;
      }

      // Both images are found by distinct ids, so swapping pop_cancel_iv and pop_confirm_iv in the
      // layout would swap the callers' handlers too.
      id = R.id.pop_confirm_iv;
      ImageView popConfirmIv = ViewBindings.findChildViewById(rootView, id);
      if (popConfirmIv == null) {
        break missingId;
      }

      id = R.id.pop_list_rv;
      RecyclerView popListRv = ViewBindings.findChildViewById(rootView, id);
      if (popListRv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new PopCustomUpdateTextLayoutBinding((LinearLayout) rootView, popCancelIv,
          popConfirmIv, popListRv);
    }
    // After a break, id names the failed lookup; with the confirm image absent, the message gives
    // the full resource name of pop_confirm_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
