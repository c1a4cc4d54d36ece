/*
 * Wraps the multi_lottie_error layout, a FrameLayout root with a single TextView, in a holder. The
 * inflate overloads inflate the layout and hand the root to bind, which finds the TextView and
 * builds the holder. bind throws if that view is missing, so loadErrorTv is never null on a
 * returned instance.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class MultiLottieErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadErrorTv;

  private MultiLottieErrorBinding(@NonNull FrameLayout rootView, @NonNull TextView loadErrorTv) {
    this.rootView = rootView;
    this.loadErrorTv = loadErrorTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLottieErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the parent must be non-null, because the root is added by hand with
   * addView.
   */
  @NonNull
  public static MultiLottieErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_lottie_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLottieErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup is made, so a break here always means load_error_tv was not found among the
    // root's descendants.
    missingId: {
      id = R.id.load_error_tv;
      TextView loadErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (loadErrorTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException.
      return new MultiLottieErrorBinding((FrameLayout) rootView, loadErrorTv);
    }
    // The int id is converted to its resource name, so the exception message names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
