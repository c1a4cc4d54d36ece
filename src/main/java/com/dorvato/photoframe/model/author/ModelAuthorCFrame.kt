/*
 * Builds the author-style frame, which puts an avatar and name above the photo and a strip of
 * device and shot parameters below it, and exports it as one full-resolution bitmap.
 * initFrameViews binds the preview views and the user's avatar and nickname. initTextFontList then
 * fills textFontList with the name, the device and the parameter line, in the same order that
 * initTextFontViews registers the matching text views. getMainBitmap later reads those strings by
 * index, along with headerImgPath and framePadding. It rebuilds the layout off screen, scaled from
 * preview size to photo size, and draws it onto one canvas.
 */
package com.dorvato.photoframe.model.author

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lihang.ShadowLayout
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.LogoModelBean
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.ImageLoadUtil
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.utils.Tools

class ModelAuthorCFrame(context: Context) :
    BaseFrameModel(context, R.layout.frame_author_c_layout) {
    /**
     * Nullable because these are only bound in initFrameViews, and stay null until it runs.
     */
    private var photoParamsTv: TextView? = null
    private var photoDeviceTv: TextView? = null
    private var photoNameTv: TextView? = null
    private var dividerView: View? = null
    private var photoHeaderIv: ImageView? = null

    /**
     * The starting 24 is a bare number, not pixels. initBottomHeightValues replaces it with 24dp
     * converted to pixels, and both padding getters and getMainBitmap use whichever value is
     * current.
     */
    private var framePadding = 24
    /**
     * An empty or blank path means no custom avatar. getMainBitmap then draws the bundled demo
     * header instead of a circle-cropped file.
     */
    private var headerImgPath: String = ""
    private var userNameText:String = ""

    override fun initFrameViews() {
        super.initFrameViews()
        photoParamsTv = modelView.findViewById(R.id.photo_params_tv)
        photoDeviceTv = modelView.findViewById(R.id.photo_device_tv)
        dividerView = modelView.findViewById(R.id.divider_view)

        photoHeaderIv = modelView.findViewById(R.id.frame_header_iv)
        photoNameTv = modelView.findViewById(R.id.frame_name_tv)

        val userInfo = PreferenceUtil.getUserInfo(modelView.context)
        headerImgPath = userInfo?.headImg ?: ""
        ImageLoadUtil.showOriginImage(photoHeaderIv, userInfo?.headImg, R.mipmap.frame_demo_header)
        // Holds the profile nickname, or the fixed fallback name when the nickname is empty.
        // initTextFontList may replace it with the photo's own user name.
        userNameText = (userInfo?.nickName).isEmptyOrElse("NATALIYA")
    }

    override fun changeHeader(headerPath: String?) {
        super.changeHeader(headerPath)
        // Keeps the new path so that the exported bitmap uses the same avatar as the preview; a
        // null path resets it to empty.
        headerImgPath = headerPath ?: ""
        ImageLoadUtil.showOriginImage(photoHeaderIv, headerImgPath,  R.mipmap.frame_demo_header)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.apply {
            // Added as name, device, parameters, which is the same order as the strings in
            // initTextFontList.
            add(photoNameTv)
            add(photoDeviceTv)
            add(photoParamsTv)
        }
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        with(info) {
            val focalLengthStr = focalLength.isEmptyOrElse("24")
            val apertureStr = aperture.isEmptyOrElse("2.0")
            val exposeTimeStr =  exposureTime.isEmptyOrElse("1/250")
            val isoStr =  iso.isEmptyOrElse("100")
            // A non-empty userName on the photo wins. Otherwise the current name is kept, so a
            // name set by an earlier photo carries over.
            userNameText = userName.isEmptyOrElse(userNameText)
            textFontList.apply {
                add(userNameText)
                add((device).isEmptyOrElse("Unknown Device"))
                // Missing EXIF values fall back to fixed defaults, so a photo with no data renders
                // "24mm  f/2.0  1/250s  ISO100" with wide spacing between items.
                add("${focalLengthStr}mm            f/${apertureStr}            ${exposeTimeStr}s            ISO${isoStr}")
            }
        }
    }

    override fun initBottomHeightValues() {
        // Low, high and default sizes for the bottom strip, in pixels for the current display
        // density.
        heightLow = modelView.context.dpToPx(60)
        heightHigh = modelView.context.dpToPx(100)
        heightDefault = modelView.context.dpToPx(72)

        framePadding = modelView.context.dpToPx(24)
    }

    override fun hideDeviceLogo() {
        super.hideDeviceLogo()
        // The divider only separates the logo from the text, so it is hidden and shown together
        // with the logo.
        dividerView?.visibility = View.GONE
    }

    override fun changeDeviceLogo( item: LogoModelBean) {
        dividerView?.visibility = View.VISIBLE
        super.changeDeviceLogo(item)
    }

    override fun getRealLeftRightPadding(): Int {
        // Padding on both sides of the photo.
        return framePadding * 2
    }

    override fun getRealTopBottomPadding(): Int {
        // Vertical padding counts the top and bottom padding plus the bottom strip's height.
        return (framePadding * 2) + bottomHeight
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // A nonzero width goes to the base implementation. Only a width of 0 takes the
        // full-resolution export path below.
        if (width != 0) return super.getMainBitmap(width)

        // A missing or zero measured width falls back to 200dp so the scale factor below never
        // divides by zero.
        val bottomLayoutWidth = bottomLayout?.measuredWidth.isZeroNullOrElse(dpToPx(200))
        val context = modelView.context
        // rate maps preview pixels to photo pixels using the strip's inner width. For example,
        // photoWidth 3000, strip 1080 and padding 72 give 3000 / 936 ≈ 3.205, and every dp size
        // below is multiplied by it.
        val rate = photoWidth.toFloat() / (bottomLayoutWidth - (framePadding * 2))
        // Scaled padding for both sides; with the numbers above, (72 × 3.205).toInt() = 230,
        // doubled to 460, so newWidth is 3460.
        val margin = (framePadding * rate).toInt() * 2

        val newWidth = photoWidth + margin
        // With bottomHeight 216 and rate 3.205, the scaled strip is 692 pixels tall.
        val newBHeight = (bottomHeight * rate).toInt()

        val bottomLayoutRl = FrameLayout(context).apply {
            this.layoutParams = FrameLayout.LayoutParams(newWidth, newBHeight)
        }
        // Attaches to bottomLayoutRl so that the inflated children get the fixed newWidth by
        // newBHeight box to lay out in.
        val inflaterView = LayoutInflater.from(context).inflate(R.layout.bottom_author_c_layout, bottomLayoutRl, true)
        val photoParamsTv = inflaterView.findViewById<TextView>(R.id.photo_params_tv)
        val photoDeviceTv = inflaterView.findViewById<TextView>(R.id.photo_device_tv)
        // Strings are read by position, so the add order in initTextFontList must stay name,
        // device, parameters. textSize takes sp, so scaling it by rate keeps the proportions of
        // the preview.
        photoDeviceTv.text = textFontList[1]
        photoDeviceTv.setTextColor(textColor)
        photoDeviceTv.textSize = 10 * rate
        photoParamsTv.text = textFontList[2]
        photoParamsTv.setTextColor(textColor)
        photoParamsTv.textSize = 11 * rate

        val ivLogo = inflaterView.findViewById<ImageView>(R.id.photo_logo_iv)
        val dividerView = inflaterView.findViewById<View>(R.id.divider_view)
        if (isDeviceLogoShow()) {
            ivLogo.visibility = View.VISIBLE
            dividerView.visibility = View.VISIBLE
            val logoHeight = (context.dpToPx(22) * rate).toInt()
            ivLogo.layoutParams = (ivLogo.layoutParams as LinearLayout.LayoutParams).apply {
                height = logoHeight
                gravity = Gravity.CENTER_VERTICAL
            }
            // initBitmapLogo receives the same rate so that the logo matches the scaled strip.
            initBitmapLogo(ivLogo, rate)

            // One scaled 12dp value sets both the divider's height and its side margins.
            val logoVerticalPadding = (context.dpToPx(12) * rate).toInt()
            dividerView.layoutParams = (dividerView.layoutParams as LinearLayout.LayoutParams).apply {
                this.width = (context.dpToPx(1) * rate).toInt()

                height = logoVerticalPadding
                marginStart = logoVerticalPadding
                marginEnd = logoVerticalPadding
                gravity = Gravity.CENTER_VERTICAL
            }
        } else {
            ivLogo.visibility = View.GONE
            dividerView.visibility = View.GONE
        }
        // The scaled 4dp gap between the device line and the parameter line.
        val twoLineHgt = (context.dpToPx(4) * rate).toInt()
        photoParamsTv.layoutParams = (photoParamsTv.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = twoLineHgt
        }

        // The strip is rendered to its own bitmap before being copied onto the final canvas.
        val bottomLayoutRlBitmap= Tools.viewToBitmap(bottomLayoutRl, newWidth,
            newBHeight
        )

        // Full height is two scaled 24dp units for the header area, then the photo, then the
        // strip.
        val newAllHeight = (context.dpToPx(24)*rate).toInt() * 2 + photoHeight + newBHeight

        val bitmap = Bitmap.createBitmap(newWidth, newAllHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        canvas.drawColor(backgroundColor)

        val newBottomRect = Rect(0, 0, newWidth, newBHeight)
        // Places the strip directly after the header area and the photo, so it fills the bottom
        // newBHeight pixels of the canvas.
        val newRect = Rect(0, (context.dpToPx(24)*rate).toInt() * 2 + photoHeight, newWidth, newAllHeight)
        val photoView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_XY
            // FIT_XY stretches the decoded file to fill the shadow container exactly.
            setImageBitmap(Tools.readBitmapFromFile(photoPath))
        }

        val shadowLayout= ShadowLayout(context).apply {
            // The container is margin wider and taller than the photo, which leaves room for a
            // shadow of width framePadding × rate around it.
            layoutParams = FrameLayout.LayoutParams(newWidth, photoHeight+(margin))
            setShadowHidden(false)
            setShadowLimit((framePadding * rate).toInt())
            setShadowOffsetX(0f)
            setShadowOffsetY(0f)
            setShadowColor(Color.parseColor("#55000000"))
            addView(photoView)
        }

        val headerLayout = FrameLayout(context).apply {
            // The header band is two scaled 24dp units tall, with the avatar and name centred in
            // it.
            layoutParams = FrameLayout.LayoutParams(newWidth, (context.dpToPx(24)*rate).toInt() * 2)
            addView(LinearLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }
                orientation = LinearLayout.HORIZONTAL
                val photoHeader = ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        (context.dpToPx(24)*rate).toInt(),
                        (context.dpToPx(24)*rate).toInt()
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // A blank path draws the bundled demo image uncropped. A set path is drawn as
                    // a circle bitmap loaded from that file.
                    if (headerImgPath.isBlank()) {
                        setImageBitmap(
                            BitmapFactory.decodeResource(
                                context.resources,
                                R.mipmap.frame_demo_header,
                            )
                        )
                    } else {
                        setImageBitmap(ImageLoadUtil.getCircleBitmap(context, headerImgPath))
                    }
                }
                addView(photoHeader)

                val photoName = TextView(context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER_VERTICAL
                            marginStart = (context.dpToPx(24)*rate).toInt() / 2
                        }
                    textSize = 13 * rate
                    setTextColor(textColor)
                    // Reuses the preview name view's typeface when it exists, so a font chosen
                    // there carries into the export; otherwise bold is used.
                    typeface = this@ModelAuthorCFrame.photoNameTv?.typeface ?: Typeface.DEFAULT_BOLD
                    text = textFontList[0]
                }

                addView(photoName)
            })

        }

        val rect1 = Rect(0, 0, newWidth, photoHeight + margin)
        // The shadowed photo is shifted down by one scaled 24dp unit, so its shadow begins inside
        // the header band.
        val rect2 = Rect(0, (context.dpToPx(24)*rate).toInt(), newWidth, photoHeight + margin + (context.dpToPx(24)*rate).toInt())
        val bitmap3 = Tools.viewToBitmap(shadowLayout, newWidth, photoHeight + margin)

        //绘制照片
        canvas.drawBitmap(bottomLayoutRlBitmap, newBottomRect, newRect, null)
        canvas.drawBitmap(bitmap3, rect1, rect2, null)

        //绘制头部照片
        val rect3 = Rect(0, 0, newWidth, (context.dpToPx(24)*rate).toInt() * 2)
        val bitmap4 = Tools.viewToBitmap(headerLayout, newWidth, (context.dpToPx(24)*rate).toInt() * 2)
        // The header is drawn last, so it paints over any part of the shadow image it overlaps.
        canvas.drawBitmap(bitmap4, rect3, rect3, null)

        return bitmap
    }
}
