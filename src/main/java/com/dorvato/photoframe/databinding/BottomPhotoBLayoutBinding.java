/*
 * Wraps the bottom_photo_b_layout resource, whose root is a LinearLayout, and exposes two
 * TextViews and one ImageView from it as final fields. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each child by ID and stops with a NullPointerException naming
 * the first ID it cannot find. A returned binding therefore has every field set.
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
 * Keeps the root private, so callers reach it only through getRoot, as the ViewBinding interface
 * expects.
 */
public final class BottomPhotoBLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView photoDeviceTv;

    @NonNull
    public final ImageView photoLogoIv;

    @NonNull
    public final TextView photoParamsTv;

    private BottomPhotoBLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView photoDeviceTv,
            @NonNull ImageView photoLogoIv,
            @NonNull TextView photoParamsTv
    ) {
        this.rootView = rootView;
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
    public static BottomPhotoBLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPhotoBLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToParent false even when attaching is wanted, so LayoutInflater
        // returns the layout's own root and not the parent; parent only supplies layout params
        // here, and addView attaches the child afterwards.
        View root = inflater.inflate(R.layout.bottom_photo_b_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPhotoBLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so breaking out keeps the ID that
        // failed; if photo_logo_iv is absent, the message names photo_logo_iv and photo_params_tv
        // is never searched.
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

            id = R.id.photo_params_tv;
            TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
            if (photoParamsTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, and that check
            // comes only after all three children were found.
            return new BottomPhotoBLayoutBinding((LinearLayout) rootView, photoDeviceTv, photoLogoIv,
                    photoParamsTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }
}
