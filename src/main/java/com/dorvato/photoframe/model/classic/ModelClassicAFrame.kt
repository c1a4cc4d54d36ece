/*
 * Builds a photo frame whose only border is a strip below the photo. The strip carries the device
 * name, capture date, exposure settings, coordinates and an optional logo with a divider.
 * initFrameViews binds the strip's views, initTextFontList fills textFontList with four display
 * strings, changeColor recolors the strip by background lightness, and initScaledView scales the
 * on-screen preview by a ratio. getMainBitmap with width 0 inflates a separate copy of the strip
 * at the photo's own width, renders it to a bitmap and stacks it under the decoded photo; any
 * other width defers to BaseFrameModel. Subclasses reuse this by passing another layout and
 * overriding the text and bitmap steps.
 */
package com.dorvato.photoframe.model.classic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.LogoModelBean
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.DateUtil
import com.dorvato.photoframe.utils.Tools
import java.util.Date

open class ModelClassicAFrame constructor(context: Context, layoutRes: Int = R.layout.frame_classic_a_layout) : BaseFrameModel(context, layoutRes) {

    protected var photoDeviceTv: TextView? = null
    private var photoDateTv: TextView? = null
    protected var photoParamsTv: TextView? = null
    private var photoLngLatTv: TextView? = null
    private var dividerView: View? = null
    /**
     * Secondary color for the date, the coordinates and the divider. changeColor sets it to GRAY
     * on light backgrounds and LTGRAY on dark ones, and getMainBitmap reuses it for the exported
     * strip.
     */
    private var subTextColor: Int = Color.GRAY

    override fun initFrameViews() {
        super.initFrameViews()
        // findViewById returns null for any id missing from layoutRes, so a subclass layout
        // without one of these views leaves that field null, and every later use of it is
        // null-safe.
        modelView.let {
            photoDeviceTv = it.findViewById(R.id.photo_device_tv)
            photoDateTv = it.findViewById(R.id.photo_date_tv)
            photoParamsTv = it.findViewById(R.id.photo_params_tv)
            photoLngLatTv = it.findViewById(R.id.photo_lat_tv)
            dividerView = it.findViewById(R.id.divider_view)
        }
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        // The order matches the entries initTextFontList appends; a view absent from the layout is
        // added as null.
        textFontViews.add(photoDeviceTv)
        textFontViews.add(photoDateTv)
        textFontViews.add(photoParamsTv)
        textFontViews.add(photoLngLatTv)
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        // Each EXIF value goes through isEmptyOrElse with a sample literal, so the params line
        // reads like "24mm f/2.0 1/250s ISO100".
        val focalLength = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposureTime = info.exposureTime.isEmptyOrElse("1/250")
        val iso = info.iso.isEmptyOrElse("100")
        val latitude = info.latitude.isEmptyOrElse("30°9'0\"N")
        val longitude = info.longitude.isEmptyOrElse("108°32'55\"E")
        textFontList.apply {
            add(info.device.isEmptyOrElse("Unknown Device"))
            // When info.date is used as the fallback path, the current time is formatted, so that
            // text changes from call to call.
            add(info.date.isEmptyOrElse(DateUtil.formatDate(Date(), "yyyy.MM.dd HH:mm:ss")))
            add("${focalLength}mm f/$aperture ${exposureTime}s ISO$iso")
            add("$latitude $longitude")
        }
    }

    override fun changeColor(color: String) {
        // parseColor throws IllegalArgumentException for an unrecognized string before any view is
        // touched.
        val colorInt = Color.parseColor(color)
        backgroundColor = colorInt
        getChangeColorView()?.setBackgroundColor(colorInt)
        // isLight picks the scheme: a light background gets black primary and gray secondary text,
        // and a dark one gets white and light gray.
        textColor = if (isLight(colorInt)) {
            textColor = Color.BLACK
            subTextColor = Color.GRAY
            Color.BLACK
        } else {
            textColor = Color.WHITE
            subTextColor = Color.LTGRAY
            Color.WHITE
        }
        photoDeviceTv?.setTextColor(textColor)
        photoParamsTv?.setTextColor(textColor)
        photoDateTv?.setTextColor(subTextColor)
        photoLngLatTv?.setTextColor(subTextColor)
        dividerView?.setBackgroundColor(subTextColor)
    }

    override fun hideDeviceLogo() {
        super.hideDeviceLogo()
        // The divider separates the logo from the text, so it is hidden and shown together with
        // the logo.
        dividerView?.visibility = View.GONE
    }

    override fun changeDeviceLogo(item: LogoModelBean) {
        dividerView?.visibility = View.VISIBLE
        super.changeDeviceLogo(item)
    }

    /**
     * 上下边距即底部内容高度
     */
    override fun getRealTopBottomPadding(): Int {
        return bottomHeight
    }

    override fun getRealLeftRightPadding(): Int {
        // No horizontal padding is reported; only bottomHeight counts, and only vertically.
        return 0
    }

    override fun getChangeColorView(): View? = bottomLayout

    override fun initScaledView(ratio: Float) {
        // Multiplies the current sizes by ratio, so each call compounds: calling it twice with 1.5
        // scales the text by 2.25. textSize is read in pixels, which is why COMPLEX_UNIT_PX is
        // used to write it back.
        super.initScaledView(ratio)
        val bottomLayoutLp = bottomLayout?.layoutParams
        bottomLayoutLp?.height = (bottomHeight * ratio).toInt()
        bottomLayout?.layoutParams = bottomLayoutLp

        // For example, at density 3, 16dp is 48 px; with ratio 1.5 the side padding is 72 px and
        // the date top margin is 48/4*1.5 = 18 px.
        val margin16Px = modelView.context.dpToPx(16)
        val realPaddingValue = (margin16Px * ratio).toInt()
        bottomLayout?.setPadding(realPaddingValue, 0, realPaddingValue, 0)

        photoDeviceTv?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * ratio)
        }
        photoDateTv?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * ratio)
        }
        photoParamsTv?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * ratio)
        }
        photoLngLatTv?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * ratio)
        }
        val logoLayoutLp = photoLogoIv?.layoutParams
        logoLayoutLp?.apply {
            height = (height * ratio).toInt()
        }
        photoLogoIv?.layoutParams = logoLayoutLp
        photoLogoIv?.apply {
            maxWidth = (maxWidth * ratio).toInt()
        }
        val dateLp = photoDateTv?.layoutParams as? LinearLayout.LayoutParams
        dateLp?.apply {
            topMargin = (margin16Px / 4 * ratio).toInt()
        }
        photoDateTv?.layoutParams = dateLp
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // Any non-zero width goes to the base implementation; only 0 builds the full-resolution
        // strip here.
        if (width != 0) {
            return super.getMainBitmap(width)
        }
        // Worked example: a photoWidth of 4000 over a 1000 px strip gives ratio 4, so a
        // bottomHeight of 120 becomes a 480 px strip.
        val bottomLayoutWidth = (bottomLayout?.measuredWidth).isZeroNullOrElse(200)
        // A null context makes the method return null, and no bitmap is produced.
        val ctx = context ?: return null
        val margin16Px = ctx.dpToPx(16)
        // 这里相对ui设计的放大比例只与宽有关
        val ratio = photoWidth.toFloat() / bottomLayoutWidth

        val bottomBitmapHeight = (bottomHeight * ratio).toInt()
        val bottomHolder = FrameLayout(ctx).apply {
            layoutParams = FrameLayout.LayoutParams(photoWidth, bottomBitmapHeight)
            val margin = (margin16Px * ratio).toInt()
            setPadding(margin, 0, margin, 0)
            setBackgroundColor(backgroundColor)
        }
        val dateLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dateLp.topMargin = (margin16Px / 4 * ratio).toInt()
        // With attachToRoot true, inflate returns bottomHolder, so the lookups below search the
        // new strip and not the on-screen views.
        val bottomLayoutView: View = LayoutInflater.from(ctx).inflate(R.layout.bottom_classic_a_layout, bottomHolder, true)
        val photoDeviceTvView = bottomLayoutView.findViewById<TextView>(R.id.photo_device_tv)
        val photoDateTvView = bottomLayoutView.findViewById<TextView>(R.id.photo_date_tv)
        val photoParamsTvView = bottomLayoutView.findViewById<TextView>(R.id.photo_params_tv)
        val photoLngLatTvView = bottomLayoutView.findViewById<TextView>(R.id.photo_lat_tv)
        // Indexes 0–3 assume textFontList holds the device, date, params and coordinates lines in
        // the order initTextFontList appends them.
        photoDeviceTvView.text = textFontList[0]
        photoDateTvView.text = textFontList[1]
        photoParamsTvView.text = textFontList[2]
        photoLngLatTvView.text = textFontList[3]
        // The textSize setter takes sp, so the 10/7.5/9/7.5 design sizes are multiplied by ratio
        // in the same way as the dp values.
        photoDeviceTvView.textSize = 10 * ratio
        photoDateTvView.textSize = 7.5f * ratio
        photoParamsTvView.textSize = 9f * ratio
        photoLngLatTvView.textSize = 7.5f * ratio
        photoDeviceTvView.setTextColor(textColor)
        photoParamsTvView.setTextColor(textColor)
        photoDateTvView.setTextColor(subTextColor)
        photoDateTvView.layoutParams = dateLp
        photoLngLatTvView.setTextColor(subTextColor)
        // The same LayoutParams object serves both the date and the coordinates, giving each the
        // quarter-of-16dp top margin.
        photoLngLatTvView.layoutParams = dateLp

        val logoIv = bottomLayoutView.findViewById<ImageView>(R.id.photo_logo_iv)
        val dividerView1 = bottomLayoutView.findViewById<View>(R.id.divider_view)
        if (isDeviceLogoShow()) {
            logoIv.visibility = View.VISIBLE
            // The logo is 22dp tall times ratio. The divider matches that height, is ratio.toInt()
            // px wide, and gets a 6dp margin on each side.
            val logoIvHeight = (ctx.dpToPx(22) * ratio).toInt()
            val logoIvLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, logoIvHeight)
            logoIvLp.gravity = Gravity.CENTER_VERTICAL
            logoIv.layoutParams = logoIvLp
            initBitmapLogo(logoIv, ratio)

            val margin6 = (ctx.dpToPx(6) * ratio).toInt()
            val dividerViewLp = LinearLayout.LayoutParams(ratio.toInt(), (ctx.dpToPx(22) * ratio).toInt())
            dividerViewLp.marginStart = margin6
            dividerViewLp.marginEnd = margin6
            dividerViewLp.gravity = Gravity.CENTER_VERTICAL
            dividerView1?.layoutParams = dividerViewLp
            dividerView1?.setBackgroundColor(subTextColor)
        } else {
            logoIv.visibility = View.GONE
            dividerView1.visibility = View.GONE
        }
        // Tools.viewToBitmap turns the holder into a bitmap of exactly the strip size.
        val bottomBitmap = Tools.viewToBitmap(bottomHolder, photoWidth, bottomBitmapHeight)
        // ARGB_8888 uses 4 bytes per pixel, so a 4000 x 3480 result needs about 55.7 MB.
        val originBitmap = Bitmap.createBitmap(photoWidth, photoHeight + bottomBitmapHeight, Bitmap.Config.ARGB_8888)
        val resultCanvas = Canvas(originBitmap)
        // 先画照片，再画底部
        val photoRect = Rect(0, 0, photoWidth, photoHeight)
        val bottomRect = Rect(0, 0, photoWidth, bottomBitmapHeight)
        val finalBottomRect = Rect(0, photoHeight, photoWidth, photoHeight + bottomBitmapHeight)
        val photoBitmap = Tools.readBitmapFromFile(photoPath)
        val photoPaint: Paint? = null
        // The source and destination rects are equal, so the photo is drawn unscaled at the
        // top-left; a null paint uses default drawing.
        resultCanvas.drawBitmap(photoBitmap, photoRect, photoRect, photoPaint)
        // The strip is copied 1:1 and shifted down by photoHeight, so it sits directly below the
        // photo.
        resultCanvas.drawBitmap(bottomBitmap, bottomRect, finalBottomRect, photoPaint)
        return originBitmap
    }
}
