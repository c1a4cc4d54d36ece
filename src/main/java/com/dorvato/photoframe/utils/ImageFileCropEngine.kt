/*
 * Hands the picture selector's crop step to UCrop: onStartCrop builds a UCrop request from the
 * source, destination and data list, applies options derived from the constructor's circle flag
 * and target size, and launches the crop screen from the fragment's activity. UCrop receives an
 * image engine backed by Glide, which loads thumbnails by URL string and decodes bitmaps by Uri
 * through a callback. Options are rebuilt on every call from the immutable constructor values, so
 * one engine instance always crops the same way.
 */
package com.dorvato.photoframe.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

class ImageFileCropEngine(
    private val isCircleCrop: Boolean = false,
    private val cropWidth: Float = -1f,
    private val cropHeight: Float = -1f
) : CropFileEngine {

    /**
     * Fixed-size crop without the circle layer, for example (3f, 4f) gives a 3:4 frame.
     */
    constructor(cropWidth: Float, cropHeight: Float) : this(false, cropWidth, cropHeight)

    override fun onStartCrop(
        fragment: Fragment?,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        // Any null argument makes the call a silent no-op, so no crop screen opens and the caller
        // gets no result for requestCode.
        if (fragment == null || srcUri == null || destinationUri == null || dataSource == null) {
            return
        }

        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        uCrop.withOptions(initCropOptions(fragment.requireContext()))
        uCrop.setImageEngine(object : UCropImageEngine {
            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                // Skips the load when the context is, or directly wraps, a finishing or destroyed
                // activity.
                if (!assertValidRequest(context)) return
                Glide.with(context)
                    .load(url)
                    .override(180, 180)
                    .into(imageView)
            }

            override fun loadImage(
                context: Context,
                url: Uri,
                maxWidth: Int,
                maxHeight: Int,
                call: UCropImageEngine.OnCallbackListener<Bitmap>?
            ) {
                // Decodes at most maxWidth by maxHeight; a cleared or failed load reports null to
                // the listener, so the listener has to handle a null bitmap.
                Glide.with(context).asBitmap()
                    .load(url)
                    .override(maxWidth, maxHeight)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                             call?.onCall(null)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            call?.onCall(null)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            call?.onCall(resource)
                        }
                    })
            }
        })
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }

    private fun initCropOptions(context: Context): UCrop.Options {
        val options = UCrop.Options()
        
        options.setHideBottomControls(false)
        // Free-style cropping only when neither a circle nor a fixed size is requested
        options.setFreeStyleCropEnabled(!isCircleCrop && cropWidth <= 0f)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setCircleDimmedLayer(isCircleCrop)
        
        // Both sides must be positive; with the defaults of -1 no ratio is set and free-style
        // cropping is on, while cropWidth 5f with cropHeight -1f turns free-style off yet sets no
        // ratio.
        if (cropWidth > 0f && cropHeight > 0f) {
             options.withAspectRatio(cropWidth, cropHeight)
        }
        
        // Cropped files are written to the directory returned by FileUtil.getSandboxPath for this
        // context.
        options.setCropOutputPathDir(FileUtil.getSandboxPath(context))
        options.isCropDragSmoothToCenter(false)
        options.isForbidSkipMultipleCrop(false)
        options.setMaxScaleMultiplier(100f)
        
        return options
    }

    /**
     * Only one level of baseContext is checked; any other context, such as an application context,
     * is treated as valid.
     */
    private fun assertValidRequest(context: Context): Boolean {
        if (context is Activity) {
            return !isDestroy(context)
        } else if (context is ContextWrapper) {
            if (context.baseContext is Activity) {
                val activity = context.baseContext as Activity
                return !isDestroy(activity)
            }
        }
        return true
    }

    /**
     * A null activity counts as destroyed.
     */
    private fun isDestroy(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }
}
