/*
 * Builds an author-style frame. The preview shows the photo with the user's avatar, name and a
 * line of camera settings, and getMainBitmap can also paint a full-size export by hand.
 * initFrameViews and changeHeader set the avatar and headerImgPath, and initTextFontList fills
 * textFontList with the name and then the settings line. initBottomHeightValues turns the padding
 * and strip heights into pixels. getMainBitmap reads those fields plus backgroundColor and
 * textColor from changeColor, scales preview sizes by photo width over preview width, and stacks a
 * shadowed photo layer over a bottom strip holding the settings text.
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lihang.ShadowLayout
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.ImageLoadUtil
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.utils.Tools
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse

class ModelAuthorAFrame(context: Context) : BaseFrameModel(context, R.layout.frame_author_a_layout) {
    private var photoParamsTv: TextView? = null

    private var photoHeaderIv: ImageView? = null

    /**
     * Holds the preferences nickname until initTextFontList replaces it with the photo's userName,
     * when that is not empty.
     */
    private var userNameText = ""

    private var photoNameTv: TextView? = null

    /**
     * Stays at a raw 24 until initBottomHeightValues replaces it with 24dp in pixels. The padding
     * getters and getMainBitmap read whichever value is current.
     */
    private var framePadding = 24

    /**
     * The preview and the export both use this avatar source. When it is blank, getMainBitmap
     * decodes the bundled demo avatar instead.
     */
    private var headerImgPath = ""
    override fun initFrameViews() {
        super.initFrameViews()
        photoParamsTv = modelView.findViewById(R.id.photo_params_tv)
        photoHeaderIv = modelView.findViewById(R.id.frame_header_iv)
        photoNameTv = modelView.findViewById(R.id.frame_name_tv)

        // User info may be null; both fields then become empty and the avatar view shows the demo
        // placeholder.
        val userInfo = PreferenceUtil.getUserInfo(modelView.context)
        headerImgPath = userInfo?.headImg ?: ""
        userNameText = userInfo?.nickName ?: ""

        ImageLoadUtil.showOriginImage(photoHeaderIv, headerImgPath, R.mipmap.frame_demo_header)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        // The name view is added before the settings view, the same order in which
        // initTextFontList appends their texts.
        textFontViews.add(photoNameTv)
        textFontViews.add(photoParamsTv)
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        // Missing EXIF values fall back through isEmptyOrElse to fixed defaults, so with none set
        // the settings line reads "24mm      f/2.0      1/250s      ISO100".
        val focalLength = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposureTime = info.exposureTime.isEmptyOrElse("1/250")
        val iso = info.iso.isEmptyOrElse("100")
        userNameText = info.userName.isEmptyOrElse(userNameText)

        // getMainBitmap reads index 0 as the name and index 1 as the settings line, so these two
        // entries must sit first after the base call.
        textFontList.add(userNameText)
        textFontList.add("${focalLength}mm      f/${aperture}      ${exposureTime}s      ISO${iso}")
    }

    override fun initBottomHeightValues() {
        // Converts the low, default and high strip heights to pixels for this device.
        heightLow = modelView.context.dpToPx(60)
        heightDefault = modelView.context.dpToPx(72)
        heightHigh = modelView.context.dpToPx(90)

        framePadding = modelView.context.dpToPx(24)
    }

    override fun changeHeader(headerPath: String?) {
        super.changeHeader(headerPath)
        // Stored so a later getMainBitmap draws the same avatar; null is stored as empty, which
        // selects the demo avatar.
        headerImgPath = headerPath ?: ""
        ImageLoadUtil.showOriginImage(photoHeaderIv, headerImgPath, R.mipmap.frame_demo_header)
    }

    override fun changeColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, before
        // any field changes.
        val parseColor = Color.parseColor(color)
        // Kept for getMainBitmap, which fills the whole export canvas with it.
        backgroundColor = parseColor

        getChangeColorView()?.setBackgroundColor(parseColor)

        textColor = (
            if (isLight(parseColor)) {
                //文字换成黑色
                Color.BLACK
            } else {
                //文字换成白色
                Color.WHITE
            }
        )
        // Only the settings line is recoloured here; the export always draws the name in white.
        photoParamsTv?.setTextColor(textColor)
    }

    override fun getRealLeftRightPadding(): Int {
        return framePadding * 2
    }

    override fun getRealTopBottomPadding(): Int {
        return framePadding + bottomHeight
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // Only width 0 takes the hand-drawn path; any other width goes to the base implementation.
        if (width == 0) {
            //自定义绘制
            val bottomWidth = bottomLayout?.measuredWidth?.isZeroNullOrElse(dpToPx(200)) ?: dpToPx(200)

            val context = modelView.context

            // Scale from preview pixels to full-size photo pixels: photo width over the preview
            // photo width (bottom layout width minus both side paddings). If the bottom layout is
            // unmeasured or 0 wide, 200dp is used, e.g. photo 4000, preview 200-2*48=104 gives about
            // 38.5.
            val scale = photoWidth / (bottomWidth - framePadding * 2).toFloat()

            // This holds both sides together. For example, a 1096 px preview with 48 px padding
            // leaves 1000, so a 4000 px photo gives scale 4.0, 192 per side and 384 in total.
            val paddingLeftRight = (framePadding * scale).toInt() * 2

            // Example: 4000 + 384 = 4384 pixels wide.
            val outputWidth = photoWidth + paddingLeftRight
            // Shadows the field. For example, 144 px (72dp at density 2) times 4.0 gives 576.
            val bottomHeight = (bottomHeight * scale).toInt()
            val bottomLayout = FrameLayout(context)
            bottomLayout.layoutParams = FrameLayout.LayoutParams(outputWidth, bottomHeight)
            LayoutInflater.from(context)
                .inflate(R.layout.bottom_author_a_layout, bottomLayout, true)
                .apply {
                    val photoParamsTv = this.findViewById<TextView>(R.id.photo_params_tv)
                    photoParamsTv.text = textFontList[1]
                    photoParamsTv.setTextColor(textColor)

                    // textSize is in sp, so multiplying by scale keeps the 11sp text's preview
                    // proportion in the export.
                    photoParamsTv.textSize = 11 * scale
                }

            // The strip is rendered separately at export size so it can be painted at the bottom
            // of the canvas.
            val bottomBitmap = Tools.viewToBitmap(bottomLayout, outputWidth, bottomHeight)

            // One frame padding at export scale: dpToPx(24) = 48 times 4.0 gives 192. It is
            // subtracted so the strip overlaps the photo layer by that much.
            val paddingTopBottom = (context.dpToPx(24) * scale).toInt()

            // Example with photoHeight 3000: 576 + 3000 + 384 - 192 = 3768.
            val bitmapHeight = bottomHeight + photoHeight + paddingLeftRight - paddingTopBottom

            val bitmap = Bitmap.createBitmap(outputWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(backgroundColor)

            val bottomSRect = Rect(0, 0, outputWidth, bottomHeight)
            // In the example the strip covers rows 3192 to 3768; its top 192 rows lie under the
            // photo layer drawn afterwards.
            val bottomDRect = Rect(
                0, photoHeight + paddingLeftRight - paddingTopBottom,
                outputWidth, bitmapHeight
            )

            val photoView = ImageView(context)
            photoView.layoutParams = FrameLayout.LayoutParams(-1, -1)
            // FIT_XY stretches the decoded file to the layer's full size without keeping its
            // aspect ratio.
            photoView.scaleType = ImageView.ScaleType.FIT_XY
            photoView.setImageBitmap(Tools.readBitmapFromFile(photoPath))

            val photoBottomLayout = LinearLayout(context)
            val layoutParams = FrameLayout.LayoutParams(-2, -2)
            // The avatar and name sit centred along the layer's bottom edge, raised by 16dp
            // scaled.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            layoutParams.bottomMargin = (context.dpToPx(16) * scale).toInt()
            photoBottomLayout.layoutParams = layoutParams
            photoBottomLayout.orientation = LinearLayout.HORIZONTAL

            val headerImg = ImageView(context)
            val headerSize = (context.dpToPx(24) * scale).toInt()
            headerImg.layoutParams = LinearLayout.LayoutParams(headerSize, headerSize)
            headerImg.scaleType = ImageView.ScaleType.CENTER_CROP

            // A blank path uses the bundled demo avatar; otherwise the stored path is turned into
            // a round bitmap.
            if (headerImgPath.isBlank()) {
                headerImg.setImageBitmap(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.frame_demo_header
                    )
                )
            } else {
                headerImg.setImageBitmap(
                    ImageLoadUtil.getCircleBitmap(
                        context,
                        headerImgPath
                    )
                )
            }

            val userNameTv = TextView(context)
            val layoutParams1 = LinearLayout.LayoutParams(-2, -2)
            layoutParams1.gravity = Gravity.CENTER_VERTICAL
            // The gap between the avatar and the name is half the avatar size.
            layoutParams1.marginStart = headerSize / 2
            userNameTv.layoutParams = layoutParams1

            userNameTv.textSize = 13 * scale
            userNameTv.setTextColor(Color.WHITE)
            userNameTv.typeface = Typeface.DEFAULT_BOLD
            userNameTv.text = textFontList[0]

            photoBottomLayout.addView(headerImg)
            photoBottomLayout.addView(userNameTv)

            val photoLayout = ShadowLayout(context)
            // The layer is the photo height plus the padding total, 384 in the example: one frame
            // padding above and one below.
            photoLayout.layoutParams = FrameLayout.LayoutParams(
                outputWidth,
                photoHeight + paddingLeftRight
            )
            photoLayout.setShadowHidden(false)
            photoLayout.setShadowLimit((framePadding * scale).toInt())
            photoLayout.setShadowOffsetX(0f)
            photoLayout.setShadowOffsetY(0f)
            // The shadow is translucent black, spread framePadding scaled, and centred with no
            // offset.
            photoLayout.setShadowColor(Color.parseColor("#55000000"))
            photoLayout.addView(photoView)
            photoLayout.addView(photoBottomLayout)

            // This rect serves as both source and destination, so the layer is copied 1:1 into the
            // canvas's top-left corner.
            val photoSRect = Rect(
                0,
                0,
                outputWidth,
                photoHeight + paddingLeftRight
            )

            // The strip is drawn first so that the photo layer covers the overlap.
            canvas.drawBitmap(bottomBitmap, bottomSRect, bottomDRect, null)

            canvas.drawBitmap(
                Tools.viewToBitmap(
                    photoLayout,
                    outputWidth,
                    photoHeight + paddingLeftRight
                ),
                photoSRect,
                photoSRect,
                null
            )
            return bitmap
        } else {
            return super.getMainBitmap(width)
        }
    }

}
