/*
 * Wraps the pop_agreement_layout layout, a LinearLayout root with six TextViews, in a holder with
 * a typed field for each. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks the six views up in a fixed order and builds the holder only if all are found. getRoot
 * returns the LinearLayout, so the holder's root type differs from the FrameLayout-based bindings.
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

public final class PopAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, reached only from bind once all six TextViews have been found.
   */
  private PopAgreementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementTv, @NonNull TextView contentTv, @NonNull TextView privacyTv,
      @NonNull TextView titleTv, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.contentTv = contentTv;
    this.privacyTv = privacyTv;
    this.titleTv = titleTv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the view
   * is returned detached.
   */
  @NonNull
  public static PopAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attachment is done below with addView. That is why
    // attachToParent true with a null parent throws NullPointerException instead of being ignored.
    View root = inflater.inflate(R.layout.pop_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgreementLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order agreement_tv, content_tv, privacy_tv, title_tv, tv_cancel,
    // tv_confirm. The first null breaks out with id still holding that view's id, so if both
    // privacy_tv and tv_confirm are absent, only privacy_tv is reported.
    missingId: {
      id = R.id.agreement_tv;
      // findChildViewById searches below the root, and the generic result is cast to TextView
      // here. A non-TextView with this id throws ClassCastException.
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout. Any other root class throws
      // ClassCastException.
      return new PopAgreementLayoutBinding((LinearLayout) rootView, agreementTv, contentTv,
          privacyTv, titleTv, tvCancel, tvConfirm);
    }
    // Converts the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
