/*
 * Builds an overlay-style frame that writes a "PHOTO BY" label and the user's name in a
 * handwriting font across the bottom of the photo, with no border. initFrameViews binds the
 * preview views, loads the nickname and sets white text. initTextFontList stores the name as the
 * only entry in textFontList, and changeColor recolours both preview labels. For a width of 0,
 * getMainBitmap builds the label row off screen at photo scale and draws it over a bottom band of
 * the full-size image.
 */
package com.dorvato.photoframe.model.author

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.CommonUtil
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.utils.Tools

class ModelAuthorDFrame(context: Context) :
    BaseFrameModel(context, R.layout.frame_author_d_layout) {
    private var photoLabelTv: TextView? = null
    private var photoNameTv: TextView? = null
    private var userNameText: String = ""

    override fun initFrameViews() {
        super.initFrameViews()
        photoLabelTv = modelView.findViewById(R.id.frame_label_tv)
        photoNameTv = modelView.findViewById(R.id.frame_name_tv)
        // The preview name uses the bundled handwriting font, and getMainBitmap loads the same
        // font for the export.
        photoNameTv?.typeface = CommonUtil.getFontByName(modelView.context, "gama_hand.ttf")
        val userInfo = PreferenceUtil.getUserInfo(modelView.context)
        userNameText = userInfo?.nickName ?: ""
        // White is the starting text colour, so the label is readable over the photo until
        // changeColor sets another.
        textColor = Color.WHITE
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.apply {
            add(photoNameTv)
        }
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        with(info) {
            // The photo's userName takes precedence over the profile nickname; if both are empty,
            // the name stays empty.
            userNameText = userName.isEmptyOrElse(userNameText)
            textFontList.apply {
                add(userNameText)
            }
        }
    }

    override fun changeColor(color: String) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        textColor = Color.parseColor(color)
        photoNameTv?.setTextColor(textColor)
        photoLabelTv?.setTextColor(textColor)
    }

    override fun getRealLeftRightPadding(): Int {
        // Both paddings are 0 because the label sits on the photo, so the frame adds no size.
        return 0
    }

    override fun getRealTopBottomPadding(): Int {
        return 0
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // Nonzero widths go to the base implementation; only a width of 0 builds the full-size
        // export.
        if (width != 0) return super.getMainBitmap(width)

        // The fallback here is a bare 200 pixels, not converted from dp.
        val layoutWidth = mainFrameLayout?.measuredWidth.isZeroNullOrElse(200)
        val context = modelView.context
        // Scale from preview to photo; for example, a 4000-pixel photo shown 1000 pixels wide
        // gives a rate of 4, so 13sp text becomes 52sp.
        val rate = photoWidth.toFloat() / layoutWidth

        // The output has exactly the photo's size, since nothing is added around it.
        val bitmap = Bitmap.createBitmap(photoWidth, photoHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val headerCareView = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                // Lifts the label row a scaled 16dp above the bottom of the band that holds it.
                bottomMargin = (context.dpToPx(16) * rate).toInt()
            }
            orientation = LinearLayout.HORIZONTAL
            val carePadding = (context.dpToPx(24)*rate).toInt()
            val photoLabelTv = TextView(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                text = "PHOTO    BY"
                textSize = 13 * rate
                setTextColor(textColor)
                typeface = Typeface.DEFAULT_BOLD
            }
            addView(photoLabelTv)

            val photoNameTv = TextView(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        // The gap between label and name is half of a scaled 24dp unit.
                        marginStart = carePadding / 2
                    }
                textSize = 13 * rate
                setTextColor(textColor)
                typeface = CommonUtil.getFontByName(context, "gama_hand.ttf")
                // Index 0 is the name added in initTextFontList.
                text = textFontList[0]
            }
            addView(photoNameTv)
        }

        //文字补充的高度
        val headerCare = (context.dpToPx(48)*rate).toInt()
        //文字的位置
        val headerView = FrameLayout(context).apply {
            // The band is a scaled 48dp tall and spans the full photo width, with the label row
            // placed at its bottom centre.
            layoutParams = FrameLayout.LayoutParams(photoWidth, headerCare)
            addView(headerCareView)
        }


        //资源照片
        val rect1 = Rect(0, 0, photoWidth, photoHeight)
        // The source photo is drawn first, at its own size.
        canvas.drawBitmap(Tools.readBitmapFromFile(photoPath), rect1, rect1, null)

        //文字照片
        val headerViewRect1 = Rect(0, 0, photoWidth, headerCare)
        // The band's destination is the last headerCare pixels of the photo, so the text is drawn
        // over the bottom of the image.
        val headerViewRect2 = Rect(0, photoHeight - headerCare, photoWidth, photoHeight)
        val headerViewBitmap = Tools.viewToBitmap(headerView, photoWidth,headerCare
        )
        canvas.drawBitmap(headerViewBitmap, headerViewRect1, headerViewRect2, null)
        return bitmap
    }
}
