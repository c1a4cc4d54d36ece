/*
 * Holds typed references into the activity_film_frame_deal layout: back and save images, a
 * FrameLayout container and a title text, under a LinearLayout root. bind checks the four children
 * one after another and throws with the name of the first missing id, so a returned binding never
 * holds a null field.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class ActivityFilmFrameDealBinding implements ViewBinding {
    public final ImageView backIv;
    public final FrameLayout container;
    private final LinearLayout rootView;
    public final ImageView saveIv;
    public final TextView titleTv;

    /**
     * The two ImageView parameters are told apart only by position: the first becomes backIv, the
     * second saveIv.
     */
    private ActivityFilmFrameDealBinding(LinearLayout linearLayout, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, TextView textView) {
        this.rootView = linearLayout;
        this.backIv = imageView;
        this.container = frameLayout;
        this.saveIv = imageView2;
        this.titleTv = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFilmFrameDealBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attach is never handed to the inflater; the view is added to the parent here instead, which
     * requires a non-null parent when the flag is true.
     */
    public static ActivityFilmFrameDealBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_film_frame_deal, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityFilmFrameDealBinding bind(View view) {
        // Set before every lookup; with back_iv and container present but save_iv absent, the
        // nested checks stop there and the message names save_iv.
        int id = R.id.back_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back_iv);
        if (imageView != null) {
            id = R.id.container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container);
            if (frameLayout != null) {
                id = R.id.save_iv;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.save_iv);
                if (imageView2 != null) {
                    id = R.id.title_tv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv);
                    if (textView != null) {
                        // Casting the root to LinearLayout means a different root type throws
                        // ClassCastException.
                        return new ActivityFilmFrameDealBinding((LinearLayout) view, imageView, frameLayout, imageView2, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
