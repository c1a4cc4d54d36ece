/*
 * Binds the activity_custom_params layout, exposing an add text, a back image, a recycler view, a
 * swipe-to-refresh container and a title text. Inflation and binding follow one path: inflate
 * builds the views, and bind locates the five children by id in declaration order and constructs
 * the binding only when none is absent.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class ActivityCustomParamsBinding implements ViewBinding {
    public final TextView addTv;
    public final ImageView backIv;
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshView;
    public final TextView titleTv;

    /**
     * Argument order must match the field assignments below; the two TextView parameters differ
     * only by position, the first being add_tv and the second title_tv.
     */
    private ActivityCustomParamsBinding(LinearLayout linearLayout, TextView textView, ImageView imageView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView2) {
        this.rootView = linearLayout;
        this.addTv = textView;
        this.backIv = imageView;
        this.recyclerView = recyclerView;
        this.refreshView = swipeRefreshLayout;
        this.titleTv = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCustomParamsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated detached, then appended to the parent only when the flag is set; the parent must be
     * non-null in that case.
     */
    public static ActivityCustomParamsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_custom_params, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityCustomParamsBinding bind(View view) {
        // Tracks the id being searched; the lookups nest, so the first null ends the chain and
        // this value names it in the exception, e.g. a layout lacking refreshView reports it even
        // though title_tv was never checked.
        int id = R.id.add_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.add_tv);
        if (textView != null) {
            id = R.id.back_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back_iv);
            if (imageView != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.refreshView;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshView);
                    if (swipeRefreshLayout != null) {
                        id = R.id.title_tv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv);
                        if (textView2 != null) {
                            // The root passed in is cast to LinearLayout, so binding a view of any
                            // other type throws ClassCastException instead of the missing-view
                            // error.
                            return new ActivityCustomParamsBinding((LinearLayout) view, textView, imageView, recyclerView, swipeRefreshLayout, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
