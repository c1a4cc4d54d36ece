/*
 * Builds a frame with the photo on the left and a column of device name and camera values (focal
 * length, aperture, exposure, ISO) on the right, both as an on-screen preview and as a
 * full-resolution export. initFrameViews binds the preview views, and initTextFontList fills
 * textFontList in the same order as textFontViews. The sizing and colour hooks record sideWidth,
 * framePaddingWidth, scaleRatio, labelTextColor and dataBgRes. getMainBitmap with a zero width
 * reuses that state to inflate a fresh side layout at photo scale and paint it beside the decoded
 * photo, so sizing and colours must be applied before exporting.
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

/**
 * 方案D：左侧照片，右侧相机参数区 (Focal, F, S, ISO)
 */
class ModelPhotoDFrame(context: Context, layoutResId: Int = R.layout.frame_photo_d_layout) : BaseFrameModel(context,layoutResId) {

    /**
     * The device view and the four value views, in the order initTextFontViews registers them and
     * initTextFontList fills their texts.
     */
    private var photoDeviceTv: TextView? = null
    private var photoFocalTv: TextView? = null
    private var photoApertureTv: TextView? = null
    private var photoExposureTv: TextView? = null
    private var photoIsoTv: TextView? = null
    
    /**
     * Caption views for the four values. They are not in textFontViews, so they get only the label
     * colour from changeOtherViewColor.
     */
    private var photoLabel1Tv: TextView? = null
    private var photoLabel2Tv: TextView? = null
    private var photoLabel3Tv: TextView? = null
    private var photoLabel4Tv: TextView? = null

    /**
     * Parameter block in the preview, scaled as a whole by scaleRatio in initFrameWidthHeight.
     */
    private var frameParamsLayout: View? = null

    /**
     * Gap in pixels around the photo. It holds a raw 16 only until initBottomHeightValues converts
     * 16dp to pixels.
     */
    private var framePaddingWidth: Int = 16

    /**
     * Which outline style changeOtherViewColor chose: 0 for a white main colour, 1 otherwise.
     * getMainBitmap reads it to pick the stroke colour of the exported value boxes.
     */
    private var dataBgRes:Int = 0
    private var labelTextColor = Color.GRAY
    /**
     * Preview frame height divided by 500dp in pixels. getMainBitmap applies it again to the
     * exported side layout.
     */
    private var scaleRatio :Float = 1f

    override fun initFrameViews() {
        super.initFrameViews()
        photoDeviceTv = modelView.findViewById(R.id.photo_device_tv)
        photoFocalTv = modelView.findViewById(R.id.photo_data_focal_tv)
        photoApertureTv = modelView.findViewById(R.id.photo_data_aperture_tv)
        photoExposureTv = modelView.findViewById(R.id.photo_data_exposure_tv)
        photoIsoTv = modelView.findViewById(R.id.photo_data_iso_tv)
        photoLabel1Tv = modelView.findViewById(R.id.photo_label_focal_tv)
        photoLabel2Tv = modelView.findViewById(R.id.photo_label_aperture_tv)
        photoLabel3Tv = modelView.findViewById(R.id.photo_label_exposure_tv)
        photoLabel4Tv = modelView.findViewById(R.id.photo_label_iso_tv)

        frameParamsLayout = modelView.findViewById(R.id.frame_params_layout)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.add(photoDeviceTv)
        textFontViews.add(photoFocalTv)
        textFontViews.add(photoApertureTv)
        textFontViews.add(photoExposureTv)
        textFontViews.add(photoIsoTv)

    }

    /**
     * Blank values fall back to placeholders, so all five entries are always added, in the order
     * device, focal, aperture, exposure, ISO that getMainBitmap pairs by index with its value
     * views.
     */
    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        val focal = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposure = info.exposureTime.isEmptyOrElse("1/250")
        val iso = info.iso.isEmptyOrElse("100")

        textFontList.add(info.device.isEmptyOrElse("Unknown Device"))
        textFontList.add(focal)
        textFontList.add(aperture)
        textFontList.add(exposure)
        textFontList.add(iso)
    }

    override fun initBottomHeightValues() {
        // Only a strictly wider photo gets the narrower set of column widths; square and portrait
        // photos use the wider one.
        if (photoWidth > photoHeight) {
            heightDefault = 60.dpToPx()
            heightLow = 52.dpToPx()
            heightMid = 68.dpToPx()
            heightHigh = 76.dpToPx()
        } else {
            heightDefault = 100.dpToPx()
            heightLow = 92.dpToPx()
            heightMid = 110.dpToPx()
            heightHigh = 120.dpToPx()
        }
        framePaddingWidth = 16.dpToPx()
        // The heights are used as the width of the side column here, so sideWidth follows the
        // orientation chosen above.
        sideWidth = heightDefault
    }

    override fun changeWidth(width: Int) {
        super.changeWidth(width)
        initFrameWidthHeight()
    }

    /**
     * The photo is inset by the padding on the left and by the whole side column on the right,
     * with no extra gap beyond the column.
     */
    override fun getRealLeftRightPadding(): Int {
        return framePaddingWidth + sideWidth
    }

    /**
     * Padding is applied once above and once below the photo.
     */
    override fun getRealTopBottomPadding(): Int {
        return framePaddingWidth * 2
    }

    override fun initFrameWidthHeight() {
        super.initFrameWidthHeight()
        // The bottom layout is reused as the side column, so only its width is forced to
        // sideWidth.
        val params = bottomLayout?.layoutParams
        if (params != null) {
            params.width = sideWidth
        }
        bottomLayout?.layoutParams = params

        // Without a context the raw 500 is used. coerceAtLeast keeps the divisor at least 1, and a
        // missing frame height also falls back to 500. For example, a 1000px-high frame at density
        // 2 gives 1000 / 1000 = 1.0.
        val maxDp = context?.let { dpToPx(it, 500) } ?: 500
        val h = mainFrameLayout?.layoutParams?.height ?: 500
        scaleRatio = h.toFloat()/ maxDp.coerceAtLeast(1)

        frameParamsLayout?.scaleX = scaleRatio
        frameParamsLayout?.scaleY = scaleRatio

        // Resizing resets the outline choice to 0, so a later changeOtherViewColor call is needed
        // for an export on a non-white frame to use the white stroke.
        dataBgRes = 0
    }

    override fun changeOtherViewColor(mainColor: Int, textColor: Int) {
        super.changeOtherViewColor(mainColor, textColor)
        // Captions use LTGRAY beside white text and GRAY for any other text colour.
        labelTextColor = if (textColor == Color.WHITE) {
            Color.LTGRAY
        } else {
            Color.GRAY
        }
        photoLabel1Tv?.setTextColor(labelTextColor)
        photoLabel2Tv?.setTextColor(labelTextColor)
        photoLabel3Tv?.setTextColor(labelTextColor)
        photoLabel4Tv?.setTextColor(labelTextColor)

        // A white frame gets the gray-outlined value background, and any other colour gets the
        // white-outlined one. dataBgRes records the choice for the export.
        val bgRes =  if (mainColor == Color.WHITE){
            dataBgRes = 0
            R.drawable.gray_stroke_rc_bg
        }else{
            dataBgRes = 1
            R.drawable.white_stroke_rc_bg
        }
        photoExposureTv?.setBackgroundResource(bgRes)
        photoApertureTv?.setBackgroundResource(bgRes)
        photoIsoTv?.setBackgroundResource(bgRes)
        photoFocalTv?.setBackgroundResource(bgRes)
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // A nonzero width goes to the base export. Only zero takes the custom side-column path
        // below.
        if (width != 0){
            return super.getMainBitmap(width)
        }
        // Uses the measured preview width, or 200dp when it is zero or unmeasured.
        val layoutWidth: Int = mainFrameLayout?.measuredWidth.isZeroNullOrElse(200.dpToPx())
        val context = this.context ?: return null

        // Maps the preview photo area (layout width minus one padding and the side column) onto
        // the real photo width. For example, 4240 / (1000 - 32 - 120) gives 5.0.
        val scale = photoWidth.toFloat() / (layoutWidth - framePaddingWidth - sideWidth)

        val paddingPx = (framePaddingWidth * scale).toInt()

        // With the numbers above, paddingPx is 160, sideWidthSize is 600 and outputWidth is 5000,
        // which equals 4240 + 160 + 600. The column therefore fills the right edge exactly, and
        // the output height gains 160 above and below the photo.
        val outputWidth = (layoutWidth * scale).toInt()
        val outputHeight = photoHeight + paddingPx * 2
        val sideWidthSize = (sideWidth * scale).toInt()
        val sideHeight = outputHeight

        // An off-screen container sized to the column, with the frame background, that the side
        // layout is inflated into.
        val root = FrameLayout(context)
        root.layoutParams = FrameLayout.LayoutParams(sideWidthSize, sideHeight)
        root.setBackgroundColor(backgroundColor)

        val inflated = LayoutInflater.from(context)
            .inflate(R.layout.bottom_photo_d_layout, root, true)

        val labelTopMargin = dpToPx(context,16)
        val labelBottomMargin = dpToPx(context,24)
        val itemWidth = (dpToPx(context, 40) * scale).toInt()
        val itemHeight = (dpToPx(context, 22) * scale).toInt()
        val fontSize = 9f

        val rootView = inflated.findViewById<View>(R.id.photo_root_layout)
        val rootViewParams = rootView.layoutParams
        // The layout is sized to 100dp by 360dp times scale, then visually scaled by scaleRatio so
        // its proportions match the preview.
        rootViewParams.width = (dpToPx(context,100) * scale).toInt()
        rootViewParams.height = (dpToPx(context,360) * scale).toInt()
        rootView.layoutParams = rootViewParams
        rootView.scaleY = scaleRatio
        rootView.scaleX = scaleRatio

        val tvDeviceValue = inflated.findViewById<TextView>(R.id.photo_device_tv)
        val tvFocalValue = inflated.findViewById<TextView>(R.id.photo_data_focal_tv)
        val tvApertureValue = inflated.findViewById<TextView>(R.id.photo_data_aperture_tv)
        val tvExposureValue = inflated.findViewById<TextView>(R.id.photo_data_exposure_tv)
        val tvIsoValue = inflated.findViewById<TextView>(R.id.photo_data_iso_tv)

        val tvLabelFocal = inflated.findViewById<TextView>(R.id.photo_label_focal_tv)
        val tvLabelF = inflated.findViewById<TextView>(R.id.photo_label_aperture_tv)
        val tvLabelS = inflated.findViewById<TextView>(R.id.photo_label_exposure_tv)
        val tvLabelIso = inflated.findViewById<TextView>(R.id.photo_label_iso_tv)

        val allValueTextViews = arrayListOf(
            tvDeviceValue,
            tvFocalValue,
            tvApertureValue,
            tvExposureValue,
            tvIsoValue
        )
        val allLabelTextViews = arrayListOf(
            tvLabelFocal,
            tvLabelF,
            tvLabelS,
            tvLabelIso
            )


        // A single LayoutParams instance, sized to 40dp by 22dp times scale, is assigned to each
        // of the four value boxes.
        val dataLayoutParams = tvFocalValue.layoutParams
        dataLayoutParams.width = itemWidth
        dataLayoutParams.height = itemHeight

        val paint = Paint()
        // dataBgRes 0 (white frame) draws the #eeeeee outline, and 1 draws white, mirroring the
        // drawables chosen in changeOtherViewColor.
        paint.color = if (dataBgRes == 0) Color.parseColor("#eeeeee") else Color.WHITE
        paint.strokeWidth = dpToPx(context, 1) * scale
        paint.style = Paint.Style.STROKE
        val radius = dpToPx(context, 4) * scale
        // The rounded outline is drawn once and shared as the backing bitmap of each value box
        // background.
        val bgBitmap = Bitmap.createBitmap(itemWidth, itemHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bgBitmap)
        canvas.drawRoundRect(
            0f,
            0f,
            itemWidth.toFloat(),
            itemHeight.toFloat(),
            radius,
            radius,
            paint
        )

        // Pairs each text with the value view at the same index. textFontList must not hold more
        // than five entries, or the lookup in allValueTextViews goes out of range.
        for (i in textFontList.indices){
            val text: String = textFontList[i]
            val valueTv = allValueTextViews[i]

            valueTv.text = text
            valueTv.setTextColor(textColor)
            valueTv.textSize = fontSize * scale

            // Index 0 is the device name, which keeps its inflated size and background. Only the
            // camera values get the boxed style.
            if (i != 0){
                valueTv.layoutParams = dataLayoutParams
                valueTv.background = BitmapDrawable(context.resources, bgBitmap)
            }
        }

        // All captions share this one params object, so each gets the same scaled 16dp top and
        // 24dp bottom margins.
        val labelLayoutParam = tvLabelFocal.layoutParams as LinearLayout.LayoutParams
        labelLayoutParam.topMargin = (labelTopMargin * scale).toInt()
        labelLayoutParam.bottomMargin = (labelBottomMargin * scale).toInt()
        for (tvLabel in allLabelTextViews){
            tvLabel.setTextColor(labelTextColor)
            tvLabel.layoutParams = labelLayoutParam
            tvLabel.textSize = fontSize * scale
        }

        val ivLogo = inflated.findViewById<ImageView>(R.id.photo_logo_iv)
        // When shown, the logo is 14dp high with an 8dp top margin, both times scale. Otherwise
        // GONE removes it from the column layout.
        if (isDeviceLogoShow()) {
            ivLogo.visibility = View.VISIBLE
            val logoHeight = dpToPx(context, 14) * scale
            val logoParams = ivLogo.layoutParams as LinearLayout.LayoutParams
            logoParams.height = logoHeight.toInt()
            logoParams.topMargin = dpToPx(context, 8).let { (it * scale).toInt() }
            ivLogo.layoutParams = logoParams
            initBitmapLogo(ivLogo, scale)
        }else{
            ivLogo.visibility = View.GONE
        }

        // Renders the column at the full output height, so the side strip runs from the top edge
        // to the bottom edge.
        val layoutingBitmap = Tools.viewToBitmap(root, sideWidthSize, outputHeight)
        val resultBitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
        val resultCanvas = Canvas(resultBitmap)
        resultCanvas.drawColor(backgroundColor)
        // The source rectangles match their bitmap sizes, so both draws copy without resampling.
        // The photo goes in at the padding offset, and the column fills from its right edge to
        // outputWidth.
        val mainPhotoSrc = Rect(0, 0, photoWidth, photoHeight)
        val mainPhotoDes = Rect(paddingPx, paddingPx, photoWidth + paddingPx, photoHeight + paddingPx)
        val bottomSrc = Rect(0, 0, sideWidthSize, sideHeight)
        val bottomDes = Rect(photoWidth + paddingPx, 0, outputWidth, outputHeight)
        val photoBitmap = Tools.readBitmapFromFile(photoPath)
        resultCanvas.drawBitmap(photoBitmap, mainPhotoSrc, mainPhotoDes, null)
        resultCanvas.drawBitmap(layoutingBitmap, bottomSrc, bottomDes, null)
        return resultBitmap
    }

}
