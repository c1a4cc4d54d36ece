/*
 * Builds a frame style that writes the shooting device, and optionally a brand logo, over the
 * middle of the photo in white. The init overrides add the device TextView to the shared
 * textFontViews and the device line to textFontList. changeColor later repaints those views and
 * stores textColor. When getMainBitmap gets a width of 0, it rebuilds the bottom layout off-screen
 * at the photo's scale, renders it to a bitmap and draws it centred vertically over a full-size
 * copy of the photo; other widths go to the base class.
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
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.model.ModelConfig
import com.dorvato.photoframe.utils.Tools

/**
 * 经典样式C,底部信息垂直居中绘制在照片上
 */
open class ModelClassicCFrame(context: Context, layoutRes: Int = R.layout.frame_classic_c_layout) : BaseFrameModel(context, layoutRes) {

    // 拍摄设备
    private var photoDeviceTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        photoDeviceTv = modelView.findViewById(R.id.photo_device_tv)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.add(photoDeviceTv)
        // Set after super so this style starts with white text whatever the base chose;
        // getMainBitmap later reads this value for the rendered strip.
        textColor = Color.WHITE
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        textFontList.add(
            modelView.context.getString(R.string.take_photo_by, isEmptyOrElse(info.device, "Unknown Device"))
        )
    }

    override fun getDefaultLogoRes(info: PhotoInfo): Int {
        // A null brand is passed as an empty string, with a fixed mipmap resource as the second
        // argument.
        return ModelConfig.getLogoResByBrand(info.brand ?: "", R.mipmap.design_apple_white_icon)
    }

    override fun changeColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // leaves textColor and the views unchanged; null entries in textFontViews are skipped.
        val textColor = Color.parseColor(color)
        this.textColor = textColor
        textFontViews.forEach { it?.setTextColor(textColor) }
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
        // 底部控件层,需要参与缩放的rootView
        val rootView = FrameLayout(mContext)
        rootView.layoutParams = FrameLayout.LayoutParams(photoWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
        // 底部
        val bottomView = LayoutInflater.from(mContext)
            .inflate(R.layout.bottom_classic_c_layout, rootView, true)

        val photoDeviceTv = bottomView.findViewById<TextView>(R.id.photo_device_tv)
        // 拍摄设备
        photoDeviceTv.text = textFontList[0]
        photoDeviceTv.setTextColor(textColor)
        photoDeviceTv.textSize = 12 * scale
        // The textSize getter returns pixels, so the strip height starts at the converted font
        // size rather than the full line height.
        var leftCurTotalHeight = photoDeviceTv.textSize.toInt()

        // 设备Logo
        val photoLogoIv = bottomView.findViewById<ImageView>(R.id.photo_logo_iv)
        if (isDeviceLogoShow()) {
            photoLogoIv.visibility = View.VISIBLE
            // 可以设置高度
            val logoHeight = (dpToPx(mContext, 22) * scale).toInt()
            val logoLayoutParams = photoLogoIv.layoutParams as LinearLayout.LayoutParams
            logoLayoutParams.height = logoHeight
            logoLayoutParams.bottomMargin = (dpToPx(mContext, 8) * scale).toInt()
            photoLogoIv.layoutParams = logoLayoutParams
            // 加上自身和底部边距
            leftCurTotalHeight += logoHeight + logoLayoutParams.bottomMargin
            // 设备Logo
            initBitmapLogo(photoLogoIv, scale)
        } else {
            photoLogoIv.visibility = View.GONE
        }

        // Adds 10 × scale pixels, 50 at scale 5, below the counted content before the strip is
        // rendered at this height.
        leftCurTotalHeight += (10 * scale).toInt()
        // 底部控件层的位图
        val rootBitmap = Tools.viewToBitmap(rootView, photoWidth, leftCurTotalHeight)
        // 定义一个与相框同宽高的位图空间(承载位图集合)
        val mBitmap = Bitmap.createBitmap(photoWidth, photoHeight, Bitmap.Config.ARGB_8888)
        val mCanvas = Canvas(mBitmap)
        // 绘制照片(背景)
        val photoRect = Rect(0, 0, photoWidth, photoHeight)
        mCanvas.drawBitmap(Tools.readBitmapFromFile(photoPath), photoRect, photoRect, null)
        // 绘制底部layout
        val rootRect = Rect(0, 0, photoWidth, leftCurTotalHeight)
        // Centres the strip vertically: with photoHeight 1500 and a strip 300 high, it is drawn
        // from y 600 to 900.
        val bottomTopH = (photoHeight - leftCurTotalHeight) / 2
        val rootViewRect = Rect(0, bottomTopH, photoWidth, bottomTopH + leftCurTotalHeight)
        mCanvas.drawBitmap(rootBitmap, rootRect, rootViewRect, null)
        return mBitmap
    }

    override fun getRealLeftRightPadding() = 0

    override fun getRealTopBottomPadding() = 0

}
