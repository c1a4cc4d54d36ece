/*
 * Inflates or wraps the logo-select popup layout and gives callers typed, non-null references to
 * its cancel image, list and title views. Both inflate overloads end in bind, which looks each
 * child up by id in a fixed order and throws on the first one it cannot find. getRoot then returns
 * the same LinearLayout that bind cast and stored, so the binding and the view tree stay paired
 * for their whole life.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class PopCustomLogoSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popCancelIv;

  @NonNull
  public final RecyclerView popListRv;

  @NonNull
  public final TextView popTitleTv;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * before the object exists.
   */
  private PopCustomLogoSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView popCancelIv, @NonNull RecyclerView popListRv,
      @NonNull TextView popTitleTv) {
    this.rootView = rootView;
    this.popCancelIv = popCancelIv;
    this.popListRv = popListRv;
    this.popTitleTv = popTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomLogoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so the caller must supply layout params when adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomLogoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params come from it, but always with attach set to false; attaching
    // is left to the next step, which runs only when the caller asks for it.
    View root = inflater.inflate(R.layout.pop_custom_logo_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomLogoSelectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pop_cancel_iv;
      ImageView popCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelIv == null) {
        break missingId;
      }

      id = R.id.pop_list_rv;
      RecyclerView popListRv = ViewBindings.findChildViewById(rootView, id);
      if (popListRv == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new PopCustomLogoSelectLayoutBinding((LinearLayout) rootView, popCancelIv, popListRv,
          popTitleTv);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // if the cancel image is present but the list is not, the message carries the full resource
    // name of pop_list_rv and the title is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
