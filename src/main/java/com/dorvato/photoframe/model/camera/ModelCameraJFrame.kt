/*
 * Composes a framed image with the photo inset by one margin on the left, top and right, and a
 * tall bottom bar inflated from a layout that shows the first text entry, a small dot and an
 * optional logo. It inherits framePadding, textColor, textFontList and the logo helpers from its
 * parent frame. It overrides the bar heights, the vertical padding and the zero-width composition.
 * Every dp size in the bar is scaled by the photo width divided by the preview's inner width, and
 * the bar is drawn flush under the photo.
 */
package com.dorvato.photoframe.model.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.utils.Tools

class ModelCameraJFrame(context: Context) : ModelCameraEFrame(context, R.layout.frame_camera_j_layout) {

    override fun initBottomHeightValues() {
        heightDefault = dpToPx(132)
        heightLow = dpToPx(110)
        heightMid = dpToPx(140)
        heightHigh = dpToPx(148)

        framePadding = dpToPx(36)
    }

    /**
     * Top margin plus the bar; there is no margin under the bar.
     */
    override fun getRealTopBottomPadding(): Int {
        return framePadding + bottomHeight
    }

    /**
     * 默认的Logo图片id
     */
    override fun getDefaultLogoRes(info: PhotoInfo) = R.mipmap.design_leica_red_text_icon

    /**
     * A nonzero width uses the parent's path; width 0 composes here.
     */
    override fun getMainBitmap(width: Int): Bitmap? {
        if (width != 0) {
            return super.getMainBitmap(width)
        }

        // Adding both margins to the 200 fallback leaves an inner width of exactly 200 for the
        // scale.
        val layoutWidth = isZeroNullOrElse(bottomLayout?.measuredWidth, 200 + framePadding * 2)
        val mContext = context ?: return null

        // Example: a 1080 px preview with framePadding 108 px gives 864 inner px, so a 2592 px
        // wide photo gives scale 3.0 and padding 324.
        val photoToLayoutScale = photoWidth.toFloat() / (layoutWidth - (framePadding * 2))
        val padding = (framePadding * photoToLayoutScale).toInt()

        val bottomLayoutWidth = photoWidth + padding * 2
        val bottomLayoutHeight = (bottomHeight * photoToLayoutScale).toInt()

        val bottomFrameLayout = FrameLayout(mContext).apply {
            layoutParams = FrameLayout.LayoutParams(bottomLayoutWidth, bottomLayoutHeight)
            // Only side insets are set; the bar content uses the bar's full height.
            setPadding(padding, 0, padding, 0)
        }

        val childView = LayoutInflater.from(mContext).inflate(R.layout.bottom_camera_j_layout, bottomFrameLayout, true)

        //照片尺寸参数的颜色和大小
        val paramsTv = childView.findViewById<TextView>(R.id.photo_params_tv)
        // textFontList must hold at least one entry.
        paramsTv.text = textFontList[0]
        paramsTv.setTextColor(textColor)
        val textSize = 9 * photoToLayoutScale
        paramsTv.textSize = textSize

        //LOGO是否显示布局
        val logoIv = childView.findViewById<ImageView>(R.id.photo_logo_iv)
        if (isDeviceLogoShow()) {
            logoIv.visibility = View.VISIBLE
            //设置logo显示的高度
            val logoHeight = (mContext.dpToPx(32) * photoToLayoutScale).toInt()

            val logoLayoutParams = logoIv.layoutParams as LinearLayout.LayoutParams
            logoLayoutParams.height = logoHeight
            logoLayoutParams.bottomMargin = (mContext.dpToPx(10) * photoToLayoutScale).toInt()
            logoIv.layoutParams = logoLayoutParams
            initBitmapLogo(logoIv, photoToLayoutScale)
        } else {
            logoIv.visibility = View.GONE
        }

        //图标点大小
        val iconSize = (mContext.dpToPx(6) * photoToLayoutScale).toInt()
        val dotView = childView.findViewById<View>(R.id.photo_dot_view)
        val dotLayoutParams = dotView.layoutParams as LinearLayout.LayoutParams
        dotLayoutParams.height = iconSize
        dotLayoutParams.width = iconSize
        dotLayoutParams.marginEnd = (mContext.dpToPx(8) * photoToLayoutScale).toInt()
        dotView.layoutParams = dotLayoutParams


        val bottomBitmap = Tools.viewToBitmap(bottomFrameLayout, bottomLayoutWidth, bottomLayoutHeight)

        // Top margin, photo, then the bar; nothing lies below the bar.
        val totalLayoutHeight = photoHeight + bottomLayoutHeight + padding
        val totalBitmap =
            Bitmap.createBitmap(bottomLayoutWidth, totalLayoutHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(totalBitmap)
        canvas.drawColor(backgroundColor)

        val rectSrc = Rect(0, 0, photoWidth, photoHeight)
        val rectDest = Rect(padding, padding, photoWidth + padding, photoHeight + padding)
        val rectSrc2 = Rect(0, 0, bottomLayoutWidth, bottomLayoutHeight)
        val rectDest2 = Rect(0, photoHeight + padding, bottomLayoutWidth, totalLayoutHeight)

        // The photo is drawn 1:1 at the margin offset, then the bar at y = photoHeight + padding.
        canvas.drawBitmap(Tools.readBitmapFromFile(photoPath), rectSrc, rectDest, null)
        canvas.drawBitmap(bottomBitmap, rectSrc2, rectDest2, null)
        return totalBitmap
    }
}
