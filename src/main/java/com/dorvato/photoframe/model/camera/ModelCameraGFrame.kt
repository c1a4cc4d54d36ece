/*
 * Renders camera template G, drawing the photo edge to edge with no side padding. Below the photo
 * comes a gap in the background color, then a bar that holds only a centered logo.
 * initBottomHeightValues sets sizes in dp, and getMainBitmap scales them by the ratio of photo
 * width to measured bar width. The bar is built in code rather than inflated and rendered to its
 * own bitmap. It is then drawn below the photo on a canvas filled with backgroundColor.
 */
package com.dorvato.photoframe.model.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.Tools

/**

 * description: 相机模板G

 */

@SuppressLint("InflateParams")
class ModelCameraGFrame(context: Context) :
    BaseFrameModel(context, R.layout.frame_camera_g_layout) {


    /**
     * Raw 16 until initBottomHeightValues sets 36dp; it becomes the gap between the photo and the
     * bar.
     */
    private var framePadding = 16

    override fun initBottomHeightValues() {

        heightDefault = dpToPx(100)
        heightLow = dpToPx(86)
        heightMid = dpToPx(108)
        heightHigh = dpToPx(116)

        framePadding = dpToPx(36)

    }

    /**
     * Zero because the photo fills the full width of the output.
     */
    override fun getRealLeftRightPadding(): Int {

        return 0

    }

    override fun getRealTopBottomPadding(): Int {

        // The gap plus the bar, both of which sit below the photo.
        return framePadding + bottomHeight

    }

    override fun getDefaultLogoRes(info: PhotoInfo): Int {

        return R.mipmap.design_pentax_icon

    }

    override fun getMainBitmap(width: Int): Bitmap? {

        if (width != 0) {

            return super.getMainBitmap(width)

        }

        val bottomWidth = isZeroNullOrElse(bottomLayout?.measuredWidth, 200)
        val realContext = context ?: return null
        // No padding is subtracted because there are no side margins; e.g. photoWidth 3000 and
        // bottomWidth 1000 give scale 3, so a 300-pixel bar becomes 900.
        val scale = photoWidth.toFloat() / bottomWidth

        val realFramePadding = (framePadding * scale).toInt()
        val realBottomHeight = (bottomHeight * scale).toInt()

        val layoutSave = FrameLayout(realContext)
        layoutSave.layoutParams = FrameLayout.LayoutParams(photoWidth, realBottomHeight)

        // Without a logo nothing is added, so layoutSave has no children when it is rendered.
        if (isDeviceLogoShow()) {

            val logoHeight = (realContext.dpToPx(32) * scale).toInt()
            val logoView = ImageView(realContext)
            val logoParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, logoHeight
            )
            logoParams.gravity = Gravity.CENTER
            logoView.layoutParams = logoParams
            // WRAP_CONTENT width with adjustViewBounds and FIT_CENTER lets the width follow the
            // logo's aspect ratio at the fixed scaled 32dp height.
            logoView.scaleType = ImageView.ScaleType.FIT_CENTER
            logoView.adjustViewBounds = true
            initBitmapLogo(logoView, scale)
            layoutSave.addView(logoView)

        }

        val bottomBitmap = Tools.viewToBitmap(layoutSave, photoWidth, realBottomHeight)

        // e.g. photoHeight 2000, realFramePadding 108 and realBottomHeight 900 give 3008.
        val realPhotoHeight = photoHeight + realBottomHeight + realFramePadding
        val bitmap = Bitmap.createBitmap(photoWidth, realPhotoHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(backgroundColor)

        val photoSrc = Rect(0, 0, photoWidth, photoHeight)
        // The destination equals the source, so the photo is copied unscaled to the top-left
        // corner.
        val photoDst = Rect(0, 0, photoWidth, photoHeight)
        val photoBitmap = Tools.readBitmapFromFile(photoPath)
        canvas.drawBitmap(photoBitmap, photoSrc, photoDst, null)

        val bottomSrc = Rect(0, 0, photoWidth, realBottomHeight)
        // The bar starts below the photo and the gap, so realPhotoHeight equals photo, gap and bar
        // with no remainder.
        val bottomDst = Rect(0, photoHeight + realFramePadding, photoWidth, realPhotoHeight)
        canvas.drawBitmap(bottomBitmap, bottomSrc, bottomDst, null)

        return bitmap

    }

}
