/*
 * Wraps the third bottom-author layout variant: a divider view, a logo image and two text views
 * under a LinearLayout root. inflate builds the tree. bind then looks up the four children in
 * field order and passes them to the private constructor. A missing child stops the lookup and
 * causes a throw that names its id, so no field of a returned instance is null.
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

public final class BottomAuthorCLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under divider_view is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final ImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  /**
   * Called only from bind once all four lookups have succeeded.
   */
  private BottomAuthorCLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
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
  public static BottomAuthorCLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAuthorCLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that root is this layout's view; the manual attach below is
    // what makes attachToParent work.
    View root = inflater.inflate(R.layout.bottom_author_c_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAuthorCLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup first stores its id, so the throw after the block can name the child that was
    // missing. Checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.divider_view;
      // Because the target type is View, this lookup cannot fail on a type mismatch; only an
      // absent id breaks out.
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
      // Cast to ImageView, so a view of another class under photo_logo_iv throws
      // ClassCastException.
      ImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new BottomAuthorCLayoutBinding((LinearLayout) rootView, dividerView, photoDeviceTv,
          photoLogoIv, photoParamsTv);
    }
    // Converts the numeric id to its package:type/entry name, e.g. a missing photo_device_tv gives
    // a message ending in id/photo_device_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
