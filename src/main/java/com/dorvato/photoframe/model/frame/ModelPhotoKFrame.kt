/*
 * Builds the K frame: background-colored borders around the photo plus a thin black outline along
 * the photo's edge. initBottomHeightValues converts the border sizes to pixels, and the padding
 * getters report doubled totals. getMainBitmap with width 0 scales the borders to photo resolution
 * and draws the background, photo and outline in that order.
 */
package com.dorvato.photoframe.model.frame

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.dorvato.photoframe.R
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.Tools

/**
 * @Describe: K框
 */
class ModelPhotoKFrame(context: Context) :
    BaseFrameModel(context, R.layout.frame_photo_k_layout) {

    /**
     * Per-edge border sizes in pixels, replaced by dp conversions in initBottomHeightValues.
     */
    private var frameWidth = 16
    private var frameHeight = 72
    override fun initBottomHeightValues() {
        frameWidth = dpToPx(16)
        frameHeight = dpToPx(72)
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
        // The stroke width needs a context for its dp conversion; without one no bitmap is
        // produced.
        val context = context ?: return null
        val scale =
            photoWidth.toFloat() / (viewWidth - frameWidth * 2)
        // frameWidth is already one edge, so it is scaled directly: a 1000px view, a 48px
        // frameWidth and a 1808px photo give scale 2 and 96px sides.
        val horizontalSpacing = (frameWidth * scale).toInt()
        val verticalSpacing = (frameHeight * scale).toInt()
        val newWidth = photoWidth + 2 * horizontalSpacing
        val newHeight = photoHeight + 2 * verticalSpacing
        val newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(backgroundColor)
        val srcRect = Rect(0, 0, photoWidth, photoHeight)
        val destRect = Rect(
            horizontalSpacing,
            verticalSpacing,
            photoWidth + horizontalSpacing,
            photoHeight + verticalSpacing
        )
        val paint = Paint()
        paint.color = Color.BLACK
        // The stroke is multiplied by scale so the exported outline matches the 1dp line seen on screen.
        paint.strokeWidth = context.dpToPx(1) * scale
        paint.style = Paint.Style.STROKE

        val bitmap = Tools.readBitmapFromFile(photoPath)
        canvas.drawBitmap(bitmap, srcRect, destRect, null)

        // A STROKE rectangle is centred on destRect's border, so half of the outline overlaps the
        // photo drawn before it.
        canvas.drawRect(destRect, paint)

        return newBitmap
    }
}
