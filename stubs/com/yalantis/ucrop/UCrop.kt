// Stand-in for the uCrop fork's UCrop (com.yalantis.ucrop, PictureSelector's fork; not served by
// any registry here): starts UCropActivity for one image (or each of several, dataSource) and
// returns the result the way PictureSelector reads it.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

class UCrop private constructor(
    private val sourceUri: Uri,
    private val destinationUri: Uri,
    private val dataSource: ArrayList<String>
) {
    private val extras = Bundle()

    fun withOptions(options: Options): UCrop {
        extras.putAll(options.bundle)
        return this
    }

    /** The crop screen decodes the image itself, so the engine is not needed here. */
    fun setImageEngine(engine: UCropImageEngine) {}

    /** Opens the crop screen; its result comes back to [fragment] under [requestCode]. */
    fun start(activity: Activity, fragment: Fragment, requestCode: Int) {
        val intent = Intent(activity, UCropActivity::class.java)
            .putExtras(extras)
            .putExtra(EXTRA_INPUT_URI, sourceUri)
            .putExtra(EXTRA_OUTPUT_URI, destinationUri)
            .putStringArrayListExtra(EXTRA_DATA_SOURCE, dataSource)
        fragment.startActivityForResult(intent, requestCode)
    }

    class Options {
        internal val bundle = Bundle()

        /** The crop screen here has no bottom controls to hide. */
        fun setHideBottomControls(hide: Boolean) {}

        /** The crop frame here keeps its ratio; the image is moved and zoomed under it instead. */
        fun setFreeStyleCropEnabled(enable: Boolean) {}

        fun setShowCropFrame(show: Boolean) = bundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show)

        fun setShowCropGrid(show: Boolean) = bundle.putBoolean(EXTRA_SHOW_CROP_GRID, show)

        fun setCircleDimmedLayer(isCircle: Boolean) = bundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, isCircle)

        /** Crop frame width : height; without it the frame takes the image's own ratio. */
        fun withAspectRatio(x: Float, y: Float) {
            bundle.putFloat(EXTRA_ASPECT_RATIO_X, x)
            bundle.putFloat(EXTRA_ASPECT_RATIO_Y, y)
        }

        /** Folder for the crops of the second and later images of a multiple crop. */
        fun setCropOutputPathDir(dir: String) = bundle.putString(EXTRA_CROP_OUTPUT_DIR, dir)

        /** The image here is always kept over the frame, so there is no separate settling move. */
        fun isCropDragSmoothToCenter(isCropDragSmoothToCenter: Boolean) {}

        /** Every image of a multiple crop is cropped in turn; none can be skipped here. */
        fun isForbidSkipMultipleCrop(isForbidSkipMultipleCrop: Boolean) {}

        fun setMaxScaleMultiplier(maxScaleMultiplier: Float) = bundle.putFloat(EXTRA_MAX_SCALE_MULTIPLIER, maxScaleMultiplier)
    }

    companion object {
        internal const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        internal const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        internal const val EXTRA_DATA_SOURCE = "com.yalantis.ucrop.DataSourceCrop"
        internal const val EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio"
        internal const val EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth"
        internal const val EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight"
        internal const val EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX"
        internal const val EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY"
        internal const val EXTRA_ERROR = "com.yalantis.ucrop.Error"
        internal const val RESULT_ERROR = 96
        internal const val EXTRA_SHOW_CROP_FRAME = "com.yalantis.ucrop.ShowCropFrame"
        internal const val EXTRA_SHOW_CROP_GRID = "com.yalantis.ucrop.ShowCropGrid"
        internal const val EXTRA_CIRCLE_DIMMED_LAYER = "com.yalantis.ucrop.CircleDimmedLayer"
        internal const val EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
        internal const val EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"
        internal const val EXTRA_CROP_OUTPUT_DIR = "com.yalantis.ucrop.CropOutputDir"
        internal const val EXTRA_MAX_SCALE_MULTIPLIER = "com.yalantis.ucrop.MaxScaleMultiplier"

        @JvmStatic
        fun of(source: Uri, destination: Uri, dataSource: ArrayList<String>): UCrop =
            UCrop(source, destination, dataSource)
    }
}
