/*
 * Wraps the params-select popup layout, which has a FrameLayout root, and exposes its cancel
 * image, empty-state text, list, loading indicator and title as non-null fields. The inflate
 * overloads create the view tree and pass it to bind. bind resolves the five children in order and
 * either builds the binding or throws a NullPointerException naming the first absent id. The
 * loading view comes from the XPopup widget library, so the layout must declare that exact class
 * under pop_loading_view.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.LoadingView;
import com.dorvato.photoframe.R;

public final class PopCustomParamsSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView popCancelIv;

  @NonNull
  public final TextView popEmptyTv;

  @NonNull
  public final RecyclerView popListRv;

  @NonNull
  public final LoadingView popLoadingView;

  @NonNull
  public final TextView popTitleTv;

  /**
   * Only bind calls this, after all five lookups succeed, so no field is ever null.
   */
  private PopCustomParamsSelectLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView popCancelIv, @NonNull TextView popEmptyTv,
      @NonNull RecyclerView popListRv, @NonNull LoadingView popLoadingView,
      @NonNull TextView popTitleTv) {
    this.rootView = rootView;
    this.popCancelIv = popCancelIv;
    this.popEmptyTv = popEmptyTv;
    this.popListRv = popListRv;
    this.popLoadingView = popLoadingView;
    this.popTitleTv = popTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomParamsSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that is not placed into any parent yet; it is the same as
    // passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomParamsSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is never attached by the inflater,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.pop_custom_params_select_layout, parent, false);
    // Attaching happens after inflation and before bind, so the root already sits in the parent
    // when the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomParamsSelectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, not in the order the views appear in
      // the layout.
      id = R.id.pop_cancel_iv;
      ImageView popCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelIv == null) {
        break missingId;
      }

      id = R.id.pop_empty_tv;
      TextView popEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (popEmptyTv == null) {
        break missingId;
      }

      id = R.id.pop_list_rv;
      RecyclerView popListRv = ViewBindings.findChildViewById(rootView, id);
      if (popListRv == null) {
        break missingId;
      }

      id = R.id.pop_loading_view;
      // The lookup result is cast to LoadingView on assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
      LoadingView popLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (popLoadingView == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type fails this cast.
      return new PopCustomParamsSelectLayoutBinding((FrameLayout) rootView, popCancelIv, popEmptyTv,
          popListRv, popLoadingView, popTitleTv);
    }
    // id is the first lookup that failed. If both the empty text and the list are missing, only
    // pop_empty_tv is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
