/*
 * Gives typed access to the views of the activity_common_web layout: a back image, a horizontal
 * progress bar, a title text and a web view. Both inflate overloads build the tree and pass it to
 * bind, which finds each child by id and either returns a fully populated binding or throws naming
 * the first id it could not find.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class ActivityCommonWebBinding implements ViewBinding {
    public final ImageView backIv;
    public final ProgressBar progressHorizontal;
    private final LinearLayout rootView;
    public final TextView titleTv;
    public final WebView webView;

    private ActivityCommonWebBinding(LinearLayout linearLayout, ImageView imageView, ProgressBar progressBar, TextView textView, WebView webView) {
        this.rootView = linearLayout;
        this.backIv = imageView;
        this.progressHorizontal = progressBar;
        this.titleTv = textView;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCommonWebBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach false, which still lets it shape the new view's
     * layout params; the view is then added by hand only when the flag is set, so a null parent
     * with the flag true fails in addView.
     */
    public static ActivityCommonWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_common_web, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityCommonWebBinding bind(View view) {
        // Updated before each lookup so the exception reports the first missing view; if back_iv
        // is present but progress_horizontal is not, the message names progress_horizontal.
        int id = R.id.back_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back_iv);
        if (imageView != null) {
            id = R.id.progress_horizontal;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_horizontal);
            if (progressBar != null) {
                id = R.id.title_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv);
                if (textView != null) {
                    id = R.id.web_view;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.web_view);
                    if (webView != null) {
                        // The root itself must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new ActivityCommonWebBinding((LinearLayout) view, imageView, progressBar, textView, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
