/*
 * Wraps the first bottom-author layout variant, whose only bound child is the photo_params_tv text
 * view under a LinearLayout root. inflate builds the tree and calls bind, which finds that child
 * or throws with its resource name. The same id appears in the other bottom-author variants, but
 * each binding searches only its own root.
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

public final class BottomAuthorALayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView photoParamsTv;

  private BottomAuthorALayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAuthorALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAuthorALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that root is this layout's view, and adds it to the parent by
    // hand when requested.
    View root = inflater.inflate(R.layout.bottom_author_a_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAuthorALayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With one child, the break path can only report photo_params_tv.
    missingId: {
      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new BottomAuthorALayoutBinding((LinearLayout) rootView, photoParamsTv);
    }
    // Turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
