/*
 * Binds the user screen layout, exposing sixteen required child views: text rows, a rounded avatar
 * image, an intro LinearLayout and a pay FrameLayout. inflate builds fragment_main_user and passes
 * its root to bind. bind walks the IDs one by one in the order the fields are declared, keeping
 * the current one in id. The first lookup that returns null ends the walk, and bind throws with
 * that ID's resource name. A binding is built only when all sixteen views are found, and the root
 * must be a FrameLayout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvato.photoframe.R;

public final class FragmentMainUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView userAboutUsTv;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final TextView userCommendTv;

  @NonNull
  public final TextView userFeedbackTv;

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
  public final TextView userParamsTv;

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
   * Takes the views in the same order bind finds them. Since every argument has the same or a
   * similar type, swapping two arguments would compile but bind the wrong views.
   */
  private FragmentMainUserBinding(@NonNull FrameLayout rootView,
      @NonNull TextView userAboutUsTv, @NonNull TextView userAgreementTv,
      @NonNull TextView userCommendTv, @NonNull TextView userFeedbackTv,
      @NonNull RoundedImageView userHeaderIv, @NonNull LinearLayout userIntroLayout,
      @NonNull TextView userIntroTv, @NonNull TextView userLogoutTv, @NonNull TextView userNameTv,
      @NonNull TextView userParamsTv, @NonNull FrameLayout userPayLayout,
      @NonNull TextView userPrivacyTv, @NonNull TextView userRecommendTv,
      @NonNull TextView userVipIntroTv, @NonNull TextView userVipPayTv,
      @NonNull TextView userVipTitleTv) {
    this.rootView = rootView;
    this.userAboutUsTv = userAboutUsTv;
    this.userAgreementTv = userAgreementTv;
    this.userCommendTv = userCommendTv;
    this.userFeedbackTv = userFeedbackTv;
    this.userHeaderIv = userHeaderIv;
    this.userIntroLayout = userIntroLayout;
    this.userIntroTv = userIntroTv;
    this.userLogoutTv = userLogoutTv;
    this.userNameTv = userNameTv;
    this.userParamsTv = userParamsTv;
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
  public static FragmentMainUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here by addView rather than by the inflater, so a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainUserBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, whichever one fails, the message after this
    // block names that exact view.
    missingId: {
      // The lookups go in field order, so the first missing ID wins. For example, if both
      // user_about_us_tv and user_name_tv are absent, the first check breaks out at
      // user_about_us_tv and only that name appears in the exception.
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

      // The avatar is fetched as a RoundedImageView, the image view type imported from the
      // rounded-image library, so the layout must declare that type under this ID.
      id = R.id.user_header_iv;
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

      id = R.id.user_params_tv;
      TextView userParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (userParamsTv == null) {
        break missingId;
      }

      // This child is a FrameLayout just like the root. The fields share a type but not an object:
      // the root is stored separately in rootView.
      id = R.id.user_pay_layout;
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

      // Reached only after all sixteen lookups succeed. The cast of rootView is checked at runtime
      // and throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentMainUserBinding((FrameLayout) rootView, userAboutUsTv, userAgreementTv,
          userCommendTv, userFeedbackTv, userHeaderIv, userIntroLayout, userIntroTv, userLogoutTv,
          userNameTv, userParamsTv, userPayLayout, userPrivacyTv, userRecommendTv, userVipIntroTv,
          userVipPayTv, userVipTitleTv);
    }
    // getResourceName converts the failed numeric ID into its package:type/entry name so the error
    // points at the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
