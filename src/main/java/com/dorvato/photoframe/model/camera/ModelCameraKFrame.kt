/*
 * Composes a framed image with the photo inset by one margin on the left, top and right, and a
 * bottom bar inflated from a layout. The bar lists four shooting values separated by thin lines,
 * plus an optional logo. It extends the parent frame, reusing its framePadding, textColor,
 * textFontList and logo helpers, and sets its own bar heights, margin and a dark text color. All
 * dp sizes in the bar are scaled by the photo width over the preview's inner width; the bar is
 * then rendered to a bitmap and drawn flush under the photo.
 */
package com.dorvato.photoframe.model.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.utils.Tools

class ModelCameraKFrame(context: Context) : ModelCameraAFrame(context, R.layout.frame_camera_k_layout) {

    override fun initBottomHeightValues() {
        heightDefault = dpToPx(160)
        heightLow = dpToPx(148)
        heightMid = dpToPx(170)
        heightHigh = dpToPx(180)

        framePadding = dpToPx(32)
        // The text color set here is read in getMainBitmap for the four values and the dividers,
        // so initBottomHeightValues must run first.
        textColor = Color.parseColor("#333333")
    }

    /**
     * 默认的Logo图片id
     */
    override fun getDefaultLogoRes(info: PhotoInfo) = R.mipmap.design_panasonic_icon

    /**
     * Top margin plus the bar height; no margin is added under the bar.
     */
    override fun getRealTopBottomPadding(): Int {
        return framePadding + bottomHeight
    }

    /**
     * A nonzero width is delegated to the parent frame; width 0 is composed here.
     */
    override fun getMainBitmap(width: Int): Bitmap? {
        if (width != 0) {
            return super.getMainBitmap(width)
        }

        // Unlike frames that add both margins, the fallback is 200 alone, so the inner width used
        // for the scale is 200 minus two margins.
        val layoutWidth = isZeroNullOrElse(bottomLayout?.measuredWidth, 200)
        val mContext = context ?: return null

        val photoToLayoutScale = photoWidth.toFloat() / (layoutWidth - (framePadding * 2))
        val padding = (framePadding * photoToLayoutScale).toInt()

        val bottomLayoutWidth = photoWidth + padding * 2
        val bottomLayoutHeight = (bottomHeight * photoToLayoutScale).toInt()

        // This container has no padding; any insets come from the inflated layout.
        val bottomFrameLayout = FrameLayout(mContext).apply {
            layoutParams = FrameLayout.LayoutParams(bottomLayoutWidth, bottomLayoutHeight)
        }

        val childView = LayoutInflater.from(mContext).inflate(R.layout.bottom_camera_k_layout, bottomFrameLayout, true)

        //照片尺寸参数的颜色和大小
        val textParamsFocal = childView.findViewById<TextView>(R.id.photo_params_focal_tv)
        val textParamsAperture = childView.findViewById<TextView>(R.id.photo_params_aperture_tv)
        val textParamsExposure = childView.findViewById<TextView>(R.id.photo_params_exposure_tv)
        val textParamsISO = childView.findViewById<TextView>(R.id.photo_params_iso_tv)
        val textParamsDivide01 = childView.findViewById<View>(R.id.params_divide01)
        val textParamsDivide02 = childView.findViewById<View>(R.id.params_divide02)
        val textParamsDivide03 = childView.findViewById<View>(R.id.params_divide03)
        // 12 sp times the scale, shared by all four values.
        val textSize = 12 * photoToLayoutScale

        // Indices 0 to 3 are read, so textFontList needs at least four entries.
        textParamsFocal.text = textFontList[0]
        textParamsFocal.setTextColor(textColor)
        textParamsFocal.textSize = textSize

        textParamsAperture.text = textFontList[1]
        textParamsAperture.setTextColor(textColor)
        textParamsAperture.textSize = textSize

        textParamsExposure.text = textFontList[2]
        textParamsExposure.setTextColor(textColor)
        textParamsExposure.textSize = textSize

        textParamsISO.text = textFontList[3]
        textParamsISO.setTextColor(textColor)
        textParamsISO.textSize = textSize

        // The dividers take the text color so they match the values.
        textParamsDivide01.setBackgroundColor(textColor)
        textParamsDivide02.setBackgroundColor(textColor)
        textParamsDivide03.setBackgroundColor(textColor)

        // Each size is scaled, then truncated to whole pixels; for instance, if 0.5 dp comes to
        // 1.5 px, a scale of 5.0 gives 7 px.
        val divideWidth = (mContext.dpToPx(0.5f) * photoToLayoutScale).toInt()
        val divideHeight = (mContext.dpToPx(8f) * photoToLayoutScale).toInt()
        val divideMargin = (mContext.dpToPx(16f) * photoToLayoutScale).toInt()

        val divideParams01 = textParamsDivide01.layoutParams as LinearLayout.LayoutParams
        divideParams01.width = divideWidth
        divideParams01.height = divideHeight
        divideParams01.marginStart = divideMargin
        divideParams01.marginEnd = divideMargin
        textParamsDivide01.layoutParams = divideParams01

        // The second and third dividers receive the same params object as the first, so all three
        // share width, height and margins.
        textParamsDivide02.layoutParams = divideParams01
        textParamsDivide03.layoutParams = divideParams01

        //LOGO是否显示布局
        val logoIv = childView.findViewById<ImageView>(R.id.photo_logo_iv)
        if (isDeviceLogoShow()) {
            logoIv.visibility = View.VISIBLE
            //设置logo显示的高度
            val logoHeight = (mContext.dpToPx(32) * photoToLayoutScale).toInt()

            val logoLayoutParams = logoIv.layoutParams as LinearLayout.LayoutParams
            logoLayoutParams.height = logoHeight
            logoLayoutParams.bottomMargin = (mContext.dpToPx(18) * photoToLayoutScale).toInt()
            logoIv.layoutParams = logoLayoutParams
            initBitmapLogo(logoIv, photoToLayoutScale)
        } else {
            logoIv.visibility = View.GONE
        }

        // The bar is rendered at bottomLayoutWidth by bottomLayoutHeight, the same size used for
        // its source rect below.
        val bottomBitmap = Tools.viewToBitmap(bottomFrameLayout, bottomLayoutWidth, bottomLayoutHeight)

        // Top margin, photo, then the bar; the bar sits at y = photoHeight + padding with no
        // margin below.
        val totalLayoutHeight = photoHeight + bottomLayoutHeight + padding
        val totalBitmap =
            Bitmap.createBitmap(bottomLayoutWidth, totalLayoutHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(totalBitmap)
        canvas.drawColor(backgroundColor)

        val rectSrc = Rect(0, 0, photoWidth, photoHeight)
        val rectDest = Rect(padding, padding, photoWidth + padding, photoHeight + padding)
        val rectSrc2 = Rect(0, 0, bottomLayoutWidth, bottomLayoutHeight)
        val rectDest2 = Rect(0, photoHeight + padding, bottomLayoutWidth, totalLayoutHeight)

        // The photo is drawn 1:1 at the margin offset, then the bar is copied unscaled beneath it.
        canvas.drawBitmap(Tools.readBitmapFromFile(photoPath), rectSrc, rectDest, null)
        canvas.drawBitmap(bottomBitmap, rectSrc2, rectDest2, null)
        return totalBitmap
    }

}
