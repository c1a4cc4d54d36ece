/*
 * Wraps the bottom_photo_c_layout resource, whose root is a LinearLayout, and exposes five
 * children as final fields: a plain View, three TextViews and an ImageView. Both inflate overloads
 * inflate the layout and hand the root to bind, and callers with an existing root call bind
 * directly. bind searches for the children in a fixed order and throws on the first one that is
 * missing. A constructed binding therefore never holds a null field.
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

public final class BottomPhotoCLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so callers get only base View methods here without casting.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView photoDateTv;

    @NonNull
    public final TextView photoDeviceTv;

    @NonNull
    public final ImageView photoLogoIv;

    @NonNull
    public final TextView photoParamsTv;

    private BottomPhotoCLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull View dividerView,
            @NonNull TextView photoDateTv,
            @NonNull TextView photoDeviceTv,
            @NonNull ImageView photoLogoIv,
            @NonNull TextView photoParamsTv
    ) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.photoDateTv = photoDateTv;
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
    public static BottomPhotoCLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root gets no layout params from a parent
        // and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPhotoCLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passes false to the inflater and calls addView itself, which keeps the returned object
        // the layout root in both cases, as bind needs; with a parent given, the inflater still
        // takes layout params from it.
        View root = inflater.inflate(R.layout.bottom_photo_c_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPhotoCLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor to the throw, and id
        // still holds the ID of the view that failed; if photo_date_tv is missing, divider_view
        // was already found and the message names photo_date_tv.
        missingId: {
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.photo_date_tv;
            TextView photoDateTv = ViewBindings.findChildViewById(rootView, id);
            if (photoDateTv == null) {
                break missingId;
            }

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

            // Only the root is cast, and a root that is not a LinearLayout throws
            // ClassCastException here instead of the NullPointerException below.
            return new BottomPhotoCLayoutBinding((LinearLayout) rootView, dividerView, photoDateTv,
                    photoDeviceTv, photoLogoIv, photoParamsTv);
        }
        // getResourceName turns the numeric ID into its resource name, so the message names the
        // missing view and not a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }
}
