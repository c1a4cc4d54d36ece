/*
 * Builds a frame style that pins a strip to the bottom of the photo, with an optional logo, the
 * device name, and a line of latitude, longitude and date beneath it. It reuses
 * ModelClassicCFrame's device view, colour handling and logo resource. It also adds a params view
 * to textFontViews so changeColor repaints it too. For a width of 0, getMainBitmap renders the
 * strip off-screen at the photo's scale and draws it over the bottom edge of a full-size copy of
 * the photo; ModelClassicFFrame inherits the text setup.
 */
package com.dorvato.photoframe.model.classic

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

import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.utils.DateUtil
import com.dorvato.photoframe.utils.Tools

import java.util.Date

/**
 * C => E, LOGO放在左边
 */
open class ModelClassicEFrame(context: Context, layoutRes: Int = R.layout.frame_classic_e_layout): ModelClassicCFrame(context, layoutRes) {

    // 拍摄参数
    private var photoParamsTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        photoParamsTv = modelView.findViewById(R.id.photo_params_tv)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.add(photoParamsTv)
        textColor = Color.WHITE
    }

    override fun initTextFontList(info: PhotoInfo) {
        // The list is rebuilt without super, so index 0 is the device and index 1 the
        // location-and-date line, the order read by both this getMainBitmap and
        // ModelClassicFFrame's.
        textFontList.clear()
        // Unlike style D the full date and time is kept; empty coordinates fall back to fixed
        // placeholder strings.
        val date = isEmptyOrElse(info.date, DateUtil.formatDate(Date(), "yyyy.MM.dd HH:mm:ss"))
        val latitude = isEmptyOrElse(info.latitude, "30°9'0\"N")
        val longitude = isEmptyOrElse(info.longitude, "108°32'55\"E")
        // 拍摄设备
        textFontList.add(isEmptyOrElse(info.device, "Unknown Device"))
        // 地址
        textFontList.add("$latitude $longitude    $date")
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
        val otherHeight = dpToPx(mContext, 30).let { (it * scale).toInt() } + bottomPadding
        // 底部控件层,需要参与缩放的rootView
        val rootView = FrameLayout(mContext)
        rootView.layoutParams = FrameLayout.LayoutParams(photoWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
        // Only the bottom is padded, lifting the content off the photo's lower edge.
        rootView.setPadding(0, 0, 0, bottomPadding)
        // 底部
        val bottomView = LayoutInflater.from(mContext)
            .inflate(R.layout.bottom_classic_e_layout, rootView, true)

        val photoDeviceTv = bottomView.findViewById<TextView>(R.id.photo_device_tv)
        val photoParamsTv = bottomView.findViewById<TextView>(R.id.photo_params_tv)
        // 拍摄设备
        photoDeviceTv.text = textFontList[0]
        // 拍摄参数
        photoParamsTv.text = textFontList[1]
        photoDeviceTv.setTextColor(textColor)
        photoParamsTv.setTextColor(textColor)

        photoDeviceTv.textSize = 12 * scale
        photoParamsTv.textSize = 9.0f * scale
        val pLayoutParams = photoParamsTv.layoutParams as LinearLayout.LayoutParams
        // 上边距
        pLayoutParams.topMargin = (dpToPx(mContext, 4) * scale).toInt()
        photoParamsTv.layoutParams = pLayoutParams

        // 设备Logo
        val photoLogoIv = bottomView.findViewById<ImageView>(R.id.photo_logo_iv)
        if (isDeviceLogoShow()) {
            photoLogoIv.visibility = View.VISIBLE
            // 可以设置高度
            val logoHeight = dpToPx(mContext, 14).let { (it * scale).toInt() }
            // The cast requires the logo's parent in bottom_classic_e_layout to be a LinearLayout;
            // marginEnd sets the gap after the logo, scaled like every other size.
            val logoLayoutParams = (photoLogoIv.layoutParams as LinearLayout.LayoutParams)
            logoLayoutParams.height = logoHeight
            logoLayoutParams.marginEnd = (dpToPx(mContext, 8) * scale).toInt()
            photoLogoIv.layoutParams = logoLayoutParams
            // 设备Logo
            initBitmapLogo(photoLogoIv, scale)
        } else {
            photoLogoIv.visibility = View.GONE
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
        // The strip's top is photoHeight minus otherHeight, so its bottom meets the photo's bottom
        // edge.
        val bottomTopH = photoHeight - otherHeight
        val rootViewRect = Rect(0, bottomTopH, photoWidth, bottomTopH + otherHeight)
        mCanvas.drawBitmap(rootBitmap, rootRect, rootViewRect, null)
        return mBitmap
    }

}
