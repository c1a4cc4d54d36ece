/*
 * Gives typed access to the activity_main layout: bind finds the container FrameLayout and three
 * TextViews under the LinearLayout root, the constructor keeps them in final fields, and the
 * inflate overloads only create the tree before handing it to bind. A layout lacking any of the
 * four ids makes bind throw instead of returning.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tabFrameTv;

  @NonNull
  public final TextView tabRecipeTv;

  @NonNull
  public final TextView tabUserTv;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView tabFrameTv, @NonNull TextView tabRecipeTv, @NonNull TextView tabUserTv) {
    this.rootView = rootView;
    this.container = container;
    this.tabFrameTv = tabFrameTv;
    this.tabRecipeTv = tabRecipeTv;
    this.tabUserTv = tabUserTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException;
    // the one-argument overload always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_frame_tv;
      // ViewBindings.findChildViewById is generic, so a view with this id that is not a TextView
      // fails with ClassCastException on this assignment rather than coming back as null.
      TextView tabFrameTv = ViewBindings.findChildViewById(rootView, id);
      if (tabFrameTv == null) {
        break missingId;
      }

      id = R.id.tab_recipe_tv;
      TextView tabRecipeTv = ViewBindings.findChildViewById(rootView, id);
      if (tabRecipeTv == null) {
        break missingId;
      }

      id = R.id.tab_user_tv;
      TextView tabUserTv = ViewBindings.findChildViewById(rootView, id);
      if (tabUserTv == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a layout whose root is not a
      // LinearLayout fails here, not with the missing-view message.
      return new ActivityMainBinding((LinearLayout) rootView, container, tabFrameTv, tabRecipeTv,
          tabUserTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
