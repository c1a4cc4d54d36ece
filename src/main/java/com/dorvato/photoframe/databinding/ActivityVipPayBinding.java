/*
 * Wraps the VIP payment screen's layout in typed view references. inflate builds the view tree
 * from the layout resource. bind looks up nine required children by id and passes them with the
 * LinearLayout root to the private constructor. The children include two RecyclerViews, which the
 * binding only locates and does not configure. A missing child stops the lookup and throws with
 * that child's resource name, so a returned instance has no null fields.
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

public final class ActivityVipPayBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView payPayAgreement;

  @NonNull
  public final TextView payPrivacyAgreement;

  @NonNull
  public final TextView paySubAgreement;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView vipMealIntroTv;

  @NonNull
  public final RecyclerView vipMealRv;

  @NonNull
  public final RecyclerView vipPowerRv;

  @NonNull
  public final TextView vipTipTv;

  /**
   * Called only from bind after all nine lookups have succeeded; the argument order follows the
   * lookup order.
   */
  private ActivityVipPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView payPayAgreement, @NonNull TextView payPrivacyAgreement,
      @NonNull TextView paySubAgreement, @NonNull TextView payTv, @NonNull TextView vipMealIntroTv,
      @NonNull RecyclerView vipMealRv, @NonNull RecyclerView vipPowerRv,
      @NonNull TextView vipTipTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.payPayAgreement = payPayAgreement;
    this.payPrivacyAgreement = payPrivacyAgreement;
    this.paySubAgreement = paySubAgreement;
    this.payTv = payTv;
    this.vipMealIntroTv = vipMealIntroTv;
    this.vipMealRv = vipMealRv;
    this.vipPowerRv = vipPowerRv;
    this.vipTipTv = vipTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that root is this layout's own top view. The optional attach
    // happens by hand afterwards.
    View root = inflater.inflate(R.layout.activity_vip_pay, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Setting id before each lookup lets the code after the block report which child broke out.
    // Lookups run in field order and stop at the first miss.
    missingId: {
      // back_iv is also used by the recipe detail layout. The lookup is limited to the views under
      // this root, so the two screens do not clash.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.pay_pay_agreement;
      TextView payPayAgreement = ViewBindings.findChildViewById(rootView, id);
      if (payPayAgreement == null) {
        break missingId;
      }

      id = R.id.pay_privacy_agreement;
      TextView payPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (payPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.pay_sub_agreement;
      TextView paySubAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paySubAgreement == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.vip_meal_intro_tv;
      TextView vipMealIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (vipMealIntroTv == null) {
        break missingId;
      }

      id = R.id.vip_meal_rv;
      // Cast to RecyclerView through the generic lookup, so a view of another type under
      // vip_meal_rv throws ClassCastException rather than breaking out.
      RecyclerView vipMealRv = ViewBindings.findChildViewById(rootView, id);
      if (vipMealRv == null) {
        break missingId;
      }

      id = R.id.vip_power_rv;
      RecyclerView vipPowerRv = ViewBindings.findChildViewById(rootView, id);
      if (vipPowerRv == null) {
        break missingId;
      }

      id = R.id.vip_tip_tv;
      TextView vipTipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTipTv == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or the cast throws.
      return new ActivityVipPayBinding((LinearLayout) rootView, backIv, payPayAgreement,
          payPrivacyAgreement, paySubAgreement, payTv, vipMealIntroTv, vipMealRv, vipPowerRv,
          vipTipTv);
    }
    // The resource name has the package:type/entry form, e.g. a missing vip_tip_tv gives a message
    // ending in id/vip_tip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
