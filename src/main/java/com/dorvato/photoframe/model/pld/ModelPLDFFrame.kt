/*
 * Builds a photo frame whose strip holds coordinates and a slash-separated date, and renders that
 * frame at full photo resolution. initFrameViews finds the two text views and the date font, and
 * initTextFontList produces the strings in the order those views are registered.
 * initBottomHeightValues sets the pixel sizes. For export, getMainBitmap scales the preview strip
 * by the photo width over the preview content width. It then draws the photo inside a shadow with
 * a paddingInt margin on every side, on a fixed-colour canvas, and places the strip underneath.
 * changeColor recolours only bottomLayout and the date text.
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
import com.lihang.ShadowLayout
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.CommonUtil
import com.dorvato.photoframe.utils.DateUtil
import com.dorvato.photoframe.utils.Tools
import java.util.Date

class ModelPLDFFrame(context: Context) : BaseFrameModel(context, R.layout.frame_pld_f_layout) {

    // 地理位置
    private var photoLocalTv: TextView? = null

    // 时间
    private var photoTimeTv: TextView? = null

    /**
     * Font for the date text, both in the preview and in the exported strip.
     */
    private var semiFont: Typeface? = null

    /**
     * This is a raw 24 until initBottomHeightValues replaces it with 28dp in pixels.
     */
    private var framePadding = 24


    override fun initFrameViews() {
        super.initFrameViews()
        modelView.apply {
            photoLocalTv = findViewById(R.id.photo_local_tv)
            photoTimeTv = findViewById(R.id.photo_date_tv)

            semiFont = CommonUtil.getFontByName(context, "semiboldnum.ttf")
            photoTimeTv?.typeface = semiFont
        }
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        // Same order as the strings in initTextFontList: location, then date.
        textFontViews.add(photoLocalTv)
        textFontViews.add(photoTimeTv)
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        val latitude = info.latitude.isEmptyOrElse("30°9'0\"N")
        val longitude = info.longitude.isEmptyOrElse("108°32'55\"E")
        // "2023.05.17 08:30:00" becomes "2023/05/17"; without a date the current time is formatted
        // first.
        val date = info.date.isEmptyOrElse(DateUtil.formatDate(Date(), "yyyy.MM.dd HH:mm:ss"))
            .split(" ").firstOrNull()?.replace(".", "/") ?: "2024/09/09"

        textFontList.apply {
            add("$latitude    $longitude")
            add(date)
        }
    }

    override fun initBottomHeightValues() {
        modelView.context.let {
            heightLow = it.dpToPx(64)
            heightDefault = it.dpToPx(80)
            heightHigh = it.dpToPx(96)
            // The margin is in pixels; getRealTopBottomPadding counts it twice, above and below
            // the photo, and adds the strip height.
            framePadding = it.dpToPx(28)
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
        // Only the date text follows the light/dark choice; the location text keeps its layout
        // colour.
        photoTimeTv?.setTextColor(textColor)
    }

    /**
     * Background changes apply to the strip alone, which matches the export, where the area around
     * the photo uses a fixed colour.
     */
    override fun getChangeColorView(): View? = bottomLayout

    /**
     * 获取真实的左右边距
     */
    override fun getRealLeftRightPadding(): Int {
        return framePadding * 2
    }

    /**
     * 获取真实的上下边距
     */
    override fun getRealTopBottomPadding(): Int = framePadding * 2 + bottomHeight

    /**
     * 获取照片边沿框架Bitmap
     */
    override fun getMainBitmap(width: Int): Bitmap? {
        // A non-zero width goes to the base implementation; only width 0 takes the custom
        // rendering below.
        if (width != 0) return super.getMainBitmap(width)

        // 获取底部布局的宽度，生成和它一样宽的边框
        val widthReal = bottomLayout?.measuredWidth.isZeroNullOrElse(dpToPx(200))


        // With a 1080 px strip, an 84 px margin and a 3000 px photo, scale = 3000 / 912 ≈ 3.29,
        // paddingInt ≈ 276, realWidth = 3552, and a 240 px strip height becomes 789.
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
        // The strip bitmap carries backgroundColor itself because the canvas it is drawn onto is
        // filled with a different fixed colour.
        layout.setBackgroundColor(backgroundColor)
        // 添加底部布局
        layout.setPadding(
            paddingInt,
            0,
            paddingInt,
            0,
        )
        // With attachToRoot set to true, inflate returns the root, so bottomView is the wrapper
        // and the lookups search its inflated children.
        val bottomView = LayoutInflater.from(context)
            .inflate(R.layout.bottom_pld_f_layout, layout, true)

        bottomView.apply {
            (findViewById(R.id.photo_local_tv) as TextView).apply {
                // Reads textFontList by index, so it expects location at 0 and date at 1.
                text = textFontList[0]
                textSize = 11 * scale
            }
            (findViewById(R.id.photo_date_tv) as TextView).apply {
                text = textFontList[1]
                textSize = 14 * scale
                setTextColor(textColor)
                typeface = semiFont
            }
            (findViewById(R.id.photo_camera_iv) as ImageView).let { imageView ->
                imageView.layoutParams =
                    (imageView.layoutParams as LinearLayout.LayoutParams).apply {
                        // The cast requires a LinearLayout parent; the icon height scales from
                        // 32dp like the text sizes.
                        height = (bottomView.context.dpToPx(32) * scale).toInt()
                    }
            }
        }

        val bottomBitmap = Tools.viewToBitmap(layout, realWidth, realHeight)

        // 创建最终需要返回的Bitmap
        val bitmapRet = Bitmap.createBitmap(
            realWidth,
            photoHeight + realHeight + paddingInt * 2,
            Bitmap.Config.ARGB_8888
        )

        // The output is photoHeight + 2·paddingInt + the strip height tall, e.g. photoHeight + 552
        // + 789 in the example above.
        val canvas = Canvas(bitmapRet)
        // 设置背景颜色
        canvas.drawColor(Color.parseColor("#EEEEEE"))

        // 绘制照片
        val photoView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, // 设置宽度
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // FIT_XY stretches the decoded photo to fill whatever area the shadow layout gives it.
            scaleType = ImageView.ScaleType.FIT_XY
            setImageBitmap(Tools.readBitmapFromFile(photoPath))
        }
        // 添加阴影 图片
        val shadowForeLayout = ShadowLayout(context)
        // The shadow layout is realWidth × (photoHeight + 2·paddingInt), and its shadow extent
        // equals paddingInt, the margin left around the photo on each side.
        shadowForeLayout.let { shadowLayout ->
            shadowLayout.layoutParams = FrameLayout.LayoutParams(
                realWidth,
                photoHeight + paddingInt * 2
            )
            shadowLayout.setShadowHidden(false)
            shadowLayout.setShadowLimit(paddingInt)
            shadowLayout.setShadowOffsetX(0f)
            shadowLayout.setShadowOffsetY(0f)
            shadowLayout.setShadowColor(Color.parseColor("#55000000"))
            shadowLayout.addView(photoView)
        }

        // rect2 is the strip's source; rect3 is the shadowed photo block, copied 1:1 into the top
        // of the canvas.
        val rect2 = Rect(0, 0, realWidth, realHeight)
        val rect3 = Rect(0, 0, realWidth, photoHeight + paddingInt * 2)

        canvas.drawBitmap(
            Tools.viewToBitmap(
                shadowForeLayout,
                realWidth,
                photoHeight + paddingInt * 2
            ), rect3, rect3, null
        )

        // 绘制底部布局
        canvas.drawBitmap(
            bottomBitmap, rect2, Rect(
                0,
                photoHeight + paddingInt * 2,
                realWidth,
                photoHeight + realHeight + paddingInt * 2
            ), null
        )

        // The strip fills the rows from photoHeight + 2·paddingInt down to the bitmap's bottom
        // edge, so the whole canvas is covered.
        return bitmapRet
    }
}
