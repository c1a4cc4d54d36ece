/*
 * Binds the login popup, which has a LinearLayout root holding an agreement checkbox, agreement
 * and privacy texts, the googleLoginIv image and the wxLoginLayout frame. The inflate overloads
 * produce the root, and bind converts it into typed fields. It looks up all five ids in order and
 * throws a NullPointerException with the resource name of the first one it cannot find. Callers
 * read and wire the views only through the returned fields.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class PopLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checkbox's checked state lives in the view itself; the binding keeps no copy of it.
   */
  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ImageView googleLoginIv;

  @NonNull
  public final TextView privacyTv;

  /**
   * A FrameLayout rather than an image, so the layout must declare that class under
   * wx_login_layout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout wxLoginLayout;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private PopLoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreeCb,
      @NonNull TextView agreementTv, @NonNull ImageView googleLoginIv,
      @NonNull TextView privacyTv, @NonNull FrameLayout wxLoginLayout) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.agreementTv = agreementTv;
    this.googleLoginIv = googleLoginIv;
    this.privacyTv = privacyTv;
    this.wxLoginLayout = wxLoginLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.pop_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in alphabetical order of field name: agree_cb, agreement_tv, google_login_iv,
      // privacy_tv, wx_login_layout.
      id = R.id.agree_cb;
      CheckBox agreeCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.google_login_iv;
      ImageView googleLoginIv = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginIv == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.wx_login_layout;
      FrameLayout wxLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException.
      return new PopLoginLayoutBinding((LinearLayout) rootView, agreeCb, agreementTv, googleLoginIv,
          privacyTv, wxLoginLayout);
    }
    // Reached only after a break. If agree_cb is absent, the other four ids are never checked and
    // the message names agree_cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
