/*
 * Builds a photo frame with a strip above the photo that holds the user's name and a strip below
 * it that holds a line of exposure parameters, each strip with a dashed divider and end dots. The
 * setup hooks register both text views, build the name and the parameter line, set the strip
 * heights in three dp steps, and switch the text colours to contrast with the chosen background.
 * When getMainBitmap gets a zero width, it rebuilds both strips at full photo resolution, renders
 * them to bitmaps and stacks top strip, photo and bottom strip on one canvas; otherwise the base
 * model handles it. textFontList entries 0 and 1 must already exist, and the colours last set by
 * changeColor are reused there.
 */
package com.dorvato.photoframe.model.pld

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.CommonUtil
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.utils.Tools
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse

class ModelPLDDFrame(context: Context) : BaseFrameModel(context, R.layout.frame_pld_d_layout) {

    private var photoNameTv: TextView? = null
    private var photoParamsTv: TextView? = null
    private var semiFont: Typeface? = null
    /**
     * Holds a raw number until initBottomHeightValues turns 24dp into pixels.
     */
    private var framePadding = 24
    private var userNameText = ""
    /**
     * The same grey that changeColor picks for light backgrounds; getMainBitmap uses it for the
     * parameter line.
     */
    private var subTextColor = Color.parseColor("#666666")


    override fun initFrameViews() {
        super.initFrameViews()

        photoNameTv = modelView.findViewById(R.id.photo_name_tv)
        photoParamsTv = modelView.findViewById(R.id.photo_params_tv)

        userNameText = PreferenceUtil.getUserInfo(modelView.context)?.nickName.isEmptyOrElse("")
        semiFont = CommonUtil.getFontByName(modelView.context, "gama_hand.ttf")
        photoNameTv?.typeface = semiFont
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.add(photoNameTv)
        textFontViews.add(photoParamsTv)
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        // An empty user name on the photo keeps the stored nickname.
        userNameText = info.userName.isEmptyOrElse(userNameText)

        // Each missing value falls back to a fixed default, so every part of the parameter line
        // has text.
        val focalLength = info.focalLength.isEmptyOrElse("24")    // 焦距，单位：mm
        val aperture = info.aperture.isEmptyOrElse("2.0")            // 光圈，单位：F
        val exposureTime = info.exposureTime.isEmptyOrElse("1/250")     // 快门速度，单位：s
        val iso = info.iso.isEmptyOrElse("100")                   // 感光度，单位：无

        textFontList.add(userNameText)
        // With all defaults this gives 24mm    |    f/2.0    |    1/250s    |    ISO 100, which
        // getMainBitmap reads as textFontList[1].
        textFontList.add(focalLength + "mm    |    f/" + aperture + "    |    " + exposureTime + "s    |    ISO " + iso)
    }

    override fun initBottomHeightValues() {
        // getMainBitmap uses bottomHeight for both the top strip and the bottom strip.
        heightLow = dpToPx(modelView.context, 100)
        heightDefault = dpToPx(modelView.context, 120)
        heightHigh = dpToPx(modelView.context, 140)

        framePadding = dpToPx(modelView.context, 24)
    }

    override fun changeColor(color: String) {
        backgroundColor = Color.parseColor(color)
        getChangeColorView()?.setBackgroundColor(backgroundColor)
        // A colour brighter than the grey picks black text with dark-grey sub text, and anything
        // else picks white text with light sub text.
        if (isLight(backgroundColor)) {
            textColor = Color.BLACK
            subTextColor = Color.parseColor("#666666")
        } else {
            textColor = Color.WHITE
            subTextColor = Color.parseColor("#EEEEEE")
        }

        // Only the live views are updated here; getMainBitmap reads textColor and subTextColor
        // again when it rebuilds the strips.
        photoNameTv?.setTextColor(textColor)
        photoParamsTv?.setTextColor(subTextColor)
    }

    override fun getRealLeftRightPadding() = framePadding * 2

    /**
     * One strip above and one below the photo, with no separate border between them and the photo.
     */
    override fun getRealTopBottomPadding() = bottomHeight * 2

    override fun getMainBitmap(width: Int): Bitmap? {
        // Only a zero width builds the full-resolution composite below.
        if (width != 0) return super.getMainBitmap(width)

        val realWidth = bottomLayout?.measuredWidth.isZeroNullOrElse(dpToPx(200))   // 以底部布局的宽度为参照计算缩放比例
        // Same scale rule as the other frame: the bottom layout's inner width is stretched to the
        // photo's width, with 200dp used when the measured width is zero or null.
        val subRate = photoWidth.toFloat() / (realWidth - framePadding * 2)
        val context = modelView.context
        // Example: a measured width of 1080px at 3x density gives framePadding 72px, and a 4000px
        // photo gives subRate ≈ 4.27, padding 307 and realFrameWidth 4614.
        val padding = (framePadding * subRate).toInt()
        val realFrameWidth = photoWidth + padding * 2
        // Both strips use this height; with bottomHeight 360px (120dp at 3x) it comes to 1538.
        val realFrameHeight = (bottomHeight * subRate).toInt()
        val realFrameHeight2 = photoHeight + realFrameHeight * 2
        val topLayout = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(realFrameWidth, realFrameHeight)
        }
        // With attachToRoot true, inflate returns topLayout itself, so the lookups search the
        // inflated strip.
        val topView = LayoutInflater.from(context).inflate(R.layout.top_pld_d_layout, topLayout, true)
        topView.findViewById<TextView>(R.id.photo_name_tv).also {
            it.text = textFontList[0]
            it.typeface = semiFont
            it.textSize = 14 * subRate
            it.setTextColor(textColor)

            it.layoutParams = (it.layoutParams as LinearLayout.LayoutParams).apply {
                // The 12dp top margin is scaled as well, so spacing keeps the preview's
                // proportions.
                topMargin = (dpToPx(context, 12) * subRate).toInt()
            }
        }
        topView.also {
            val leftView = it.findViewById<View>(R.id.top_left_view)
            val lineView = it.findViewById<View>(R.id.top_line_view)
            val rightView = it.findViewById<View>(R.id.top_right_view)
            initDividerViews(leftView, lineView, rightView, subRate)
        }

        val topBitmap = Tools.viewToBitmap(topLayout, realFrameWidth, realFrameHeight)

        // This local shadows the inherited bottomLayout that was read at the start of this method.
        val bottomLayout = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(realFrameWidth, realFrameHeight)
        }
        val bottomView = LayoutInflater.from(context).inflate(R.layout.bottom_pld_d_layout, bottomLayout, true)
        bottomView.findViewById<TextView>(R.id.photo_params_tv).also {
            it.text = textFontList[1]
            it.setTextColor(subTextColor)
            it.textSize = 11 * subRate

            it.layoutParams = (it.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = (dpToPx(context, 12) * subRate).toInt()
            }
        }
        bottomView.also {
            val leftView = it.findViewById<View>(R.id.bottom_left_view)
            val lineView = it.findViewById<View>(R.id.bottom_line_view)
            val rightView = it.findViewById<View>(R.id.bottom_right_view)
            initDividerViews(leftView, lineView, rightView, subRate)
        }

        val bottomBitmap = Tools.viewToBitmap(bottomLayout, realFrameWidth, realFrameHeight)

        // The strips span the full width; the photo is inset by padding only on its left and
        // right.
        return Bitmap.createBitmap(realFrameWidth, realFrameHeight2, Bitmap.Config.ARGB_8888).apply {
            val canvas = Canvas(this)
            canvas.drawColor(backgroundColor)

            val topSrc = Rect(0, 0, realFrameWidth, realFrameHeight)
            val topRect = Rect(0, 0, realFrameWidth, realFrameHeight)
            val photoSrc = Rect(0, 0, photoWidth, photoHeight)
            // The photo sits directly below the top strip, and the bottom strip starts at its
            // lower edge.
            val photoRect = Rect(padding, realFrameHeight, photoWidth + padding, photoHeight + realFrameHeight)
            val bottomSrc = Rect(0, 0, realFrameWidth, realFrameHeight)
            val bottomRectFrame = Rect(0, realFrameHeight + photoHeight, realFrameWidth, realFrameHeight2)

            canvas.drawBitmap(topBitmap, topSrc, topRect, null)
            canvas.drawBitmap(Tools.readBitmapFromFile(photoPath), photoSrc, photoRect, null)
            canvas.drawBitmap(bottomBitmap, bottomSrc, bottomRectFrame, null)
        }

    }

    // 按缩放比例调整分隔线两端圆点的尺寸及中间虚线的粗细与间隔
    private fun initDividerViews(leftView: View, lineView: View, rightView: View, subRate: Float) {
        // The end dots are 24dp scaled: at 3x density and subRate 4.27, that is 72 × 4.27, or
        // 307px.
        val dotSize = (dpToPx(lineView.context, 24) * subRate).toInt()
        leftView.layoutParams = (leftView.layoutParams as LinearLayout.LayoutParams).apply {
            width = dotSize
            height = dotSize
            // A negative start margin of half the dot puts half of the left dot beyond the strip's
            // start edge; -307 / 2 is -153 in integer division.
            marginStart = -dotSize / 2
        }

        lineView.layoutParams = (lineView.layoutParams as LinearLayout.LayoutParams).apply {
            // The line is 2dp thick, scaled, which is 25px in the example.
            height = (dpToPx(lineView.context, 2) * subRate).toInt()
        }
        // The background must be a GradientDrawable, or this cast throws ClassCastException.
        lineView.background = (lineView.background as GradientDrawable).apply {
            val indent = (dpToPx(lineView.context, 4) * subRate).toInt()
            // The stroke width is subRate × 2 truncated (8px in the example), and the dash length
            // equals the gap length, 4dp scaled (51px).
            setStroke((subRate * 2).toInt(), Color.parseColor("#999999"), indent.toFloat(), indent.toFloat())
        }

        rightView.layoutParams = (rightView.layoutParams as LinearLayout.LayoutParams).apply {
            width = dotSize
            height = dotSize
            // Mirrors the left dot, so half of the right dot lies beyond the strip's end edge.
            marginEnd = -dotSize / 2
        }
    }


}
