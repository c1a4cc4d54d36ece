/*
 * Binds the payment popup, a LinearLayout with close, title and content views, a banner pager, a
 * plan list, pay and contact texts, and two agreement texts. The inflate overloads produce the
 * root and bind turns it into nine typed, non-null fields. It looks the views up by id in a fixed
 * order and throws a NullPointerException naming the first missing id. The banner pager class
 * comes from the bannerview library, so the layout must declare that exact class for the lookup to
 * succeed.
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
import com.zhpan.bannerview.BannerViewPager;

public final class PopPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView contentTv;

  /**
   * Declared as the raw BannerViewPager type, so any item typing is left to callers.
   */
  @NonNull
  public final BannerViewPager popBannerPager;

  @NonNull
  public final TextView popContactTv;

  /**
   * The list is bound here only as a view; its adapter and items are set by callers.
   */
  @NonNull
  public final RecyclerView popMealRv;

  /**
   * Two separate agreement texts, pay and sub, each with its own id; callers wire them
   * independently.
   */
  @NonNull
  public final TextView popPayAgreementTv;

  @NonNull
  public final TextView popPayTv;

  @NonNull
  public final TextView popSubAgreementTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only from bind, after all nine lookups succeed.
   */
  private PopPaymentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView contentTv, @NonNull BannerViewPager popBannerPager,
      @NonNull TextView popContactTv, @NonNull RecyclerView popMealRv,
      @NonNull TextView popPayAgreementTv, @NonNull TextView popPayTv,
      @NonNull TextView popSubAgreementTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.popBannerPager = popBannerPager;
    this.popContactTv = popContactTv;
    this.popMealRv = popMealRv;
    this.popPayAgreementTv = popPayAgreementTv;
    this.popPayTv = popPayTv;
    this.popSubAgreementTv = popSubAgreementTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater never attaches the view, because attach
    // is always false.
    View root = inflater.inflate(R.layout.pop_payment_layout, parent, false);
    // Attaching happens before bind, so a failed bind still leaves the root inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPaymentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Nine checks in alphabetical field order: close_iv and content_tv first, then the pop_
      // views, then title_tv last.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.pop_banner_pager;
      // The result is cast to BannerViewPager on assignment, so a plain ViewPager or other class
      // under this id throws ClassCastException instead of breaking out.
      BannerViewPager popBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (popBannerPager == null) {
        break missingId;
      }

      id = R.id.pop_contact_tv;
      TextView popContactTv = ViewBindings.findChildViewById(rootView, id);
      if (popContactTv == null) {
        break missingId;
      }

      id = R.id.pop_meal_rv;
      RecyclerView popMealRv = ViewBindings.findChildViewById(rootView, id);
      if (popMealRv == null) {
        break missingId;
      }

      id = R.id.pop_pay_agreement_tv;
      TextView popPayAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (popPayAgreementTv == null) {
        break missingId;
      }

      id = R.id.pop_pay_tv;
      TextView popPayTv = ViewBindings.findChildViewById(rootView, id);
      if (popPayTv == null) {
        break missingId;
      }

      id = R.id.pop_sub_agreement_tv;
      TextView popSubAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (popSubAgreementTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException at this cast.
      return new PopPaymentLayoutBinding((LinearLayout) rootView, closeIv, contentTv,
          popBannerPager, popContactTv, popMealRv, popPayAgreementTv, popPayTv,
          popSubAgreementTv, titleTv);
    }
    // id is left at the lookup that failed. If pop_meal_rv is missing, the first four checks pass
    // and the fifth breaks, so the message names pop_meal_rv and the last four views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
