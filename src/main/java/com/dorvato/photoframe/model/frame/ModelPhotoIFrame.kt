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
 * @Describe: I框
 */
class ModelPhotoIFrame(context: Context) :
    BaseFrameModel(context, R.layout.frame_photo_i_layout) {
    /**
     * Per-edge margin in pixels; initBottomHeightValues replaces the 16 with dpToPx(8).
     */
    private var padding = 16

    override fun initBottomHeightValues() {
        heightDefault = 0
        heightLow = 0
        heightHigh = dpToPx(64)

        padding = dpToPx(8)
        // sideWidth equals heightDefault, which is 0 here, so the side margins come only from
        // padding.
        sideWidth = heightDefault
    }

    override fun changeWidth(width: Int) {
        super.changeWidth(width)
        // Re-applies the layout padding after the base class handles the new width.
        initFrameWidthHeight()
    }

    override fun initFrameWidthHeight() {
        super.initFrameWidthHeight()
        // The getters return doubled, hence even, totals, so halving is exact: with padding 24 and
        // bottomHeight 40, the top and bottom each get 64.
        mainFrameLayout?.setPadding(
            getRealLeftRightPadding() / 2,
            getRealTopBottomPadding() / 2,
            getRealLeftRightPadding() / 2,
            getRealTopBottomPadding() / 2
        )
    }

    override fun getRealLeftRightPadding(): Int {
        return (padding + sideWidth) * 2
    }

    override fun getRealTopBottomPadding(): Int {
        return (padding + bottomHeight) * 2
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // Only width 0 builds the export here; every other width goes to the base class.
        if (0 != width) return super.getMainBitmap(width)
        // 200dp is used when the view has not been measured yet.
        val viewWidth = modelView.measuredWidth.isZeroNullOrElse(dpToPx(200))
        val horizontalRealPadding = getRealLeftRightPadding()
        val verticalRealPadding = getRealTopBottomPadding()
        // Photo pixels per on-screen pixel of the photo area. With photoWidth 1904, viewWidth 1000
        // and 48 total padding, scale is 2, so each 24px edge becomes 48px.
        val scale = photoWidth.toFloat() / (viewWidth - horizontalRealPadding)
        val horizontalSpacing = ((horizontalRealPadding / 2) * scale).toInt()
        val verticalSpacing = ((verticalRealPadding / 2) * scale).toInt()
        val newWidth = photoWidth + 2 * horizontalSpacing
        val newHeight = photoHeight + 2 * verticalSpacing
        val newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        // The fill becomes the border, since the photo covers only destRect.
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
