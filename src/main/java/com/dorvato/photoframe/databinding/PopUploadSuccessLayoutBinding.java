/*
 * Gives typed fields for the upload-success pop-up's content, title and view TextViews under a
 * LinearLayout root. Both inflate overloads lead into bind. bind looks up pop_content_tv,
 * pop_title_tv and pop_view_tv in that order and builds the object only if all three are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class PopUploadSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popContentTv;

  @NonNull
  public final TextView popTitleTv;

  @NonNull
  public final TextView popViewTv;

  /**
   * Private, so the three fields are set once from bind's lookups and are never null.
   */
  private PopUploadSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popContentTv, @NonNull TextView popTitleTv, @NonNull TextView popViewTv) {
    this.rootView = rootView;
    this.popContentTv = popContentTv;
    this.popTitleTv = popTitleTv;
    this.popViewTv = popViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUploadSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUploadSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent, if any, only provides layout parameters, and a true
    // attachToParent needs it non-null for addView.
    View root = inflater.inflate(R.layout.pop_upload_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUploadSuccessLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Setting id before the lookup lets the throw below report exactly this ID if the view is
      // absent.
      id = R.id.pop_content_tv;
      TextView popContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popContentTv == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      id = R.id.pop_view_tv;
      TextView popViewTv = ViewBindings.findChildViewById(rootView, id);
      if (popViewTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PopUploadSuccessLayoutBinding((LinearLayout) rootView, popContentTv, popTitleTv,
          popViewTv);
    }
    // Only reached by a break; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
