/*
 * Wraps the bottom_classic_a_layout resource in a holder with six typed children: a divider, date,
 * device and latitude-labelled TextViews, a logo ImageView and a parameters TextView, all under a
 * LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks the children one by one in the order the fields are declared. A fully resolved tree
 * yields the immutable holder; the first missing child stops the search and raises a
 * NullPointerException naming that child's id.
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

import com.dorvato.photoframe.R;

public final class BottomClassicALayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so whatever widget class carries divider_view in the layout satisfies
   * this lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final TextView photoLatTv;

  @NonNull
  public final ImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  private BottomClassicALayoutBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull TextView photoDateTv, @NonNull TextView photoDeviceTv, @NonNull TextView photoLatTv,
      @NonNull ImageView photoLogoIv, @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.photoDateTv = photoDateTv;
    this.photoDeviceTv = photoDeviceTv;
    this.photoLatTv = photoLatTv;
    this.photoLogoIv = photoLogoIv;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomClassicALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent and no attach, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomClassicALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is fixed at false, and attaching happens only through the
    // addView below; a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.bottom_classic_a_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomClassicALayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's resource id.
    int id;
    // Each step first stores the id it is about to look up, which is what lets the code after the
    // block report exactly which child was absent.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.photo_date_tv;
      TextView photoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDateTv == null) {
        break missingId;
      }

      id = R.id.photo_device_tv;
      TextView photoDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDeviceTv == null) {
        break missingId;
      }

      id = R.id.photo_lat_tv;
      TextView photoLatTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLatTv == null) {
        break missingId;
      }

      id = R.id.photo_logo_iv;
      ImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // inflated or supplied root is not a LinearLayout.
      return new BottomClassicALayoutBinding((LinearLayout) rootView, dividerView, photoDateTv,
          photoDeviceTv, photoLatTv, photoLogoIv, photoParamsTv);
    }
    // Example: if photo_lat_tv is missing, the photo_logo_iv and photo_params_tv lookups never
    // run, id holds R.id.photo_lat_tv, and getResourceName turns it into the qualified
    // package:type/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
