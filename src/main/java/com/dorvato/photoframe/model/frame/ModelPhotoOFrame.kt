/*
 * Builds a frame style that places the photo between two side strips: a left strip with an
 * optional device logo, and a right strip with four shooting values (focal length, aperture,
 * exposure, ISO) shown beside circular labels. initFrameViews binds the preview views, and
 * initTextFontList and initTextFontViews pair the four values with their TextViews by index.
 * initBottomHeightValues sets the sizes that the padding getters and initFrameWidthHeight read.
 * initFrameWidthHeight stores scaleRatio, which stays 1 until it runs, and getMainBitmap
 * multiplies it into its export scale. When called with width 0, getMainBitmap rebuilds the strips
 * offscreen at photo resolution and composites them with a shadowed photo into one bitmap.
 */
package com.dorvato.photoframe.model.frame

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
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

/**
 * OFrame底框样式
 */
class ModelPhotoOFrame(context: Context) : BaseFrameModel(context, R.layout.frame_photo_o_layout) {

    private var topLayout: FrameLayout? = null
    private var frameParamsLayout: View? = null

    private var paramsFocal: TextView? = null
    private var paramsAperture: TextView? = null
    private var paramsExposure: TextView? = null
    private var paramsIso: TextView? = null

    /**
     * Initial value only; initBottomHeightValues replaces it with 16dp converted to pixels.
     */
    private var frameWidth: Int = 32
    /**
     * Shrink factor applied to the preview parameter column; getMainBitmap reuses it so the export
     * keeps the preview's proportions.
     */
    private var scaleRatio: Float = 1f

    override fun initFrameViews() {
        super.initFrameViews()
        topLayout = modelView.findViewById<FrameLayout>(R.id.frame_top_layout)
        paramsFocal = modelView.findViewById<TextView>(R.id.photo_data_focal_tv)
        paramsAperture = modelView.findViewById<TextView>(R.id.photo_data_aperture_tv)
        paramsExposure = modelView.findViewById<TextView>(R.id.photo_data_exposure_tv)
        paramsIso = modelView.findViewById<TextView>(R.id.photo_data_iso_tv)
        frameParamsLayout = modelView.findViewById<View>(R.id.frame_params_layout)
    }

    override fun initTextFontList(info: PhotoInfo) {
        textFontList.clear()

        // Each value goes through isEmptyOrElse with a default literal, so the list always holds
        // exactly four strings.
        val focal = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposure = info.exposureTime.isEmptyOrElse("1/250")
        val iso = info.iso.isEmptyOrElse("100")

        // The order focal, aperture, exposure, ISO must match initTextFontViews and the tvDataList
        // built in getMainBitmap, because both pair values with views by index. A fifth entry
        // would overflow tvDataList.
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

        textColor = Color.BLACK
    }

    override fun getDefaultLogoRes(info: PhotoInfo): Int {
        return R.mipmap.design_nikon_text_icon
    }

    override fun initBottomHeightValues() {
        val context: Context = modelView.context

        heightDefault = context.dpToPx(100)  // 通用默认值
        heightLow = context.dpToPx(90)      // 档位为低时值
        heightMid = context.dpToPx(100)      // 档位为中时值
        heightHigh = context.dpToPx(110)      // 档位为高时值
        frameWidth = context.dpToPx(16)
        // The side strip width equals heightDefault, so each vertical strip is as wide as a bottom
        // bar would be tall.
        sideWidth = heightDefault
    }

    override fun getRealLeftRightPadding(): Int {
        // Example with frameWidth 16dp and sideWidth 100dp: 2 × 16 + 2 × 100 = 232dp of horizontal
        // padding.
        return frameWidth * 2 + sideWidth * 2
    }

    override fun getRealTopBottomPadding(): Int {
        return frameWidth * 2
    }

    override fun changeWidth(width: Int) {
        super.changeWidth(width)

        // Re-runs the sizing so the strip widths and scaleRatio follow the new width.
        initFrameWidthHeight()
    }

    override fun initFrameWidthHeight() {
        super.initFrameWidthHeight()

        val topParams = topLayout?.layoutParams
        topParams?.width = sideWidth
        topLayout?.setLayoutParams(topParams)

        val bottomParams = bottomLayout?.layoutParams
        bottomParams?.width = sideWidth
        bottomLayout?.setLayoutParams(bottomParams)

        val height = mainFrameLayout?.layoutParams?.height.isZeroNullOrElse(500)
        // The padding is counted twice here, which makes four frame widths in total. Example:
        // height 1000px with frameWidth 48px gives padding 96, so (1000 − 192) / 1000 = 0.808.
        val ratio = 1f * (height - getRealTopBottomPadding() * 2) / height
        scaleRatio = ratio

        frameParamsLayout?.apply {
            scaleX = ratio
            scaleY = ratio
        }
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // Only width 0 takes the custom export path below.
        if (width != 0)
            return super.getMainBitmap(width)

        // Falls back to 200dp when the measured height is zero or null; this only avoids a division
        // by zero, and the result will not match the preview.
        val height = mainFrameLayout?.measuredHeight.isZeroNullOrElse(dpToPx(200))
        val context = modelView.context
        // Maps preview pixels to photo pixels. Example: photoHeight 3000, measured height 600 and
        // padding 96 give 3000 / 504 ≈ 5.95. That makes realPadding ≈ 571, and a 300px sideWidth
        // becomes realEmptyW ≈ 1785.
        val ratio = photoHeight.toFloat() / (height - getRealTopBottomPadding())
        val realPadding = (getRealTopBottomPadding() * ratio).toInt()
        val realEmptyW = (sideWidth * ratio).toInt()
        val realWidth = photoWidth + realPadding + realEmptyW * 2
        val realHeight = photoHeight + realPadding

        val bottomWholeLayout = FrameLayout(context)
        bottomWholeLayout.setLayoutParams(
            FrameLayout.LayoutParams(realEmptyW, realHeight)
        )

        val bottomLayout = LayoutInflater.from(context).inflate(
            R.layout.bottom_photo_o_layout,
            bottomWholeLayout, true
        )
        // Combines the export scale with the preview shrink, so every dp size below matches the
        // scaled preview column.
        val frameRatio = ratio * scaleRatio
        val realH = (context.dpToPx(24) * frameRatio).toInt()
        val realW = (context.dpToPx(24) * frameRatio).toInt()
        val bottomTvW = (context.dpToPx(60) * frameRatio).toInt()
        // The TextView textSize setter reads the value as sp, so this is 9sp scaled by frameRatio.
        val realTextSize = 9 * frameRatio

        // The parameter block gets a fixed 136 × 192dp box, scaled the same way.
        bottomLayout.findViewById<View>(R.id.photo_root_layout)
            .let {
                val pLayoutParams = it.layoutParams
                pLayoutParams.width = (context.dpToPx(136) * frameRatio).toInt()
                pLayoutParams.height = (context.dpToPx(192) * frameRatio).toInt()
                it.layoutParams = pLayoutParams
            }

        val tvDataList = ArrayList<TextView>()
        val focalTv = bottomLayout.findViewById<TextView>(R.id.photo_data_focal_tv)
        tvDataList.add(focalTv)
        val apertureTv = bottomLayout.findViewById<TextView>(R.id.photo_data_aperture_tv)
        tvDataList.add(apertureTv)
        val exposureTv = bottomLayout.findViewById<TextView>(R.id.photo_data_exposure_tv)
        tvDataList.add(exposureTv)
        val isoTv = bottomLayout.findViewById<TextView>(R.id.photo_data_iso_tv)
        tvDataList.add(isoTv)

        val tvLabelList = ArrayList<TextView>()
        val focalLabelTv = bottomLayout.findViewById<TextView>(R.id.photo_label_focal_tv)
        tvLabelList.add(focalLabelTv)
        val apertureLabelTv = bottomLayout.findViewById<TextView>(R.id.photo_label_aperture_tv)
        tvLabelList.add(apertureLabelTv)
        val exposureLabelTv = bottomLayout.findViewById<TextView>(R.id.photo_label_exposure_tv)
        tvLabelList.add(exposureLabelTv)
        val isoLabelTv = bottomLayout.findViewById<TextView>(R.id.photo_label_iso_tv)
        tvLabelList.add(isoLabelTv)

        val apertureLayout = bottomLayout.findViewById<LinearLayout>(R.id.photo_aperture_layout)
        val isoLayout = bottomLayout.findViewById<LinearLayout>(R.id.photo_iso_layout)

        // base equals realH. The ISO row keeps half of it as its bottom margin.
        val base = (context.dpToPx(24) * frameRatio).toInt()
        val botIso = base / 2

        val layoutParamL = LinearLayout.LayoutParams(realW, realH)
        val layoutParamI = LinearLayout.LayoutParams(bottomTvW, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParamI.gravity = Gravity.CENTER_VERTICAL

        val bgColor = Color.parseColor("#EEEEEE")
        val paint: Paint = Paint().apply {
            color = bgColor
            style = Paint.Style.FILL
        }
        // The circle's diameter is realW. Because realH equals realW, the circle fills each
        // label's square.
        val radius = realW / 2f
        val bitmap: Bitmap = Bitmap.createBitmap(realW, realW, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawCircle(radius, radius, radius, paint);

        // 每个标签使用各自的圆形背景
        for (labelTv in tvLabelList) {
            // All four labels share this one LayoutParams instance.
            labelTv.layoutParams = layoutParamL
            labelTv.textSize = realTextSize
            labelTv.background = BitmapDrawable(context.resources, bitmap)
        }

        // Values fill tvDataList by position. If textFontList has fewer entries, the remaining
        // views keep their layout text.
        for ((index, font) in textFontList.withIndex()) {
            val tv = tvDataList[index]
            tv.layoutParams = layoutParamI
            tv.text = font
            tv.setTextColor(textColor)
            tv.textSize = realTextSize
        }

        // The cast requires the row's parent in the layout to be a LinearLayout; otherwise it
        // throws ClassCastException.
        val pLp = apertureLayout.layoutParams as LinearLayout.LayoutParams
        pLp.topMargin = base
        pLp.bottomMargin = base
        apertureLayout.layoutParams = pLp

        val pLp1 = isoLayout.layoutParams as LinearLayout.LayoutParams
        pLp1.topMargin = base
        pLp1.bottomMargin = botIso
        isoLayout.layoutParams = pLp1

        val logoLayout = FrameLayout(context)
        logoLayout.setLayoutParams(
            FrameLayout.LayoutParams(realEmptyW, realHeight)
        )
        // The logo's width and maximum height scale by ratio alone, while initBitmapLogo receives
        // frameRatio.
        if (isDeviceLogoShow()) {
            val logoParams = FrameLayout.LayoutParams((context.dpToPx(48) * ratio).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
            logoParams.gravity = Gravity.CENTER
            val deviceLogo = ImageView(context)
            deviceLogo.setLayoutParams(logoParams)
            deviceLogo.adjustViewBounds = true
            deviceLogo.scaleType = ImageView.ScaleType.FIT_CENTER
            deviceLogo.maxHeight = (context.dpToPx(64) * ratio).toInt()
            initBitmapLogo(deviceLogo, frameRatio)
            logoLayout.addView(deviceLogo)
        }

        // Both strips are rendered at the same realEmptyW × realHeight size, so one source rect
        // fits either.
        val leftStripBitmap = Tools.viewToBitmap(logoLayout, realEmptyW, realHeight)
        val bottomBmp = Tools.viewToBitmap(bottomWholeLayout, realEmptyW, realHeight)

        val resultBitmap: Bitmap = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.ARGB_8888)
        val resultCanvas = Canvas(resultBitmap)
        // Filled first so any area the three drawn bitmaps leave uncovered shows backgroundColor.
        resultCanvas.drawColor(backgroundColor)

        val srcBottom = Rect(0, 0, realEmptyW, realHeight)
        // The right strip starts after the left strip, the photo and its padding, and ends at
        // realWidth.
        val dstBottom = Rect(
            realPadding + realEmptyW + photoWidth, 0,
            realWidth, realHeight
        )

        val bmp = Tools.readBitmapFromFile(photoPath)

        val photoView = ImageView(context)
        photoView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        // FIT_XY stretches the photo to the shadow container and ignores its aspect ratio.
        photoView.scaleType = ImageView.ScaleType.FIT_XY
        photoView.setImageBitmap(bmp)

        val shadow = ShadowLayout(context)
        // The container is the photo plus realPadding. That padding is the room the shadow draws
        // into: limit frameWidth × ratio, no offset, 8dp corners.
        shadow.layoutParams = FrameLayout.LayoutParams(photoWidth + realPadding, photoHeight + realPadding)
        shadow.setShadowHidden(false)
        shadow.setShadowLimit((frameWidth * ratio).toInt())
        shadow.setShadowOffsetX(0f)
        shadow.setShadowOffsetY(0f)
        shadow.setCornerRadius((context.dpToPx(8) * ratio).toInt())
        shadow.setShadowColor(Color.parseColor("#55000000"))
        shadow.addView(photoView)

        val photoSrcRect = Rect(0, 0, photoWidth + realPadding, photoHeight + realPadding)
        // The destination height realHeight equals photoHeight + realPadding, so source and
        // destination are the same size and the photo is not rescaled.
        val photoDstRect = Rect(realEmptyW, 0, photoWidth + realPadding + realEmptyW, realHeight)

        val srcTop = Rect(0, 0, realEmptyW, realHeight)

        // Drawing order is left strip, photo, then right strip; their destination regions sit side
        // by side without overlapping.
        resultCanvas.drawBitmap(leftStripBitmap, srcTop, srcTop, null)
        resultCanvas.drawBitmap(Tools.viewToBitmap(shadow, photoWidth + realPadding, photoHeight + realPadding), photoSrcRect, photoDstRect, null)
        resultCanvas.drawBitmap(bottomBmp, srcBottom, dstBottom, null)

        return resultBitmap
    }

}
