/*
 * Builds a frame style that places a strip along the bottom of the photo: an optional logo and a
 * thin divider, then a device-and-date line above a focal length, aperture, shutter and ISO line.
 * It reuses ModelClassicCFrame's device view and adds its own params view and divider.
 * changeColor, hideDeviceLogo and changeDeviceLogo keep the divider's colour and visibility tied
 * to the text colour and the logo. For a width of 0, getMainBitmap renders the strip off-screen at
 * the photo's scale and pins it to the photo's bottom edge.
 */
package com.dorvato.photoframe.model.classic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.LogoModelBean
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.utils.DateUtil
import com.dorvato.photoframe.utils.Tools

import java.util.Date

/**
 * 经典样式D,底部带Logo、分割线和拍摄参数
 */
class ModelClassicDFrame(context: Context): ModelClassicCFrame(context, R.layout.frame_classic_d_layout) {

    // 拍摄参数
    private var photoParamsTv: TextView? = null
    // 分割线
    private var dividerView: View? = null

    override fun initFrameViews() {
        super.initFrameViews()
        photoParamsTv = modelView.findViewById(R.id.photo_params_tv)
        dividerView = modelView.findViewById(R.id.divider_view)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.add(photoParamsTv)
        textColor = Color.WHITE
    }

    override fun initTextFontList(info: PhotoInfo) {
        // Replaces rather than extends the list, without calling super, so index 0 is the
        // device-and-date line and index 1 the shooting parameters, which is the order
        // getMainBitmap reads.
        textFontList.clear()
        val device = isEmptyOrElse(info.device, "Unknown Device")
        // Keeps only the text before the first space, so the time part of a stored or freshly
        // formatted date is dropped; a value with no space is kept whole.
        val date = isEmptyOrElse(info.date, DateUtil.formatDate(Date(), "yyyy.MM.dd HH:mm:ss")).substringBefore(" ")
        val focalLength = isEmptyOrElse(info.focalLength, "24")
        val aperture = isEmptyOrElse(info.aperture, "2.0")
        val exposureTime = isEmptyOrElse(info.exposureTime, "1/250")
        val iso = isEmptyOrElse(info.iso, "100")
        // 设备和日期
        textFontList.add("$device $date")
        // 焦距和参数
        textFontList.add("${focalLength}mm f/$aperture ${exposureTime}s ISO$iso")
    }

    override fun changeColor(color: String) {
        // The parent stores the parsed colour in textColor first, so the divider gets the same
        // colour as the text.
        super.changeColor(color)
        // 分割线
        dividerView?.setBackgroundColor(textColor)
    }

    override fun hideDeviceLogo() {
        super.hideDeviceLogo()
        // 分割线
        dividerView?.visibility = View.GONE
    }

    override fun changeDeviceLogo(item: LogoModelBean) {
        // 分割线
        dividerView?.visibility = View.VISIBLE
        super.changeDeviceLogo(item)
    }

    /**
     * 展示图片
     * @param width 非0时交给父类处理,为0时合成带底部信息的位图
     */
    override fun getMainBitmap(width: Int): Bitmap? {
        if (width != 0) return super.getMainBitmap(width)
        // 布局尺寸
        val modelWidth = modelView.measuredWidth.isZeroNullOrElse(200)
        val mContext = context ?: return null
        // 缩放比例(相框图片)
        val scale = photoWidth.toFloat() / modelWidth.toFloat()
        // 距离底部边距
        val bottomPadding = dpToPx(mContext, 16).let { (it * scale).toInt() }
        // 底部布局的高度+底部边距
        val otherHeight = dpToPx(mContext, 26).let { (it * scale).toInt() } + bottomPadding
        // 底部控件层,需要参与缩放的rootView
        val rootView = FrameLayout(mContext)
        rootView.layoutParams = FrameLayout.LayoutParams(photoWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
        // Only the left and bottom are padded, keeping the content off the left edge and above the
        // bottom edge by the same amount.
        rootView.setPadding(bottomPadding, 0, 0, bottomPadding)
        // 底部
        val bottomView = LayoutInflater.from(mContext)
            .inflate(R.layout.bottom_classic_d_layout, rootView, true)

        val photoDeviceTv = bottomView.findViewById<TextView>(R.id.photo_device_tv)
        val photoParamsTv = bottomView.findViewById<TextView>(R.id.photo_params_tv)
        // 拍摄设备
        photoDeviceTv.text = textFontList[0]
        // 拍摄参数
        photoParamsTv.text = textFontList[1]
        photoDeviceTv.setTextColor(textColor)
        photoParamsTv.setTextColor(textColor)

        photoDeviceTv.textSize = 9 * scale
        photoParamsTv.textSize = 7.5f * scale
        // The cast assumes the params view sits in a LinearLayout in bottom_classic_d_layout; any
        // other parent would throw ClassCastException.
        val pLayoutParams = photoParamsTv.layoutParams as LinearLayout.LayoutParams
        // 上边距
        pLayoutParams.topMargin = (dpToPx(mContext, 2) * scale).toInt()
        photoParamsTv.layoutParams = pLayoutParams

        // 设备Logo
        val photoLogoIv = bottomView.findViewById<ImageView>(R.id.photo_logo_iv)
        // 分割线
        val dividerView = bottomView.findViewById<View>(R.id.divider_view)
        if (isDeviceLogoShow()) {
            photoLogoIv.visibility = View.VISIBLE
            dividerView.visibility = View.VISIBLE
            // 可以设置高度
            val logoHeight = dpToPx(mContext, 16).let { (it * scale).toInt() }
            val logoLayoutParams = photoLogoIv.layoutParams
            logoLayoutParams.height = logoHeight
            photoLogoIv.layoutParams = logoLayoutParams

            // 设备Logo
            initBitmapLogo(photoLogoIv, scale)

            // 分割线宽度/长度/左右边距
            val dividerWidth = 2f * scale
            val dividerHeight = dpToPx(mContext, 16) * scale
            val dividerMargin = (dpToPx(mContext, 6) * scale).toInt()
            // New params replace those from the layout; a 2 × scale divider is 10 px wide at scale
            // 5, and CENTER_VERTICAL centres it vertically within its row.
            dividerView.layoutParams = LinearLayout.LayoutParams(
                dividerWidth.toInt(), dividerHeight.toInt()
            ).apply {
                marginStart = dividerMargin
                marginEnd = dividerMargin
                gravity = Gravity.CENTER_VERTICAL
            }
            dividerView.setBackgroundColor(textColor)
        } else {
            photoLogoIv.visibility = View.GONE
            dividerView.visibility = View.GONE
        }

        // 底部控件层的位图
        val rootBitmap = Tools.viewToBitmap(rootView, photoWidth, otherHeight)
        // 定义一个与相框同宽高的位图空间(承载位图集合)
        val mBitmap = Bitmap.createBitmap(photoWidth, photoHeight, Bitmap.Config.ARGB_8888)
        val mCanvas = Canvas(mBitmap)
        // 绘制照片(背景)
        val photoRect = Rect(0, 0, photoWidth, photoHeight)
        mCanvas.drawBitmap(Tools.readBitmapFromFile(photoPath), photoRect, photoRect, null)
        // 绘制底部layout
        val rootRect = Rect(0, 0, photoWidth, otherHeight)
        // Unlike style C, the strip is anchored to the bottom: a 2000 px photo with a 630 px strip
        // draws it from y 1370 to the bottom edge.
        val bottomTopH = photoHeight - otherHeight
        val rootViewRect = Rect(0, bottomTopH, photoWidth, bottomTopH + otherHeight)
        mCanvas.drawBitmap(rootBitmap, rootRect, rootViewRect, null)
        return mBitmap
    }

}
