/*
 * Builds the same kind of framed export as ModelPhotoAFrame, with an extra caption line for the
 * shooting time and date. It adds that line's TextView to the styled views, appends its text to
 * textFontList, and sets its own strip heights and a 16dp border. For width 0, getMainBitmap
 * renders the caption layout padded by the scaled border, so the text lines up with the photo
 * edges. It also places a scaled divider next to the logo.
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
import com.dorvato.photoframe.utils.DateUtil
import com.dorvato.photoframe.utils.Tools

import java.util.Date

class ModelPhotoCFrame(context: Context) :
    ModelPhotoAFrame(context,
        R.layout.frame_photo_c_layout
    ) {

    /**
     * Bound in initFrameViews and read by initTextFontViews, so the binding must come first, or
     * the lateinit access throws.
     */
    private lateinit var photoDateTv: TextView

    override fun initFrameViews() {
        super.initFrameViews()
        photoDateTv = modelView.findViewById(R.id.photo_date_tv)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.add(photoDateTv)
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        // Expects the date and the time to be separated by a single space. When info has no date,
        // the current time is formatted in that same shape.
        val photoDate = isEmptyOrElse(info.date, DateUtil.formatDate(Date(), "yyyy.MM.dd HH:mm:ss")).split(" ")
        // Drops the seconds and puts the time first, turning "yyyy.MM.dd HH:mm:ss" into "HH:mm  |
        // yyyy.MM.dd". It is appended after the base entries and read back at index 2.
        textFontList.add("${photoDate[1].substringBeforeLast(":")}  |  ${photoDate[0]}")
    }

    override fun initBottomHeightValues() {
        // Replaces these base values without calling super, so the four strip heights and the
        // border come only from here.
        heightDefault = dpToPx(60)
        heightLow = dpToPx(48)
        heightMid = dpToPx(76)
        heightHigh = dpToPx(92)
        frameWidth = dpToPx(16)
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // Same split as in the other frames: a non-zero width goes to the base render, and only 0
        // renders here.
        if (width != 0) {
            return super.getMainBitmap(width)
        }
        val context = context ?: return null
        val layoutWidth = bottomLayout?.measuredWidth.isZeroNullOrElse(dpToPx(200))
        // This uses the 16dp field frameWidth. For photoWidth 4000 at density 1 it gives 4000 /
        // 168 ≈ 23.81, and borderWidth ≈ 380.
        val ratio = photoWidth / (layoutWidth - frameWidth * 2).toFloat()
        val borderWidth = (frameWidth * ratio).toInt()
        // With the example above, outputWidth is 4000 + 2 × 380 = 4760.
        val outputWidth = photoWidth + borderWidth * 2
        val frameHeight = (bottomHeight * ratio).toInt()
        val container = FrameLayout(context)
        container.layoutParams = FrameLayout.LayoutParams(outputWidth, frameHeight)
        // Padding only the left and right keeps the caption inside the photo's column, while the
        // background still fills the full width.
        container.setPadding(borderWidth, 0, borderWidth, 0)
        container.setBackgroundColor(backgroundColor)
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_photo_c_layout, container, true)
        val deviceTv = view.findViewById<TextView>(R.id.photo_device_tv)
        val paramsTv = view.findViewById<TextView>(R.id.photo_params_tv)
        val dateTv = view.findViewById<TextView>(R.id.photo_date_tv)
        deviceTv.text = textFontList[0]
        paramsTv.text = textFontList[1]
        dateTv.text = textFontList[2]
        deviceTv.setTextColor(textColor)
        paramsTv.setTextColor(subTextColor)
        dateTv.setTextColor(subTextColor)
        // The time/date line uses the parameters' smaller size, and both scale with ratio like the
        // strip does.
        val tv1Size = 10f * ratio
        val tv2Size = 8f * ratio
        deviceTv.textSize = tv1Size
        paramsTv.textSize = tv2Size
        dateTv.textSize = tv2Size
        // One scaled 8dp value sets the divider's height and both of its side margins; half of it
        // becomes the parameter line's top margin.
        val dividerSize = (context.dpToPx(8) * ratio).toInt()
        val logoView = view.findViewById<ImageView>(R.id.photo_logo_iv)
        val dividerView = view.findViewById<View>(R.id.divider_view)
        // The divider shows only next to the logo and is a scaled 1dp wide. Without the logo both
        // are GONE, so no separator is left on its own.
        if (isDeviceLogoShow()) {
            logoView.visibility = View.VISIBLE
            dividerView.visibility = View.VISIBLE
            val logoHeight = (context.dpToPx(12) * ratio).toInt()
            val layoutParams = logoView.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = logoHeight
            logoView.layoutParams = layoutParams
            initBitmapLogo(logoView, ratio)
            val dividerLp = dividerView.layoutParams as LinearLayout.LayoutParams
            dividerLp.width = (context.dpToPx(1) * ratio).toInt()
            dividerLp.height = dividerSize
            dividerLp.marginStart = dividerSize
            dividerLp.marginEnd = dividerSize
            dividerView.layoutParams = dividerLp
        } else {
            logoView.visibility = View.GONE
            dividerView.visibility = View.GONE
        }
        val layoutParams1 = paramsTv.layoutParams as LinearLayout.LayoutParams
        layoutParams1.topMargin = dividerSize / 2
        paramsTv.layoutParams = layoutParams1
        // Rendered at outputWidth × frameHeight to match srcRect, so the copy below is not
        // stretched.
        val ivBitmap = Tools.viewToBitmap(container, outputWidth, frameHeight)
        // The output is the top border, the photo, and then the strip. The photo is inset by
        // borderWidth on the top, left and right.
        val targetBitmapHeight = photoHeight + frameHeight + borderWidth
        val targetBitmap = Bitmap.createBitmap(outputWidth, targetBitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(targetBitmap)
        canvas.drawColor(backgroundColor)
        val srcRect1 = Rect(0, 0, photoWidth, photoHeight)
        val dstRect1 = Rect(borderWidth, borderWidth, photoWidth + borderWidth, photoHeight + borderWidth)
        val srcRect = Rect(0, 0, outputWidth, frameHeight)
        // The strip's top edge equals the photo's bottom edge, so the two rectangles meet without
        // overlapping.
        val dstRect = Rect(0, photoHeight + borderWidth, outputWidth, targetBitmapHeight)
        //获取相片bitmap
        val photoBitmap = Tools.readBitmapFromFile(photoPath)
        canvas.drawBitmap(photoBitmap, srcRect1, dstRect1, null)
        canvas.drawBitmap(ivBitmap, srcRect, dstRect, null)
        return targetBitmap
    }
}
