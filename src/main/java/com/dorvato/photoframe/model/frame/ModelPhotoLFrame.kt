/*
 * Builds the L frame: a narrow side border and a tall top and bottom border of background color
 * around the photo. The padding getters report doubled versions of the per-edge sizes set in
 * initBottomHeightValues. getMainBitmap with width 0 scales those borders to the photo's
 * resolution, fills the canvas with the background and draws the photo unscaled in the middle.
 */
package com.dorvato.photoframe.model.frame

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.dorvato.photoframe.R
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.Tools

/**
 * @Describe: L框
 */
class ModelPhotoLFrame(context: Context) :
    BaseFrameModel(context, R.layout.frame_photo_l_layout) {
    /**
     * Per-edge sizes in pixels, replaced by dpToPx values once initBottomHeightValues runs.
     */
    private var frameWidth = 8
    private var frameHeight = 80
    override fun initBottomHeightValues() {
        frameWidth = dpToPx(8)
        frameHeight = dpToPx(80)
    }

    override fun getRealLeftRightPadding(): Int {
        return frameWidth * 2
    }

    override fun getRealTopBottomPadding(): Int {
        return frameHeight * 2
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        if (0 != width) return super.getMainBitmap(width)
        val viewWidth = modelView.measuredWidth.isZeroNullOrElse(dpToPx(200))
        // Photo pixels per on-screen pixel. With a 1000px view, 16px sides and a 1968px photo, scale
        // is 2 and each side becomes 32px.
        val scale =
            photoWidth.toFloat() / (viewWidth - frameWidth * 2)
        val horizontalSpacing = (frameWidth * scale).toInt()
        // frameHeight uses the same width-based scale, so with scale 2 and a 240px frameHeight the
        // top and bottom borders are 480px each.
        val verticalSpacing = (frameHeight * scale).toInt()
        val newWidth = photoWidth + 2 * horizontalSpacing
        val newHeight = photoHeight + 2 * verticalSpacing
        val newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        // The fill forms the border; the photo drawn next covers only destRect.
        canvas.drawColor(backgroundColor)
        val srcRect = Rect(0, 0, photoWidth, photoHeight)
        val destRect = Rect(
            horizontalSpacing,
            verticalSpacing,
            photoWidth + horizontalSpacing,
            photoHeight + verticalSpacing
        )
        val bitmap = Tools.readBitmapFromFile(photoPath)
        canvas.drawBitmap(bitmap, srcRect, destRect, null)
        return newBitmap
    }
}
