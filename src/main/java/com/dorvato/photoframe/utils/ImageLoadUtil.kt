/*
 * Wraps Glide loading for the app's image views and bitmaps. The view functions start asynchronous
 * loads into an ImageView with the selector placeholder as placeholder and error image, and most
 * first use isDestroyed to skip finishing or destroyed activities. The bitmap functions block the
 * calling thread through submit().get() and return null on any exception, so they belong on a
 * background thread. Blur and rounded corners come from GlideBlurTransformation and
 * GlideRoundedCornersTransform.
 */
package com.dorvato.photoframe.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.logger.Logger
import com.dorvato.photoframe.R
import com.dorvato.photoframe.activity.BaseActivity
import java.util.concurrent.TimeUnit

object ImageLoadUtil {
    /**
     * Null returns true; contexts that are not an Activity, including wrappers around one, return
     * false.
     */
    fun isDestroyed(ctx: Context?): Boolean {
        if (ctx == null) return true
        if (ctx is Activity) {
            if (ctx.isFinishing || ctx.isDestroyed) return true
        }
        return false
    }
    fun showOriginImage(
        imageView: ImageView?,
        path: String?,
        placeHolder: Int = R.drawable.image_selector_placeholder
    ) {
        if (imageView == null) return
        val context = imageView.context ?: return
        if (isDestroyed(context)) return

        val options = RequestOptions()
            .placeholder(placeHolder)
            .error(placeHolder)

        Glide.with(context).load(path).apply(options).into(imageView)
    }

    /**
     * Has no destroyed check, so Glide.with receives the activity whatever its state.
     */
    fun showOriginImage(activity: BaseActivity, imageView: ImageView, path: String?) {
        val options = RequestOptions()
            .placeholder(R.drawable.image_selector_placeholder)
            .error(R.drawable.image_selector_placeholder)
        Glide.with(activity).load(path).apply(options).into(imageView)
    }

    fun showRoundCornerImg(imageView: ImageView?, path: Any?,  radius: Int) {
        // A null view gives a null context, which isDestroyed rejects, so nothing loads.
        showRoundCornerImg(imageView?.context, imageView, path, radius)
    }
    fun showRoundCornerImg(ctx: Context?, imageView: ImageView?, path: Any?,  radius: Int) {
        if (imageView == null) return
        if (isDestroyed(ctx)) return
        val options = RequestOptions()
            .placeholder(R.drawable.image_selector_placeholder)
            .error(R.drawable.image_selector_placeholder)
            .transform(GlideRoundedCornersTransform(radius.toFloat()))
        // ctx is non-null here because isDestroyed returned false, which it never does for null.
        Glide.with(ctx!!)
            .load(path)
            .apply(options)
            .into(imageView)
    }


    /**
     * No destroyed check; a blank path leaves the view's current image untouched.
     */
    fun showBlurImage(imageView: ImageView?, path: String?) {
        if (imageView == null) return
        if (path.isNullOrBlank()) return
        // The source is scaled to fit within 1080 by 1080 before centerCrop and a blur of strength
        // 90 are applied.
        val options = RequestOptions()
            .encodeQuality(80)
            .override(1080)
        Glide.with(imageView.context)
            .load(path)
            .centerCrop()
            .apply(options)
            .transform(GlideBlurTransformation(90))
            .into(imageView)
    }

    fun getBlurBitmap(context: Context, path: String?): Bitmap? {
        val options = RequestOptions()
            .encodeQuality(80)
            .override(1080)
        // Waits at most 10 seconds; a timeout or load failure is logged under the "frag" tag and
        // yields null.
        return try {
            Glide.with(context)
                .asBitmap()
                .load(path)
                .apply(options)
                .transform(GlideBlurTransformation(90))
                .submit()
                .get(10,TimeUnit.SECONDS)
        } catch (e: Exception) {
            Logger.t("frag").i("getBlurBmp--------->${e.message}")
            null
        }
    }

    /**
     * Waits without a timeout, and failures are swallowed without logging.
     */
    fun getOriginBitmap(context: Context, path: String?,placeHolder:Int?=null): Bitmap? {
        try {
            val builder =  Glide.with(context)
                .asBitmap()
                .load(path)
            if (placeHolder != null) {
                builder.placeholder(placeHolder)
            }

            return builder.submit()
                .get()
        } catch (e: Exception) {
        }
        return null
    }

    fun getCircleBitmap(context: Context, path: String?): Bitmap? {
        try {
            return Glide.with(context)
                .asBitmap()
                .circleCrop()
                .load(path)
                .submit()
                .get()
        } catch (e: Exception) {
        }
        return null
    }

    fun loadImage(imageView: ImageView, path: String?) {
        // Returns before any request, so a blank path keeps whatever the view already shows.
        if (path.isNullOrBlank()) return
        if (isDestroyed(imageView.context)) return

        val options = RequestOptions()
            .placeholder(R.drawable.image_selector_placeholder)
            .error(R.drawable.image_selector_placeholder)

        Glide.with(imageView.context).load(path).apply(options).into(imageView)
    }
}
