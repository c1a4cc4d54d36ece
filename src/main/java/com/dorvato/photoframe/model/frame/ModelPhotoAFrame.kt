/*
 * Frame model that places a photo inside a border of frameWidth, with a bottom strip showing the
 * device name, the shooting parameters and an optional logo set apart by a divider. initFrameViews
 * looks up the strip's views, and initTextFontList fills textFontList with the device first and
 * the parameters second. changeColor keeps the text in contrast with the chosen background. For a
 * width of 0, getMainBitmap rebuilds the strip off screen at the photo's pixel scale and draws the
 * photo and strip onto one canvas; any other width goes to BaseFrameModel.
 */
package com.dorvato.photoframe.model.frame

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
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.LogoModelBean
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.Tools

open class ModelPhotoAFrame(context: Context, layoutRes: Int=R.layout.frame_photo_a_layout) : BaseFrameModel(context,layoutRes) {

    protected var photoParamsTv: TextView? = null//底部拍摄相关信息
    private var photoDeviceTv: TextView? = null
    protected var subTextColor: Int = Color.GRAY
    private var dividerView: View? = null
    /**
     * Starts as 16 raw pixels; initBottomHeightValues replaces it with 16 dp converted to pixels.
     */
    protected var frameWidth:Int=16//内部边框宽度
    override fun initFrameViews() {
        super.initFrameViews()
        modelView.run {
            photoDeviceTv=findViewById(R.id.photo_device_tv)
            photoParamsTv=findViewById(R.id.photo_params_tv)
            dividerView=findViewById(R.id.divider_view)
        }
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        // Added in the same order as the two strings in initTextFontList, device first.
        textFontViews.add(photoDeviceTv)
        textFontViews.add(photoParamsTv)
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        val focalLength = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposureTime = info.exposureTime.isEmptyOrElse("1/250")
        val iso = info.iso.isEmptyOrElse("100")
        textFontList.run {
            add(info.device.isEmptyOrElse("Unknown Device"))
            // With every default this yields "24mm    f/2.0    1/250s    ISO100". getMainBitmap
            // reads indices 0 and 1, so these must be the first entries in textFontList.
            add("${focalLength}mm    f/$aperture    ${exposureTime}s    ISO$iso")
        }
    }


    override fun changeColor(color: String) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, before any
        // state is changed.
        val realColor = Color.parseColor(color)
        backgroundColor = realColor
        getChangeColorView()?.setBackgroundColor(realColor)
        textColor = if (isLight(realColor))Color.BLACK else Color.WHITE
        // Light backgrounds get black and gray text, dark ones white and light gray. subTextColor
        // also tints the divider here and the parameters line in the export.
        if (isLight(realColor)){
            textColor = Color.BLACK
            subTextColor=Color.GRAY
        }else{
            textColor = Color.WHITE
            subTextColor=Color.LTGRAY
        }
        photoDeviceTv?.setTextColor(textColor)
        photoParamsTv?.setTextColor(subTextColor)
        dividerView?.setBackgroundColor(subTextColor)
    }
    override fun hideDeviceLogo() {
        super.hideDeviceLogo()
        // The divider only separates the logo from the text, so its visibility follows the logo.
        this.dividerView?.visibility=View.GONE
    }


    override fun changeDeviceLogo(item: LogoModelBean) {
        this.dividerView?.visibility=View.VISIBLE
       super.changeDeviceLogo(item)
    }
    override fun initBottomHeightValues() {
        heightDefault=dpToPx(100)
        heightLow=dpToPx(80)
        heightMid=dpToPx(120)
        heightHigh=dpToPx(140)
        frameWidth=dpToPx(16)
    }
    /**
     * Horizontally there is a border on each side. Vertically there is one border on top plus the
     * bottom strip, which stands in for the lower border.
     */
    override fun getRealLeftRightPadding()=(frameWidth*2)
    override fun getRealTopBottomPadding()=bottomHeight+frameWidth

    override fun getMainBitmap(width: Int): Bitmap? {
        // Only a width of 0 takes the compose path below.
        if (width != 0) return super.getMainBitmap(width)
        //获取bottom layout 中的宽度，用于计算缩放的比例
        val bottomLayoutWidth =
            bottomLayout?.measuredWidth.isZeroNullOrElse(dpToPx(200)) - frameWidth * 2//底部布局真实的宽度 减去两侧边框
        val context = context ?: return null
        // Maps on-screen pixels to photo pixels. For example, photoWidth 4000 over a 1000 px strip
        // with 48 px borders gives 4000 / 904 ≈ 4.42, so framePadding is 212 and a 300 px
        // bottomHeight becomes 1327.
        val scale = photoWidth.toFloat() / bottomLayoutWidth
        val framePadding = (frameWidth * scale).toInt()

        val bottomBitmapWidth = photoWidth + framePadding * 2
        val bottomBitmapHeight = (bottomHeight * scale).toInt()
        val bottomLayoutView =
            FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(bottomBitmapWidth, bottomBitmapHeight)
                setBackgroundColor(backgroundColor)
            }
        val bottomLayout = LayoutInflater.from(context)
            .inflate(R.layout.bottom_photo_a_layout, bottomLayoutView, true)
        val deviceInfo = bottomLayout.findViewById<TextView>(R.id.photo_device_tv)
        val photoParams = bottomLayout.findViewById<TextView>(R.id.photo_params_tv)
        deviceInfo.text = textFontList[0]
        photoParams.text = textFontList[1]
        deviceInfo.setTextColor(textColor)
        photoParams.setTextColor(subTextColor)
        // TextView textSize is in sp, so the on-screen 10 and 9 sp are multiplied by scale to keep
        // their proportion to the photo.
        deviceInfo.textSize = 10 * scale
        photoParams.textSize = 9f * scale
        // Holds 8 dp at export scale, reused as the divider's height and side margins and as the
        // gap above the parameters line.
        val padding = (context.dpToPx(8) * scale).toInt()

        val bottomLogoView = bottomLayout.findViewById<ImageView>(R.id.photo_logo_iv)
        val dividerView = bottomLayout.findViewById<View>(R.id.divider_view)
        if (isDeviceLogoShow()) {
            bottomLogoView.visibility = View.VISIBLE
            dividerView.visibility = View.VISIBLE
            // The logo height (12 dp) and divider width (1 dp) are scaled the same way, so the
            // strip matches its on-screen look.
            val logoHeight = (context.dpToPx(12) * scale).toInt()
            val logoIvNewLayoutParam =
                (bottomLogoView.layoutParams as LinearLayout.LayoutParams).apply {
                    height = logoHeight
                }
            bottomLogoView.layoutParams = logoIvNewLayoutParam
            initBitmapLogo(bottomLogoView, scale)
            val dividerNewLayoutParans =
                (dividerView.layoutParams as LinearLayout.LayoutParams).apply {
                    this.width = (context.dpToPx(1) * scale).toInt()
                    height = padding
                    marginStart = padding
                    marginEnd = padding
                }
            dividerView.layoutParams = dividerNewLayoutParans
        } else {
            bottomLogoView.visibility = View.GONE
            dividerView.visibility = View.GONE
        }
        val paramsNewLayoutParams =
            (photoParams.layoutParams as LinearLayout.LayoutParams).apply { topMargin = padding }
        photoParams.layoutParams = paramsNewLayoutParams
        // The strip is rendered at its export size first so it can be drawn as one bitmap under
        // the photo.
        val bottomBitmap = Tools.viewToBitmap(bottomLayoutView, bottomBitmapWidth, bottomBitmapHeight)
        // Only a top border is added, because the strip sits directly under the photo and forms
        // the bottom edge. The side borders come from bottomBitmapWidth.
        val finalViewHeight = photoHeight + bottomBitmapHeight + framePadding
        val finalBitmap =
            Bitmap.createBitmap(bottomBitmapWidth, finalViewHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBitmap)
        canvas.drawColor(backgroundColor)
        // The source rectangle assumes the decoded file is photoWidth x photoHeight; drawBitmap
        // scales whatever it covers into the destination rectangle.
        val srcPhotoRect = Rect(0, 0, photoWidth, photoHeight)
        val dstPhotoRect = Rect(
            framePadding,
            framePadding,
            photoWidth + framePadding,
            photoHeight + framePadding
        )
        val srcBottomRect = Rect(0, 0, bottomBitmapWidth, bottomBitmapHeight)
        val dstBottomRect =
            Rect(
                0,
                photoHeight + framePadding,
                bottomBitmapWidth,
                finalViewHeight
            )
        // The photo file is read only after the strip is built, so an unreadable file returns null
        // and the strip bitmap goes unused.
        val photoBitmap = Tools.readBitmapFromFile(photoPath) ?: return null
        canvas.drawBitmap(photoBitmap, srcPhotoRect, dstPhotoRect, null)
        canvas.drawBitmap(bottomBitmap, srcBottomRect, dstBottomRect, null)
        return finalBitmap
    }


}
