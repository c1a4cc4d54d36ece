/*
 * Builds the export image for camera template D, where the photo sits in a shadowed frame above a
 * bar. The bar shows four shooting parameters separated by three thin dividers, and it can also
 * show a logo. initBottomHeightValues sets the bar heights and frame padding in dp. getMainBitmap
 * multiplies every dp size by one scale factor, so the bar keeps its on-screen proportions at full
 * photo resolution. A nonzero width sends the work to the inherited ModelCameraAFrame path
 * instead. The bar and the shadowed photo are rendered to separate bitmaps, then drawn onto one
 * canvas filled with backgroundColor.
 */
package com.dorvato.photoframe.model.camera

import android.annotation.SuppressLint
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
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.utils.Tools

/**

 * description: 相机模板D

 */

class ModelCameraDFrame(context: Context) :
    ModelCameraAFrame(context, R.layout.frame_camera_d_layout) {


    /**
     * Sets the bar height choices and framePadding in pixels through dpToPx;
     * getRealTopBottomPadding and getMainBitmap both read framePadding.
     */
    override fun initBottomHeightValues() {

        heightDefault = dpToPx(120)
        heightLow = dpToPx(100)
        heightHigh = dpToPx(140)

        framePadding = dpToPx(32)

    }

    /**
     * Counts a single framePadding above the photo plus the bar, which matches the canvas height
     * that getMainBitmap builds.
     */
    override fun getRealTopBottomPadding(): Int {

        return framePadding + bottomHeight

    }

    override fun getDefaultLogoRes(info: PhotoInfo): Int {

        return R.mipmap.design_sony_black_icon

    }

    @SuppressLint("InflateParams")
    override fun getMainBitmap(width: Int): Bitmap? {

        // A nonzero width hands the whole render to ModelCameraAFrame; only width 0 takes the
        // full-resolution path below.
        if (width != 0) {

            return super.getMainBitmap(width)

        }

        val bottomWidth = isZeroNullOrElse(bottomLayout?.measuredWidth, 200)
        val realContext = context ?: return null
        // scale maps the bar's inner width (measured width minus padding on both sides) to the
        // photo's pixel width; e.g. bottomWidth 1000, framePadding 100 and photoWidth 4000 give
        // 4000 / 800 = 5, so realFramePadding is 500 and laySaveWidth is 5000.
        val scale = photoWidth.toFloat() / (bottomWidth - framePadding * 2)

        val realFramePadding = (framePadding * scale).toInt()
        val laySaveWidth = photoWidth + realFramePadding * 2
        val realBottomHeight = (bottomHeight * scale).toInt()

        val layoutSave = FrameLayout(realContext)
        layoutSave.layoutParams = FrameLayout.LayoutParams(laySaveWidth, realBottomHeight)
        // The bottom inset is 20dp times scale; every fixed dp size below is multiplied by the
        // same scale so the bar matches the preview proportions.
        layoutSave.setPadding(
            0, 0, 0, (realContext.dpToPx(20) * scale).toInt()
        )
        // Inflating with attachToRoot true returns layoutSave itself, so the findViewById calls
        // below search the freshly inflated bar.
        val bottomView = LayoutInflater.from(realContext)
            .inflate(R.layout.bottom_camera_d_layout, layoutSave, true)

        val paramsFocalTv = bottomView.findViewById<TextView>(R.id.photo_params_focal_tv)
        val paramsApertureTv = bottomView.findViewById<TextView>(R.id.photo_params_aperture_tv)
        val paramsExposureTv = bottomView.findViewById<TextView>(R.id.photo_params_exposure_tv)
        val paramsIsoTv = bottomView.findViewById<TextView>(R.id.photo_params_iso_tv)
        val paramsDivide01 = bottomView.findViewById<View>(R.id.params_divide01)
        val paramsDivide02 = bottomView.findViewById<View>(R.id.params_divide02)
        val paramsDivide03 = bottomView.findViewById<View>(R.id.params_divide03)

        // TextView.textSize is in sp, so the device density applies on top of scale.
        val tvSize = 10f * scale
        // Indexes 0 to 3 must already exist in textFontList, or these reads throw
        // IndexOutOfBoundsException.
        paramsFocalTv.text = textFontList[0]
        paramsFocalTv.setTextColor(textColor)
        paramsFocalTv.textSize = tvSize

        paramsApertureTv.text = textFontList[1]
        paramsApertureTv.setTextColor(textColor)
        paramsApertureTv.textSize = tvSize

        paramsExposureTv.text = textFontList[2]
        paramsExposureTv.setTextColor(textColor)
        paramsExposureTv.textSize = tvSize

        paramsIsoTv.text = textFontList[3]
        paramsIsoTv.setTextColor(textColor)
        paramsIsoTv.textSize = tvSize

        paramsDivide01.setBackgroundColor(textColor)
        paramsDivide02.setBackgroundColor(textColor)
        paramsDivide03.setBackgroundColor(textColor)
        val divideWidth = (realContext.dpToPx(0.5f) * scale).toInt()
        val divideMargin = (realContext.dpToPx(12f) * scale).toInt()
        val divideHeight = (realContext.dpToPx(8f) * scale).toInt()
        // One LayoutParams object is assigned to all three dividers, so they share width, height
        // and margins, and editing it for one changes all three.
        val divideParams = paramsDivide01.layoutParams as LinearLayout.LayoutParams
        divideParams.width = divideWidth
        divideParams.height = divideHeight
        divideParams.marginStart = divideMargin
        divideParams.marginEnd = divideMargin
        paramsDivide01.layoutParams = divideParams
        paramsDivide02.layoutParams = divideParams
        paramsDivide03.layoutParams = divideParams

        val logoIv = bottomView.findViewById<ImageView>(R.id.photo_logo_iv)
        // GONE takes the logo out of layout entirely, so the remaining bar content is arranged
        // without its space.
        if (isDeviceLogoShow()) {

            logoIv.visibility = View.VISIBLE

            val logoHeight = (realContext.dpToPx(40) * scale).toInt()
            val logoParams = logoIv.layoutParams as LinearLayout.LayoutParams
            logoParams.height = logoHeight
            logoParams.bottomMargin = (realContext.dpToPx(8) * scale).toInt()
            logoIv.layoutParams = logoParams
            initBitmapLogo(logoIv, scale)

        } else {

            logoIv.visibility = View.GONE

        }

        // The bar is rendered at its full pixel size before the main canvas exists.
        val bottomBitmap = Tools.viewToBitmap(layoutSave, laySaveWidth, realBottomHeight)

        // Total height is the photo, one padding above it and the bar; e.g. photoHeight 3000,
        // realFramePadding 500 and realBottomHeight 600 give 4100.
        val realPhotoHeight = photoHeight + realBottomHeight + realFramePadding
        val bitmap = Bitmap.createBitmap(laySaveWidth, realPhotoHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(backgroundColor)

        val bottomSrc = Rect(0, 0, laySaveWidth, realBottomHeight)
        val bottomDst = Rect(0, photoHeight + realFramePadding, laySaveWidth, realPhotoHeight)

        val photoView = ImageView(realContext)
        photoView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_XY stretches the decoded file to whatever area the ShadowLayout gives it, without
        // keeping aspect ratio.
        photoView.scaleType = ImageView.ScaleType.FIT_XY
        photoView.setImageBitmap(Tools.readBitmapFromFile(photoPath))
        val layShadow = ShadowLayout(realContext)
        layShadow.layoutParams = FrameLayout.LayoutParams(laySaveWidth, photoHeight + realFramePadding * 2)
        layShadow.setShadowHidden(false)
        layShadow.setShadowLimit((framePadding * scale).toInt())
        layShadow.setShadowOffsetX(0f)
        layShadow.setShadowOffsetY(0f)
        layShadow.setShadowColor(Color.parseColor("#55000000"))
        layShadow.addView(photoView)
        // The shadow layer covers the photo plus a padding above and below it; with the numbers
        // above it is 4000 tall, while the bar starts at 3500.
        val photoBitmap = Tools.viewToBitmap(layShadow, laySaveWidth, photoHeight + realFramePadding * 2)
        val photoDst = Rect(0, 0, laySaveWidth, photoHeight + realFramePadding * 2)
        canvas.drawBitmap(photoBitmap, photoDst, photoDst, null)

        // The bar is drawn last, so it covers the lower strip of the shadow layer where the two
        // overlap.
        canvas.drawBitmap(bottomBitmap, bottomSrc, bottomDst, null)

        return bitmap

    }

}
