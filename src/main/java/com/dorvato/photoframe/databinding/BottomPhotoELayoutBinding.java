/*
 * Wraps the bottom_photo_e_layout resource, whose root is a LinearLayout, and exposes a plain
 * View, two TextViews and an ImageView as final fields. Both inflate overloads inflate the layout
 * and then call bind, and bind can also be given a root inflated elsewhere. bind looks the
 * children up in order and throws a NullPointerException naming the first ID it cannot find. Any
 * binding it returns has all four children set.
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

public final class BottomPhotoELayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView photoDeviceTv;

    @NonNull
    public final ImageView photoLogoIv;

    @NonNull
    public final TextView photoParamsTv;

    private BottomPhotoELayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull View dividerView,
            @NonNull TextView photoDeviceTv,
            @NonNull ImageView photoLogoIv,
            @NonNull TextView photoParamsTv
    ) {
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
    public static BottomPhotoELayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPhotoELayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation always uses attachToParent false, so the inflater returns this layout's root
        // and not parent. The caller's flag only decides whether addView runs afterwards.
        View root = inflater.inflate(R.layout.bottom_photo_e_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPhotoELayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break leaves id naming the view that was
        // missing; if divider_view is absent, the search stops at once and the message names
        // divider_view.
        missingId: {
            id = R.id.divider_view;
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
            ImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (photoLogoIv == null) {
                break missingId;
            }

            id = R.id.photo_params_tv;
            TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
            if (photoParamsTv == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException when the root is not a LinearLayout,
            // even though all the children were found.
            return new BottomPhotoELayoutBinding((LinearLayout) rootView, dividerView, photoDeviceTv,
                    photoLogoIv, photoParamsTv);
        }
        // The message is built with getResourceName, so it shows the name of the missing ID and
        // not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }
}
