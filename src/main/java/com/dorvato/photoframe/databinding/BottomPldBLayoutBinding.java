/*
 * Exposes the children of layout bottom_pld_b_layout: two plain divider Views, four ImageViews,
 * and five TextViews. inflate creates the tree and bind finds each child by id in declaration
 * order. bind builds the holder only when all eleven are present, otherwise it throws and names
 * the first missing id. Unlike the bottom_photo bindings, the root LinearLayout is reachable only
 * through getRoot().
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

public final class BottomPldBLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so type-specific calls on the dividers need a cast by the caller.
   */
  @NonNull
  public final View dividerLowerView;

  @NonNull
  public final View dividerUpperView;

  @NonNull
  public final ImageView dotApertureView;

  @NonNull
  public final ImageView dotExposureView;

  @NonNull
  public final ImageView dotFocalView;

  @NonNull
  public final ImageView dotIsoView;

  @NonNull
  public final TextView paramsApertureTv;

  @NonNull
  public final TextView paramsExposureTv;

  @NonNull
  public final TextView paramsFocalTv;

  @NonNull
  public final TextView paramsIsoTv;

  @NonNull
  public final TextView photoNameTv;

  /**
   * Private, so every instance comes from bind with all eleven views already checked.
   */
  private BottomPldBLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLowerView, @NonNull View dividerUpperView,
      @NonNull ImageView dotApertureView, @NonNull ImageView dotExposureView,
      @NonNull ImageView dotFocalView, @NonNull ImageView dotIsoView,
      @NonNull TextView paramsApertureTv, @NonNull TextView paramsExposureTv,
      @NonNull TextView paramsFocalTv, @NonNull TextView paramsIsoTv,
      @NonNull TextView photoNameTv) {
    this.rootView = rootView;
    this.dividerLowerView = dividerLowerView;
    this.dividerUpperView = dividerUpperView;
    this.dotApertureView = dotApertureView;
    this.dotExposureView = dotExposureView;
    this.dotFocalView = dotFocalView;
    this.dotIsoView = dotIsoView;
    this.paramsApertureTv = paramsApertureTv;
    this.paramsExposureTv = paramsExposureTv;
    this.paramsFocalTv = paramsFocalTv;
    this.paramsIsoTv = paramsIsoTv;
    this.photoNameTv = photoNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes yield no LayoutParams and the root stays
   * unattached.
   */
  @NonNull
  public static BottomPldBLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPldBLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment in the explicit addView below, while a non-null parent still
    // shapes the LayoutParams. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.bottom_pld_b_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all eleven ids. The cast happens only in the
   * constructor call, after every lookup, so a missing child is reported first.
   */
  @NonNull
  public static BottomPldBLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider_lower_view;
      View dividerLowerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerLowerView == null) {
        break missingId;
      }

      id = R.id.divider_upper_view;
      View dividerUpperView = ViewBindings.findChildViewById(rootView, id);
      if (dividerUpperView == null) {
        break missingId;
      }

      id = R.id.dot_aperture_view;
      ImageView dotApertureView = ViewBindings.findChildViewById(rootView, id);
      if (dotApertureView == null) {
        break missingId;
      }

      id = R.id.dot_exposure_view;
      ImageView dotExposureView = ViewBindings.findChildViewById(rootView, id);
      if (dotExposureView == null) {
        break missingId;
      }

      id = R.id.dot_focal_view;
      ImageView dotFocalView = ViewBindings.findChildViewById(rootView, id);
      if (dotFocalView == null) {
        break missingId;
      }

      id = R.id.dot_iso_view;
      ImageView dotIsoView = ViewBindings.findChildViewById(rootView, id);
      if (dotIsoView == null) {
        break missingId;
      }

      id = R.id.params_aperture_tv;
      TextView paramsApertureTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsApertureTv == null) {
        break missingId;
      }

      id = R.id.params_exposure_tv;
      TextView paramsExposureTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsExposureTv == null) {
        break missingId;
      }

      id = R.id.params_focal_tv;
      TextView paramsFocalTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsFocalTv == null) {
        break missingId;
      }

      id = R.id.params_iso_tv;
      TextView paramsIsoTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsIsoTv == null) {
        break missingId;
      }

      id = R.id.photo_name_tv;
      TextView photoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (photoNameTv == null) {
        break missingId;
      }

      return new BottomPldBLayoutBinding((LinearLayout) rootView, dividerLowerView,
          dividerUpperView, dotApertureView, dotExposureView, dotFocalView, dotIsoView,
          paramsApertureTv, paramsExposureTv, paramsFocalTv, paramsIsoTv, photoNameTv);
    }
    // Only a break reaches this point, and id then names the earliest failed lookup. If
    // dot_focal_view and photo_name_tv are both absent, the message cites dot_focal_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers must catch NullPointerException to handle a layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
