/*
 * Builds a framed export of a photo, with an even border on the top and sides and a caption strip
 * below that shows the device name, an optional logo and the shooting parameters. It reuses
 * ModelPhotoAFrame's flow but sets its own caption text and a 32dp border. When getMainBitmap is
 * asked for width 0, it also does its own full-resolution render: it scales every dp size to photo
 * pixels, draws the caption layout to a bitmap and combines it with the photo file on one canvas.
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

class ModelPhotoBFrame(context: Context) :
    ModelPhotoAFrame(context,
        R.layout.frame_photo_b_layout
    ) {

    /**
     * Rebuilds the list from scratch, so index 0 is the device and index 1 is the parameter line
     * that getMainBitmap reads. Missing values take fixed defaults, so with none set the second
     * entry is "24mm  |  f/2.0  |  1/250s  |  ISO100".
     */
    override fun initTextFontList(info: PhotoInfo) {
        textFontList.clear()
        val focalLength = isEmptyOrElse(info.focalLength, "24")
        val aperture = isEmptyOrElse(info.aperture, "2.0")
        val exposureTime = isEmptyOrElse(info.exposureTime, "1/250")
        val iso = isEmptyOrElse(info.iso, "100")
        textFontList.add(isEmptyOrElse(info.device, "Unknown Device"))
        textFontList.add("${focalLength}mm" + "  |  f/" + aperture + "  |  " + exposureTime + "s" + "  |  " + "ISO" + iso)
    }

    override fun initBottomHeightValues() {
        // Keeps the base strip heights and changes only the side border, to 32dp.
        super.initBottomHeightValues()
        frameWidth = modelView.context.dpToPx(32)
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // A non-zero width goes to the base class render; only 0 takes the full-resolution path
        // below.
        if (width != 0) {
            return super.getMainBitmap(width)
        }
        // When the bottom layout has not been measured yet, 200dp is used so the ratio can still be
        // computed.
        val layoutWidth = bottomLayout?.measuredWidth.isZeroNullOrElse(dpToPx(200))
        val context = context ?: return null
        val defaultWidth = context.dpToPx(32)
        // Maps on-screen pixels to photo pixels. The preview photo sits between two 32dp borders,
        // so with photoWidth 4000 and layoutWidth 200 at density 1 this is 4000 / 136 ≈ 29.41.
        val ratio = photoWidth / (layoutWidth - defaultWidth * 2).toFloat()
        // The 32dp border scaled to the photo, 941 in that example. This local outputWidth is 4000
        // + 2 * 941 = 5882.
        val borderWidth = (defaultWidth * ratio).toInt()
        val outputWidth = photoWidth + borderWidth * 2
        // The strip is the on-screen bottomHeight scaled by the same ratio, so text and logo keep
        // their preview proportions.
        val frameHeight = (bottomHeight * ratio).toInt()
        val container = FrameLayout(context)
        container.layoutParams = FrameLayout.LayoutParams(outputWidth, frameHeight)
        container.setBackgroundColor(backgroundColor)
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_photo_b_layout, container, true)
        val deviceTv = view.findViewById<TextView>(R.id.photo_device_tv)
        val paramsTv = view.findViewById<TextView>(R.id.photo_params_tv)
        deviceTv.text = textFontList[0]
        paramsTv.text = textFontList[1]
        deviceTv.setTextColor(textColor)
        paramsTv.setTextColor(subTextColor)
        // Font sizes use the same ratio; at ratio 29.41 the device name gets 250 and the parameter
        // line about 221.
        val tv1Size = 8.5f * ratio
        val tv2Size = 7.5f * ratio
        deviceTv.textSize = tv1Size
        paramsTv.textSize = tv2Size
        val tvMargin = (context.dpToPx(4) * ratio).toInt()
        val logoView = view.findViewById<ImageView>(R.id.photo_logo_iv)
        // A shown logo is a scaled 14dp high, with the same scaled 4dp gap below it that the
        // device name gets above. GONE removes it from the layout, so the text moves up.
        if (isDeviceLogoShow()) {
            logoView.visibility = View.VISIBLE
            val logoHeight = (context.dpToPx(14) * ratio).toInt()
            val layoutParams = logoView.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = logoHeight
            layoutParams.bottomMargin = tvMargin
            logoView.layoutParams = layoutParams
            initBitmapLogo(logoView, ratio)
        } else {
            logoView.visibility = View.GONE
        }
        val layoutParams1 = deviceTv.layoutParams as LinearLayout.LayoutParams
        layoutParams1.topMargin = tvMargin
        deviceTv.layoutParams = layoutParams1
        // Rendered at exactly the strip size, so srcRect copies it one-to-one into dstRect.
        val ivBitmap = Tools.viewToBitmap(container, outputWidth, frameHeight)
        // The photo sits inset by borderWidth at the top and sides. The caption strip fills the rest
        // below, so the bottom carries no extra border.
        val targetBitmapHeight = photoHeight + frameHeight + borderWidth
        val targetBitmap = Bitmap.createBitmap(outputWidth, targetBitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(targetBitmap)
        // Filling first makes the border areas around the photo show the frame colour.
        canvas.drawColor(backgroundColor)
        val srcRect1 = Rect(0, 0, photoWidth, photoHeight)
        val dstRect1 = Rect(borderWidth, borderWidth, photoWidth + borderWidth, photoHeight + borderWidth)
        val srcRect = Rect(0, 0, outputWidth, frameHeight)
        val dstRect = Rect(0, photoHeight + borderWidth, outputWidth, targetBitmapHeight)
        //获取相片bitmap
        val photoBitmap = Tools.readBitmapFromFile(photoPath)
        canvas.drawBitmap(photoBitmap, srcRect1, dstRect1, null)
        canvas.drawBitmap(ivBitmap, srcRect, dstRect, null)
        return targetBitmap
    }
}
