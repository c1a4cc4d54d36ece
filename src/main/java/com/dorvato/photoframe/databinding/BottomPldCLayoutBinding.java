/*
 * Binds the bottom_pld_c_layout view tree to typed fields: a LinearLayout root, a camera ImageView
 * and a name TextView. Both inflate overloads funnel into bind, which looks each child up by id
 * and builds the object only when every lookup succeeds, so a returned instance never holds a null
 * field.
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

public final class BottomPldCLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoCameraIv;

  @NonNull
  public final TextView photoNameTv;

  private BottomPldCLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photoCameraIv, @NonNull TextView photoNameTv) {
    this.rootView = rootView;
    this.photoCameraIv = photoCameraIv;
    this.photoNameTv = photoNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPldCLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPldCLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attaching happens in the next
    // step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_pld_c_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPldCLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failing id; with both children missing,
      // photo_camera_iv is the one reported because it is checked first.
      id = R.id.photo_camera_iv;
      ImageView photoCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (photoCameraIv == null) {
        break missingId;
      }

      id = R.id.photo_name_tv;
      TextView photoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (photoNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new BottomPldCLayoutBinding((LinearLayout) rootView, photoCameraIv, photoNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
