/*
 * Builds a framed image for one frame style: the photo sits on a background-colored canvas with an
 * equal margin on the left, top and right, and a bottom bar is drawn directly under it. The bar
 * holds only a centered logo and is rendered from a view tree built in code. Every preview size in
 * dp is multiplied by one scale factor, the photo width divided by the bar's inner preview width,
 * so the output keeps the preview's proportions at the photo's own pixel size.
 * initBottomHeightValues must run before getMainBitmap, since framePadding and the bar heights
 * come from it.
 */
package com.dorvato.photoframe.model.camera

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

class ModelCameraHFrame(context: Context) : BaseFrameModel(context, R.layout.frame_camera_h_layout) {

    /**
     * Side margin in pixels; the 16 here is replaced by the dp-converted value in
     * initBottomHeightValues.
     */
    private var framePadding = 16

    override fun initBottomHeightValues() {
        heightDefault = dpToPx(36)
        heightLow = dpToPx(28)
        heightMid = dpToPx(44)
        heightHigh = dpToPx(52)

        framePadding = dpToPx(36)
    }

    /**
     * Both side margins together, one on the left and one on the right.
     */
    override fun getRealLeftRightPadding(): Int {
        return framePadding * 2
    }

    /**
     * Space above and below the photo: one margin on top plus the bottom bar height, with no extra
     * margin under the bar.
     */
    override fun getRealTopBottomPadding(): Int {
        return framePadding + bottomHeight
    }

    /**
     * 默认的Logo图片id
     */
    override fun getDefaultLogoRes(info: PhotoInfo) = R.mipmap.design_hasselblad_text01_icon

    /**
     * A nonzero width is handed to the superclass; only width 0 is composed here.
     */
    override fun getMainBitmap(width: Int): Bitmap? {
        if (width != 0) {
            return super.getMainBitmap(width)
        }

        // Falls back to 200 plus both side paddings when the bottom layout is unmeasured or zero,
        // so the scale never divides by a zero or negative width.
        val layoutWidth = isZeroNullOrElse(bottomLayout?.measuredWidth, 200 + framePadding * 2)
        val mContext = context ?: return null

        // Example: a 1080 px preview with framePadding 108 px leaves 864 px for the photo, so a
        // 4320 px wide photo gives scale 5.0, padding 540 and a bar 5400 px wide.
        val photoToLayoutScale = photoWidth.toFloat() / (layoutWidth - (framePadding * 2))
        val padding = (framePadding * photoToLayoutScale).toInt()

        val bottomLayoutWidth = photoWidth + padding * 2
        val bottomLayoutHeight = (bottomHeight * photoToLayoutScale).toInt()
        // The logo is 20 dp tall in the preview, scaled to the output size.
        val logoHeight = (mContext.dpToPx(20) * photoToLayoutScale).toInt()

        val bottomFrameLayout = FrameLayout(mContext).apply {
            layoutParams = FrameLayout.LayoutParams(bottomLayoutWidth, bottomLayoutHeight)
        }

        //添加Logo视图
        if (isDeviceLogoShow()) {
            val logoImage = ImageView(mContext).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    logoHeight
                ).apply {
                    gravity = Gravity.CENTER
                }
                scaleType = ImageView.ScaleType.FIT_CENTER
                adjustViewBounds = true
            }
            initBitmapLogo(logoImage, photoToLayoutScale)
            bottomFrameLayout.addView(logoImage)
        }

        val bottomBitmap = Tools.viewToBitmap(bottomFrameLayout, bottomLayoutWidth, bottomLayoutHeight)

        // Top margin, photo and bar; there is no margin below the bar.
        val totalLayoutHeight = photoHeight + padding + bottomLayoutHeight
        val totalBitmap = Bitmap.createBitmap(bottomLayoutWidth, totalLayoutHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(totalBitmap)
        canvas.drawColor(backgroundColor)

        val rectSrc = Rect(0, 0, photoWidth, photoHeight)
        val rectDest = Rect(padding, padding, photoWidth + padding, photoHeight + padding)
        val rectDest2 = Rect(0, 0, bottomLayoutWidth, bottomLayoutHeight)
        val rectDest3 = Rect(0, photoHeight + padding, bottomLayoutWidth, totalLayoutHeight)

        // The photo is drawn 1:1 at the margin offset, then the bar bitmap is drawn right under it
        // at y = photoHeight + padding.
        canvas.drawBitmap(Tools.readBitmapFromFile(photoPath), rectSrc, rectDest, null)
        canvas.drawBitmap(bottomBitmap, rectDest2, rectDest3, null)
        return totalBitmap
    }


}
