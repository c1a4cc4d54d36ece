/*
 * Gives typed fields for the activity_frame_deal screen, whose FrameLayout root holds a view
 * pager, a mask view, a batch check box, a horizontal bottom bar, two FrameLayout areas and ten
 * text views including the title, plus back and save images. inflate builds the tree and hands it
 * to bind, which resolves all eighteen children by id in a fixed order, nesting each check inside
 * the last. Only when every lookup succeeds is the constructor called, so no field of a returned
 * binding is null; any gap ends in an exception naming the first missing id.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvato.photoframe.R;

public final class ActivityFrameDealBinding implements ViewBinding {
    public final ImageView backIv;
    public final CheckBox dealBatchCb;
    public final HorizontalScrollView dealBottomScrollView;
    public final TextView dealColorTv;
    public final FrameLayout dealContentLayout;
    public final TextView dealCropTv;
    public final TextView dealCustomTv;
    public final TextView dealDeviceTv;
    public final TextView dealFontTv;
    public final FrameLayout dealFuncLayout;
    public final TextView dealHeaderTv;
    public final TextView dealHeightTv;
    public final TextView dealModelTv;
    public final TextView dealWidthTv;
    public final ViewPager2 pagerFrame;
    /**
     * Typed as a plain View, so bind takes it without any cast and any widget class with this id
     * is accepted.
     */
    public final View pagerMask;
    /**
     * getRoot returns this as a FrameLayout, the type bind casts the given view to.
     */
    private final FrameLayout rootView;
    public final ImageView saveIv;
    public final TextView titleTv;

    /**
     * Nineteen parameters in the order of the field list, with the root first; the ten TextViews
     * and three FrameLayouts are distinguished only by position, so reordering arguments in bind
     * would swap fields rather than fail to compile. For example textView6 must be the header text
     * and textView10 the title.
     */
    private ActivityFrameDealBinding(FrameLayout frameLayout, ImageView imageView, CheckBox checkBox, HorizontalScrollView horizontalScrollView, TextView textView, FrameLayout frameLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, FrameLayout frameLayout3, TextView textView6, TextView textView7, TextView textView8, TextView textView9, ViewPager2 viewPager2, View view, ImageView imageView2, TextView textView10) {
        this.rootView = frameLayout;
        this.backIv = imageView;
        this.dealBatchCb = checkBox;
        this.dealBottomScrollView = horizontalScrollView;
        this.dealColorTv = textView;
        this.dealContentLayout = frameLayout2;
        this.dealCropTv = textView2;
        this.dealCustomTv = textView3;
        this.dealDeviceTv = textView4;
        this.dealFontTv = textView5;
        this.dealFuncLayout = frameLayout3;
        this.dealHeaderTv = textView6;
        this.dealHeightTv = textView7;
        this.dealModelTv = textView8;
        this.dealWidthTv = textView9;
        this.pagerFrame = viewPager2;
        this.pagerMask = view;
        this.saveIv = imageView2;
        this.titleTv = textView10;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFrameDealBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, leaving the view detached for the caller to
        // place.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is supplied to the inflater but attach stays false, so the parent only informs
     * layout params; addView happens here when the flag is true, and a null parent in that case
     * throws.
     */
    public static ActivityFrameDealBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_frame_deal, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityFrameDealBinding bind(View view) {
        // Holds the id of the lookup in progress and is rewritten before each one; because the
        // checks nest, the first null skips every later lookup and leaves this value pointing at
        // that view. With deal_font_tv absent, the eight earlier lookups succeed, id becomes
        // deal_font_tv, and the message names it.
        int id = R.id.back_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back_iv);
        if (imageView != null) {
            id = R.id.deal_batch_cb;
            // Each found view is cast to its expected widget class; a child with the right id but
            // a different class throws ClassCastException here rather than the missing-view error.
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.deal_batch_cb);
            if (checkBox != null) {
                id = R.id.deal_bottom_scroll_view;
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.deal_bottom_scroll_view);
                if (horizontalScrollView != null) {
                    id = R.id.deal_color_tv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.deal_color_tv);
                    if (textView != null) {
                        id = R.id.deal_content_layout;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.deal_content_layout);
                        if (frameLayout != null) {
                            id = R.id.deal_crop_tv;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.deal_crop_tv);
                            if (textView2 != null) {
                                id = R.id.deal_custom_tv;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.deal_custom_tv);
                                if (textView3 != null) {
                                    id = R.id.deal_device_tv;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.deal_device_tv);
                                    if (textView4 != null) {
                                        id = R.id.deal_font_tv;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.deal_font_tv);
                                        if (textView5 != null) {
                                            id = R.id.deal_func_layout;
                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.deal_func_layout);
                                            if (frameLayout2 != null) {
                                                id = R.id.deal_header_tv;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.deal_header_tv);
                                                if (textView6 != null) {
                                                    id = R.id.deal_height_tv;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.deal_height_tv);
                                                    if (textView7 != null) {
                                                        id = R.id.deal_model_tv;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.deal_model_tv);
                                                        if (textView8 != null) {
                                                            id = R.id.deal_width_tv;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.deal_width_tv);
                                                            if (textView9 != null) {
                                                                id = R.id.pager_frame;
                                                                // pager_frame is cast to the androidx ViewPager2, so
                                                                // the layout must declare that class for the cast to
                                                                // succeed.
                                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager_frame);
                                                                if (viewPager2 != null) {
                                                                    id = R.id.pager_mask;
                                                                    // No cast: the mask is kept as whatever View the
                                                                    // layout provides.
                                                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.pager_mask);
                                                                    if (findChildViewById != null) {
                                                                        id = R.id.save_iv;
                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.save_iv);
                                                                        if (imageView2 != null) {
                                                                            id = R.id.title_tv;
                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv);
                                                                            if (textView10 != null) {
                                                                                // Argument order mirrors the constructor's parameter
                                                                                // list; the given view becomes the FrameLayout root,
                                                                                // so binding a tree with another root type throws
                                                                                // ClassCastException.
                                                                                return new ActivityFrameDealBinding((FrameLayout) view, imageView, checkBox, horizontalScrollView, textView, frameLayout, textView2, textView3, textView4, textView5, frameLayout2, textView6, textView7, textView8, textView9, viewPager2, findChildViewById, imageView2, textView10);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its full resource name for the message; this
        // line is reached only through a failed lookup, never after a successful construction.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
