/*
 * Builds a framed photo with an even border on a solid background, and under the photo a strip
 * that shows a logo and the four shooting parameters, one per line. The overrides give the base
 * model its views, bottom heights, padding and text. When getMainBitmap is called with width 0, it
 * scales the preview strip to the photo's pixel size, renders the strip, and draws the photo and
 * the strip onto one new bitmap.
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
import androidx.core.graphics.createBitmap

import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.Tools

class ModelCameraLFrame(context: Context) : BaseFrameModel(context, R.layout.frame_camera_l_layout) {
    /**
     * Starts at 16, but initBottomHeightValues replaces it with 24dp in pixels; the padding
     * getters and getMainBitmap both read it.
     */
    private var framePadding = 16
    private var photoParamsTv: TextView? = null


    override fun initFrameViews() {
        super.initFrameViews()
        photoParamsTv = modelView.findViewById(R.id.photo_params_tv)
    }

    /**
     * All values are stored in pixels, so getMainBitmap only mixes them with other pixel values.
     */
    override fun initBottomHeightValues() {
        heightDefault = 140.dpToPx()
        heightLow = 132.dpToPx()
        heightMid = 148.dpToPx()
        heightHigh = 160.dpToPx()
        framePadding = 24.dpToPx()
    }

    override fun initTextFontList(info: PhotoInfo) {
        // Clearing first means a call with a new PhotoInfo does not append to old entries; each
        // value then passes through isEmptyOrElse with a fixed default before its unit is added,
        // e.g. focal 35 becomes "35mm".
        textFontList.clear()

        val focal = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposure = info.exposureTime.isEmptyOrElse("1/250")
        val iso = info.iso.isEmptyOrElse("100")

        // 将拍摄参数按照换行分成四部分，每部分占据单独一行
        textFontList.add(focal + "mm")
        textFontList.add("f/${aperture}")
        textFontList.add(exposure + "s")
        textFontList.add("ISO" + iso)

        // A fixed gray; changeColor here never touches textColor, so the text keeps this gray on
        // any background.
        textColor = Color.parseColor("#999999")
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.add(photoParamsTv)
    }

    override fun initTextViewData(textList: List<String>?) {
        // Puts a newline after every entry except index 3, so four entries give four lines and no
        // trailing break; a null list sets empty text.
        val builder = StringBuilder()
        textList?.forEachIndexed { index, text ->
            builder.append(text)
            // 仅仅在除了最后一次以外的位置添加换行
            if (index != 3) {
                builder.append("\n")
            }
        }
        textFontViews.firstOrNull()?.text = builder
    }

    override fun changeColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, before any
        // state is changed.
        val parseColor = Color.parseColor(color)
        backgroundColor = parseColor

        getChangeColorView()?.setBackgroundColor(parseColor)
    }

    override fun getDefaultLogoRes(info: PhotoInfo): Int {
        return R.mipmap.design_phase01_icon
    }

    /**
     * Both side borders together, as the total horizontal padding.
     */
    override fun getRealLeftRightPadding(): Int {
        return framePadding * 2
    }

    /**
     * The top border plus the bottom strip; no separate border is counted below the strip.
     */
    override fun getRealTopBottomPadding(): Int {
        return framePadding + bottomHeight
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // Any nonzero width goes to the base model; only width 0 takes the scaled path below.
        if (width != 0) {
            return super.getMainBitmap(width)
        }
        // 底部栏实际宽度，未测量时取200dp
        val realBottomLayoutWidth = bottomLayout?.measuredWidth.isZeroNullOrElse(dpToPx(200))
        // 测量等比例的文字大小和间距等
        val context = context ?: return null
        // Maps the preview layout onto photo pixels, where the strip's width minus both side
        // paddings stands for the photo width. Example: at density 3 the padding is 72px; with the
        // strip measured at 1080px and the photo 4000px wide, 4000/936 ≈ 4.27, so realPadding is
        // 307 and bitmapWidth is 4614.
        val ratio = photoWidth.toFloat() / (realBottomLayoutWidth - (framePadding * 2))
        val realPadding = (framePadding * ratio).toInt()

        val bitmapWidth = photoWidth + realPadding * 2
        val bottomViewHeight = (bottomHeight * ratio).toInt()
        // Equals photoWidth, so the strip lines up with the photo's left and right edges.
        val bottomViewWidth = bitmapWidth - realPadding * 2


        val bottomView: FrameLayout = FrameLayout(context).apply {
            val layoutParams =
                FrameLayout.LayoutParams(bottomViewWidth, bottomViewHeight)
            this.layoutParams = layoutParams
        }
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.bottom_camera_l_layout, bottomView, true)
        inflate.run {
            val paramsTv = findViewById<TextView>(R.id.photo_params_tv)
            paramsTv.text = textFontViews.firstOrNull()?.text
            paramsTv.setTextColor(textColor)
            // The extra line spacing is in pixels, while setTextSize(float) reads its value as sp;
            // both are scaled by ratio so the text keeps its preview proportions.
            paramsTv.setLineSpacing(context.dpToPx(10) * ratio, 1.0f)
            val textSize = 10 * ratio
            paramsTv.setTextSize(textSize)

            val logoIv = findViewById<ImageView>(R.id.photo_logo_iv)
            if (isDeviceLogoShow()) {
                logoIv.visibility = View.VISIBLE
                // 测量等比例logo图的高度限制，将计算出来的值设置给logo图
                val logoHeight = (context.dpToPx(32) * ratio).toInt()
                // The cast needs the logo's parent in bottom_camera_l_layout to be a LinearLayout,
                // or it throws ClassCastException.
                logoIv.layoutParams = (logoIv.layoutParams as LinearLayout.LayoutParams).apply {
                    height = logoHeight
                }
                initBitmapLogo(logoIv, ratio)
            } else {
                logoIv.visibility = View.GONE
            }
        }
        val bottomBitmap = Tools.viewToBitmap(bottomView, bottomViewWidth, bottomViewHeight)
        // Only the top border is added; the strip ends at the bitmap's bottom edge.
        val totalHeight = photoHeight + bottomViewHeight + realPadding
        //创建一个背景图，（宽度=照片宽度+边框，高度=照片高度+底部布局高度+边框）
        val bitmap = createBitmap(bitmapWidth, totalHeight)
        val canvas = Canvas(bitmap)
        //先画一个背景色
        canvas.drawColor(backgroundColor)
        //源图区域：（0，0，照片宽度，照片高度）
        val srcRectPhoto = Rect(0, 0, photoWidth, photoHeight)
        //画到目标位置
        val dstRectPhoto = Rect(
            realPadding,
            realPadding,
            photoWidth + realPadding,
            photoHeight + realPadding
        )
        //再画底部风格边距的源图
        val srcRectBottom = Rect(
            0,
            0,
            bottomViewWidth,
            bottomViewHeight
        )
        //画到照片下方，左右各留出边框
        val dstRectBottom =
            Rect(
                realPadding,
                photoHeight + realPadding,
                bitmapWidth - realPadding,
                totalHeight
            )

        // The photo is copied 1:1 at offset (realPadding, realPadding), since the source and
        // destination rects are the same size.
        val bitmapFromFile = Tools.readBitmapFromFile(photoPath)
        //绘制到画布
        canvas.drawBitmap(
            bitmapFromFile,
            srcRectPhoto,
            dstRectPhoto,
            null
        )
        // The destination spans bottomViewWidth by bottomViewHeight, so the strip is also drawn
        // unscaled.
        canvas.drawBitmap(bottomBitmap, srcRectBottom, dstRectBottom, null)
        return bitmap
    }
}
