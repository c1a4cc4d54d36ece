/*
 * Builds a plain photo frame: the photo sits on a solid background with margins, a coordinate line
 * is drawn in the margin below it, and a white bottom band holds the user name, the date and a
 * line image. initFrameViews binds the preview views and fonts. initBottomHeightValues turns the
 * margins into pixels. initTextFontList fills textFontList with date, name and coordinates, in
 * that order. getMainBitmap with width 0 rebuilds the band and the coordinate text off-screen at
 * the photo's own scale and paints everything onto one bitmap; other widths go to the base class.
 */
package com.dorvato.photoframe.model.pld

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.CommonUtil
import com.dorvato.photoframe.utils.DateUtil
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.utils.Tools
import java.util.Date

//纯简单A款
class ModelPLDAFrame(context: Context): BaseFrameModel(context, R.layout.frame_pld_a_layout) {

    private var photoLocalTv: TextView? = null
    private var photoNameTv: TextView? = null
    private var photoTimeTv: TextView? = null
    private var photoLineIv: ImageView? = null
    private var semiFont: Typeface? = null
    private var semiNormalFont: Typeface? = null
    /**
     * This and frameTopBottom hold raw numbers until initBottomHeightValues replaces them with
     * pixel values of 28dp and 34dp; the padding getters and getMainBitmap treat them as pixels,
     * so that method must run first.
     */
    private var frameLeftRight = 28
    private var frameTopBottom = 34
    /**
     * initTextFontList reassigns this from each photo's userName and uses the current value as the
     * fallback, so a value carries over from one photo to the next.
     */
    private var userNameText = ""

    override fun initFrameViews() {
        super.initFrameViews()
        photoLocalTv = modelView.findViewById(R.id.photo_local_tv)
        photoNameTv = modelView.findViewById(R.id.photo_name_tv)
        photoTimeTv = modelView.findViewById(R.id.photo_date_tv)
        photoLineIv = modelView.findViewById(R.id.photo_line_iv)
        val userInfo = PreferenceUtil.getUserInfo(modelView.context)
        // The name is empty when no user info is stored.
        userNameText = userInfo?.nickName.orEmpty()
        semiFont = CommonUtil.getFontByName(modelView.context, "gama_hand.ttf")
        semiNormalFont = CommonUtil.getFontByName(modelView.context, "misans_extra_num.ttf")
        photoNameTv?.typeface = semiFont
        photoTimeTv?.typeface = semiNormalFont
        backgroundColor = Color.parseColor("#EEEEEE")
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        // Registered in the same order (date, name, location) as initTextFontList adds its texts,
        // which keeps each view paired with its text by index.
        textFontViews.add(photoTimeTv)
        textFontViews.add(photoNameTv)
        textFontViews.add(photoLocalTv)
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        val photoLatitude = info.latitude.isEmptyOrElse("30°9'0\"N")
        val photoLongitude = info.longitude.isEmptyOrElse("108°32'55\"E")
        // Uses the photo's date or else the current time, keeps the part before the first space
        // and turns dots into dashes, so a yyyy.MM.dd HH:mm:ss value becomes yyyy-MM-dd.
        val photoDate = info.date
            .isEmptyOrElse(DateUtil.formatDate(Date(), "yyyy.MM.dd HH:mm:ss"))
            .split(" ").firstOrNull()?.replace(".", "-") ?: "2024-09-09"
        userNameText = info.userName.isEmptyOrElse(userNameText)
        // getMainBitmap reads these entries by index: 0 is the date, 1 the name and 2 the
        // coordinates.
        textFontList.add(photoDate)
        textFontList.add(userNameText)
        textFontList.add("${photoLatitude}    ${photoLongitude}") //四个空格分隔的经纬度信息
    }

    override fun initBottomHeightValues() {
        val context = modelView.context
        heightLow = dpToPx(context, 80)
        heightDefault = dpToPx(context, 100)
        heightHigh = dpToPx(context, 120)
        frameLeftRight = dpToPx(context, 28)
        frameTopBottom = dpToPx(context, 34)
    }

    override fun changeColor(color: String) {
        val curColor = Color.parseColor(color)
        backgroundColor = curColor
        getChangeColorView()?.setBackgroundColor(curColor)
        // Backgrounds brighter than #AAAAAA get dark grey text, others light grey.
        textColor = Color.parseColor(if (isLight(curColor)) "#666666" else "#EEEEEE")
        // Here only the location view follows the background's contrast; the name and date views
        // keep their colours.
        photoLocalTv?.setTextColor(textColor)
    }

    override fun getRealLeftRightPadding(): Int {
        // This covers both side margins, in pixels once initBottomHeightValues has run.
        return frameLeftRight * 2
    }

    override fun getRealTopBottomPadding(): Int {
        //上下各留frameTopBottom的padding，下边再加上bottomHeight
        return frameTopBottom * 2 + bottomHeight
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // The base class handles a non-zero width; only width 0 composes the full-resolution frame
        // below.
        if (width != 0) {
            return super.getMainBitmap(width)
        }

        // The measured width of the preview bottom band stands for the preview frame width, with
        // 200dp in pixels given to isZeroNullOrElse as the alternative.
        val bottomLayoutWidth = bottomLayout?.measuredWidth.isZeroNullOrElse(dpToPx(200))
        val context = modelView.context
        // The ratio maps preview pixels to photo pixels, because in the preview the photo spans
        // the band width minus both side margins. For example, a 400px band, a 56px margin and a
        // 3000px photo give 3000/288 ≈ 10.42, so frameLRPx is 583 and totalWidth is 4166.
        val ratio = photoWidth.toFloat() / (bottomLayoutWidth - 2 * frameLeftRight)

        val frameLRPx = (frameLeftRight * ratio).toInt()
        val frameTBPx = (frameTopBottom * ratio).toInt()
        val totalWidth = photoWidth + 2 * frameLRPx
        val totalBottomHeight = (bottomHeight * ratio).toInt()

        val bottomLayout = FrameLayout(context)
        val bottomLayoutParams = FrameLayout.LayoutParams(totalWidth, totalBottomHeight)
        bottomLayout.layoutParams = bottomLayoutParams
        bottomLayout.setBackgroundColor(Color.WHITE)
        bottomLayout.setPadding(frameLRPx, 0, frameLRPx, 0) //这里就上下为0
        val bottomView = LayoutInflater.from(context).inflate(R.layout.bottom_pld_a_layout, bottomLayout, true)
        val bottomNameTv:TextView = bottomView.findViewById(R.id.photo_name_tv)
        val bottomDateTv:TextView = bottomView.findViewById(R.id.photo_date_tv)
        val bottomLineIv:ImageView = bottomView.findViewById(R.id.photo_line_iv)
        bottomNameTv.text = textFontList[1] //name
        bottomDateTv.text = textFontList[0] //date
        // setTextSize with a bare float uses sp, so the preview's 14sp text is scaled by the same
        // ratio as the margins.
        val fontSize = 14 * ratio
        bottomNameTv.setTextSize(fontSize)
        bottomDateTv.setTextSize(fontSize)
        bottomNameTv.typeface = semiFont
        bottomDateTv.typeface = semiNormalFont
        val lineLayoutParams = bottomLineIv.layoutParams as LinearLayout.LayoutParams
        lineLayoutParams.width = (dpToPx(bottomView.context, 120) * ratio).toInt()
        lineLayoutParams.topMargin = (dpToPx(bottomView.context, 8) * ratio).toInt()
        bottomLineIv.layoutParams = lineLayoutParams
        val bottomBitmap = Tools.viewToBitmap(bottomLayout, totalWidth, totalBottomHeight)

        // A new TextView shadows the field, which leaves the preview view untouched; it renders
        // the coordinates into a strip frameTBPx tall across the whole width.
        val photoLocalTv = TextView(context)
        val photoLocalTvLayoutParams = LinearLayout.LayoutParams(totalWidth, frameTBPx)
        photoLocalTv.layoutParams = photoLocalTvLayoutParams
        photoLocalTv.gravity = Gravity.CENTER
        photoLocalTv.text = textFontList[2] //info
        photoLocalTv.setTextSize(12 * ratio)
        photoLocalTv.setTextColor(textColor)
        val photoLocalTvBitmap = Tools.viewToBitmap(photoLocalTv, totalWidth, frameTBPx)

        // The vertical stack is a top margin of background colour, then the photo, then the
        // coordinate strip filling the lower margin, then the bottom band.
        val totalHeight = photoHeight + totalBottomHeight + frameTBPx * 2
        val photoBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(photoBitmap)
        canvas.drawColor(backgroundColor)
        val photoRect = Rect(0, 0, photoWidth, photoHeight)
        val photoRect2 = Rect(frameLRPx, frameTBPx, photoWidth + frameLRPx, photoHeight + frameTBPx)

        val textRect = Rect(0, 0, totalWidth, frameTBPx)
        val textRect2 = Rect(0, photoHeight + frameTBPx, totalWidth, photoHeight + 2 * frameTBPx)

        val bottomRect = Rect(0, 0, totalWidth, totalBottomHeight)
        val bottomRect2 = Rect(0, photoHeight + 2 * frameTBPx, totalWidth, totalHeight)

        // photoRect takes the top-left photoWidth by photoHeight region of the decoded file, so
        // the file is expected to have those dimensions.
        val sourceBitmap = Tools.readBitmapFromFile(photoPath)
        canvas.drawBitmap(sourceBitmap, photoRect, photoRect2, null)
        canvas.drawBitmap(photoLocalTvBitmap, textRect, textRect2, null)
        canvas.drawBitmap(bottomBitmap, bottomRect, bottomRect2, null)
        return photoBitmap
    }

}
