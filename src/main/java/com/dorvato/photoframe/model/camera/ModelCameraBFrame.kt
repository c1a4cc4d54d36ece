/*
 * Builds a framed share image: the photo sits on a background-colored border, and a bottom strip
 * holds only a centered logo. initBottomHeightValues sets the bar heights and framePadding in
 * pixels, and the padding getters use them. getMainBitmap builds the bar in code instead of
 * inflating a layout, scaling each dp size by zoomValue. It also pulls the bar up by a scaled
 * shadowHeight, so the bar overlaps the lower edge of the photo block.
 */
package com.dorvato.photoframe.model.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.lihang.ShadowLayout
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.Tools
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isZeroNullOrElse

class ModelCameraBFrame(context: Context) : BaseFrameModel(context, R.layout.frame_camera_b_layout) {

    /**
     * Border in pixels; initBottomHeightValues replaces the starting 16 with dpToPx(32).
     */
    private var framePadding = 16

    override fun initBottomHeightValues() {
        heightDefault = dpToPx(72)
        heightLow = dpToPx(60)
        heightMid = dpToPx(68)
        heightHigh = dpToPx(100)
        framePadding = dpToPx(32)
    }

    override fun getRealLeftRightPadding(): Int {
        return framePadding * 2
    }

    /**
     * Top and bottom border plus the bar height.
     */
    override fun getRealTopBottomPadding(): Int {
        return framePadding * 2 + bottomHeight
    }

    override fun getDefaultLogoRes(info: PhotoInfo): Int {
        return R.mipmap.design_nikon_text_icon
    }

    /**
     * A width other than 0 uses the base rendering. Otherwise zoomValue = photoWidth / (bar width,
     * or 200dp when unmeasured, minus both borders), e.g. 4000 / (1080 − 128) ≈ 4.2 for
     * framePadding 64.
     */
    override fun getMainBitmap(width: Int): Bitmap? {
        if (width != 0) {
            return super.getMainBitmap(width)
        }

        val tempWidth = dpToPx(200)
        val zoomValue = photoWidth.toFloat() / ((bottomLayout?.measuredWidth).isZeroNullOrElse(tempWidth) - framePadding * 2)
        val context = context ?: return null
        val paddingSize = (framePadding * zoomValue).toInt()

        val outputWidth = photoWidth + paddingSize * 2
        val bottomHeight = (bottomHeight * zoomValue).toInt()

        val parentView = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(outputWidth, bottomHeight)
            // The scaled 12dp bottom padding shrinks the area the logo is centered in, which lifts
            // the logo above the strip's middle.
            setPadding(0, 0, 0, (context.dpToPx(12) * zoomValue).toInt())
        }

        // The logo box has a scaled fixed height and a wrap width; FIT_CENTER and adjustViewBounds
        // keep the image's aspect ratio within the maxWidth cap.
        val logoHeight = (context.dpToPx(60) * zoomValue).toInt()
        val logo = ImageView(context).apply {
             layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, 
                logoHeight
            ).apply {
                gravity = android.view.Gravity.CENTER
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
            // This cap is multiplied by zoomValue, like the height.
            maxWidth = (context.dpToPx(100) * zoomValue).toInt()
        }

        // Without a device logo the ImageView is still added to the bar, but it gets no bitmap
        // here.
        if (isDeviceLogoShow()) {
            initBitmapLogo(logo, zoomValue)
        }

        parentView.addView(logo)

        val bottomBitmap = Tools.viewToBitmap(parentView, outputWidth, bottomHeight)

        // The result is shadowHeight shorter, and the bar starts shadowHeight above the end of the
        // photo block. For example, photoHeight 3000, padding 268, bar 907 and shadow 252 give
        // 3000 + 907 + 536 − 252 = 4191, with the bar starting at y 3284.
        val shadowHeight = (context.dpToPx(20) * zoomValue).toInt()
        val mainBitmapHeight = photoHeight + bottomHeight + paddingSize*2 - shadowHeight
        val resultBitmap = Bitmap.createBitmap(outputWidth, mainBitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        canvas.drawColor(backgroundColor)

        val sourceTargetBitmapRect = Rect(0, 0, outputWidth, bottomHeight)
        val targetTargetBitmapRect = Rect(0, photoHeight + paddingSize * 2 - shadowHeight, outputWidth, mainBitmapHeight)

        val photoView = ImageView(context)
        photoView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        photoView.scaleType = ImageView.ScaleType.FIT_XY
        photoView.setImageBitmap(Tools.readBitmapFromFile(photoPath))

        // Use ShadowLayout for neat shadow
        val shadowLayout = ShadowLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(outputWidth, photoHeight + paddingSize * 2)
            setShadowHidden(false)
            // The shadow limit equals paddingSize, the scaled border width.
            setShadowLimit(paddingSize)
            setShadowOffsetX(0f)
            setShadowOffsetY(0f)
            setShadowColor(Color.parseColor("#55000000"))
        }
        shadowLayout.addView(photoView)

        val sourcePhotoBitmapRect = Rect(0, 0, outputWidth, photoHeight + paddingSize * 2)
        val targetPhotoBitmapRect = Rect(0, 0, outputWidth, photoHeight + paddingSize * 2)
        // Copied 1:1 to the top of the canvas; the bar drawn next covers the last shadowHeight
        // rows of this block.
        val photoBitmap = Tools.viewToBitmap(shadowLayout, outputWidth, photoHeight + paddingSize * 2)
        canvas.drawBitmap(photoBitmap, sourcePhotoBitmapRect, targetPhotoBitmapRect, null)

        // Draw Bottom last
        canvas.drawBitmap(bottomBitmap, sourceTargetBitmapRect, targetTargetBitmapRect, null)

        return resultBitmap
    }
}
