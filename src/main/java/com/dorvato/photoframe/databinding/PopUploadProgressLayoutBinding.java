/*
 * Exposes the upload-progress pop-up's ProgressBar and title TextView from a LinearLayout root.
 * inflate builds the root from its layout and passes it to bind. bind searches for
 * pop_progress_bar, then pop_title_tv, and stops with a NullPointerException naming the first ID
 * it does not find.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class PopUploadProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar popProgressBar;

  @NonNull
  public final TextView popTitleTv;

  /**
   * Reached only from bind, after both lookups succeed.
   */
  private PopUploadProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar popProgressBar, @NonNull TextView popTitleTv) {
    this.rootView = rootView;
    this.popProgressBar = popProgressBar;
    this.popTitleTv = popTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUploadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUploadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. It becomes required only when attachToParent is true, because of
    // the addView call below.
    View root = inflater.inflate(R.layout.pop_upload_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUploadProgressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The progress bar is returned as found; this class does not set its range or value.
      id = R.id.pop_progress_bar;
      ProgressBar popProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (popProgressBar == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new PopUploadProgressLayoutBinding((LinearLayout) rootView, popProgressBar,
          popTitleTv);
    }
    // Reached only by a break, with id set to the first ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
