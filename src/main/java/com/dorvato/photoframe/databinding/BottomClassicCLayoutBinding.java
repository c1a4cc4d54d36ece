/*
 * Wraps the bottom_classic_c_layout resource in a holder exposing a LinearLayout root, a device
 * TextView and a logo ImageView. Both inflate overloads inflate the layout and delegate to bind.
 * bind resolves the device view first and the logo second. It throws a NullPointerException
 * carrying the missing id's resource name as soon as one of them is absent.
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

public final class BottomClassicCLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final ImageView photoLogoIv;

  private BottomClassicCLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView photoDeviceTv, @NonNull ImageView photoLogoIv) {
    this.rootView = rootView;
    this.photoDeviceTv = photoDeviceTv;
    this.photoLogoIv = photoLogoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomClassicCLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached, and its own layout_* attributes
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomClassicCLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens only through addView below, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_classic_c_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomClassicCLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even though both
      // children resolved.
      return new BottomClassicCLayoutBinding((LinearLayout) rootView, photoDeviceTv, photoLogoIv);
    }
    // Example: if photo_device_tv is present and photo_logo_iv is not, id was last set to
    // R.id.photo_logo_iv before the break, so the message names the logo id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
