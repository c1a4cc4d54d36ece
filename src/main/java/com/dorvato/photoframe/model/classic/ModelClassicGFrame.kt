/*
 * Builds a frame model whose photo sits on a blurred copy of itself, with even margins on the top
 * and sides and a bar of logo and shooting parameters below. The preview is driven by the layout
 * and BaseFrameModel; getMainBitmap with width 0 instead composes the full-size output by hand,
 * inflating the bottom bar off screen, scaling its padding, text size and logo height by the ratio
 * of the photo's width to the previewed bar, and drawing the background, photo and bar onto one
 * canvas.
 */
package com.dorvato.photoframe.model.classic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.ImageLoadUtil
import com.dorvato.photoframe.utils.Tools

/**
 * 经典样式G, 模糊的照片铺底, 照片下方一栏放Logo和拍摄参数
 */
class ModelClassicGFrame(context: Context) : BaseFrameModel(context, R.layout.frame_classic_g_layout) {

    // 模糊背景
    private var frameBgIv: ImageView? = null
    // 拍摄参数
    private var photoParamsTv: TextView? = null
    // 照片上方和左右两边的边框宽度
    private var frameWidth = 16

    override fun initFrameViews() {
        super.initFrameViews()
        frameBgIv = modelView.findViewById(R.id.frame_bg_iv)
        photoParamsTv = modelView.findViewById(R.id.photo_params_tv)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.add(photoParamsTv)
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        val focalLength = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposureTime = info.exposureTime.isEmptyOrElse("1/250")
        val iso = info.iso.isEmptyOrElse("100")
        textFontList.add("${focalLength}mm f/$aperture ${exposureTime}s ISO$iso")
    }

    override fun initData(info: PhotoInfo) {
        super.initData(info)
        ImageLoadUtil.showBlurImage(frameBgIv, info.path)
    }

    override fun initBottomHeightValues() {
        super.initBottomHeightValues()
        // Set after the base values, so it is in pixels: 16 dp becomes 48 px on a screen density
        // of 3.
        frameWidth = dpToPx(16)
    }

    /**
     * Left and right margins together.
     */
    override fun getRealLeftRightPadding() = frameWidth * 2

    /**
     * A top margin plus the bottom bar; there is no margin below the bar.
     */
    override fun getRealTopBottomPadding() = frameWidth + bottomHeight

    /**
     * 展示图片
     * @param width 非0时交给父类处理,为0时按原图尺寸合成
     */
    override fun getMainBitmap(width: Int): Bitmap? {
        if (width != 0) return super.getMainBitmap(width)
        val context = context ?: return null
        // 底部栏与预览中的照片同宽, 由此得到原图相对预览的缩放比例
        val scale = photoWidth.toFloat() / bottomLayout?.measuredWidth.isZeroNullOrElse(200)
        val framePadding = (frameWidth * scale).toInt()
        val bottomBitmapHeight = (bottomHeight * scale).toInt()
        val bitmapWidth = photoWidth + framePadding * 2
        val bitmapHeight = framePadding + photoHeight + bottomBitmapHeight

        // 底部栏: 布局中的尺寸都按比例放大
        val bottomHolder = FrameLayout(context)
        bottomHolder.layoutParams = FrameLayout.LayoutParams(photoWidth, bottomBitmapHeight)
        LayoutInflater.from(context).inflate(R.layout.bottom_classic_g_layout, bottomHolder, true)
        // Only the horizontal padding is scaled; the vertical padding is set to zero.
        bottomHolder.getChildAt(0).run {
            setPadding((paddingLeft * scale).toInt(), 0, (paddingRight * scale).toInt(), 0)
        }
        val paramsTv = bottomHolder.findViewById<TextView>(R.id.photo_params_tv)
        paramsTv.text = textFontList.getOrNull(0) ?: ""
        paramsTv.setTextColor(textColor)
        // The text size read back is in pixels, so it is multiplied by the same scale as the
        // margins.
        paramsTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, paramsTv.textSize * scale)
        val logoIv = bottomHolder.findViewById<ImageView>(R.id.photo_logo_iv)
        if (isDeviceLogoShow()) {
            // Only the logo's height is scaled here; initBitmapLogo receives the scale for the
            // rest.
            logoIv.layoutParams = logoIv.layoutParams.apply { height = (height * scale).toInt() }
            initBitmapLogo(logoIv, scale)
        } else {
            logoIv.visibility = View.GONE
        }

        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val photoBitmap = Tools.readBitmapFromFile(photoPath)
        // 背景: 模糊图(取不到时用原图)居中裁剪铺满
        val bgBitmap = ImageLoadUtil.getBlurBitmap(context, photoPath) ?: photoBitmap
        // The larger ratio makes the cropped part cover the whole bitmap: a 1000×750 blur under a
        // 4384×3792 target gives ratios 4.384 and 5.056, so 867×750 pixels from left 66, top 0 are
        // stretched over it.
        val bgRatio = maxOf(bitmapWidth.toFloat() / bgBitmap.width, bitmapHeight.toFloat() / bgBitmap.height)
        val bgWidth = (bitmapWidth / bgRatio).toInt()
        val bgHeight = (bitmapHeight / bgRatio).toInt()
        val bgLeft = (bgBitmap.width - bgWidth) / 2
        val bgTop = (bgBitmap.height - bgHeight) / 2
        canvas.drawBitmap(bgBitmap, Rect(bgLeft, bgTop, bgLeft + bgWidth, bgTop + bgHeight), Rect(0, 0, bitmapWidth, bitmapHeight), null)
        // 照片
        val photoRect = Rect(0, 0, photoWidth, photoHeight)
        // The photo is drawn unscaled, inset by the margin on the top and left, and the bar goes
        // straight under it at the same inset.
        canvas.drawBitmap(photoBitmap, photoRect, Rect(framePadding, framePadding, framePadding + photoWidth, framePadding + photoHeight), null)
        // 底部栏
        val bottomBitmap = Tools.viewToBitmap(bottomHolder, photoWidth, bottomBitmapHeight)
        val bottomTop = framePadding + photoHeight
        canvas.drawBitmap(bottomBitmap, Rect(0, 0, photoWidth, bottomBitmapHeight), Rect(framePadding, bottomTop, framePadding + photoWidth, bottomTop + bottomBitmapHeight), null)
        return bitmap
    }
}
