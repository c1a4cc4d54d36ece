/*
 * Builds a photo frame with an even border around the photo and a caption strip beneath it that
 * shows the user's name in a hand-drawn font. The setup hooks fill in the name text view and the
 * caption list, set the strip heights in three dp steps, and report border sizes to the base
 * model. When getMainBitmap gets a non-zero width, the base model does the export. When the width
 * is zero, it rebuilds the strip and the photo with its overlay at full photo resolution, renders
 * each to a bitmap and draws both onto one canvas. That path reads textFontList[0], so
 * initTextFontList must have run first.
 */
package com.dorvato.photoframe.model.pld

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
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

class ModelPLDCFrame(context: Context) : BaseFrameModel(context, R.layout.frame_pld_c_layout) {


    private var photoNameTv: TextView? = null
    private var semiFont: Typeface? = null
    /**
     * Holds a raw number until initBottomHeightValues turns 24dp into pixels; the padding getters
     * and getMainBitmap read the converted value.
     */
    private var framePadding = 24
    /**
     * Starts as the stored nickname (empty when there is none) and is replaced by the photo's own
     * user name when that is non-empty.
     */
    private var userNameText = ""



    override fun initFrameViews() {
        super.initFrameViews()
        photoNameTv = modelView.findViewById(R.id.photo_name_tv)

        userNameText = PreferenceUtil.getUserInfo(modelView.context)?.nickName.isEmptyOrElse("")
        semiFont = CommonUtil.getFontByName(modelView.context, "gama_hand.ttf")
        photoNameTv?.typeface = semiFont
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        // Appended after whatever the base model adds, next to the caption text that
        // initTextFontList appends to textFontList.
        textFontViews.add(photoNameTv)
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        userNameText = info.userName.isEmptyOrElse(userNameText)

        // getMainBitmap reads the caption back as textFontList[0].
        textFontList.add(userNameText)
    }

    override fun initBottomHeightValues() {
        // The three caption strip heights, converted to pixels for the current screen density.
        heightLow = dpToPx(modelView.context, 60)
        heightDefault = dpToPx(modelView.context, 72)
        heightHigh = dpToPx(modelView.context, 84)

        framePadding = dpToPx(modelView.context, 24)
    }

    override fun changeColor(color: String) {
        // Color.parseColor throws IllegalArgumentException on an unknown colour string, so the
        // previous colour stays in place.
        backgroundColor = Color.parseColor(color)
        getChangeColorView()?.setBackgroundColor(backgroundColor)
    }

    override fun getRealLeftRightPadding() = framePadding * 2

    /**
     * Border above and below the photo, plus the height of the caption strip.
     */
    override fun getRealTopBottomPadding() = framePadding * 2 + bottomHeight

    override fun getMainBitmap(width: Int): Bitmap? {
        // Only a zero width builds the full-resolution composite below.
        if (width != 0) return super.getMainBitmap(width)

        // A measured width of zero or null falls back to 200dp, so subRate stays finite before the
        // first layout pass.
        val realWidth = bottomLayout?.measuredWidth.isZeroNullOrElse(dpToPx(200))   // 以底部布局的宽度为参照计算缩放比例
        val context = modelView.context
        // Example: measured width 1080px at 3x density gives framePadding 72px and an inner width
        // of 936, so a 4000px photo gives subRate ≈ 4.27, padding 307, realFrameWidth 4614, and
        // with bottomHeight 216 a strip height of 923.
        val subRate = photoWidth.toFloat() / (realWidth - framePadding * 2)
        val padding = (framePadding * subRate).toInt()
        val realFrameWidth = photoWidth + padding * 2
        val realFrameHeight = (bottomHeight * subRate).toInt()
        // This local bottomLayout shadows the inherited one read above; from here on the name
        // means the export strip.
        val bottomLayout = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(realFrameWidth, realFrameHeight)
            setPadding(padding, 0, padding, 0)
            setBackgroundColor(Color.BLACK)
        }
        // With attachToRoot true, inflate returns bottomLayout itself, so the lookups below search
        // the inflated children.
        val bottomView = LayoutInflater.from(context).inflate(R.layout.bottom_pld_c_layout, bottomLayout, true)

        bottomView.findViewById<TextView>(R.id.photo_name_tv).also {
            it.text = textFontList[0]
            // Scaling the text size by subRate keeps the caption in proportion to the photo, as in
            // the preview.
            it.textSize = 14 * subRate
            it.typeface = semiFont
        }
        bottomView.findViewById<ImageView>(R.id.photo_camera_iv).also {
            it.layoutParams = (it.layoutParams as LinearLayout.LayoutParams).apply {
                height = (dpToPx(bottomView.context, 24) * subRate).toInt()
            }
        }

        val photoHighLight = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(photoWidth, photoHeight)
        }
        // FIT_XY stretches the decoded file to exactly photoWidth × photoHeight, whatever its
        // pixel size.
        val photoView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(photoWidth, photoHeight)
            setImageBitmap(Tools.readBitmapFromFile(photoPath))
            scaleType = ImageView.ScaleType.FIT_XY
        }
        // An overlay drawn above the photo, with the frame image as its background stretched to
        // the photo's size.
        val frameView = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(photoWidth, photoHeight)
            setBackgroundResource(R.mipmap.pld_frame_icon)
        }
        photoHighLight.apply {
            addView(photoView)
            addView(frameView)
        }
        val bottomBitmap = Tools.viewToBitmap(bottomLayout, realFrameWidth, realFrameHeight)
        val photoBitmap = Tools.viewToBitmap(photoHighLight, photoWidth, photoHeight)

        // The photo, one border above and one below it, then the strip; in the example,
        // photoHeight + 614 + 923.
        val frameHeight = photoHeight + realFrameHeight + padding * 2
        return Bitmap.createBitmap(realFrameWidth, frameHeight, Bitmap.Config.ARGB_8888).apply {
            val canvas = Canvas(this)
            canvas.drawColor(backgroundColor)

            val photoSrc = Rect(0, 0, photoWidth, photoHeight)
            val photoRect = Rect(padding, padding, photoWidth + padding, photoHeight + padding)
            val bottomRect = Rect(0, 0, realFrameWidth, realFrameHeight)
            // The strip begins one border width below the photo's bottom edge and runs to the
            // bottom of the bitmap.
            val bottomRectFrame = Rect(0, photoHeight + padding * 2, realFrameWidth, frameHeight)
            canvas.drawBitmap(photoBitmap, photoSrc, photoRect, null)
            canvas.drawBitmap(bottomBitmap, bottomRect, bottomRectFrame, null)
        }

    }


}
