/*
 * A two-line variant of ModelClassicAFrame that shows only the device name and the exposure
 * settings, using its own frame and bottom layouts. It narrows textFontList and textFontViews to
 * those two entries and keeps the parent's color, padding and preview scaling. getMainBitmap with
 * width 0 renders its own strip at photo width, with larger device text and a 1dp by 12dp divider,
 * then stacks it under the photo. Other widths go to BaseFrameModel through the parent.
 */
package com.dorvato.photoframe.model.classic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class ModelClassicBFrame constructor(context: Context) : ModelClassicAFrame(context, R.layout.frame_classic_b_layout) {

    override fun initTextFontList(info: PhotoInfo) {
        // This clears the list and skips super, so the list holds exactly two entries: index 0 is
        // the device and index 1 a line like "24mm f/2.0 1/250s ISO100". getMainBitmap depends on
        // those indexes.
        textFontList.clear()
        val focalLength = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposureTime = info.exposureTime.isEmptyOrElse("1/250")
        val iso = info.iso.isEmptyOrElse("100")
        textFontList.apply {
            add(info.device.isEmptyOrElse("Unknown Device"))
            add("${focalLength}mm f/$aperture ${exposureTime}s ISO$iso")
        }
    }

    override fun initTextFontViews() {
        // This does not call super, so neither the base class's views nor ModelClassicAFrame's
        // date and coordinate views are added; only these two get the chosen font.
        textFontViews.apply {
            add(photoDeviceTv)
            add(photoParamsTv)
        }
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        if (width != 0) {
            return super.getMainBitmap(width)
        }
        val bottomLayoutWidth = (bottomLayout?.measuredWidth).isZeroNullOrElse(200)
        val ctx = context ?: return null
        val margin16Px = ctx.dpToPx(16)
        // This is the same width-only ratio as the parent: photo width over the measured strip
        // width.
        val ratio = photoWidth.toFloat() / bottomLayoutWidth
        val bottomBitmapHeight = (bottomHeight * ratio).toInt()
        val bottomHolder = FrameLayout(ctx).apply {
            layoutParams = FrameLayout.LayoutParams(photoWidth, bottomBitmapHeight)
            val margin = (margin16Px * ratio).toInt()
            setPadding(margin, 0, margin, 0)
            setBackgroundColor(backgroundColor)
        }
        // Inflating into bottomHolder returns the holder, so these lookups hit the new strip only.
        val bottomLayoutView: View = LayoutInflater.from(ctx).inflate(R.layout.bottom_classic_b_layout, bottomHolder, true)
        val photoDeviceTvView = bottomLayoutView.findViewById<TextView>(R.id.photo_device_tv)
        val photoParamsTvView = bottomLayoutView.findViewById<TextView>(R.id.photo_params_tv)
        photoDeviceTvView.text = textFontList[0]
        photoParamsTvView.text = textFontList[1]
        photoDeviceTvView.setTextColor(textColor)
        photoParamsTvView.setTextColor(textColor)
        // These are sp sizes; the device line uses 12 here instead of the parent's 10.
        photoDeviceTvView.textSize = 12 * ratio
        photoParamsTvView.textSize = 9f * ratio

        val logoIv = bottomLayoutView.findViewById<ImageView>(R.id.photo_logo_iv)
        val dividerView1 = bottomLayoutView.findViewById<View>(R.id.divider_view)
        if (isDeviceLogoShow()) {
            logoIv.visibility = View.VISIBLE
            // The divider is set VISIBLE explicitly, whatever the inflated layout's default is.
            dividerView1.visibility = View.VISIBLE
            val logoIvHeight = (ctx.dpToPx(22) * ratio).toInt()
            val logoIvLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, logoIvHeight)
            logoIvLp.gravity = Gravity.CENTER_VERTICAL
            logoIv.layoutParams = logoIvLp
            initBitmapLogo(logoIv, ratio)

            val margin6 = (ctx.dpToPx(6) * ratio).toInt()
            // The divider is 1dp by 12dp scaled: at density 3 and ratio 4 that is 12 px by 144 px.
            // Its color is not set here, so it keeps the layout's background.
            val dividerViewLp = LinearLayout.LayoutParams((ctx.dpToPx(1) * ratio).toInt(), (ctx.dpToPx(12) * ratio).toInt())
            dividerViewLp.marginStart = margin6
            dividerViewLp.marginEnd = margin6
            dividerViewLp.gravity = Gravity.CENTER_VERTICAL
            dividerView1.layoutParams = dividerViewLp
        } else {
            logoIv.visibility = View.GONE
            dividerView1.visibility = View.GONE
        }
        // The remaining steps match the parent: the strip becomes a bitmap, the photo is drawn
        // unscaled on top, and the strip is placed at y = photoHeight.
        val bottomBitmap = Tools.viewToBitmap(bottomHolder, photoWidth, bottomBitmapHeight)
        val originBitmap = Bitmap.createBitmap(photoWidth, photoHeight + bottomBitmapHeight, Bitmap.Config.ARGB_8888)
        val resultCanvas = Canvas(originBitmap)
        // 先画照片，再画底部
        val photoRect = Rect(0, 0, photoWidth, photoHeight)
        val bottomRect = Rect(0, 0, photoWidth, bottomBitmapHeight)
        val finalBottomRect = Rect(0, photoHeight, photoWidth, photoHeight + bottomBitmapHeight)
        val photoBitmap = Tools.readBitmapFromFile(photoPath)
        val photoPaint: Paint? = null
        resultCanvas.drawBitmap(photoBitmap, photoRect, photoRect, photoPaint)
        resultCanvas.drawBitmap(bottomBitmap, bottomRect, finalBottomRect, photoPaint)
        return originBitmap
    }
}
