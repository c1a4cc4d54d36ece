/*
 * Renders camera template F, reusing template E's fields, text line and side padding but drawing
 * the photo without a shadow. It keeps E's bar heights and narrows framePadding to 16dp. Its
 * padding counts one framePadding above the photo, with the bar directly below. getMainBitmap
 * scales the bar to the photo width, draws the decoded photo inset by the scaled padding, then
 * places the bar right under it.
 */
package com.dorvato.photoframe.model.camera

import android.annotation.SuppressLint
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
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.utils.Tools

/**

 * description: 相机模板F

 */

@SuppressLint("InflateParams", "SetTextI18n")
class ModelCameraFFrame(context: Context) :
    ModelCameraEFrame(context, R.layout.frame_camera_f_layout) {


    override fun initBottomHeightValues() {

        // Keeps E's height choices; framePadding is overwritten afterwards, so the order of these
        // two statements matters.
        super.initBottomHeightValues()

        framePadding = dpToPx(16)

    }

    /**
     * No padding is counted below the photo, because the bar starts directly under it.
     */
    override fun getRealTopBottomPadding(): Int {

        return framePadding + bottomHeight

    }

    override fun getDefaultLogoRes(info: PhotoInfo): Int {

        return R.mipmap.design_olympus_icon

    }

    override fun getMainBitmap(width: Int): Bitmap? {

        if (width != 0) {

            return super.getMainBitmap(width)

        }

        val bottomWidth = isZeroNullOrElse(bottomLayout?.measuredWidth, 200)
        val realContext = context ?: return null
        // The same inner-width rule as template E, applied with the 16dp padding.
        val scale = photoWidth.toFloat() / (bottomWidth - framePadding * 2)

        val realFramePadding = (framePadding * scale).toInt()
        val laySaveWidth = photoWidth + realFramePadding * 2
        val realBottomHeight = (bottomHeight * scale).toInt()

        val layoutSave = FrameLayout(realContext)
        // Unlike template E, no padding is set on this container, so the bar content spans the
        // full laySaveWidth.
        layoutSave.layoutParams = FrameLayout.LayoutParams(laySaveWidth, realBottomHeight)
        val bottomView = LayoutInflater.from(realContext)
            .inflate(R.layout.bottom_camera_f_layout, layoutSave, true)

        val paramsTv = bottomView.findViewById<TextView>(R.id.photo_params_tv)
        // Index 0 is the single line built by the inherited initTextFontList.
        paramsTv.text = textFontList[0]
        paramsTv.setTextColor(textColor)
        paramsTv.textSize = 10f * scale

        val logoIv = bottomView.findViewById<ImageView>(R.id.photo_logo_iv)
        if (isDeviceLogoShow()) {

            logoIv.visibility = View.VISIBLE

            val logoHeight = (realContext.dpToPx(24) * scale).toInt()
            val logoParams = logoIv.layoutParams as LinearLayout.LayoutParams
            logoParams.height = logoHeight
            logoParams.topMargin = (realContext.dpToPx(8) * scale).toInt()
            logoIv.layoutParams = logoParams
            initBitmapLogo(logoIv, scale)

        } else {

            logoIv.visibility = View.GONE

        }

        val bottomBitmap = Tools.viewToBitmap(layoutSave, laySaveWidth, realBottomHeight)

        // Photo, top padding and bar; e.g. 2000 + 300 + 200 = 2500.
        val realPhotoHeight = photoHeight + realBottomHeight + realFramePadding
        val bitmap = Bitmap.createBitmap(laySaveWidth, realPhotoHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(backgroundColor)

        // photoSrc assumes the decoded file is photoWidth by photoHeight; photoDst has the same
        // size, offset by realFramePadding on the left and top, so the photo is drawn unscaled.
        val photoSrc = Rect(0, 0, photoWidth, photoHeight)
        val photoDst = Rect(realFramePadding, realFramePadding, realFramePadding + photoWidth, realFramePadding + photoHeight)
        val photoBitmap = Tools.readBitmapFromFile(photoPath)
        canvas.drawBitmap(photoBitmap, photoSrc, photoDst, null)

        val bottomSrc = Rect(0, 0, laySaveWidth, realBottomHeight)
        // The bar starts at photoHeight plus the top padding, which is the bottom edge of
        // photoDst.
        val bottomDst = Rect(0, photoHeight + realFramePadding, laySaveWidth, realPhotoHeight)
        canvas.drawBitmap(bottomBitmap, bottomSrc, bottomDst, null)

        return bitmap

    }

}
