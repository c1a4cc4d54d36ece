/*
 * Binds the activity_google_login layout, which exposes no child views, only its ConstraintLayout
 * root; bind therefore performs no lookups.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvato.photoframe.R;

public final class ActivityGoogleLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityGoogleLoginBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityGoogleLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds to the parent only when attachToRoot is true, which then needs
     * a non-null root.
     */
    public static ActivityGoogleLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.activity_google_login, root, false);
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    public static ActivityGoogleLoginBinding bind(View view) {
        // Without child lookups the only checks are this null test and the ConstraintLayout cast,
        // which throws ClassCastException for another root type.
        if (view == null) throw new NullPointerException("rootView");
        return new ActivityGoogleLoginBinding((ConstraintLayout) view);
    }
}
