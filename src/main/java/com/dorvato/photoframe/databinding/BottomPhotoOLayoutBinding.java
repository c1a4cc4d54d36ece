/*
 * Holds typed references to the children of layout bottom_photo_o_layout. The inflate overloads
 * create the view tree and hand it to bind. bind checks, in declaration order, that every required
 * child id is present, and builds the holder only if all of them are found. Unlike the M and N
 * bindings, there is no ImageView: the holder covers two LinearLayouts and eight TextViews, plus
 * the root exposed both through getRoot() and as photoRootLayout.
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

/**
 * Every public field is final and non-null once bind succeeds; photoRootLayout is the same object
 * as rootView.
 */
public final class BottomPhotoOLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout photoApertureLayout;

  @NonNull
  public final TextView photoDataApertureTv;

  @NonNull
  public final TextView photoDataExposureTv;

  @NonNull
  public final TextView photoDataFocalTv;

  @NonNull
  public final TextView photoDataIsoTv;

  @NonNull
  public final LinearLayout photoIsoLayout;

  @NonNull
  public final TextView photoLabelApertureTv;

  @NonNull
  public final TextView photoLabelExposureTv;

  @NonNull
  public final TextView photoLabelFocalTv;

  @NonNull
  public final TextView photoLabelIsoTv;

  /**
   * Assigned the root view itself in bind, so it is never looked up and never missing.
   */
  @NonNull
  public final LinearLayout photoRootLayout;

  /**
   * Private; bind is the only path here, and it supplies views that were all found.
   */
  private BottomPhotoOLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout photoApertureLayout, @NonNull TextView photoDataApertureTv,
      @NonNull TextView photoDataExposureTv, @NonNull TextView photoDataFocalTv,
      @NonNull TextView photoDataIsoTv, @NonNull LinearLayout photoIsoLayout,
      @NonNull TextView photoLabelApertureTv, @NonNull TextView photoLabelExposureTv,
      @NonNull TextView photoLabelFocalTv, @NonNull TextView photoLabelIsoTv,
      @NonNull LinearLayout photoRootLayout) {
    this.rootView = rootView;
    this.photoApertureLayout = photoApertureLayout;
    this.photoDataApertureTv = photoDataApertureTv;
    this.photoDataExposureTv = photoDataExposureTv;
    this.photoDataFocalTv = photoDataFocalTv;
    this.photoDataIsoTv = photoDataIsoTv;
    this.photoIsoLayout = photoIsoLayout;
    this.photoLabelApertureTv = photoLabelApertureTv;
    this.photoLabelExposureTv = photoLabelExposureTv;
    this.photoLabelFocalTv = photoLabelFocalTv;
    this.photoLabelIsoTv = photoLabelIsoTv;
    this.photoRootLayout = photoRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_* attributes produce no LayoutParams and the
   * view is left detached.
   */
  @NonNull
  public static BottomPhotoOLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPhotoOLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent is used only to build LayoutParams.
    // With attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.bottom_photo_o_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing ten required child ids; the cast is applied only
   * after every lookup has passed.
   */
  @NonNull
  public static BottomPhotoOLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.photo_aperture_layout;
      LinearLayout photoApertureLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoApertureLayout == null) {
        break missingId;
      }

      id = R.id.photo_data_aperture_tv;
      TextView photoDataApertureTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDataApertureTv == null) {
        break missingId;
      }

      id = R.id.photo_data_exposure_tv;
      TextView photoDataExposureTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDataExposureTv == null) {
        break missingId;
      }

      id = R.id.photo_data_focal_tv;
      TextView photoDataFocalTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDataFocalTv == null) {
        break missingId;
      }

      id = R.id.photo_data_iso_tv;
      TextView photoDataIsoTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDataIsoTv == null) {
        break missingId;
      }

      id = R.id.photo_iso_layout;
      LinearLayout photoIsoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoIsoLayout == null) {
        break missingId;
      }

      id = R.id.photo_label_aperture_tv;
      TextView photoLabelApertureTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLabelApertureTv == null) {
        break missingId;
      }

      id = R.id.photo_label_exposure_tv;
      TextView photoLabelExposureTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLabelExposureTv == null) {
        break missingId;
      }

      id = R.id.photo_label_focal_tv;
      TextView photoLabelFocalTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLabelFocalTv == null) {
        break missingId;
      }

      id = R.id.photo_label_iso_tv;
      TextView photoLabelIsoTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLabelIsoTv == null) {
        break missingId;
      }

      // Taken from the root directly, so this field adds no lookup that could fail.
      LinearLayout photoRootLayout = (LinearLayout) rootView;

      return new BottomPhotoOLayoutBinding((LinearLayout) rootView, photoApertureLayout,
          photoDataApertureTv, photoDataExposureTv, photoDataFocalTv, photoDataIsoTv,
          photoIsoLayout, photoLabelApertureTv, photoLabelExposureTv, photoLabelFocalTv,
          photoLabelIsoTv, photoRootLayout);
    }
    // Reached only by break, with id holding the first absent child in declaration order. For
    // instance, a missing photo_label_iso_tv gives a message whose resource name ends in
    // id/photo_label_iso_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
