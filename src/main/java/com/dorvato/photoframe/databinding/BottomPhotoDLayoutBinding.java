/*
 * Wraps the bottom_photo_d_layout resource, whose root is a LinearLayout, and exposes ten
 * TextViews, an ImageView and the root itself as final fields. The TextViews come in photoData and
 * photoLabel pairs for aperture, exposure, focal and iso, plus photoDeviceTv. Callers go through
 * inflate, which inflates the layout and calls bind, or call bind with a root they already have.
 * bind finds each child by ID and throws a NullPointerException naming the first ID it misses. The
 * root is taken by cast instead of a lookup, so photoRootLayout and getRoot return the same
 * object.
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
 * binding always reflects the root it was built from.
 */
public final class BottomPhotoDLayoutBinding implements ViewBinding {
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
     * Refers to the same object as rootView, because bind passes the cast root for both arguments;
     * it gives public access to what getRoot also returns.
     */
    @NonNull
    public final LinearLayout photoRootLayout;

    private BottomPhotoDLayoutBinding(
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
        this.photoRootLayout = photoRootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPhotoDLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the binding detached, with no parent, so a caller that uses this form must add
        // getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPhotoDLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches the view itself, so it returns the layout root for bind;
        // when attachToParent is true, the root is added to parent by addView only after
        // inflation.
        View root = inflater.inflate(R.layout.bottom_photo_d_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPhotoDLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The ten lookups run in order from photo_data_aperture_tv to photo_logo_iv, and each
        // stores its ID in id first. A null result breaks to the throw with that ID, and later
        // lookups are skipped; for example, a layout without photo_label_focal_tv fails on that ID
        // even when photo_label_iso_tv is also absent.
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

            // photo_root_layout is not searched for, because the child lookup looks below rootView
            // and would not return the root; the root is cast directly instead and will throw
            // ClassCastException if it is not a LinearLayout.
            LinearLayout photoRootLayout = (LinearLayout) rootView;

            // The same cast root is passed both as rootView and as photoRootLayout.
            return new BottomPhotoDLayoutBinding((LinearLayout) rootView, photoDataApertureTv,
                    photoDataExposureTv, photoDataFocalTv, photoDataIsoTv, photoDeviceTv,
                    photoLabelApertureTv, photoLabelExposureTv, photoLabelFocalTv, photoLabelIsoTv,
                    photoLogoIv, photoRootLayout);
        }
        // Reached only through a break, so id always holds the ID of the view just searched for,
        // and getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }
}
