/*
 * Builds a photo frame with a strip to the right of the photo that shows a "By" name line and four
 * camera values (focal length, aperture, exposure, ISO), separated by dot views and dividers. The
 * init methods look up the preview views and collect the five text views in the same order as
 * textFontList. They also derive the strip width and padding from the photo's aspect ratio.
 * initFrameWidthHeight scales the preview text and spacing from sideWidth into scaleRatio.
 * getMainBitmap reuses scaleRatio when it inflates a second copy of the strip at photo resolution
 * and pastes it to the right of the padded photo.
 */
package com.dorvato.photoframe.model.pld

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.CommonUtil
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.utils.Tools
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import kotlin.math.max

class ModelPLDBFrame(context: Context) :
    BaseFrameModel(context, R.layout.frame_pld_b_layout) {

    private var photoNameTv: TextView? = null
    private var paramsFocalTv: TextView? = null
    private var paramsExposureTv: TextView? = null
    private var paramsApertureTv: TextView? = null
    private var paramsIsoTv: TextView? = null
    private var dividerUpperView: View? = null
    private var dividerLowerView: View? = null
    private var dotFocalView: View? = null
    private var dotApertureView: View? = null
    private var dotExposureView: View? = null
    private var dotIsoView: View? = null

    private var semiFont: Typeface? = null
    /**
     * The starting 28 is replaced with a dp-converted pixel value in initBottomHeightValues, and
     * that value serves as both the horizontal and the vertical padding.
     */
    private var frameLeftRight = 28 // padding 左右边距大小
    private var userNameText = ""
    /**
     * Holds the dots in focal, aperture, exposure, ISO order, so initFrameWidthHeight can give all
     * four the same size in one loop.
     */
    private val listDotView = mutableListOf<View?>()
    /**
     * Written only by initFrameWidthHeight and read by getMainBitmap, so the export uses 1 until
     * initFrameWidthHeight has run.
     */
    private var scaleRatio = 1f

    //基础初始化
    override fun initFrameViews() {
        super.initFrameViews()

        with(modelView) {
            photoNameTv = findViewById(R.id.photo_name_tv)

            paramsFocalTv = findViewById(R.id.params_focal_tv)
            paramsExposureTv = findViewById(R.id.params_exposure_tv)
            paramsApertureTv = findViewById(R.id.params_aperture_tv)
            paramsIsoTv = findViewById(R.id.params_iso_tv)

            dividerUpperView = findViewById(R.id.divider_upper_view)
            dividerLowerView = findViewById(R.id.divider_lower_view)
            dotFocalView = findViewById(R.id.dot_focal_view)
            dotApertureView = findViewById(R.id.dot_aperture_view)
            dotExposureView = findViewById(R.id.dot_exposure_view)
            dotIsoView = findViewById(R.id.dot_iso_view)

            listDotView.apply {
                add(dotFocalView)
                add(dotApertureView)
                add(dotExposureView)
                add(dotIsoView)
            }

            // With no stored user info this stays empty; initTextFontList passes it to
            // isEmptyOrElse with the photo's userName.
            userNameText = PreferenceUtil.getUserInfo(modelView.context)?.nickName ?: ""

            semiFont = CommonUtil.getFontByName(context, "gama_hand.ttf")

            // Only the name line gets this font; getMainBitmap sets it again on its own inflated
            // copy.
            photoNameTv?.typeface = semiFont
        }
    }

    override fun initTextFontViews() {
        super.initTextFontViews()

        // The order must match textFontList (name, focal, aperture, exposure, ISO), because both
        // are read by index and index 0 gets the smaller text size.
        with(textFontViews) {
            add(photoNameTv)
            add(paramsFocalTv)
            add(paramsApertureTv)
            add(paramsExposureTv)
            add(paramsIsoTv)
        }
    }

    //初始化可操作字体内容
    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)

        // The name line always starts with "By" and two spaces; the photo's userName is passed to
        // isEmptyOrElse with the stored nickname.
        val nameText = "By  ${info.userName.isEmptyOrElse(userNameText)}"

        textFontList.add(nameText)

        textFontList.apply {
            // Units are added here, so plain numbers become labels, e.g. 24 gives "24mm", 2.0
            // gives "f/2.0" and 1/250 gives "1/250s".
            val focalLength = info.focalLength.isEmptyOrElse("24")
            val aperture = info.aperture.isEmptyOrElse("2.0")
            val exposureTime = info.exposureTime.isEmptyOrElse("1/250")
            val iso = info.iso.isEmptyOrElse("100")

            add("${focalLength}mm")
            add("f/$aperture")
            add("${exposureTime}s")
            add("ISO$iso")
        }
    }

    //初始化高度
    override fun initBottomHeightValues() {
        // The aspect ratio is floored at 0.65 to limit growth for tall photos. A 4000x3000 photo
        // gives 1.333, so heightDefault is 140dp/1.333 ≈ 105dp in pixels; a 3000x6000 photo gives
        // 0.5, which is raised to 0.65, for about 215dp.
        val ratio = max(0.65f, photoWidth.toFloat() / photoHeight)

        with(modelView.context) {
            val maxHeightChange = dpToPx(20)
            heightDefault = (dpToPx(140) / ratio).toInt()
            // The low and high heights sit 20dp either side of the default.
            heightLow = heightDefault - maxHeightChange
            heightHigh = heightDefault + maxHeightChange

            frameLeftRight = dpToPx(28)

            // The strip width follows the same ratio-derived default, so wider photos get a
            // narrower strip.
            sideWidth = heightDefault
        }
    }

    override fun changeColor(color: String) {
        backgroundColor = Color.parseColor(color)
        getChangeColorView()?.setBackgroundColor(backgroundColor)

        // isLight picks the grey: dark grey text on light backgrounds, light grey text on dark
        // ones.
        textColor = if (isLight(backgroundColor)) {
            Color.parseColor("#666666")
        } else {
            Color.parseColor("#EEEEEE")
        }
        textFontViews.forEach {
            it?.setTextColor(textColor)
        }
    }

    //总左右方向边距
    override fun getRealLeftRightPadding() = frameLeftRight * 2 + sideWidth

    //总上下方向边距
    override fun getRealTopBottomPadding() = frameLeftRight * 2

    /**
     * initFrameWidthHeight runs after super so the strip width and text sizes follow the new
     * width.
     */
    override fun changeWidth(width: Int) {
        super.changeWidth(width)

        initFrameWidthHeight()
    }

    //图片宽高改变后联动改变边框
    override fun initFrameWidthHeight() {
        super.initFrameWidthHeight()

        // bottomLayout is the side strip here, so its width, not its height, is set from
        // sideWidth.
        var params = bottomLayout?.layoutParams
        params?.width = sideWidth
        bottomLayout?.layoutParams = params

        // scaleRatio is sideWidth measured against 186dp, minus 0.2. A strip of 140dp gives
        // 140/186 − 0.2 ≈ 0.55, so the name text becomes 11 × 0.55 ≈ 6sp. Without a context the
        // divisor is 300 pixels.
        scaleRatio = sideWidth / (context?.dpToPx(186)?.toFloat() ?: 300f) - 0.2f

        textFontViews.forEachIndexed { index, textView ->
            if (index == 0) textView?.let { it.textSize = 11 * scaleRatio }
            else textView?.let { it.textSize = 12 * scaleRatio }
        }

        val paramsName = photoNameTv?.layoutParams as? LinearLayout.LayoutParams
        // The 24dp gap below the name shrinks or grows with scaleRatio; the 100 applies only when
        // context is null.
        paramsName?.bottomMargin =
            (context?.dpToPx(24)?.times(scaleRatio))?.toInt() ?: 100
        photoNameTv?.layoutParams = paramsName

        val paramsUpper = dividerUpperView?.layoutParams as? LinearLayout.LayoutParams
        paramsUpper?.bottomMargin =
            (context?.dpToPx(16)?.times(scaleRatio))?.toInt() ?: 100
        dividerUpperView?.layoutParams = paramsUpper

        // One scaled 8dp value sets each dot's size and also its start and end margins.
        val dotSize = (context?.dpToPx(8)?.times(scaleRatio))?.toInt() ?: 100

        // These params are taken from the ISO dot and the same object is assigned to all four
        // dots.
        val paramsDots = dotIsoView?.layoutParams as? LinearLayout.LayoutParams
        paramsDots?.run {
            width = dotSize
            height = dotSize
            marginStart = dotSize
            marginEnd = dotSize
        }

        listDotView.forEach {
            it?.layoutParams = paramsDots
        }
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // Only width 0 builds the full-resolution composite here; other widths use the base
        // implementation.
        return if (width == 0) {
            val frameMainLayoutHeight = mainFrameLayout?.measuredHeight.isZeroNullOrElse(dpToPx(200))

            with(modelView.context) {
                // Converts on-screen pixels to full-resolution photo pixels, so the preview's dp
                // sizes carry over to the export. A layout height of 0 or null falls back to 200dp.
                val ratio = photoHeight / (frameMainLayoutHeight - frameLeftRight * 2).toFloat()

                // This is the preview padding in photo pixels. A 3000px-high photo with a 1000px
                // layout and 84px padding gives ratio 3000/832 ≈ 3.61, so the padding is about
                // 303px.
                val padding = (frameLeftRight * ratio).toInt()
                val doublePadding = padding * 2

                val sideStripWidth = (sideWidth * ratio).toInt()

                //最大宽
                val maxWidth = photoWidth + doublePadding + sideStripWidth

                //最大高
                val maxHeight = photoHeight + doublePadding

                // The 36dp vertical inset is scaled by ratio only, not by scaleRatio, unlike the
                // text and spacing below.
                val paddingItemUpDown = (dpToPx(36) * ratio).toInt()

                // The container matches the strip's export size, and its right padding equals the
                // photo padding so the text keeps the same margin from the outer edge.
                val inflateLayout = FrameLayout(this)
                inflateLayout.layoutParams = FrameLayout.LayoutParams(sideStripWidth, maxHeight)
                inflateLayout.setPadding(0, paddingItemUpDown, padding, paddingItemUpDown)

                // attachToRoot is true, so the returned view is inflateLayout itself and the
                // lookups below search the inflated content through it.
                val bottomView =
                    LayoutInflater.from(this).inflate(
                        R.layout.bottom_pld_b_layout,
                        inflateLayout,
                        true
                    )

                val photoNameTv: TextView = bottomView.findViewById(R.id.photo_name_tv)
                val paramsFocalTv: TextView = bottomView.findViewById(R.id.params_focal_tv)
                val paramsExposureTv: TextView = bottomView.findViewById(R.id.params_exposure_tv)
                val paramsApertureTv: TextView = bottomView.findViewById(R.id.params_aperture_tv)
                val paramsIsoTv: TextView = bottomView.findViewById(R.id.params_iso_tv)

                photoNameTv.typeface = semiFont

                // same order as textFontList
                val textViews = arrayListOf(
                    photoNameTv, paramsFocalTv, paramsApertureTv,
                    paramsExposureTv, paramsIsoTv
                )

                val dividerUpperView: View = bottomView.findViewById(R.id.divider_upper_view)
                val dividerLowerView: View = bottomView.findViewById(R.id.divider_lower_view)
                val dotFocalView: ImageView = bottomView.findViewById(R.id.dot_focal_view)
                val dotApertureView: ImageView = bottomView.findViewById(R.id.dot_aperture_view)
                val dotExposureView: ImageView = bottomView.findViewById(R.id.dot_exposure_view)
                val dotIsoView: ImageView = bottomView.findViewById(R.id.dot_iso_view)

                val listDotView = arrayListOf(
                    dotFocalView, dotApertureView,
                    dotExposureView, dotIsoView
                )

                // Multiplying both factors makes the exported text keep the same proportion to the
                // photo that the preview text has to the on-screen image.
                val ratioDraw = ratio * scaleRatio
                textViews.forEachIndexed { index, textView ->
                    textView.text = textFontList[index]
                    textView.setTextColor(textColor)
                    if (index == 0) textView.textSize = 11 * ratioDraw
                    else textView.textSize = 12 * ratioDraw
                }

                (photoNameTv.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                    (dpToPx(24) * ratioDraw).toInt()

                // Reassigning the params lets the view pick up the margin that was just changed in
                // place.
                photoNameTv.layoutParams = photoNameTv.layoutParams

                val dotSize = (dpToPx(8) * ratioDraw).toInt()
                // The focal dot's params object is changed and then shared by all four dots.
                val paramsDots = dotFocalView.layoutParams as LinearLayout.LayoutParams
                paramsDots.apply {
                    this.width = dotSize
                    height = dotSize
                    marginStart = dotSize
                    marginEnd = dotSize
                }

                // The 0.5dp stroke is cut to whole pixels and also sets the divider height, so at
                // small ratios it can come out as 0.
                val strokeWidth = (dpToPx(0.5f) * ratioDraw).toInt()
                // The cast needs the dot's drawable to be a GradientDrawable; this one stroked
                // instance is set on every dot.
                val drawable = (dotFocalView.drawable as GradientDrawable).apply {
                    setStroke(strokeWidth, Color.parseColor("#555555"))
                }
                listDotView.forEach {
                    it.layoutParams = paramsDots
                    it.setImageDrawable(drawable)
                }

                val paramsDivider = dividerUpperView.layoutParams as LinearLayout.LayoutParams
                paramsDivider.apply {
                    height = strokeWidth
                    topMargin = (this@with.dpToPx(4) * ratioDraw).toInt()
                    bottomMargin = (this@with.dpToPx(16) * ratioDraw).toInt()
                }
                dividerUpperView.layoutParams = paramsDivider

                // The lower divider copies the upper one's height and top margin but keeps its own
                // bottom margin.
                dividerLowerView.layoutParams =
                    (dividerLowerView.layoutParams as LinearLayout.LayoutParams).apply {
                        height = paramsDivider.height
                        topMargin = paramsDivider.topMargin
                    }

                // The strip is rendered at export size, so it needs no scaling when drawn below.
                val sideBitmap: Bitmap = Tools.viewToBitmap(inflateLayout, sideStripWidth, maxHeight)

                val fullBitmap: Bitmap = Bitmap.createBitmap(
                    maxWidth,
                    maxHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(fullBitmap)

                // The background is filled first; the photo is then drawn at (padding, padding)
                // with source and destination the same size, so it is not scaled.
                canvas.drawColor(backgroundColor)
                val srcRect = Rect(0, 0, photoWidth, photoHeight)
                val destRect = Rect(padding, padding, photoWidth + padding, photoHeight + padding)
                canvas.drawBitmap(Tools.readBitmapFromFile(photoPath), srcRect, destRect, null)

                val rectSide = Rect(0, 0, sideStripWidth, maxHeight)
                // The strip starts after the photo and both paddings and runs to maxWidth, which
                // is exactly sideStripWidth wide.
                val rectResult = Rect(photoWidth + doublePadding, 0, maxWidth, maxHeight)
                canvas.drawBitmap(sideBitmap, rectSide, rectResult, null)

                fullBitmap
            }
        } else {
            // Nonzero widths use the base class export unchanged.
            super.getMainBitmap(width)
        }
    }
}
