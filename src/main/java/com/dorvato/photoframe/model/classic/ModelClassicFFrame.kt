/*
 * Builds a logo-free variant of style E that reuses E's device and location-and-date text and
 * colour handling, but draws the two text lines as a strip centred vertically on the photo. Widths
 * other than 0 pass through ModelClassicEFrame, which hands them on to its own parent, so only the
 * width-0 path differs here.
 */
package com.dorvato.photoframe.model.classic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.dorvato.photoframe.R
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.utils.Tools

/**
 * E 移除LOGO
 */
class ModelClassicFFrame(context: Context): ModelClassicEFrame(context, R.layout.frame_classic_f_layout) {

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
        // 底部布局的高度
        val otherHeight = dpToPx(mContext, 32).let { (it * scale).toInt() }
        // 底部控件层,需要参与缩放的rootView
        val rootView = FrameLayout(mContext)
        rootView.layoutParams = FrameLayout.LayoutParams(photoWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
        // 底部
        val bottomView = LayoutInflater.from(mContext)
            .inflate(R.layout.bottom_classic_f_layout, rootView, true)

        val photoDeviceTv = bottomView.findViewById<TextView>(R.id.photo_device_tv)
        val photoParamsTv = bottomView.findViewById<TextView>(R.id.photo_params_tv)
        // 拍摄设备
        photoDeviceTv.text = textFontList[0]
        // 拍摄参数
        photoParamsTv.text = textFontList[1]
        photoDeviceTv.setTextColor(textColor)
        photoParamsTv.setTextColor(textColor)

        photoDeviceTv.textSize = 12 * scale
        photoParamsTv.textSize = 9 * scale
        // Here the top margin goes on the device line, not on the parameters line as in style E.
        val pLayoutParams = photoDeviceTv.layoutParams as LinearLayout.LayoutParams
        // 上边距
        pLayoutParams.topMargin = (dpToPx(mContext, 4) * scale).toInt()
        photoDeviceTv.layoutParams = pLayoutParams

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
        // Centred like style C: a 1500 px photo with a 480 px strip draws it from y 510 to 990.
        val bottomTopH = (photoHeight - otherHeight) / 2
        val rootViewRect = Rect(0, bottomTopH, photoWidth, bottomTopH + otherHeight)
        mCanvas.drawBitmap(rootBitmap, rootRect, rootViewRect, null)
        return mBitmap
    }

}
