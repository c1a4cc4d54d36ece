/*
 * Builds a frame with the photo on top and a strip below showing the device name and one line of
 * camera values. It reuses ModelPhotoAFrame for views and for exports at a nonzero width.
 * initTextFontList replaces the text list with exactly two entries, which the zero-width export
 * reads by index into a freshly inflated strip. That strip is rendered at photo scale and drawn
 * under the full-resolution photo.
 */
package com.dorvato.photoframe.model.frame

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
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
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.utils.Tools

/**
 * 方案E：上方照片，底部设备名与拍摄参数
 */
class ModelPhotoEFrame(context: Context) : ModelPhotoAFrame(context,R.layout.frame_photo_e_layout) {

    /**
     * Clears instead of calling the base method, so only the two entries below exist. For example,
     * 50, 1.8, 1/125 and 200 give "50mm  |  f/1.8  |  1/125s  |  ISO200", while blank values fall
     * back to 24, 2.0, 1/250 and 100.
     */
    override fun initTextFontList(info: PhotoInfo) {
        textFontList.clear()
        val focal = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposure = info.exposureTime.isEmptyOrElse("1/250")
        val iso = info.iso.isEmptyOrElse("100")
        textFontList.add(info.device.isEmptyOrElse("Unknown Device"))
        textFontList.add("${focal}mm  |  f/${aperture}  |  ${exposure}s  |  ISO$iso")
    }

    /**
     * Fixed strip heights regardless of orientation, plus a 16dp frameWidth used as the border
     * around the photo.
     */
    override fun initBottomHeightValues() {
        heightDefault = 120.dpToPx()
        heightLow = 100.dpToPx()
        heightMid = 136.dpToPx()
        heightHigh = 152.dpToPx()
        frameWidth = 16.dpToPx()
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        if (width != 0){
            return super.getMainBitmap(width)
        }
        // The strip spans the full frame width, so its measured width is used, or 200dp when it is
        // zero or unmeasured.
        val layoutWidth: Int = bottomLayout?.measuredWidth.isZeroNullOrElse(dpToPx(200))
        val context = this.context ?: return null

        // The strip width minus a border on each side equals the preview photo width. For example,
        // 4600 / (1000 - 80) gives 5.0, so paddingPx is 200 and bottomWidth is 5000.
        val scale = photoWidth.toFloat() / (layoutWidth - (frameWidth * 2))

        val paddingPx = (frameWidth * scale).toInt()

        val bottomWidth = photoWidth + paddingPx * 2
        // Scales the class's bottomHeight property, which this local then shadows for the rest of
        // the method.
        val bottomHeight = (bottomHeight * scale).toInt()

        val root = FrameLayout(context)
        root.layoutParams = FrameLayout.LayoutParams(bottomWidth, bottomHeight)
        root.setBackgroundColor(backgroundColor)

        val inflated = LayoutInflater.from(context)
            .inflate(R.layout.bottom_photo_e_layout, root, true)

        val tvDeviceValue = inflated.findViewById<TextView>(R.id.photo_device_tv)
        val tvLabelValue = inflated.findViewById<TextView>(R.id.photo_params_tv)
        tvDeviceValue.text = textFontList[0]
        tvLabelValue.text = textFontList[1]
        tvDeviceValue.setTextColor(textColor)
        tvLabelValue.setTextColor(subTextColor)
        tvDeviceValue.textSize = 10f * scale
        tvLabelValue.textSize = 9f * scale

        // One 8dp spacing times scale serves as the divider height, the divider side margins and
        // the gap above the values line.
        val paddingH = (dpToPx(context, 8) * scale).toInt()
        val ivLogo = inflated.findViewById<ImageView>(R.id.photo_logo_iv)
        val dividerView = inflated.findViewById<View>(R.id.divider_view)
        if (isDeviceLogoShow()) {
            ivLogo.visibility = View.VISIBLE
            dividerView.visibility = View.VISIBLE
            val logoHeight = (dpToPx(context, 12) * scale).toInt()
            val logoParams = ivLogo.layoutParams as LinearLayout.LayoutParams
            logoParams.height = logoHeight
            ivLogo.layoutParams = logoParams
            initBitmapLogo(ivLogo, scale)

            val dividerViewParam = dividerView.layoutParams as LinearLayout.LayoutParams
            val divideWidth = (dpToPx(context, 1) * scale).toInt()
            val divideHeight = (paddingH)
            dividerViewParam.width = divideWidth
            dividerViewParam.height = divideHeight
            dividerViewParam.marginStart =  paddingH
            dividerViewParam.marginEnd =  paddingH
            dividerView.layoutParams = dividerViewParam
        }else{
            ivLogo.visibility = View.GONE
            dividerView.visibility = View.GONE
        }

        val tvLabelParam = tvLabelValue.layoutParams as LinearLayout.LayoutParams
        tvLabelParam.topMargin = paddingH
        tvLabelValue.layoutParams = tvLabelParam

        // The output adds padding only above the photo. The strip starts directly under it and
        // ends the image, so there is no separate bottom border.
        val layoutingBitmap = Tools.viewToBitmap(root, bottomWidth, bottomHeight)
        val resultBitmap =
            Bitmap.createBitmap(bottomWidth, photoHeight + bottomHeight + paddingPx, Bitmap.Config.ARGB_8888)
        val resultCanvas = Canvas(resultBitmap)
        resultCanvas.drawColor(backgroundColor)
        val mainPhotoSrc = Rect(0, 0, photoWidth, photoHeight)
        val mainPhotoDes = Rect(paddingPx, paddingPx, photoWidth + paddingPx, photoHeight + paddingPx)
        val bottomSrc = Rect(0, 0, bottomWidth, bottomHeight)
        val bottomDes = Rect(0, photoHeight + paddingPx, bottomWidth, photoHeight + paddingPx + bottomHeight)
        val photoBitmap = Tools.readBitmapFromFile(photoPath)
        resultCanvas.drawBitmap(photoBitmap, mainPhotoSrc, mainPhotoDes, null)
        resultCanvas.drawBitmap(layoutingBitmap, bottomSrc, bottomDes, null)
        return resultBitmap
    }
}
