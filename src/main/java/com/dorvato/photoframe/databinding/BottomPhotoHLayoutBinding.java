/*
 * Wraps the bottom_photo_h_layout resource, whose root is a LinearLayout, and exposes eleven found
 * children and the root as final fields. The children are ten TextViews, in photoData and
 * photoLabel pairs for aperture, exposure, focal and iso plus photoDeviceTv, an ImageView, and a
 * nested LinearLayout, photoParamsLayout. Both inflate overloads inflate the layout and pass the
 * root to bind, which callers may also call directly on an existing root. bind finds the children
 * by ID in order and throws a NullPointerException naming the first ID it misses. It then reuses
 * the cast root as photoRootLayout.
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

/**
 * All fields are final and are set once by the private constructor, which only bind calls, so a
 * binding stays tied to the single root it was built from.
 */
public final class BottomPhotoHLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView photoDataApertureTv;

    @NonNull
    public final TextView photoDataExposureTv;

    @NonNull
    public final TextView photoDataFocalTv;

    @NonNull
    public final TextView photoDataIsoTv;

    @NonNull
    public final TextView photoDeviceTv;

    @NonNull
    public final TextView photoLabelApertureTv;

    @NonNull
    public final TextView photoLabelExposureTv;

    @NonNull
    public final TextView photoLabelFocalTv;

    @NonNull
    public final TextView photoLabelIsoTv;

    @NonNull
    public final ImageView photoLogoIv;

    /**
     * Unlike photoRootLayout, this is a child found by ID; declaring it as LinearLayout means the
     * lookup's result is used as a LinearLayout without an explicit cast.
     */
    @NonNull
    public final LinearLayout photoParamsLayout;

    /**
     * The same object as rootView, because bind passes the cast root for both arguments, so it and
     * getRoot return the same view.
     */
    @NonNull
    public final LinearLayout photoRootLayout;

    private BottomPhotoHLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView photoDataApertureTv,
            @NonNull TextView photoDataExposureTv,
            @NonNull TextView photoDataFocalTv,
            @NonNull TextView photoDataIsoTv,
            @NonNull TextView photoDeviceTv,
            @NonNull TextView photoLabelApertureTv,
            @NonNull TextView photoLabelExposureTv,
            @NonNull TextView photoLabelFocalTv,
            @NonNull TextView photoLabelIsoTv,
            @NonNull ImageView photoLogoIv,
            @NonNull LinearLayout photoParamsLayout,
            @NonNull LinearLayout photoRootLayout
    ) {
        this.rootView = rootView;
        this.photoDataApertureTv = photoDataApertureTv;
        this.photoDataExposureTv = photoDataExposureTv;
        this.photoDataFocalTv = photoDataFocalTv;
        this.photoDataIsoTv = photoDataIsoTv;
        this.photoDeviceTv = photoDeviceTv;
        this.photoLabelApertureTv = photoLabelApertureTv;
        this.photoLabelExposureTv = photoLabelExposureTv;
        this.photoLabelFocalTv = photoLabelFocalTv;
        this.photoLabelIsoTv = photoLabelIsoTv;
        this.photoLogoIv = photoLogoIv;
        this.photoParamsLayout = photoParamsLayout;
        this.photoRootLayout = photoRootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPhotoHLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot into a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPhotoHLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach, so it returns the layout root and not parent;
        // attaching, when requested, happens through addView after inflation, and the root is then
        // bound the same way in both cases.
        View root = inflater.inflate(R.layout.bottom_photo_h_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPhotoHLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Eleven lookups run from photo_data_aperture_tv to photo_params_layout, and each writes
        // its ID into id first. The first null result breaks out and leaves that ID for the
        // message; with photo_data_iso_tv and photo_logo_iv both missing, the error names
        // photo_data_iso_tv, because photo_logo_iv is never reached.
        missingId: {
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

            id = R.id.photo_device_tv;
            TextView photoDeviceTv = ViewBindings.findChildViewById(rootView, id);
            if (photoDeviceTv == null) {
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

            id = R.id.photo_logo_iv;
            ImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (photoLogoIv == null) {
                break missingId;
            }

            // This is the only lookup in this class that expects a LinearLayout, so a view with
            // this ID of another type may fail with a ClassCastException instead of reaching the
            // null check.
            id = R.id.photo_params_layout;
            LinearLayout photoParamsLayout = ViewBindings.findChildViewById(rootView, id);
            if (photoParamsLayout == null) {
                break missingId;
            }

            // The root is not searched for by ID, because the child lookup looks below rootView;
            // the cast here throws ClassCastException if the root is not a LinearLayout.
            LinearLayout photoRootLayout = (LinearLayout) rootView;

            return new BottomPhotoHLayoutBinding((LinearLayout) rootView, photoDataApertureTv,
                    photoDataExposureTv, photoDataFocalTv, photoDataIsoTv, photoDeviceTv,
                    photoLabelApertureTv, photoLabelExposureTv, photoLabelFocalTv, photoLabelIsoTv,
                    photoLogoIv, photoParamsLayout, photoRootLayout);
        }
        // Reached only by a break, so id names the view last searched for, and getResourceName
        // turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }
}
