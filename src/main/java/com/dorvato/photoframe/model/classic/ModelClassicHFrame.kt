/*
 * Builds frame models that print the shooting details as a text watermark on the photo itself,
 * with no border. The preview shows one TextView from the layout; getMainBitmap with width 0
 * rebuilds that TextView off screen at full size, scaling its margins and text size by the ratio
 * of the photo's width to the preview width, and draws it over the decoded photo. Subclasses only
 * pass a different layout, which sets the text's position, font and look.
 */
package com.dorvato.photoframe.model.classic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.DateUtil
import com.dorvato.photoframe.utils.Tools
import java.util.Date

/**
 * 经典样式H, 拍摄信息以文字水印写在照片上, 没有边框; 文字位置、字号取自布局
 */
open class ModelClassicHFrame(context: Context, layoutRes: Int = R.layout.frame_classic_h_layout) : BaseFrameModel(context, layoutRes) {

    // 水印文字(四行)
    private var photoParamsTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        photoParamsTv = modelView.findViewById(R.id.photo_params_tv)
        // The starting text color comes from the layout, so the saved image matches the preview
        // until changeColor runs.
        textColor = photoParamsTv?.currentTextColor ?: Color.WHITE
    }

    /**
     * Four lines in this order: device, date, exposure parameters and position; a missing date
     * falls back to the current time at the moment the list is built.
     */
    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        val focalLength = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposureTime = info.exposureTime.isEmptyOrElse("1/250")
        val iso = info.iso.isEmptyOrElse("100")
        val latitude = info.latitude.isEmptyOrElse("30°9'0\"N")
        val longitude = info.longitude.isEmptyOrElse("108°32'55\"E")
        textFontList.apply {
            add(info.device.isEmptyOrElse("Unknown Device"))
            add(info.date.isEmptyOrElse(DateUtil.formatDate(Date(), "yyyy.MM.dd HH:mm:ss")))
            add("${focalLength}mm f/$aperture ${exposureTime}s ISO$iso")
            add("$latitude $longitude")
        }
    }

    /**
     * 一个TextView显示全部文字, 每条一行
     */
    override fun initTextViewData(textList: List<String>?) {
        // A null list clears the text.
        photoParamsTv?.text = textList?.joinToString("\n") ?: ""
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as one
     * without a leading "#".
     */
    override fun changeColor(color: String) {
        textColor = Color.parseColor(color)
        photoParamsTv?.setTextColor(textColor)
    }

    /**
     * No border, so the photo uses the full width and height.
     */
    override fun getRealLeftRightPadding() = 0

    override fun getRealTopBottomPadding() = 0

    /**
     * 展示图片
     * @param width 非0时交给父类处理,为0时在原图上按比例画出文字
     */
    override fun getMainBitmap(width: Int): Bitmap? {
        if (width != 0) return super.getMainBitmap(width)
        val previewTv = photoParamsTv ?: return null
        // 缩放比例(原图宽度/预览宽度)
        val scale = photoWidth.toFloat() / mainFrameLayout?.measuredWidth.isZeroNullOrElse(200)
        val textLayout = FrameLayout(previewTv.context)
        textLayout.layoutParams = FrameLayout.LayoutParams(photoWidth, photoHeight)
        val previewLp = previewTv.layoutParams as FrameLayout.LayoutParams
        val textLp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // Gravity and margins are copied from the preview view, so the text keeps its relative
        // corner and offset on the full-size photo.
        textLp.gravity = previewLp.gravity
        textLp.setMargins(
            (previewLp.leftMargin * scale).toInt(), (previewLp.topMargin * scale).toInt(),
            (previewLp.rightMargin * scale).toInt(), (previewLp.bottomMargin * scale).toInt()
        )
        val text = TextView(previewTv.context)
        text.layoutParams = textLp
        text.gravity = previewTv.gravity
        text.typeface = previewTv.typeface
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, previewTv.textSize * scale)
        text.setTextColor(textColor)
        text.text = previewTv.text
        textLayout.addView(text)

        val bitmap = Bitmap.createBitmap(photoWidth, photoHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val srcRect = Rect(0, 0, photoWidth, photoHeight)
        // The photo and then the text layer are drawn with the same source and destination
        // rectangles, so neither is scaled and the text sits on top.
        canvas.drawBitmap(Tools.readBitmapFromFile(photoPath), srcRect, srcRect, null)
        canvas.drawBitmap(Tools.viewToBitmap(textLayout, photoWidth, photoHeight), srcRect, srcRect, null)
        return bitmap
    }
}
