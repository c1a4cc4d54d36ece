/*
 * Wraps the user screen's layout in typed view references. inflate builds the view tree. bind then
 * looks up sixteen required children by id, in field order, and hands them to the private
 * constructor together with the FrameLayout root. Callers read the public final fields and use
 * getRoot as the screen's content. If any child is absent, bind throws for the first one missing
 * and builds no instance, so the fields are never null.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvato.photoframe.R;

public final class ActivityUserBinding implements ViewBinding {
  /**
   * The inflated root. It is exposed only through getRoot, which returns it as a FrameLayout
   * instead of a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView userAboutUsTv;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final TextView userCommendTv;

  @NonNull
  public final TextView userFeedbackTv;

  /**
   * A view class from the RoundedImageView library, not the platform. The layout element under
   * user_header_iv must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView userHeaderIv;

  @NonNull
  public final LinearLayout userIntroLayout;

  @NonNull
  public final TextView userIntroTv;

  @NonNull
  public final TextView userLogoutTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final FrameLayout userPayLayout;

  @NonNull
  public final TextView userPrivacyTv;

  @NonNull
  public final TextView userRecommendTv;

  @NonNull
  public final TextView userVipIntroTv;

  @NonNull
  public final TextView userVipPayTv;

  @NonNull
  public final TextView userVipTitleTv;

  /**
   * Only bind calls this, once all sixteen lookups have returned non-null views, so the argument
   * order must match the order of the lookups in bind.
   */
  private ActivityUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView userAboutUsTv, @NonNull TextView userAgreementTv,
      @NonNull TextView userCommendTv, @NonNull TextView userFeedbackTv,
      @NonNull RoundedImageView userHeaderIv, @NonNull LinearLayout userIntroLayout,
      @NonNull TextView userIntroTv, @NonNull TextView userLogoutTv, @NonNull TextView userNameTv,
      @NonNull FrameLayout userPayLayout, @NonNull TextView userPrivacyTv,
      @NonNull TextView userRecommendTv, @NonNull TextView userVipIntroTv,
      @NonNull TextView userVipPayTv, @NonNull TextView userVipTitleTv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.userAboutUsTv = userAboutUsTv;
    this.userAgreementTv = userAgreementTv;
    this.userCommendTv = userCommendTv;
    this.userFeedbackTv = userFeedbackTv;
    this.userHeaderIv = userHeaderIv;
    this.userIntroLayout = userIntroLayout;
    this.userIntroTv = userIntroTv;
    this.userLogoutTv = userLogoutTv;
    this.userNameTv = userNameTv;
    this.userPayLayout = userPayLayout;
    this.userPrivacyTv = userPrivacyTv;
    this.userRecommendTv = userRecommendTv;
    this.userVipIntroTv = userVipIntroTv;
    this.userVipPayTv = userVipPayTv;
    this.userVipTitleTv = userVipTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the returned view is this layout's root. When
    // attaching was requested, the root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is overwritten before every lookup, so when a lookup breaks out, id still holds the
    // resource id of the child that was missing. Only the first missing child is reported, even if
    // several are absent.
    missingId: {
      id = R.id.iv_back;
      // The lookup searches only below rootView. The result is cast to the declared variable type,
      // so a view of another class under this id throws ClassCastException instead of breaking
      // out.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.user_about_us_tv;
      TextView userAboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (userAboutUsTv == null) {
        break missingId;
      }

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      id = R.id.user_commend_tv;
      TextView userCommendTv = ViewBindings.findChildViewById(rootView, id);
      if (userCommendTv == null) {
        break missingId;
      }

      id = R.id.user_feedback_tv;
      TextView userFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (userFeedbackTv == null) {
        break missingId;
      }

      id = R.id.user_header_iv;
      // The cast is to RoundedImageView. A plain ImageView under user_header_iv would throw
      // ClassCastException here, not the missing-view exception.
      RoundedImageView userHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderIv == null) {
        break missingId;
      }

      id = R.id.user_intro_layout;
      LinearLayout userIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIntroLayout == null) {
        break missingId;
      }

      id = R.id.user_intro_tv;
      TextView userIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (userIntroTv == null) {
        break missingId;
      }

      id = R.id.user_logout_tv;
      TextView userLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (userLogoutTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_pay_layout;
      // user_pay_layout is a FrameLayout child, separate from the FrameLayout root that the
      // constructor receives.
      FrameLayout userPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPayLayout == null) {
        break missingId;
      }

      id = R.id.user_privacy_tv;
      TextView userPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacyTv == null) {
        break missingId;
      }

      id = R.id.user_recommend_tv;
      TextView userRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (userRecommendTv == null) {
        break missingId;
      }

      id = R.id.user_vip_intro_tv;
      TextView userVipIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (userVipIntroTv == null) {
        break missingId;
      }

      id = R.id.user_vip_pay_tv;
      TextView userVipPayTv = ViewBindings.findChildViewById(rootView, id);
      if (userVipPayTv == null) {
        break missingId;
      }

      id = R.id.user_vip_title_tv;
      TextView userVipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userVipTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast requires the layout's root element
      // to be a FrameLayout.
      return new ActivityUserBinding((FrameLayout) rootView, ivBack, userAboutUsTv, userAgreementTv,
          userCommendTv, userFeedbackTv, userHeaderIv, userIntroLayout, userIntroTv, userLogoutTv,
          userNameTv, userPayLayout, userPrivacyTv, userRecommendTv, userVipIntroTv, userVipPayTv,
          userVipTitleTv);
    }
    // Converts the numeric id into its package:type/entry name, for example a missing
    // user_vip_title_tv ends the message with id/user_vip_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
