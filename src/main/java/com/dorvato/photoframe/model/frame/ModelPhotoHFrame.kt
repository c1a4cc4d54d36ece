/*
 * Draws a frame whose bottom strip shows the camera name, an optional logo, and four value chips
 * (focal length, aperture, exposure, ISO), each with a label. initFrameViews caches the preview
 * views; the later hooks style and scale them. changeOtherViewColor and initFrameWidthHeight also
 * store labelTextColor, dataBgRes and scaleRatio for export. When getMainBitmap gets width 0, it
 * inflates a separate strip layout at photo scale and applies those stored values and the text
 * list to it. It then renders the strip and stacks it under the padded photo.
 */
package com.dorvato.photoframe.model.frame

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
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
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.Tools
import kotlin.math.max

class ModelPhotoHFrame(
    context: Context, layoutRes: Int = R.layout.frame_photo_h_layout
) : BaseFrameModel(context, layoutRes) {

    /**
     * These preview views stay null until initFrameViews runs; the ?. calls below tolerate that.
     */
    private var photoDeviceTv: TextView? = null
    private var photoFocalTv: TextView? = null
    private var photoApertureTv: TextView? = null
    private var photoExposureTv: TextView? = null
    private var photoIsoTv: TextView? = null
    private var photoLabel1Tv: TextView? = null
    private var photoLabel2Tv: TextView? = null
    private var photoLabel3Tv: TextView? = null
    private var photoLabel4Tv: TextView? = null
    private var paramsLayout: View? = null
    /**
     * Holds a raw 16 until initBottomHeightValues replaces it with 16 dp in pixels. Both padding
     * getters and the export scale read it.
     */
    private var framePaddingWidth = 16
    /**
     * Main frame width divided by the measured model view width. Set in initFrameWidthHeight and
     * applied to both the preview data block and the export strip's root layout.
     */
    private var scaleRatio = 1f
    private var labelTextColor = Color.GRAY
    /**
     * 0 when the main colour is white, 1 otherwise. getMainBitmap uses it to choose the chip
     * stroke colour.
     */
    private var dataBgRes = 0

    override fun initFrameViews() {
        super.initFrameViews()
        modelView.apply {
            photoDeviceTv = findViewById(R.id.photo_device_tv)
            photoFocalTv = findViewById(R.id.photo_data_focal_tv)
            photoApertureTv = findViewById(R.id.photo_data_aperture_tv)
            photoExposureTv = findViewById(R.id.photo_data_exposure_tv)
            photoIsoTv = findViewById(R.id.photo_data_iso_tv)
            photoLabel1Tv = findViewById(R.id.photo_label_focal_tv)
            photoLabel2Tv = findViewById(R.id.photo_label_aperture_tv)
            photoLabel3Tv = findViewById(R.id.photo_label_exposure_tv)
            photoLabel4Tv = findViewById(R.id.photo_label_iso_tv)
            paramsLayout = findViewById(R.id.frame_params_layout)
        }
    }

    /**
     * Only the five value views join textFontViews; the four labels get labelTextColor instead.
     */
    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.add(photoDeviceTv)
        textFontViews.add(photoFocalTv)
        textFontViews.add(photoApertureTv)
        textFontViews.add(photoExposureTv)
        textFontViews.add(photoIsoTv)
    }

    override fun getRealLeftRightPadding(): Int {
        return framePaddingWidth * 2
    }

    /**
     * Vertical space is the top padding plus the whole bottom strip, with no separate bottom
     * padding.
     */
    override fun getRealTopBottomPadding(): Int {
        return framePaddingWidth + bottomHeight
    }

    /**
     * Entries are appended after the base class's own, in the order device, focal, aperture,
     * exposure, ISO. getMainBitmap maps entries to its value views in that order.
     */
    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        val mFocal = isEmptyOrElse(info.focalLength, "24")
        val mAperture = isEmptyOrElse(info.aperture, "2.0")
        val mExposure = isEmptyOrElse(info.exposureTime, "1/250")
        val mIso = isEmptyOrElse(info.iso, "100")
        textFontList.apply {
            add(isEmptyOrElse(info.device, "Unknown Device"))
            add(mFocal)
            add(mAperture)
            add(mExposure)
            add(mIso)
        }
    }

    override fun initFrameWidthHeight() {
        super.initFrameWidthHeight()
        val viewWidth = modelView.measuredWidth
        val layoutParams = mainFrameLayout?.layoutParams
        val frameWidth = layoutParams?.width ?: 100
        // max(1, ...) keeps the divisor positive before measurement. A 700 px frame in a 1000 px
        // view gives scaleRatio 0.7, shrinking the data block to 70%.
        scaleRatio = frameWidth.toFloat() / max(1, viewWidth)

        paramsLayout?.scaleX = scaleRatio
        paramsLayout?.scaleY = scaleRatio
    }

    override fun initBottomHeightValues() {
        heightDefault = dpToPx(140)
        heightLow = dpToPx(120)
        heightMid = dpToPx(150)
        heightHigh = dpToPx(160)
        framePaddingWidth = dpToPx(16)
    }

    override fun changeOtherViewColor(mainColor: Int, textColor: Int) {
        super.changeOtherViewColor(mainColor, textColor)
        // Labels use light grey when the text is white and mid grey otherwise.
        labelTextColor = if (textColor == Color.WHITE) Color.LTGRAY else Color.GRAY
        photoLabel1Tv?.setTextColor(labelTextColor)
        photoLabel2Tv?.setTextColor(labelTextColor)
        photoLabel3Tv?.setTextColor(labelTextColor)
        photoLabel4Tv?.setTextColor(labelTextColor)
        // A white main colour gives the chips a gray stroke background and any other colour a
        // white one; dataBgRes records which for export.
        val bgRes = if (mainColor == Color.WHITE) {
            dataBgRes = 0
            R.drawable.gray_stroke_rc_bg
        } else {
            dataBgRes = 1
            R.drawable.white_stroke_rc_bg
        }
        photoExposureTv?.setBackgroundResource(bgRes)
        photoApertureTv?.setBackgroundResource(bgRes)
        photoIsoTv?.setBackgroundResource(bgRes)
        photoFocalTv?.setBackgroundResource(bgRes)
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        if (width != 0) return super.getMainBitmap(width)
        val bottomLayoutWidth = isZeroNullOrElse(bottomLayout?.measuredWidth, 200)
        context ?: return null
        // Same mapping as the preview. For a 4000 px photo, a 1080 px strip and 48 px padding:
        // ratio ≈ 4.07, padding ≈ 195, output width ≈ 4390, and a 420 px strip becomes about 1707
        // px.
        val ratioToView = photoWidth / (bottomLayoutWidth - 2f * framePaddingWidth)
        val padding = (framePaddingWidth * ratioToView).toInt()
        val outputWidth = photoWidth + 2 * padding
        val height = (bottomHeight * ratioToView).toInt()
        val contentLayout = FrameLayout(context!!).apply {
            layoutParams = FrameLayout.LayoutParams(outputWidth, height)
            setBackgroundColor(backgroundColor)
        }
        val bottomLayout = LayoutInflater.from(context)
            .inflate(R.layout.bottom_photo_h_layout, contentLayout, true)

        val itemWidth = (dpToPx(context!!, 48) * ratioToView).toInt()
        val itemHeight = (dpToPx(context!!, 24) * ratioToView).toInt()
        val gap = (dpToPx(context!!, 12) * ratioToView).toInt()
        val smallTextSize = 10 * ratioToView
        val rootLayout = bottomLayout.findViewById<View>(R.id.photo_root_layout)
        val rootParams = rootLayout.layoutParams
        // The data block gets a fixed 360 × 90 dp box at photo scale, then shrinks by the
        // preview's scaleRatio to keep the preview's proportions.
        rootParams.width = (dpToPx(context!!, 360) * ratioToView).toInt()
        rootParams.height = (dpToPx(context!!, 90) * ratioToView).toInt()
        rootLayout.layoutParams = rootParams
        rootLayout.scaleY = scaleRatio
        rootLayout.scaleX = scaleRatio

        val photoDeviceTv = bottomLayout.findViewById<TextView>(R.id.photo_device_tv)
        val photoFocalTv = bottomLayout.findViewById<TextView>(R.id.photo_data_focal_tv)
        val photoApertureTv = bottomLayout.findViewById<TextView>(R.id.photo_data_aperture_tv)
        val photoExposureTv = bottomLayout.findViewById<TextView>(R.id.photo_data_exposure_tv)
        val photoIsoTv = bottomLayout.findViewById<TextView>(R.id.photo_data_iso_tv)
        val photoLabel1Tv = bottomLayout.findViewById<TextView>(R.id.photo_label_focal_tv)
        val photoLabel2Tv = bottomLayout.findViewById<TextView>(R.id.photo_label_aperture_tv)
        val photoLabel3Tv = bottomLayout.findViewById<TextView>(R.id.photo_label_exposure_tv)
        val photoLabel4Tv = bottomLayout.findViewById<TextView>(R.id.photo_label_iso_tv)
        val allValueTv = arrayListOf(photoDeviceTv, photoFocalTv, photoApertureTv, photoExposureTv, photoIsoTv)
        val labelTv = arrayListOf(photoLabel1Tv, photoLabel2Tv, photoLabel3Tv, photoLabel4Tv)

        // One LayoutParams object, taken from the focal view and resized to the chip size, is
        // later assigned to all four value chips.
        val cParams = photoFocalTv.layoutParams
        cParams.width = itemWidth
        cParams.height = itemHeight
        // The chip border is drawn once into a bitmap: a 1 dp stroke with 4 dp corners, light grey
        // when dataBgRes is 0 and white otherwise.
        val bgPaint = Paint().apply {
            color = if (dataBgRes == 0) Color.parseColor("#EEEEEE") else Color.WHITE
            strokeWidth = dpToPx(context!!, 1) * ratioToView
            style = Paint.Style.STROKE
        }
        val radius = dpToPx(context!!, 4) * ratioToView
        val bitmap = Bitmap.createBitmap(itemWidth, itemHeight, Bitmap.Config.ARGB_8888)
        val bCanvas = Canvas(bitmap)
        bCanvas.drawRoundRect(0f, 0f, itemWidth.toFloat(), itemHeight.toFloat(), radius, radius, bgPaint)

        // Entries map to views by position, so textFontList must hold at most five entries in
        // initTextFontList's order. Index 0, the device name, gets 11 scaled text and no chip. The
        // rest become chips with 10 scaled text, each wrapping the shared border bitmap in its own
        // BitmapDrawable.
        textFontList.forEachIndexed { index, s ->
            val valueTv = allValueTv[index]
            valueTv.text = s
            valueTv.setTextColor(textColor)
            if (index != 0) {
                valueTv.layoutParams = cParams
                valueTv.background = BitmapDrawable(context!!.resources, bitmap)
                valueTv.textSize = smallTextSize
            } else {
                valueTv.textSize = 11 * ratioToView
            }
        }
        // All four labels share one LayoutParams, with the scaled gap as their top margin.
        val lParams = photoLabel1Tv.layoutParams as LinearLayout.LayoutParams
        lParams.topMargin = gap
        for (labelView in labelTv) {
            labelView.setTextColor(labelTextColor)
            labelView.layoutParams = lParams
            labelView.textSize = smallTextSize
        }

        //是否需要获取相机Logo
        val cameraLogo = bottomLayout.findViewById<ImageView>(R.id.photo_logo_iv)
        if (isDeviceLogoShow()) {
            cameraLogo.visibility = View.VISIBLE
            val logoHeight = (dpToPx(context!!, 14) * ratioToView).toInt()
            val logoParams = cameraLogo.layoutParams as LinearLayout.LayoutParams
            logoParams.height = logoHeight
            logoParams.marginEnd = (dpToPx(context!!, 8) * ratioToView).toInt()
            cameraLogo.layoutParams = logoParams
            initBitmapLogo(cameraLogo, ratioToView)
        } else {
            cameraLogo.visibility = View.GONE
        }

        val bottomTextLayout = bottomLayout.findViewById<View>(R.id.photo_params_layout)
        val tParam = bottomTextLayout.layoutParams as LinearLayout.LayoutParams
        tParam.topMargin = (dpToPx(context!!, 24) * ratioToView).toInt()
        bottomTextLayout.layoutParams = tParam

        val bottomBitmap = Tools.viewToBitmap(contentLayout, outputWidth, height)
        // Composition matches the F frame: padding above and beside the photo, none below, and the
        // rendered strip placed directly under the photo.
        val fullHeight = photoHeight + height + padding
        val bitmap2 = Bitmap.createBitmap(
            outputWidth, fullHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap2)
        canvas.drawColor(backgroundColor)
        val photoSrcRect = Rect(0, 0, photoWidth, photoHeight)
        val photoDstRect = Rect(padding, padding, photoWidth + padding, photoHeight + padding)
        val src = Rect(0, 0, outputWidth, height)
        val bottomDstRect = Rect(0, photoHeight + padding, outputWidth, fullHeight)
        canvas.drawBitmap(Tools.readBitmapFromFile(photoPath), photoSrcRect, photoDstRect, null)
        canvas.drawBitmap(bottomBitmap, src, bottomDstRect, null)
        return bitmap2
    }
}
