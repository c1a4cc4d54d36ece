/*
 * Wraps the bottom_classic_d_layout resource in a holder for a LinearLayout root carrying a
 * divider, a device TextView, a logo ImageView and a parameters TextView. Both inflate entry
 * points inflate the layout and funnel into bind. bind looks up each child in turn and builds the
 * holder once all four are found. At the first gap it throws a NullPointerException whose message
 * carries that id's resource name.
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

public final class BottomClassicDLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View rather than a widget subclass, so the divider_view lookup accepts any view
   * type.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final ImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  private BottomClassicDLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull TextView photoDeviceTv, @NonNull ImageView photoLogoIv,
      @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.photoDeviceTv = photoDeviceTv;
    this.photoLogoIv = photoLogoIv;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomClassicDLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomClassicDLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the explicit addView below performs it and
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.bottom_classic_d_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomClassicDLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's resource id.
    int id;
    // Every lookup assigns id before searching, so after a break, id always identifies the child
    // that was not found.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.photo_device_tv;
      TextView photoDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDeviceTv == null) {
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

      // Arguments follow the constructor's order (divider, device, logo, params); the cast fails
      // with ClassCastException if the root is not a LinearLayout.
      return new BottomClassicDLayoutBinding((LinearLayout) rootView, dividerView, photoDeviceTv,
          photoLogoIv, photoParamsTv);
    }
    // Example: if only photo_params_tv is missing, the first three lookups succeed and id holds
    // R.id.photo_params_tv when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
