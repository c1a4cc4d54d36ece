/*
 * When called with width 0, renders the full-size framed photo. It draws the photo file onto a new
 * photoWidth by photoHeight bitmap. It then draws an off-screen FrameLayout over it, holding the
 * first four textFontList entries in the bottom-end corner. Margins and text size are the preview
 * values multiplied by the ratio of photo width to preview width. Any other width is handled by
 * the parent class.
 */
package com.dorvato.photoframe.model.classic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.utils.CommonUtil
import com.dorvato.photoframe.utils.Tools

class ModelClassicKFrame(context: Context) :
    ModelClassicHFrame(context, R.layout.frame_classic_k_layout) {

    override fun getMainBitmap(width: Int): Bitmap? {
        if (width == 0) {
            // Preview width, used as the divisor for the scale below; 200 is passed as the
            // fallback argument to isZeroNullOrElse.
            val mViewWidth = isZeroNullOrElse(modelView.measuredWidth, 200)
            val view = modelView

            // Scale factor from preview to full size, e.g. a 4000 px photo over a 1000 px preview
            // gives 4, so a 24 dp margin becomes 96 dp.
            //大图宽度除以预览的图的宽度
            val scale = photoWidth.toFloat() / mViewWidth

            val bitmap = Bitmap.createBitmap(photoWidth, photoHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            val mainTextLayout = FrameLayout(view.context)
            val layoutParams = FrameLayout.LayoutParams(photoWidth, photoHeight)
            mainTextLayout.layoutParams = layoutParams

            val mainText = TextView(view.context)
            val mainTextLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            mainTextLayoutParams.bottomMargin = (view.context.dpToPx(24) * scale).toInt()
            mainTextLayoutParams.marginEnd = (view.context.dpToPx(24) * scale).toInt()
            mainTextLayoutParams.gravity = Gravity.END or Gravity.BOTTOM
            mainText.layoutParams = mainTextLayoutParams
            mainText.setTextColor(textColor)
            // TextView.textSize is set in sp, so the 14 sp preview size scales the same way as the
            // margins, e.g. 56 sp at scale 4.
            mainText.textSize = 14 * scale
            mainText.gravity = Gravity.END
            val text1 = textFontList?.getOrNull(0)
            val text2 = textFontList?.getOrNull(1)
            val text3 = textFontList?.getOrNull(2)
            val text4 = textFontList?.getOrNull(3)
            // Entries missing from the list come back as null, and the string template prints them
            // as the text "null".
            mainText.text = "$text1\n$text2\n$text3\n$text4"
            mainText.typeface = CommonUtil.getFontByName(view.context, "ysbthzt.ttf")
            mainTextLayout.addView(mainText)

            // Used as both source and destination, so neither layer is rescaled when its bitmap
            // already matches the photo size.
            val srcRect = Rect(0, 0, photoWidth, photoHeight)
            //大图
            canvas.drawBitmap(Tools.readBitmapFromFile(photoPath), srcRect, srcRect, null)
            //相框
            canvas.drawBitmap(
                Tools.viewToBitmap(mainTextLayout, photoWidth, photoHeight), srcRect, srcRect, null
            )
            return bitmap
        } else {
            // A nonzero width uses ModelClassicHFrame's rendering with this class's layout.
            return super.getMainBitmap(width)
        }
    }

}
