/*
 * Renders camera template E and acts as the base for ModelCameraFFrame, which passes its own
 * layout. The photo is wrapped in a shadowed frame with equal padding on all four sides. Below it,
 * a bar carries one combined parameter line, an optional logo and a dot. initFrameViews finds the
 * parameter TextView, initTextFontList builds the single text line, and initTextFontViews
 * registers the view. getMainBitmap scales the dp-based bar to the photo's pixel width, renders
 * the bar and the shadowed photo separately, and draws both onto one canvas; a nonzero width
 * defers to BaseFrameModel.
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
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.Tools

/**

 * description: 相机模板E

 */

@SuppressLint("InflateParams", "SetTextI18n")
open class ModelCameraEFrame(
    context: Context,
    layoutRes: Int = R.layout.frame_camera_e_layout
) : BaseFrameModel(context, layoutRes) {


    /**
     * Null until initFrameViews looks it up.
     */
    protected var photoParamsTv: TextView? = null

    /**
     * Raw pixel value 16 until initBottomHeightValues replaces it with dpToPx(24). Subclasses
     * reassign it, which changes both padding methods and getMainBitmap.
     */
    protected var framePadding = 16

    open override fun initFrameViews() {

        super.initFrameViews()

        // Must run before initTextFontViews, otherwise that method adds a null entry to
        // textFontViews.
        photoParamsTv = modelView.findViewById(R.id.photo_params_tv)

    }

    override fun initBottomHeightValues() {

        heightDefault = dpToPx(48)
        heightLow = dpToPx(40)
        heightMid = dpToPx(88)
        heightHigh = dpToPx(72)

        framePadding = dpToPx(24)

    }

    override fun initTextFontList(info: PhotoInfo) {

        // Clearing first keeps exactly one entry after repeated calls, and getMainBitmap reads
        // that entry as index 0.
        textFontList.clear()

        val focalLength = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposureTime = info.exposureTime.isEmptyOrElse("1/250")
        val iso = info.iso.isEmptyOrElse("100")

        // Each value passes through isEmptyOrElse with the literal beside it, and the values are
        // joined by four spaces each; e.g. 35, 1.8, 1/500 and 200 give "35mm    f/1.8    1/500s
        // ISO200".
        textFontList.add("${focalLength}mm    f/${aperture}    ${exposureTime}s    ISO${iso}")

    }

    override fun initTextFontViews() {

        super.initTextFontViews()

        textFontViews.add(photoParamsTv)

    }

    override fun getDefaultLogoRes(info: PhotoInfo): Int {

        return R.mipmap.design_fujifilm_icon

    }

    override fun getRealLeftRightPadding(): Int {

        return 2 * framePadding

    }

    override fun getRealTopBottomPadding(): Int {

        // One framePadding above the photo, one below it, plus the bar, matching the canvas height
        // built in getMainBitmap.
        return 2 * framePadding + bottomHeight

    }

    override fun getMainBitmap(width: Int): Bitmap? {

        if (width != 0) {

            return super.getMainBitmap(width)

        }

        val bottomWidth = isZeroNullOrElse(bottomLayout?.measuredWidth, 200)
        val realContext = context ?: return null
        // Photo width divided by the bar's inner width; e.g. bottomWidth 600, framePadding 60 and
        // photoWidth 2400 give 2400 / 480 = 5, so realFramePadding is 300 and laySaveWidth is
        // 3000.
        val scale = photoWidth.toFloat() / (bottomWidth - framePadding * 2)

        val realFramePadding = (framePadding * scale).toInt()
        val laySaveWidth = photoWidth + realFramePadding * 2
        val realBottomHeight = (bottomHeight * scale).toInt()

        val layoutSave = FrameLayout(realContext)
        layoutSave.layoutParams = FrameLayout.LayoutParams(laySaveWidth, realBottomHeight)
        // Side padding equals the scaled frame padding, so the bar content lines up with the photo
        // edges; the bottom inset is 8dp scaled.
        layoutSave.setPadding(
            realFramePadding, 0, realFramePadding, (realContext.dpToPx(8) * scale).toInt()
        )
        val bottomView = LayoutInflater.from(realContext)
            .inflate(R.layout.bottom_camera_e_layout, layoutSave, true)

        val paramsTv = bottomView.findViewById<TextView>(R.id.photo_params_tv)
        paramsTv.text = textFontList[0]
        paramsTv.setTextColor(textColor)
        // In sp, 9 times scale, so the text grows with the photo.
        paramsTv.textSize = 9f * scale

        val logoIv = bottomView.findViewById<ImageView>(R.id.photo_logo_iv)
        if (isDeviceLogoShow()) {

            logoIv.visibility = View.VISIBLE

            val logoHeight = (realContext.dpToPx(24) * scale).toInt()
            val logoParams = logoIv.layoutParams as LinearLayout.LayoutParams
            logoParams.height = logoHeight
            logoIv.layoutParams = logoParams
            initBitmapLogo(logoIv, scale)

        } else {

            logoIv.visibility = View.GONE

        }

        // The dot is a square 6dp scaled on each side, with an 8dp scaled end margin.
        val dotSize = (realContext.dpToPx(6) * scale).toInt()
        val dotView = bottomView.findViewById<View>(R.id.photo_dot_view)
        val dotParams = dotView.layoutParams as LinearLayout.LayoutParams
        dotParams.height = dotSize
        dotParams.width = dotSize
        dotParams.marginEnd = (realContext.dpToPx(8) * scale).toInt()
        dotView.layoutParams = dotParams

        val bottomBitmap = Tools.viewToBitmap(layoutSave, laySaveWidth, realBottomHeight)

        // Photo, padding above and below, and the bar; with the numbers above plus photoHeight
        // 1800 and realBottomHeight 240, the canvas is 3000 by 2640.
        val realPhotoHeight = photoHeight + realBottomHeight + realFramePadding * 2
        val bitmap = Bitmap.createBitmap(laySaveWidth, realPhotoHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(backgroundColor)

        val bottomSrc = Rect(0, 0, laySaveWidth, realBottomHeight)
        // The bar begins exactly where the shadow layer ends, so the two do not overlap.
        val bottomDst = Rect(0, photoHeight + 2 * realFramePadding, laySaveWidth, realPhotoHeight)

        val photoView = ImageView(realContext)
        photoView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        photoView.scaleType = ImageView.ScaleType.FIT_XY
        // FIT_XY stretches the file's bitmap into the shadow layout's area, ignoring aspect ratio.
        photoView.setImageBitmap(Tools.readBitmapFromFile(photoPath))
        val layShadow = ShadowLayout(realContext)
        layShadow.layoutParams = FrameLayout.LayoutParams(laySaveWidth, photoHeight + 2 * realFramePadding)
        layShadow.setShadowHidden(false)
        layShadow.setShadowLimit((framePadding * scale).toInt())
        layShadow.setShadowOffsetX(0f)
        layShadow.setShadowOffsetY(0f)
        layShadow.setShadowColor(Color.parseColor("#55000000"))
        layShadow.addView(photoView)
        val photoBitmap = Tools.viewToBitmap(layShadow, laySaveWidth, photoHeight + 2 * realFramePadding)
        val photoDst = Rect(0, 0, laySaveWidth, photoHeight + 2 * realFramePadding)
        canvas.drawBitmap(photoBitmap, photoDst, photoDst, null)

        canvas.drawBitmap(bottomBitmap, bottomSrc, bottomDst, null)

        return bitmap

    }

}
