/*
 * Builds a photo frame whose info strip shows coordinates, a user name and a two-line date, and
 * renders that frame at full photo resolution. initFrameViews looks up the three text views and
 * their fonts, and initTextFontList produces the strings in the same order the views are
 * registered. initBottomHeightValues converts the strip heights and the margin to pixels. For
 * export, getMainBitmap scales the preview strip by the photo width over the preview content
 * width, draws it above the photo and leaves a padding band below. changeColor sets the background
 * and text colours that the export reuses.
 */
package com.dorvato.photoframe.model.pld

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.CommonUtil
import com.dorvato.photoframe.utils.DateUtil
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.utils.Tools
import java.util.Date

class ModelPLDEFrame(context: Context) :
    BaseFrameModel(context, R.layout.frame_pld_e_layout) {

    // 地理位置
    private var photoLocalTv: TextView? = null

    // 姓名
    private var photoNameTv: TextView? = null

    // 时间
    private var photoTimeTv: TextView? = null

    /**
     * Font for the name text, both on screen and in the exported strip.
     */
    protected var semiFont: Typeface? = null

    protected var semiNormalFont: Typeface? = null

    /**
     * This is a raw 34 until initBottomHeightValues replaces it with 34dp in pixels; it serves as
     * each side margin and in the export scale denominator.
     */
    private var framePadding = 34

    // 用户姓名内容
    private var userNameText = ""

    override fun initFrameViews() {
        super.initFrameViews()
        modelView.apply {
            photoLocalTv = findViewById(R.id.photo_local_tv)
            photoNameTv = findViewById(R.id.photo_name_tv)
            photoTimeTv = findViewById(R.id.photo_date_tv)

            // The stored nickname becomes the fallback name; missing user info or a missing
            // nickname leaves it empty.
            PreferenceUtil.getUserInfo(context).let {
                userNameText = it?.nickName ?: ""
            }

            semiFont = CommonUtil.getFontByName(context, "gama_hand.ttf")
            semiNormalFont = CommonUtil.getFontByName(context, "misans_extra_num.ttf")

            photoNameTv?.typeface = semiFont
            photoTimeTv?.typeface = semiNormalFont
        }
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        // Registered in the same order as the strings added in initTextFontList: location, name,
        // date.
        textFontViews.add(photoLocalTv)
        textFontViews.add(photoNameTv)
        textFontViews.add(photoTimeTv)
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        val latitude = info.latitude.isEmptyOrElse("30°9'0\"N")
        val longitude = info.longitude.isEmptyOrElse("108°32'55\"E")
        // Keeps only the text before the first space, so "2023.05.17 08:30:00" gives "2023.05.17";
        // with no date the current time is formatted first.
        val dateTime =
            info.date.isEmptyOrElse(DateUtil.formatDate(Date(), "yyyy.MM.dd HH:mm:ss")) .split(
                " "
            ).firstOrNull()
        // Splitting on dots turns "2023.05.17" into ["2023", "05", "17"].
        val dateList = dateTime.isEmptyOrElse("2024.09.09").split(".")

        // The field is overwritten, so a later photo without a user name keeps the last name shown
        // instead of going back to the nickname.
        userNameText = info.userName.isEmptyOrElse(userNameText)
        textFontList.apply {
            add("$latitude    $longitude")
            add(userNameText)
            // Year on the first line, month.day on the second, e.g. "2023\n05.17"; with fewer than
            // three dot-separated parts, each missing part is interpolated as the text null.
            add("${dateList.firstOrNull()}\n${dateList.getOrNull(1)}.${dateList.getOrNull(2)}")
        }
    }

    override fun initBottomHeightValues() {
        modelView.context.let {
            heightLow = it.dpToPx(120)
            heightDefault = it.dpToPx(140)
            heightHigh = it.dpToPx(160)
            // getRealLeftRightPadding and getMainBitmap see a pixel margin only once this has run.
            framePadding = it.dpToPx(34)
        }
    }

    override fun changeColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for an unparseable string, before any
        // field is changed.
        val colorInt = Color.parseColor(color)
        backgroundColor = colorInt
        getChangeColorView()?.setBackgroundColor(colorInt)


        // 设置字体颜色 根据背景是否浅色、深色
        textColor = if (isLight(colorInt)) {
            Color.BLACK
        } else {
            Color.WHITE
        }
        photoNameTv?.setTextColor(textColor)
        photoTimeTv?.setTextColor(textColor)
    }

    /**
     * 获取真实的左右边距
     */
    override fun getRealLeftRightPadding(): Int {
        return framePadding * 2
    }

    /**
     * 获取真实的上下边距
     */
    override fun getRealTopBottomPadding(): Int = framePadding + bottomHeight

    /**
     * 获取照片边沿框架Bitmap
     */
    override fun getMainBitmap(width: Int): Bitmap? {
        // A non-zero width goes to the base implementation; only width 0 takes the custom
        // rendering below.
        if (width != 0) return super.getMainBitmap(width)

        // 获取底部布局的宽度，生成和它一样宽的边框
        val widthReal = bottomLayout?.measuredWidth.isZeroNullOrElse(modelView.context.dpToPx(200))


        // The scale maps preview pixels to photo pixels: with a 1080 px strip, a 102 px margin and
        // a 4000 px photo, scale = 4000 / 876 ≈ 4.57, paddingInt ≈ 465, realWidth = 4930, and a
        // 420 px strip height becomes 1917.
        val context = modelView.context
        // 适应宽度的缩放比
        val scale = photoWidth.toFloat() / (widthReal - framePadding * 2)

        // 边框的padding
        val paddingInt = (framePadding * scale).toInt()

        // 新的照片框架的宽度
        val realWidth = photoWidth + paddingInt * 2
        // 新的照片框架的底部高度
        val realHeight = (bottomHeight * scale).toInt()

        // 下面为该框架底部布局真实的样式宽度和高度

        // 为了获取底部布局的真实宽度，需要传入一个包裹它的布局的宽度等于设置的真实宽度，此处使用FrameLayout
        val layout = FrameLayout(context)
        layout.layoutParams = FrameLayout.LayoutParams(realWidth, realHeight)

        // 添加底部布局
        layout.setPadding(
            paddingInt,
            paddingInt,
            paddingInt,
            (context.dpToPx(24) * scale).toInt()
        )
        // With attachToRoot set to true, inflate returns the root, so bottomView is the wrapper
        // itself and the lookups below search the inflated children.
        val bottomView = LayoutInflater.from(context)
            .inflate(R.layout.bottom_pld_e_layout, layout, true)

        bottomView.apply {
            (findViewById(R.id.photo_local_tv) as TextView).apply {
                // Reads textFontList by index, so it expects location, name and date at positions
                // 0 to 2.
                text = textFontList[0]
                textSize = 11 * scale
            }
            (findViewById(R.id.photo_name_tv) as TextView).apply {
                text = textFontList[1]
                textSize = 14 * scale
                setTextColor(textColor)
                typeface = semiFont
            }
            (findViewById(R.id.photo_date_tv) as TextView).apply {
                text = textFontList[2]
                textSize = 14 * scale
                setTextColor(textColor)
                typeface = semiNormalFont
            }
            (findViewById(R.id.photo_load_iv) as ImageView).let { imageView ->
                imageView.layoutParams = (imageView.layoutParams as FrameLayout.LayoutParams).apply {
                    // The cast requires this image's parent in the strip layout to be a
                    // FrameLayout; its height scales like the text sizes.
                    height = (bottomView.context.dpToPx(10) * scale).toInt()
                }
            }
        }

        val bottomBitmap = Tools.viewToBitmap(layout, realWidth, realHeight)

        // 创建最终需要返回的Bitmap
        val bitmapRet = Bitmap.createBitmap(
            realWidth,
            photoHeight + realHeight + paddingInt,
            Bitmap.Config.ARGB_8888
        )

        // The output is realWidth wide and strip + photo + paddingInt tall; filling it with
        // backgroundColor colours the side margins and the band below the photo.
        val canvas = Canvas(bitmapRet)
        // 设置背景颜色
        canvas.drawColor(backgroundColor)

        // The strip is copied 1:1 into the top rows, and the photo is placed beneath it, offset by
        // paddingInt from the left.
        val rect1 = Rect(0, 0, realWidth, realHeight)
        // This covers photoWidth × photoHeight of the decoded file and matches rect3's size, so
        // the photo is drawn unscaled.
        val rect2 = Rect(0, 0, photoWidth, photoHeight)
        val rect3 = Rect(
            paddingInt, realHeight,
            photoWidth + paddingInt, photoHeight + realHeight
        )
        // 绘制底部布局
        canvas.drawBitmap(bottomBitmap, rect1, rect1, null)
        // 绘制照片
        val photoBitmapSrc = Tools.readBitmapFromFile(photoPath)
        canvas.drawBitmap(photoBitmapSrc, rect2, rect3, null)

        return bitmapRet
    }
}
