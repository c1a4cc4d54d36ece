/*
 * Composes a framed image in which the photo, with a soft shadow spread around it, sits inside a
 * margin on all four sides. Below it, a bottom bar inflated from a layout shows the first text
 * entry, a sized dot and an optional logo. It reuses the parent frame's state (framePadding,
 * textColor, textFontList, bottomHeight) and only replaces the bar sizes, the logo resource and
 * the zero-width composition path. Dp sizes are scaled by the photo width over the preview's inner
 * width, so the bar and the shadow match the preview at full photo size.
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

import com.lihang.ShadowLayout
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.utils.Tools

class ModelCameraIFrame(context: Context) : ModelCameraEFrame(context, R.layout.frame_camera_i_layout) {

    /**
     * Fills the bar heights and the margin; the framePadding set here replaces the parent's value.
     */
    override fun initBottomHeightValues() {
        heightDefault = dpToPx(60)
        heightLow = dpToPx(52)
        heightMid = dpToPx(72)
        heightHigh = dpToPx(80)

        framePadding = dpToPx(24)
    }

    /**
     * 默认的Logo图片id
     */
    override fun getDefaultLogoRes(info: PhotoInfo) = R.mipmap.design_zeiss_icon

    /**
     * A nonzero width goes to the parent frame; only width 0 is composed below.
     */
    override fun getMainBitmap(width: Int): Bitmap? {
        if (width != 0) {
            return super.getMainBitmap(width)
        }

        // The fallback is 200 alone, not 200 plus both margins as in other frames, so the inner
        // width it yields is smaller than 200.
        val layoutWidth = isZeroNullOrElse(bottomLayout?.measuredWidth, 200)
        val mContext = context ?: return null

        val photoToLayoutScale = photoWidth.toFloat() / (layoutWidth - (framePadding * 2))
        val padding = (framePadding * photoToLayoutScale).toInt()

        val bottomLayoutWidth = photoWidth + padding * 2
        val bottomLayoutHeight = (bottomHeight * photoToLayoutScale).toInt()
        // Bottom inset of the bar, 8 dp scaled, keeps the content off the lower edge.
        val bottomLayoutPadding = (mContext.dpToPx(8) * photoToLayoutScale).toInt()

        val bottomFrameLayout = FrameLayout(mContext).apply {
            layoutParams = FrameLayout.LayoutParams(bottomLayoutWidth, bottomLayoutHeight)
            // Left and right insets equal the photo margin, so the bar content lines up with the
            // photo edges.
            setPadding(padding, 0, padding, bottomLayoutPadding)
        }

        // attachToRoot is true, so inflate returns bottomFrameLayout itself and the lookups below
        // search its inflated children.
        val childView = LayoutInflater.from(mContext).inflate(R.layout.bottom_camera_i_layout, bottomFrameLayout, true)

        // The info row is as tall as the photo margin, for example 540 px when the scale is 5.0
        // and framePadding is 108 px.
        val layoutRootHeight = padding
        //设置照片尺寸信息容器高度
        val bottomRoot = childView.findViewById<LinearLayout>(R.id.bottom_camera_root_layout)
        val bottomRootParams = bottomRoot.layoutParams
        bottomRootParams.height = layoutRootHeight
        bottomRoot.layoutParams = bottomRootParams

        //照片尺寸参数的颜色和大小
        val paramsTv = childView.findViewById<TextView>(R.id.photo_params_tv)
        // textFontList must hold at least one entry.
        paramsTv.text = textFontList[0]
        paramsTv.setTextColor(textColor)
        // TextView.textSize is set in sp, so 9 sp is multiplied by the same scale as the pixel
        // sizes.
        val textSize = 9 * photoToLayoutScale
        paramsTv.textSize = textSize

        //LOGO是否显示布局
        val logoIv = childView.findViewById<ImageView>(R.id.photo_logo_iv)
        if (isDeviceLogoShow()) {
            logoIv.visibility = View.VISIBLE
            //设置logo显示的高度
            val logoLayoutParams = logoIv.layoutParams as LinearLayout.LayoutParams
            // The logo takes the info row's height.
            logoLayoutParams.height = bottomRootParams.height
            logoIv.layoutParams = logoLayoutParams
            initBitmapLogo(logoIv, photoToLayoutScale)
        } else {
            logoIv.visibility = View.GONE
        }

        //图标点大小
        val iconSize = (mContext.dpToPx(8) * photoToLayoutScale).toInt()
        val dotView = childView.findViewById<View>(R.id.photo_dot_view)
        val dotLayoutParams = dotView.layoutParams as LinearLayout.LayoutParams
        dotLayoutParams.height = iconSize
        dotLayoutParams.width = iconSize
        dotLayoutParams.marginEnd = iconSize
        dotView.layoutParams = dotLayoutParams

        val bottomBitmap = Tools.viewToBitmap(bottomFrameLayout, bottomLayoutWidth, bottomLayoutHeight)

        // A margin above and below the photo, then the bar.
        val totalLayoutHeight = photoHeight + padding * 2 + bottomLayoutHeight
        val totalBitmap = Bitmap.createBitmap(bottomLayoutWidth, totalLayoutHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(totalBitmap)
        canvas.drawColor(backgroundColor)

        val rectSrc = Rect(0, 0, bottomLayoutWidth, bottomLayoutHeight)
        val rectDest = Rect(0, padding * 2 + photoHeight, bottomLayoutWidth, totalLayoutHeight)

        //带阴影的照片布局
        val photoView = ImageView(mContext).apply {
            layoutParams = FrameLayout.LayoutParams(-1, -1)
            scaleType = ImageView.ScaleType.FIT_XY
            setImageBitmap(Tools.readBitmapFromFile(photoPath))
        }

        // The shadow container covers the photo plus both margins, and its shadow limit equals the
        // scaled margin, so the shadow spreads into that band.
        val photoShadow = ShadowLayout(mContext).apply {
            layoutParams = FrameLayout.LayoutParams(bottomLayoutWidth, padding * 2 + photoHeight)
            setShadowHidden(false)
            setShadowLimit((framePadding * photoToLayoutScale).toInt())
            setShadowOffsetX(0f)
            setShadowOffsetY(0f)
            setShadowColor(Color.parseColor("#55000000"))
            addView(photoView)
        }
        val rectDest1 = Rect(0, 0, bottomLayoutWidth, padding * 2 + photoHeight)
        // The container is rendered to a bitmap and copied 1:1, using the same rect as source and
        // destination; the bar is then drawn below it at y = photoHeight + 2 * padding.
        val photoBitmap = Tools.viewToBitmap(photoShadow, bottomLayoutWidth, padding * 2 + photoHeight)
        canvas.drawBitmap(photoBitmap, rectDest1, rectDest1, null)

        canvas.drawBitmap(bottomBitmap, rectSrc, rectDest, null)
        return totalBitmap
    }
}
