/*
 * Draws a frame whose bottom strip holds the camera name, one line of shooting values, an optional
 * camera logo and a dot. It reuses ModelPhotoAFrame's preview with its own layout.
 * initTextFontList and initBottomHeightValues must run first, because getMainBitmap reads the text
 * list and sizes they set. For export, the strip is rebuilt off screen at photo scale, rendered,
 * and stacked under the padded photo.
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

class ModelPhotoFFrame(context: Context) :
    ModelPhotoAFrame(context, R.layout.frame_photo_f_layout) {

    /**
     * Clearing first stops repeated calls from piling up entries. Index 0 gets the device name and
     * index 1 the joined values, the two positions getMainBitmap reads.
     */
    override fun initTextFontList(info: PhotoInfo) {
        textFontList.clear()
        val mFocal = isEmptyOrElse(info.focalLength, "24")
        val mAperture = isEmptyOrElse(info.aperture, "2.0")
        val mExposure = isEmptyOrElse(info.exposureTime, "1/250")
        val mIso = isEmptyOrElse(info.iso, "100")
        textFontList.add(isEmptyOrElse(info.device, "Unknown Device"))
        // With every EXIF field empty this yields "24mm  /  f/2.0  /  1/250s  /  ISO100".
        textFontList.add("${mFocal}mm  /  f/$mAperture  /  ${mExposure}s  /  ISO$mIso")
    }

    override fun initBottomHeightValues() {
        // These are the strip heights for each option and the side frame width, converted from dp
        // to pixels.
        heightDefault = dpToPx(80)
        heightLow = dpToPx(60)
        heightMid = dpToPx(100)
        heightHigh = dpToPx(120)
        frameWidth = dpToPx(16)
    }

    /**
     * Any non-zero width goes to the inherited export; zero means the image is built here at the
     * photo's own pixel size.
     */
    override fun getMainBitmap(width: Int): Bitmap? {
        if (width != 0) return super.getMainBitmap(width)
        val bottomLayoutWidth = isZeroNullOrElse(bottomLayout?.measuredWidth, 200)
        context ?: return null
        // This maps the on-screen strip to the photo: the photo spans the strip width minus both
        // side frames. For a 4000 px photo, a 1080 px strip and 48 px frames: ratio = 4000 / 984 ≈
        // 4.07, padding ≈ 195, outputWidth ≈ 4390.
        val ratioToView = photoWidth.toFloat() / (bottomLayoutWidth - frameWidth * 2)
        val padding = (frameWidth * ratioToView).toInt()
        val outputWidth = photoWidth + 2 * padding
        // The strip height grows by the same ratio, so a 240 px strip becomes about 975 px.
        val height = (bottomHeight * ratioToView).toInt()
        val contentLayout = FrameLayout(context!!).apply {
            layoutParams = FrameLayout.LayoutParams(outputWidth, height)
            setPadding(padding, 0, padding, 0)
            setBackgroundColor(backgroundColor)
        }
        val bottomLayout = LayoutInflater.from(context)
            .inflate(R.layout.bottom_photo_f_layout, contentLayout, true)
        val photoDevice = bottomLayout.findViewById<TextView>(R.id.photo_device_tv)
        val paramsTv = bottomLayout.findViewById<TextView>(R.id.photo_params_tv)
        photoDevice.text = textFontList[0]
        paramsTv.text = textFontList[1]
        photoDevice.setTextColor(textColor)
        paramsTv.setTextColor(subTextColor)
        // Preview text sizes are multiplied by the ratio, so the text keeps its share of the
        // larger strip.
        photoDevice.textSize = 11f * ratioToView
        paramsTv.textSize = 9f * ratioToView
        //相机Logo
        val cameraLogo = bottomLayout.findViewById<ImageView>(R.id.photo_logo_iv)
        if (isDeviceLogoShow()) {
            cameraLogo.visibility = View.VISIBLE
            val logoHeight = (dpToPx(context!!, 14) * ratioToView).toInt()
            val logoParams = cameraLogo.layoutParams as LinearLayout.LayoutParams
            logoParams.height = logoHeight
            logoParams.bottomMargin = (dpToPx(context!!, 4) * ratioToView).toInt()
            cameraLogo.layoutParams = logoParams
            initBitmapLogo(cameraLogo, ratioToView)
        } else {
            cameraLogo.visibility = View.GONE
        }
        val cParams = paramsTv.layoutParams as LinearLayout.LayoutParams
        cParams.marginStart = (dpToPx(context!!, 6) * ratioToView).toInt()
        paramsTv.layoutParams = cParams
        val dotWidth = (dpToPx(context!!, 6) * ratioToView).toInt()
        val photoDotView = bottomLayout.findViewById<View>(R.id.photo_dot_view)
        val dotParams = photoDotView.layoutParams
        dotParams.width = dotWidth
        dotParams.height = dotWidth
        photoDotView.layoutParams = dotParams
        val bottomBitmap = Tools.viewToBitmap(contentLayout, outputWidth, height)
        // Padding is added above and beside the photo only. The strip sits directly below the
        // photo, and its own height serves as the bottom margin.
        val fullHeight = photoHeight + height + padding
        val bitmap = Bitmap.createBitmap(
            outputWidth, fullHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(backgroundColor)
        val photoSrcRect = Rect(0, 0, photoWidth, photoHeight)
        val photoDstRect = Rect(padding, padding, photoWidth + padding, photoHeight + padding)
        val src = Rect(0, 0, outputWidth, height)
        val bottomDstRect = Rect(0, photoHeight + padding, outputWidth, fullHeight)
        canvas.drawBitmap(Tools.readBitmapFromFile(photoPath), photoSrcRect, photoDstRect, null)
        canvas.drawBitmap(bottomBitmap, src, bottomDstRect, null)
        return bitmap
    }
}
