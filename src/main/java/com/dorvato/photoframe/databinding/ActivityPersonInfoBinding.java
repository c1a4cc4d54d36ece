/*
 * Binds the activity_person_info layout, collecting an ImageView, two TextViews, a
 * RoundedImageView and two LinearLayouts from under its LinearLayout root. inflate creates the
 * tree and defers to bind, bind resolves the six ids in order, and the constructor fills final
 * fields only after all six are found, so an instance never carries a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvato.photoframe.R;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView userDestroyTv;

  /**
   * Typed as RoundedImageView, so the view under user_header_iv must be that class or a subclass,
   * otherwise its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView userHeaderIv;

  @NonNull
  public final LinearLayout userHeaderLl;

  @NonNull
  public final LinearLayout userNameLl;

  @NonNull
  public final TextView userNameTv;

  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView userDestroyTv, @NonNull RoundedImageView userHeaderIv,
      @NonNull LinearLayout userHeaderLl, @NonNull LinearLayout userNameLl,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.userDestroyTv = userDestroyTv;
    this.userHeaderIv = userHeaderIv;
    this.userHeaderLl = userHeaderLl;
    this.userNameLl = userNameLl;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater drops the layout_ attributes of the root tag and the
    // caller supplies LayoutParams when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup; breaking out keeps the id that failed, so with
    // back_iv and user_destroy_tv present but user_header_iv absent, the message names
    // user_header_iv.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.user_destroy_tv;
      TextView userDestroyTv = ViewBindings.findChildViewById(rootView, id);
      if (userDestroyTv == null) {
        break missingId;
      }

      id = R.id.user_header_iv;
      RoundedImageView userHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderIv == null) {
        break missingId;
      }

      id = R.id.user_header_ll;
      LinearLayout userHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderLl == null) {
        break missingId;
      }

      id = R.id.user_name_ll;
      LinearLayout userNameLl = ViewBindings.findChildViewById(rootView, id);
      if (userNameLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all six lookups, so a wrong
      // root type surfaces as ClassCastException instead of the missing-view exception.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, backIv, userDestroyTv,
          userHeaderIv, userHeaderLl, userNameLl, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
