/*
 * Binds the bottom_camera_a layout to typed references: a root LinearLayout, three divider views,
 * a logo ImageView and four TextViews for aperture, exposure, focal length and ISO. Both inflate
 * overloads build the view tree and pass its root to bind. bind is the only caller of the private
 * constructor. It looks up each child by id once, in a fixed order. It then either returns a
 * binding with all eight child fields set or throws NullPointerException naming the first id it
 * could not find.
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

public final class BottomCameraALayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View paramsDivide01;

  @NonNull
  public final View paramsDivide02;

  @NonNull
  public final View paramsDivide03;

  @NonNull
  public final ImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsApertureTv;

  @NonNull
  public final TextView photoParamsExposureTv;

  @NonNull
  public final TextView photoParamsFocalTv;

  @NonNull
  public final TextView photoParamsIsoTv;

  private BottomCameraALayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View paramsDivide01, @NonNull View paramsDivide02, @NonNull View paramsDivide03,
      @NonNull ImageView photoLogoIv, @NonNull TextView photoParamsApertureTv,
      @NonNull TextView photoParamsExposureTv, @NonNull TextView photoParamsFocalTv,
      @NonNull TextView photoParamsIsoTv) {
    this.rootView = rootView;
    this.paramsDivide01 = paramsDivide01;
    this.paramsDivide02 = paramsDivide02;
    this.paramsDivide03 = paramsDivide03;
    this.photoLogoIv = photoLogoIv;
    this.photoParamsApertureTv = photoParamsApertureTv;
    this.photoParamsExposureTv = photoParamsExposureTv;
    this.photoParamsFocalTv = photoParamsFocalTv;
    this.photoParamsIsoTv = photoParamsIsoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCameraALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCameraALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build the root's layout
    // params. Attaching happens in the addView call below, so passing attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_camera_a_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCameraALayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order, so id ends up holding the first missing child. For example, if
    // only params_divide03 is absent, both earlier dividers are found, id becomes
    // R.id.params_divide03, and no later view is searched.
    missingId: {
      id = R.id.params_divide01;
      View paramsDivide01 = ViewBindings.findChildViewById(rootView, id);
      if (paramsDivide01 == null) {
        break missingId;
      }

      id = R.id.params_divide02;
      View paramsDivide02 = ViewBindings.findChildViewById(rootView, id);
      if (paramsDivide02 == null) {
        break missingId;
      }

      id = R.id.params_divide03;
      View paramsDivide03 = ViewBindings.findChildViewById(rootView, id);
      if (paramsDivide03 == null) {
        break missingId;
      }

      id = R.id.photo_logo_iv;
      // The typed assignment casts the found view. A view with this id that is not an ImageView
      // fails with ClassCastException instead of taking the missing-id path.
      ImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      id = R.id.photo_params_aperture_tv;
      TextView photoParamsApertureTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsApertureTv == null) {
        break missingId;
      }

      id = R.id.photo_params_exposure_tv;
      TextView photoParamsExposureTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsExposureTv == null) {
        break missingId;
      }

      id = R.id.photo_params_focal_tv;
      TextView photoParamsFocalTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsFocalTv == null) {
        break missingId;
      }

      id = R.id.photo_params_iso_tv;
      TextView photoParamsIsoTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsIsoTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's top view to be a
      // LinearLayout.
      return new BottomCameraALayoutBinding((LinearLayout) rootView, paramsDivide01, paramsDivide02,
          paramsDivide03, photoLogoIv, photoParamsApertureTv, photoParamsExposureTv,
          photoParamsFocalTv, photoParamsIsoTv);
    }
    // Turns the numeric id into its resource name for a readable message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
