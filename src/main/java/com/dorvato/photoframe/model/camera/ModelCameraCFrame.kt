/*
 * Builds a framed share image: the photo sits on a background-colored border, and a bottom strip
 * shows the device name and an optional logo. initFrameViews and initTextFontViews bind and
 * register the preview device label, initTextFontList supplies its string, and
 * initBottomHeightValues sets the bar heights and framePadding in pixels. getMainBitmap inflates
 * bottom_camera_c_layout at photo resolution and fills it from textFontList[0] and textColor. It
 * then renders the photo block and the bar separately and composites them, overlapping them by a
 * scaled shadowHeight.
 */
package com.dorvato.photoframe.model.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lihang.ShadowLayout
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.Tools
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse

class ModelCameraCFrame(context: Context) : BaseFrameModel(context, R.layout.frame_camera_c_layout) {

    private var photoDeviceTv: TextView? = null

    /**
     * Border in pixels; initBottomHeightValues replaces the starting 16 with dpToPx(20).
     */
    private var framePadding = 16

    override fun initFrameViews() {
        super.initFrameViews()
        photoDeviceTv = modelView.findViewById(R.id.photo_device_tv)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.add(photoDeviceTv)
    }

    /**
     * An empty device field becomes "Unknown Device"; getMainBitmap reads the string back as index
     * 0.
     */
    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        textFontList.add(info.device.isEmptyOrElse("Unknown Device"))
    }

    override fun initBottomHeightValues() {
        heightDefault = dpToPx(60)
        heightLow = dpToPx(52)
        heightMid = dpToPx(68)
        heightHigh = dpToPx(80)
        framePadding = dpToPx(20)
    }

    override fun getRealLeftRightPadding(): Int {
        return framePadding * 2
    }

    /**
     * Top and bottom border plus the bar, e.g. framePadding 60 and bottomHeight 180 give 300.
     */
    override fun getRealTopBottomPadding(): Int {
        return framePadding * 2 + bottomHeight
    }

    override fun getDefaultLogoRes(info: PhotoInfo): Int {
        return R.mipmap.design_dji_black_icon
    }

    /**
     * A non-zero width uses the base rendering; width 0 rebuilds the frame at photo scale.
     */
    override fun getMainBitmap(width: Int): Bitmap? {
        if (width != 0) {
            return super.getMainBitmap(width)
        }

        val tempWidth = dpToPx(200)

        // Converts the screen bottom-bar width (200dp if unmeasured) minus both paddings into
        // photo-pixel scale.
        val zoomValue = photoWidth.toFloat() / ((bottomLayout?.measuredWidth).isZeroNullOrElse(tempWidth) - framePadding * 2)
        val context = context ?: return null
        // For example, zoomValue 4.0 and framePadding 60 give paddingSize 240 and outputWidth
        // photoWidth + 480. The local bottomHeight below shadows the field.
        val paddingSize = (framePadding * zoomValue).toInt()

        val outputWidth = photoWidth + paddingSize * 2
        val bottomHeight = (bottomHeight * zoomValue).toInt()

        val parentView = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(outputWidth, bottomHeight)
        }

        // The layout is inflated into parentView with attachToRoot true, so the call returns
        // parentView and the lookups below search from it.
        val bottomView = LayoutInflater.from(context).inflate(R.layout.bottom_camera_c_layout, parentView, true)

        val deviceTv: TextView = bottomView.findViewById(R.id.photo_device_tv)
        val logoIv: ImageView = bottomView.findViewById(R.id.photo_logo_iv)

        // Base size 10 multiplied by zoomValue; the textSize setter treats the value as sp.
        val defaultTextSize = 10 * zoomValue

        deviceTv.text = textFontList[0]
        deviceTv.setTextColor(textColor)
        deviceTv.textSize = defaultTextSize

        // The logo's params are cast to LinearLayout.LayoutParams, so its parent in
        // bottom_camera_c_layout has to be a LinearLayout. When the logo is hidden, GONE removes
        // it from the layout.
        if (isDeviceLogoShow()) {
            logoIv.visibility = View.VISIBLE
            val logoHeight = (context.dpToPx(24) * zoomValue).toInt()
            val logoLp = logoIv.layoutParams as LinearLayout.LayoutParams
            logoLp.height = logoHeight
            logoLp.bottomMargin = (context.dpToPx(4) * zoomValue).toInt() // Normal margin when logo exists

            logoIv.layoutParams = logoLp
            initBitmapLogo(logoIv, zoomValue)
        } else {
            logoIv.visibility = View.GONE
        }

        val bottomBitmap = Tools.viewToBitmap(parentView, outputWidth, bottomHeight)

        // The bar is drawn shadowHeight above the end of the photo block, and the result is that
        // much shorter. For example, photoHeight 3000, padding 240, bar 720 and shadow 192 give
        // 3000 + 720 + 480 − 192 = 4008, with the bar starting at y 3288.
        val shadowHeight = (context.dpToPx(12) * zoomValue).toInt()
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

        val shadowLayout = ShadowLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(outputWidth, photoHeight + paddingSize * 2)
            setShadowHidden(false)
            // The shadow limit is 20dp scaled by zoomValue, and zero offsets spread the shadow
            // evenly around the photo.
            setShadowLimit((context.dpToPx(20) * zoomValue).toInt())
            setShadowOffsetX(0f)
            setShadowOffsetY(0f)
            setShadowColor(Color.parseColor("#55000000"))
        }
        shadowLayout.addView(photoView)

        val sourcePhotoBitmapRect = Rect(0, 0, outputWidth, photoHeight + paddingSize * 2)
        val targetPhotoBitmapRect = Rect(0, 0, outputWidth, photoHeight + paddingSize * 2)
        // Copied 1:1 to the top of the canvas before the bar, so the bar covers the overlapping
        // shadow rows.
        val photoBitmap = Tools.viewToBitmap(shadowLayout, outputWidth, photoHeight + paddingSize * 2)
        canvas.drawBitmap(photoBitmap, sourcePhotoBitmapRect, targetPhotoBitmapRect, null)

        // Draw Bottom last
        canvas.drawBitmap(bottomBitmap, sourceTargetBitmapRect, targetTargetBitmapRect, null)

        return resultBitmap
    }
}
