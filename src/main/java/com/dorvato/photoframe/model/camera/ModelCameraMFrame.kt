/*
 * Builds a framed photo with a narrow border and, below it, a full-width strip that shows the
 * device name over a single line of shooting parameters, with an optional logo. Two text views are
 * registered, one for the device and one for the parameters. changeColor recolors them depending
 * on whether the new background is light. When getMainBitmap is called with width 0, it rescales
 * the preview strip to photo pixels, renders it, and draws the photo and the strip onto a new
 * bitmap.
 */
package com.dorvato.photoframe.model.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.createBitmap

import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.Tools

class ModelCameraMFrame(context: Context) : BaseFrameModel(context, R.layout.frame_camera_m_layout) {
    /**
     * Replaced with 8dp in pixels by initBottomHeightValues.
     */
    private var framePadding = 16

    private var photoDeviceTv: TextView? = null
    private var photoParamsTv: TextView? = null
    /**
     * Colors the parameters line; changeColor replaces it with #555555 or #DDDDDD.
     */
    private var labelColor = Color.parseColor("#333333")

    override fun initFrameViews() {
        super.initFrameViews()

        modelView.run {
            photoParamsTv = findViewById(R.id.photo_params_tv)
            photoDeviceTv = findViewById(R.id.photo_device_tv)
        }
    }

    override fun initBottomHeightValues() {
        heightDefault = 100.dpToPx()
        heightLow = 92.dpToPx()
        heightMid = 112.dpToPx()
        heightHigh = 120.dpToPx()
        framePadding = 8.dpToPx()
    }

    /**
     * The device view is added before the parameters view, after whatever super adds; changeColor
     * depends on this order because it uses fixed indexes.
     */
    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.add(photoDeviceTv)
        textFontViews.add(photoParamsTv)
    }

    override fun initTextFontList(info: PhotoInfo) {
        // super runs first, so both strings go after any entries it adds; getMainBitmap still
        // reads positions 0 and 1.
        super.initTextFontList(info)

        val focal = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposure = info.exposureTime.isEmptyOrElse("1/250")
        val iso = info.iso.isEmptyOrElse("100")
        textFontList.apply {
            add(info.device.isEmptyOrElse("Unknown Device"))
            // Puts all four values on one line, 12 spaces apart, e.g. focal 35 and aperture 1.8
            // give "35mm            f/1.8 ...".
            add(focal + "mm            f/${aperture}            " + exposure + "s            ISO" + iso)
        }
    }


    override fun getDefaultLogoRes(info: PhotoInfo): Int {
        return  R.mipmap.design_fujifilm_icon
    }

    override fun getRealTopBottomPadding(): Int {
        return framePadding + bottomHeight
    }

    override fun getRealLeftRightPadding(): Int {
        return framePadding * 2
    }

    override fun changeColor(color: String) {
        val parseColor = Color.parseColor(color)
        backgroundColor = parseColor

        getChangeColorView()?.setBackgroundColor(parseColor)

        // Light backgrounds get dark text and dark backgrounds get light text, so both lines stay
        // readable.
        if (isLight(parseColor)) {
            textColor = Color.BLACK
            labelColor = Color.parseColor("#555555")
        } else {
            textColor = Color.WHITE
            labelColor = Color.parseColor("#DDDDDD")
        }

        // A null view at either index is skipped, but textFontViews must hold at least two entries
        // or this throws IndexOutOfBoundsException.
        textFontViews[0]?.setTextColor(textColor)
        textFontViews[1]?.setTextColor(labelColor)
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        if (width != 0) {
            return super.getMainBitmap(width)
        }
        // 底部栏实际宽度，未测量时取200dp
        val realBottomLayoutWidth = bottomLayout?.measuredWidth.isZeroNullOrElse(dpToPx(200))

        // 测量等比例的文字大小和间距等
        val context = context ?: return null
        // Same scaling as the other frame. Example: at density 3 the padding is 24px; with the
        // strip at 1080px and the photo 4000px wide, 4000/1032 ≈ 3.88, so realPadding is 93 and
        // bitmapWidth is 4186, and a 300px bottomHeight becomes 1162.
        val ratio = photoWidth.toFloat() / (realBottomLayoutWidth - (framePadding * 2))
        val realPadding = (framePadding * ratio).toInt()

        val bitmapWidth = photoWidth + realPadding * 2
        val bottomViewHeight = (bottomHeight * ratio).toInt()
        // 底部栏铺满整个宽度
        val bottomViewWidth = bitmapWidth

        val bottomView: FrameLayout = FrameLayout(context).apply {
            val layoutParams =
                FrameLayout.LayoutParams(bottomViewWidth, bottomViewHeight)
            this.layoutParams = layoutParams
        }
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.bottom_camera_m_layout, bottomView, true)
        inflate.run {
            val paramsTv = findViewById<TextView>(R.id.photo_params_tv)
            val deviceTv = findViewById<TextView>(R.id.photo_device_tv)
            deviceTv.text = textFontList[0]
            paramsTv.text = textFontList[1]
            deviceTv.setTextColor(textColor)
            paramsTv.setTextColor(labelColor)
            // The device text gets 10 and the parameters 8, both scaled sp sizes that keep the
            // preview proportions.
            deviceTv.setTextSize(10 * ratio)
            paramsTv.setTextSize(8 * ratio)
            // 调整上边距
            val layoutParams = paramsTv.layoutParams as LinearLayout.LayoutParams
            // The gap between the two lines scales with the photo; the cast needs a LinearLayout
            // parent.
            layoutParams.topMargin = (context.dpToPx(8) * ratio).toInt()
            paramsTv.layoutParams = layoutParams

            val logoIv = findViewById<ImageView>(R.id.photo_logo_iv)
            if (isDeviceLogoShow()) {
                logoIv.visibility = View.VISIBLE
                // 测量等比例logo图的高度限制，将计算出来的值设置给logo图
                val logoHeight = (context.dpToPx(32) * ratio).toInt()
                // The same LinearLayout parent is needed for the logo's height to be set here.
                logoIv.layoutParams = (logoIv.layoutParams as LinearLayout.LayoutParams).apply {
                    height = logoHeight
                }
                initBitmapLogo(logoIv, ratio)
            } else {
                logoIv.visibility = View.GONE
            }
        }
        val bottomBitmap = Tools.viewToBitmap(bottomView, bottomViewWidth, bottomViewHeight)
        // The border is added only above the photo; the strip fills the rest of the height.
        val totalHeight = photoHeight + bottomViewHeight + realPadding
        //创建一个背景图，（宽度=照片宽度+边框，高度=照片高度+底部布局高度+边框）
        val bitmap = createBitmap(bitmapWidth, totalHeight)
        val canvas = Canvas(bitmap)
        //先画一个背景色
        canvas.drawColor(backgroundColor)
        //源图区域：（0，0，照片宽度，照片高度）
        val srcRectPhoto =
            Rect(0, 0, photoWidth, photoHeight)
        //画到目标位置
        val dstRectPhoto = Rect(
            realPadding,
            realPadding,
            photoWidth + realPadding,
            photoHeight + realPadding
        )
        //再画底部风格边距的源图
        val srcRectBottom = Rect(
            0,
            0,
            bottomViewWidth,
            bottomViewHeight
        )
        //画到照片下方，横向铺满
        val dstRectBottom =
            Rect(
                0,
                photoHeight + realPadding,
                bitmapWidth,
                totalHeight
            )

        // The photo is copied unscaled at (realPadding, realPadding), because the source and
        // destination rects are the same size.
        val bitmapFromFile = Tools.readBitmapFromFile(photoPath)
        //绘制到画布
        canvas.drawBitmap(
            bitmapFromFile,
            srcRectPhoto,
            dstRectPhoto,
            null
        )
        // Starts at x 0 and spans the full width, unscaled, since its rect matches bottomViewWidth
        // by bottomViewHeight.
        canvas.drawBitmap(bottomBitmap, srcRectBottom, dstRectBottom, null)
        return bitmap
    }
}
