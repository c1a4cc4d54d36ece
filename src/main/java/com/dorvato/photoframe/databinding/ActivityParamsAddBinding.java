/*
 * Binds the activity_params_add layout, exposing twenty-five descendant views of its LinearLayout
 * root: nine LinearLayouts, eleven TextViews, four ImageViews and one RoundedImageView. Control
 * runs from either inflate overload to bind, which looks each id up in a fixed order and passes
 * all of them to the private constructor in one call. An absent id stops the lookups at once and
 * raises an exception naming it, so no partially filled instance is ever built.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvato.photoframe.R;

/**
 * bind searches only below the root it is given, so back_iv and title_tv, which the other bindings
 * in this package also look up, cannot pick up views belonging to another layout.
 */
public final class ActivityParamsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Most entries come as a LinearLayout plus a TextView with the same name stem, such as
   * paramsCameraApertureLayout and paramsCameraApertureTv; the binding only records both
   * references, and any nesting between them is decided by the layout.
   */
  @NonNull
  public final LinearLayout paramsCameraApertureLayout;

  @NonNull
  public final TextView paramsCameraApertureTv;

  @NonNull
  public final LinearLayout paramsCameraExposureLayout;

  @NonNull
  public final TextView paramsCameraExposureTv;

  @NonNull
  public final LinearLayout paramsCameraFocalLayout;

  @NonNull
  public final TextView paramsCameraFocalTv;

  @NonNull
  public final LinearLayout paramsCameraIsoLayout;

  @NonNull
  public final TextView paramsCameraIsoTv;

  @NonNull
  public final LinearLayout paramsCameraNameLayout;

  @NonNull
  public final TextView paramsCameraNameTv;

  @NonNull
  public final ImageView paramsHeaderDeleteIv;

  @NonNull
  public final LinearLayout paramsLatLayout;

  @NonNull
  public final TextView paramsLatTv;

  @NonNull
  public final ImageView paramsLogoDeleteIv;

  @NonNull
  public final ImageView paramsLogoIv;

  @NonNull
  public final LinearLayout paramsLonLayout;

  @NonNull
  public final TextView paramsLonTv;

  @NonNull
  public final LinearLayout paramsTitleLayout;

  /**
   * paramsTitleTv (id params_title_tv) and titleTv (id title_tv) are separate views; both are
   * TextViews, so mixing them up compiles without error.
   */
  @NonNull
  public final TextView paramsTitleTv;

  /**
   * Declared as RoundedImageView, so bind requires the view under params_user_header_iv to be that
   * class or a subclass; a plain ImageView there fails the cast on assignment.
   */
  @NonNull
  public final RoundedImageView paramsUserHeaderIv;

  @NonNull
  public final LinearLayout paramsUserNameLayout;

  @NonNull
  public final TextView paramsUserNameTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes all twenty-six references positionally, root first; many neighbouring parameters share a
   * type, so the order here and in bind's call must be kept aligned by hand.
   */
  private ActivityParamsAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout paramsCameraApertureLayout, @NonNull TextView paramsCameraApertureTv,
      @NonNull LinearLayout paramsCameraExposureLayout, @NonNull TextView paramsCameraExposureTv,
      @NonNull LinearLayout paramsCameraFocalLayout, @NonNull TextView paramsCameraFocalTv,
      @NonNull LinearLayout paramsCameraIsoLayout, @NonNull TextView paramsCameraIsoTv,
      @NonNull LinearLayout paramsCameraNameLayout, @NonNull TextView paramsCameraNameTv,
      @NonNull ImageView paramsHeaderDeleteIv, @NonNull LinearLayout paramsLatLayout,
      @NonNull TextView paramsLatTv, @NonNull ImageView paramsLogoDeleteIv,
      @NonNull ImageView paramsLogoIv, @NonNull LinearLayout paramsLonLayout,
      @NonNull TextView paramsLonTv, @NonNull LinearLayout paramsTitleLayout,
      @NonNull TextView paramsTitleTv, @NonNull RoundedImageView paramsUserHeaderIv,
      @NonNull LinearLayout paramsUserNameLayout, @NonNull TextView paramsUserNameTv,
      @NonNull TextView saveTv, @NonNull TextView titleTv) {
    // Every field is final and assigned once here; the object holds references to the live views,
    // so changes made through a field show on screen.
    this.rootView = rootView;
    this.backIv = backIv;
    this.paramsCameraApertureLayout = paramsCameraApertureLayout;
    this.paramsCameraApertureTv = paramsCameraApertureTv;
    this.paramsCameraExposureLayout = paramsCameraExposureLayout;
    this.paramsCameraExposureTv = paramsCameraExposureTv;
    this.paramsCameraFocalLayout = paramsCameraFocalLayout;
    this.paramsCameraFocalTv = paramsCameraFocalTv;
    this.paramsCameraIsoLayout = paramsCameraIsoLayout;
    this.paramsCameraIsoTv = paramsCameraIsoTv;
    this.paramsCameraNameLayout = paramsCameraNameLayout;
    this.paramsCameraNameTv = paramsCameraNameTv;
    this.paramsHeaderDeleteIv = paramsHeaderDeleteIv;
    this.paramsLatLayout = paramsLatLayout;
    this.paramsLatTv = paramsLatTv;
    this.paramsLogoDeleteIv = paramsLogoDeleteIv;
    this.paramsLogoIv = paramsLogoIv;
    this.paramsLonLayout = paramsLonLayout;
    this.paramsLonTv = paramsLonTv;
    this.paramsTitleLayout = paramsTitleLayout;
    this.paramsTitleTv = paramsTitleTv;
    this.paramsUserHeaderIv = paramsUserHeaderIv;
    this.paramsUserNameLayout = paramsUserNameLayout;
    this.paramsUserNameTv = paramsUserNameTv;
    this.saveTv = saveTv;
    this.titleTv = titleTv;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored; the narrowed return type lets callers
   * use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParamsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParamsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams; attaching happens separately below so
    // the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_params_add, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParamsAddBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set
    // to the failing id; lookups follow alphabetical id order, back_iv through title_tv, so the
    // first absent id in that order is the one reported.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.params_camera_aperture_layout;
      LinearLayout paramsCameraApertureLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraApertureLayout == null) {
        break missingId;
      }

      id = R.id.params_camera_aperture_tv;
      TextView paramsCameraApertureTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraApertureTv == null) {
        break missingId;
      }

      id = R.id.params_camera_exposure_layout;
      LinearLayout paramsCameraExposureLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraExposureLayout == null) {
        break missingId;
      }

      id = R.id.params_camera_exposure_tv;
      TextView paramsCameraExposureTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraExposureTv == null) {
        break missingId;
      }

      id = R.id.params_camera_focal_layout;
      LinearLayout paramsCameraFocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraFocalLayout == null) {
        break missingId;
      }

      id = R.id.params_camera_focal_tv;
      TextView paramsCameraFocalTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraFocalTv == null) {
        break missingId;
      }

      id = R.id.params_camera_iso_layout;
      LinearLayout paramsCameraIsoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraIsoLayout == null) {
        break missingId;
      }

      id = R.id.params_camera_iso_tv;
      TextView paramsCameraIsoTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraIsoTv == null) {
        break missingId;
      }

      id = R.id.params_camera_name_layout;
      LinearLayout paramsCameraNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraNameLayout == null) {
        break missingId;
      }

      id = R.id.params_camera_name_tv;
      TextView paramsCameraNameTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraNameTv == null) {
        break missingId;
      }

      id = R.id.params_header_delete_iv;
      ImageView paramsHeaderDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (paramsHeaderDeleteIv == null) {
        break missingId;
      }

      id = R.id.params_lat_layout;
      LinearLayout paramsLatLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsLatLayout == null) {
        break missingId;
      }

      id = R.id.params_lat_tv;
      TextView paramsLatTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsLatTv == null) {
        break missingId;
      }

      id = R.id.params_logo_delete_iv;
      ImageView paramsLogoDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (paramsLogoDeleteIv == null) {
        break missingId;
      }

      id = R.id.params_logo_iv;
      ImageView paramsLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (paramsLogoIv == null) {
        break missingId;
      }

      id = R.id.params_lon_layout;
      LinearLayout paramsLonLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsLonLayout == null) {
        break missingId;
      }

      id = R.id.params_lon_tv;
      TextView paramsLonTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsLonTv == null) {
        break missingId;
      }

      id = R.id.params_title_layout;
      LinearLayout paramsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsTitleLayout == null) {
        break missingId;
      }

      id = R.id.params_title_tv;
      TextView paramsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsTitleTv == null) {
        break missingId;
      }

      id = R.id.params_user_header_iv;
      RoundedImageView paramsUserHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (paramsUserHeaderIv == null) {
        break missingId;
      }

      id = R.id.params_user_name_layout;
      LinearLayout paramsUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsUserNameLayout == null) {
        break missingId;
      }

      id = R.id.params_user_name_tv;
      TextView paramsUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsUserNameTv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // title_tv is checked last, so a layout that has every other id but lacks this one still
      // fails, after twenty-four successful lookups.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; since paramsLatTv and
      // paramsLonTv, for example, are both TextView, swapping them would compile and silently bind
      // each field to the other view.
      return new ActivityParamsAddBinding((LinearLayout) rootView, backIv,
          paramsCameraApertureLayout, paramsCameraApertureTv, paramsCameraExposureLayout,
          paramsCameraExposureTv, paramsCameraFocalLayout, paramsCameraFocalTv,
          paramsCameraIsoLayout, paramsCameraIsoTv, paramsCameraNameLayout, paramsCameraNameTv,
          paramsHeaderDeleteIv, paramsLatLayout, paramsLatTv, paramsLogoDeleteIv, paramsLogoIv,
          paramsLonLayout, paramsLonTv, paramsTitleLayout, paramsTitleTv, paramsUserHeaderIv,
          paramsUserNameLayout, paramsUserNameTv, saveTv, titleTv);
    }
    // Example: if the first twenty ids resolve but params_user_header_iv does not, id equals
    // R.id.params_user_header_iv here and the NullPointerException message is the prefix plus that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
