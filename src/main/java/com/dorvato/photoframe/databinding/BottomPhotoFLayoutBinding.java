/*
 * Wraps the bottom_photo_f_layout resource, whose root is a LinearLayout, and exposes two
 * TextViews, a plain View and an ImageView as final fields. Callers inflate through either inflate
 * overload, which ends in bind, or call bind with a root they already have. bind looks up each
 * child by ID in a fixed order and throws a NullPointerException naming the first one missing. As
 * a result, a constructed binding never has a null field.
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

public final class BottomPhotoFLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView photoDeviceTv;

    /**
     * Typed as a plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View photoDotView;

    @NonNull
    public final ImageView photoLogoIv;

    @NonNull
    public final TextView photoParamsTv;

    private BottomPhotoFLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView photoDeviceTv,
            @NonNull View photoDotView,
            @NonNull ImageView photoLogoIv,
            @NonNull TextView photoParamsTv
    ) {
        this.rootView = rootView;
        this.photoDeviceTv = photoDeviceTv;
        this.photoDotView = photoDotView;
        this.photoLogoIv = photoLogoIv;
        this.photoParamsTv = photoParamsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPhotoFLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the returned root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPhotoFLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the inflater's result as the layout root that bind expects, and
        // addView does the attaching only when asked; when given, parent still supplies the layout
        // params.
        View root = inflater.inflate(R.layout.bottom_photo_f_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPhotoFLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup skip past the constructor, with id still holding
        // the ID that failed. If photo_dot_view is missing, photo_device_tv has already been
        // found, and the error names photo_dot_view.
        missingId: {
            id = R.id.photo_device_tv;
            TextView photoDeviceTv = ViewBindings.findChildViewById(rootView, id);
            if (photoDeviceTv == null) {
                break missingId;
            }

            id = R.id.photo_dot_view;
            View photoDotView = ViewBindings.findChildViewById(rootView, id);
            if (photoDotView == null) {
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

            // The root cast throws ClassCastException when the root is not a LinearLayout, which
            // is a different failure from a missing child.
            return new BottomPhotoFLayoutBinding((LinearLayout) rootView, photoDeviceTv, photoDotView,
                    photoLogoIv, photoParamsTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }
}
