/*
 * Gives typed access to the report-photo pop-up's cancel text, list and title, which are found by
 * ID beneath a LinearLayout root. Both inflate overloads end in bind, which checks the three IDs
 * in order and throws a NullPointerException naming the first one that is absent.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class PopReportPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final RecyclerView popListRv;

  @NonNull
  public final TextView popTitleTv;

  /**
   * Only bind calls this, after all three lookups succeed, so none of the public fields is ever
   * null.
   */
  private PopReportPhotoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popCancelTv, @NonNull RecyclerView popListRv,
      @NonNull TextView popTitleTv) {
    this.rootView = rootView;
    this.popCancelTv = popCancelTv;
    this.popListRv = popListRv;
    this.popTitleTv = popTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReportPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReportPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means parent supplies layout parameters even
    // when the root is not attached. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_report_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReportPhotoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_list_rv;
      // popListRv is returned as found; this class sets neither its adapter nor its layout
      // manager.
      RecyclerView popListRv = ViewBindings.findChildViewById(rootView, id);
      if (popListRv == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      return new PopReportPhotoLayoutBinding((LinearLayout) rootView, popCancelTv, popListRv,
          popTitleTv);
    }
    // Reached only through a break, with id holding the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
