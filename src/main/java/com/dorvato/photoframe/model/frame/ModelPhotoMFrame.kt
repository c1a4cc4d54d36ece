/*
 * Renders a photo frame with the photo set on a blurred copy of itself and a column on its right
 * showing focal length, aperture, exposure and ISO labels and values, plus an optional logo. The
 * sizing overrides store values in sideWidth, frameWidth and scaleRatio. getMainBitmap reads those
 * stored values when its width is 0, so it reflects the last sizing pass. In that case it rebuilds
 * the column offscreen at photo resolution and draws three layers into one bitmap: the cropped
 * blurred background, the shadowed photo, and the rendered column at the right edge. textFontList
 * and textFontViews are both filled in focal, aperture, exposure, ISO order.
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
import com.lihang.ShadowLayout
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.ImageLoadUtil
import com.dorvato.photoframe.utils.Tools

class ModelPhotoMFrame(context: Context) : BaseFrameModel(context, R.layout.frame_photo_m_layout) {

    private var photoBgIv: ImageView? = null
    private var paramsFocal: TextView? = null
    private var paramsAperture: TextView? = null
    private var paramsExposure: TextView? = null
    private var paramsIso: TextView? = null
    private var frameParamsLayout: View? = null

    /**
     * Frame margin in pixels; initBottomHeightValues replaces the initial 32 with 24dp.
     */
    private var frameWidth = 32
    /**
     * Shrink factor for the parameter column, set in initFrameWidthHeight and multiplied into the
     * export scale in getMainBitmap.
     */
    private var scaleRatio = 1f

    override fun initFrameViews() {
        super.initFrameViews()
        modelView.run {
            photoBgIv = findViewById(R.id.frame_bg_iv)
            paramsFocal = findViewById(R.id.photo_data_focal_tv)
            paramsAperture = findViewById(R.id.photo_data_aperture_tv)
            paramsExposure = findViewById(R.id.photo_data_exposure_tv)
            paramsIso = findViewById(R.id.photo_data_iso_tv)
            frameParamsLayout = findViewById(R.id.frame_params_layout)
        }

    }

    /**
     * The order of the adds below matters, because getMainBitmap pairs each entry with a value
     * view by its index.
     */
    override fun initTextFontList(info: PhotoInfo) {
        textFontList.clear()
        val focal = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposure = info.exposureTime.isEmptyOrElse("1/250")
        val iso = info.iso.isEmptyOrElse("100")
        textFontList.add(focal)
        textFontList.add(aperture)
        textFontList.add(exposure)
        textFontList.add(iso)
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews.add(paramsFocal)
        textFontViews.add(paramsAperture)
        textFontViews.add(paramsExposure)
        textFontViews.add(paramsIso)
        // White text, drawn over the blurred photo background.
        textColor = Color.WHITE
    }

    override fun getDefaultLogoRes(info: PhotoInfo): Int {
        return R.mipmap.design_nikon_text_icon
    }

    override fun initData(info: PhotoInfo) {
        super.initData(info)
        ImageLoadUtil.showBlurImage(photoBgIv, info.path)
    }

    override fun initBottomHeightValues() {
        // Only strictly landscape photos take the first branch; square photos use the portrait
        // heights.
        if (photoWidth > photoHeight) {
            heightDefault = modelView.context.dpToPx(100)
            heightLow = modelView.context.dpToPx(90)
            heightMid = modelView.context.dpToPx(100)
            heightHigh = modelView.context.dpToPx(120)
        } else {
            heightDefault = modelView.context.dpToPx(136)
            heightLow = modelView.context.dpToPx(124)
            heightMid = modelView.context.dpToPx(100)
            heightHigh = modelView.context.dpToPx(150)
        }
        frameWidth = modelView.context.dpToPx(24)
        // The side column width follows the default height, which is 100dp for landscape photos
        // and 136dp otherwise.
        sideWidth = heightDefault
    }

    /**
     * Covers the frame on both sides, a 16dp gap and the side column; at density 2 in landscape
     * this is 48*2 + 32 + 200 = 328px.
     */
    override fun getRealLeftRightPadding(): Int {
        return frameWidth * 2 + modelView.context.dpToPx(16) + sideWidth
    }

    override fun getRealTopBottomPadding(): Int {
        return frameWidth * 2
    }

    /**
     * Sizing is re-run after the base width change so that the side column width and scaleRatio
     * match the new width.
     */
    override fun changeWidth(width: Int) {
        super.changeWidth(width)
        initFrameWidthHeight()
    }

    /**
     * The base sizing runs first, so the main frame height read below is the one it just set.
     */
    override fun initFrameWidthHeight() {
        super.initFrameWidthHeight()
        val layoutParams = bottomLayout?.layoutParams
        layoutParams?.width = sideWidth
        bottomLayout?.layoutParams = layoutParams

        // A height of 0 or null falls back to 500, which keeps the division below from dividing by
        // zero.
        val mainH = mainFrameLayout?.layoutParams?.height.isZeroNullOrElse(500)
        val paddingV = getRealTopBottomPadding() * 2
        // The vertical padding is counted twice; for example, mainH 1000 with 96px padding gives
        // (1000 - 192) / 1000 = 0.808.
        scaleRatio = (mainH - paddingV).toFloat() / mainH
        frameParamsLayout?.scaleX = scaleRatio
        frameParamsLayout?.scaleY = scaleRatio
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // Only width 0 takes the custom render below; any other width uses the base
        // implementation.
        if (width != 0) {
            return super.getMainBitmap(width)
        }
        // The fallback of 200dp is used when the frame has not been measured yet or measured zero,
        // so the ratio still has a divisor.
        val frameHeight = mainFrameLayout?.measuredHeight.isZeroNullOrElse(dpToPx(200))
        val context = modelView.context
        // Maps preview pixels to photo pixels; for example, photoHeight 4000, frameHeight 1096 and
        // 96px padding give ratio 4.0.
        val ratio = photoHeight.toFloat() / (frameHeight - getRealTopBottomPadding())
        val compatDefPadding = (getRealTopBottomPadding() * ratio).toInt()
        val compatSideWidth = (sideWidth * ratio).toInt()
        val compatSpace = (context.dpToPx(16) * ratio).toInt()
        // Adds the scaled padding, side column and gap to the photo width; with ratio 4 this is
        // 6000 + 384 + 800 + 128 for a 6000px wide photo.
        val photoKeepWidth = photoWidth + compatDefPadding + compatSideWidth + compatSpace
        val photoKeepHeight = photoHeight + compatDefPadding

        // An offscreen container sized to the column, so the inflated layout is laid out at export
        // size.
        val bottomTempView = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(compatSideWidth, photoKeepHeight)
        }
        val bottomView =
            LayoutInflater.from(context).inflate(R.layout.bottom_photo_m_layout, bottomTempView, true)
        // This local value shadows the field and combines the preview shrink with the photo ratio,
        // so the column keeps its preview proportions.
        val scaleRatio = ratio * this.scaleRatio
        val paramsValueWidth = (context.dpToPx(40) * scaleRatio).toInt()
        val paramsValueHeight = (context.dpToPx(22) * scaleRatio).toInt()
        val paramsApertureWidth = (context.dpToPx(60) * scaleRatio).toInt()
        val paramsValueSpace = (context.dpToPx(20) * scaleRatio).toInt()
        // TextView.textSize takes sp units, so this gives 9sp multiplied by the export scale.
        val textFontSize = 9 * scaleRatio

        bottomView.findViewById<View>(R.id.photo_root_layout).run {
            layoutParams = layoutParams.apply {
                this.width = (context.dpToPx(136) * scaleRatio).toInt()
                height = (context.dpToPx(256) * scaleRatio).toInt()
            }
        }

        val paramsFocal = bottomView.findViewById<TextView>(R.id.photo_data_focal_tv)
        val paramsAperture = bottomView.findViewById<TextView>(R.id.photo_data_aperture_tv)
        val paramsExposure = bottomView.findViewById<TextView>(R.id.photo_data_exposure_tv)
        val paramsIso = bottomView.findViewById<TextView>(R.id.photo_data_iso_tv)

        val labelFocal = bottomView.findViewById<TextView>(R.id.photo_label_focal_tv)
        val labelAperture = bottomView.findViewById<TextView>(R.id.photo_label_aperture_tv)
        val labelExposure = bottomView.findViewById<TextView>(R.id.photo_label_exposure_tv)
        val labelIso = bottomView.findViewById<TextView>(R.id.photo_label_iso_tv)

        val paramsLayoutAperture = bottomView.findViewById<LinearLayout>(R.id.photo_aperture_layout)
        val paramsLayoutIso = bottomView.findViewById<LinearLayout>(R.id.photo_iso_layout)
        val paramsLayoutAperturePadding = (context.dpToPx(24) * scaleRatio).toInt()
        val labelViews = arrayListOf(labelFocal, labelAperture, labelExposure, labelIso)
        val valueViews = arrayListOf(paramsFocal, paramsAperture, paramsExposure, paramsIso)
        val labelParams =
            LinearLayout.LayoutParams(paramsValueWidth, paramsValueHeight)
        // Every value view shares this width, despite the aperture name, along with a start margin
        // that separates it from its label.
        val valueParams = LinearLayout.LayoutParams(paramsApertureWidth, paramsValueHeight).apply {
            marginStart = paramsValueSpace
        }
        // A stroke-only rounded rectangle is drawn once into one bitmap, and each label wraps that
        // same bitmap in its own BitmapDrawable.
        val paint = Paint().apply {
            color = Color.WHITE
            strokeWidth = scaleRatio * context.dpToPx(1)
            style = Paint.Style.STROKE
        }
        val radius = scaleRatio * context.dpToPx(4)
        val bitmap = Bitmap.createBitmap(
            paramsValueWidth, paramsValueHeight, Bitmap.Config.ARGB_8888
        )
        Canvas(bitmap).apply {
            drawRoundRect(
                0f, 0f, paramsValueWidth.toFloat(), paramsValueHeight.toFloat(),
                radius, radius, paint
            )
        }
        labelViews.forEachIndexed { index, textView ->
            textView.run {
                layoutParams = labelParams
                textSize = textFontSize
                background = BitmapDrawable(context.resources, bitmap)
            }
        }
        // Values are matched to valueViews by index, so textFontList must keep the focal, aperture,
        // exposure, ISO order and hold no more than four entries.
        textFontList.forEachIndexed { index, value ->
            valueViews[index].run {
                layoutParams = valueParams
                text = value
                textSize = textFontSize
            }
        }
        // The cast expects the aperture and ISO rows to sit in a LinearLayout; the ISO row gets
        // only half the bottom margin.
        paramsLayoutAperture.layoutParams = (paramsLayoutAperture.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = paramsLayoutAperturePadding
            bottomMargin = paramsLayoutAperturePadding
        }
        paramsLayoutIso.layoutParams = (paramsLayoutIso.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = paramsLayoutAperturePadding
            bottomMargin = paramsLayoutAperturePadding / 2
        }

        val bottomLogoIv = bottomView.findViewById<ImageView>(R.id.photo_logo_iv)
        // When the logo is shown, it is sized to 60dp times the export scale, and initBitmapLogo
        // receives the same scale.
        if (isDeviceLogoShow()) {
            bottomLogoIv.visibility = View.VISIBLE
            (bottomLogoIv.layoutParams as LinearLayout.LayoutParams).run {
                height = (context.dpToPx(60) * scaleRatio).toInt()
                bottomMargin = paramsLayoutAperturePadding
                bottomLogoIv.layoutParams = this
            }
            initBitmapLogo(bottomLogoIv, scaleRatio)
        } else {
            bottomLogoIv.visibility = View.GONE
        }

        // Renders the column container at its full export size, so rectSrc below copies it without
        // scaling.
        val layoutBitmap = Tools.viewToBitmap(bottomTempView, compatSideWidth, photoKeepHeight)
        val resultBitmap = Bitmap.createBitmap(photoKeepWidth, photoKeepHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        val rectSrc = Rect(0, 0, compatSideWidth, photoKeepHeight)
        // Places the column flush against the right edge of the result, at full height.
        val rectDest =
            Rect(
                photoKeepWidth - compatSideWidth,
                0,
                photoKeepWidth,
                photoKeepHeight
            )
        // If this returns null, it is only dereferenced in the fallback branch further down.
        val photoBitmap = Tools.readBitmapFromFile(photoPath)
        val photoTempIv = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(-1, -1)
            scaleType = ImageView.ScaleType.FIT_XY
            setImageBitmap(photoBitmap)
        }
        // Wraps the photo in a shadow block whose spread and corner radius are scaled by ratio,
        // just like the padding.
        val photoShadowTempLayout = ShadowLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(photoWidth + compatDefPadding,
            photoHeight + compatDefPadding)
            setShadowHidden(false)
            setShadowLimit(((frameWidth * ratio).toInt()))
            setShadowOffsetX(0f)
            setShadowOffsetY(0f)
            setCornerRadius((context.dpToPx(8) * ratio).toInt())
            setShadowColor(Color.parseColor("#55000000"))
            addView(photoTempIv)
        }

        // The background is drawn first so the photo and column paint over it; without a blur
        // bitmap the photo itself is blurred-in as the background, and if an exception occurs the
        // new bitmap's transparent pixels remain.
        try {
            val bgBitmap = ImageLoadUtil.getBlurBitmap(context, photoPath)
            if (bgBitmap == null) {
                initBlurBgBitmap(canvas, photoBitmap!!, photoKeepWidth, photoKeepHeight)
            } else {
                initBlurBgBitmap(canvas, bgBitmap, photoKeepWidth, photoKeepHeight)
            }
        } catch (e: Exception) {}
        val rectSrc2 = Rect(0, 0, photoWidth+compatDefPadding, photoHeight+compatDefPadding)
        // Starts the photo block compatSpace from the left; its height already equals
        // photoKeepHeight, so it is drawn without vertical scaling.
        val rectDest2 = Rect(compatSpace,
            0,
            compatSpace + photoWidth + compatDefPadding,
            photoKeepHeight)
        canvas.drawBitmap(Tools.viewToBitmap(photoShadowTempLayout, photoWidth+compatDefPadding, photoHeight+compatDefPadding),
        rectSrc2, rectDest2, null)
        // Drawn last, so the column sits above the background on the right side.
        canvas.drawBitmap(layoutBitmap, rectSrc, rectDest, null)

        return resultBitmap
    }

    // Scales the background to cover the whole canvas and crops the overflow around the center.
    private fun initBlurBgBitmap(canvas: Canvas, bgBitmap: Bitmap, photoKeepWidth: Int, photoKeepHeight: Int) {
        val sourceIw = bgBitmap.width
        val sourceIh = bgBitmap.height
        // The background is first scaled to match the target width; if that leaves it too short,
        // it is rescaled to match the height instead.
        val thisRatio = photoKeepWidth.toFloat() / sourceIw
        val scaledHeight = sourceIh * thisRatio
        val newBitmap: Bitmap
        var cutWidth = 0
        var cutHeight = 0
        if (scaledHeight >= photoKeepHeight) {
            newBitmap = Bitmap.createScaledBitmap(bgBitmap, (sourceIw * thisRatio).toInt(), scaledHeight.toInt(), true)
            // Here newBitmap is already about photoKeepWidth wide, so equalHeight is about
            // photoKeepHeight and cutHeight is the vertical overflow.
            val equalHeight =
                (photoKeepHeight * (newBitmap.width / photoKeepWidth.toFloat())).toInt()
            cutHeight = Math.abs(newBitmap.height - equalHeight)
        } else {
            // For example, a 1000x500 background on a 6000x4384 target scales by 8.768 to
            // 8768x4384, which leaves cutWidth 2768.
            val heightRatio = photoKeepHeight.toFloat() / sourceIh
            newBitmap = Bitmap.createScaledBitmap(
                bgBitmap, (sourceIw * heightRatio).toInt(), (sourceIh * heightRatio).toInt(), true
            )
            val equalWidth =
                (photoKeepWidth * (newBitmap.height / photoKeepHeight.toFloat())).toInt()
            cutWidth = Math.abs(newBitmap.width - equalWidth)
        }
        // Half the overflow is trimmed from each side; in the example above the crop spans x 1384
        // to 7384, a 6000px wide centred slice.
        val cropRect = Rect(
            cutWidth / 2, cutHeight / 2,
            newBitmap.width - cutWidth / 2, newBitmap.height - cutHeight / 2
        )
        val destRect = Rect(0, 0, photoKeepWidth, photoKeepHeight)
        canvas.drawBitmap(newBitmap, cropRect, destRect, null)
    }
}
