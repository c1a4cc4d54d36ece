/*
 * Builds a second author-style frame. Its export, like the preview, sets the photo inside an even
 * frame with a bottom strip under it holding the avatar, name and camera settings. initFrameViews
 * and changeHeader set the avatar and headerImgPath, initTextFontList stores the name and settings
 * line in textFontList, and initBottomHeightValues converts the padding and strip heights to
 * pixels. For width 0, getMainBitmap scales preview sizes up to the photo's pixel size, renders
 * the strip from its own layout, and draws the strip and the photo onto a canvas filled with
 * backgroundColor.
 */
package com.dorvato.photoframe.model.author

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.ImageLoadUtil
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.utils.Tools
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse

class ModelAuthorBFrame(context: Context) : BaseFrameModel(context, R.layout.frame_author_b_layout) {
    private var photoParamsTv: TextView? = null

    private var userNameText = ""

    private var photoHeaderIv: ImageView? = null

    private var photoNameTv: TextView? = null

    /**
     * Stays at a raw 16 until initBottomHeightValues sets it to 16dp in pixels.
     */
    private var framePadding = 16

    /**
     * When this is blank, the export uses the bundled demo avatar.
     */
    private var headerImgPath = ""
    override fun initFrameViews() {
        super.initFrameViews()
        photoParamsTv = modelView.findViewById(R.id.photo_params_tv)
        photoHeaderIv = modelView.findViewById(R.id.photo_header_iv)
        photoNameTv = modelView.findViewById(R.id.photo_name_tv)
        val userInfo = PreferenceUtil.getUserInfo(modelView.context)
        headerImgPath = userInfo?.headImg ?: ""
        ImageLoadUtil.showOriginImage(photoHeaderIv, headerImgPath, R.mipmap.frame_demo_header)
        // Without a preferences nickname, a fixed placeholder name is used; initTextFontList lets
        // the photo's userName override it.
        userNameText = userInfo?.nickName.isEmptyOrElse("ELORA")
    }

    override fun changeHeader(headerPath: String?) {
        super.changeHeader(headerPath)
        // Kept for the export path; null is stored as empty and so selects the demo avatar.
        headerImgPath = headerPath ?: ""
        ImageLoadUtil.showOriginImage(photoHeaderIv, headerImgPath, R.mipmap.frame_demo_header)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        // Name first, settings second, matching the text order in textFontList.
        textFontViews.add(photoNameTv)
        textFontViews.add(photoParamsTv)

    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        val focalLength = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposureTime = info.exposureTime.isEmptyOrElse("1/250")
        val iso = info.iso.isEmptyOrElse("100")
        // Empty settings fall back to "24", "2.0", "1/250" and "100". getMainBitmap reads the name
        // at index 0 and the settings line at index 1.
        userNameText = info.userName.isEmptyOrElse(userNameText)

        textFontList.add(userNameText)
        textFontList.add("${focalLength}mm      f/${aperture}      ${exposureTime}s      ISO${iso}")
    }

    override fun initBottomHeightValues() {
        // Sets the 48, 60 and 80dp strip heights in pixels.
        heightLow = modelView.context.dpToPx(48)

        heightHigh = modelView.context.dpToPx(80)

        heightDefault = modelView.context.dpToPx(60)

        framePadding = modelView.context.dpToPx(16)
    }

    override fun getRealLeftRightPadding(): Int {
        return framePadding * 2
    }

    override fun getRealTopBottomPadding(): Int {
        // The frame sits above the photo; the strip below takes the place of a bottom frame.
        return framePadding + bottomHeight
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // Any width other than 0 uses the base rendering.
        if (width == 0) {
            //自定义绘制
            val bottomWidth = bottomLayout?.measuredWidth?.isZeroNullOrElse(dpToPx(200)) ?: dpToPx(200)

            val context = modelView.context

            // Example: a 1064 px preview with 32 px padding leaves 1000, so a 4000 px photo gives
            // scale 4.0.
            val scale = photoWidth / (bottomWidth - framePadding * 2).toFloat()

            // This is one side only: 32 * 4.0 = 128.
            val paddingLeftRight = (framePadding * scale).toInt()

            // Example: 4000 + 256 = 4256.
            val outputWidth = photoWidth + paddingLeftRight * 2
            val bottomHeight = (bottomHeight * scale).toInt()
            val bottomLayout = FrameLayout(context)
            // The strip is built at photo width, not output width, and is later inset by the side
            // padding.
            bottomLayout.layoutParams = FrameLayout.LayoutParams(photoWidth, bottomHeight)
            LayoutInflater.from(context)
                .inflate(R.layout.bottom_author_b_layout, bottomLayout, true)
                .apply {
                    val photoParamsTv = this.findViewById<TextView>(R.id.photo_params_tv)
                    val photoHeaderIv = this.findViewById<ImageView>(R.id.photo_header_iv)
                    val photoNameTv = this.findViewById<TextView>(R.id.photo_name_tv)
                    photoParamsTv.text = textFontList[1]
                    photoParamsTv.setTextColor(textColor)

                    // Text sizes are in sp and scaled like the other preview dimensions.
                    photoParamsTv.textSize = 10 * scale

                    photoNameTv.textSize = 13 * scale
                    photoNameTv.text = textFontList[0]
                    photoNameTv.setTextColor(textColor)

                    // The avatar is 24dp scaled, e.g. 48 * 4.0 = 192 px square; the name's start
                    // margin below is half that.
                    val headerSize = (context.dpToPx(24) * scale).toInt()
                    val layoutParams1 = photoHeaderIv.layoutParams
                    layoutParams1.width = headerSize
                    layoutParams1.height = headerSize
                    photoHeaderIv.layoutParams = layoutParams1
                    if (headerImgPath.isBlank()) {
                        photoHeaderIv.setImageBitmap(
                            BitmapFactory.decodeResource(
                                context.resources,
                                R.mipmap.frame_demo_header
                            )
                        )
                    } else {
                        // A non-blank path loads the original image, without the round crop.
                        photoHeaderIv.setImageBitmap(
                            ImageLoadUtil.getOriginBitmap(
                                context,
                                headerImgPath
                            )
                        )
                    }

                    val headerLayoutParams = photoNameTv.layoutParams
                    // The cast throws ClassCastException unless the name view's parent in this
                    // layout is a LinearLayout.
                    headerLayoutParams as LinearLayout.LayoutParams
                    headerLayoutParams.marginStart = headerSize / 2
                    photoNameTv.layoutParams = headerLayoutParams
                }
            val bottomBitmap = Tools.viewToBitmap(bottomLayout, photoWidth, bottomHeight)

            // There is no frame between the photo and the strip. With a 480 px strip (60dp at
            // density 2 times 4.0) and photo height 3000: 480 + 3000 + 128 = 3608.
            val bitmapHeight = bottomHeight + photoHeight + paddingLeftRight

            val bitmap = Bitmap.createBitmap(outputWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(backgroundColor)

            val bottomSRect = Rect(0, 0, photoWidth, bottomHeight)
            // The strip sits directly below the photo, from row 3128 to 3608 in the example, inset
            // 128 on each side.
            val bottomDRect = Rect(
                paddingLeftRight, photoHeight + paddingLeftRight,
                outputWidth - paddingLeftRight, bitmapHeight
            )

            // The destination is the same size as this source, so the photo is drawn unscaled
            // inside the frame.
            val photoSRect = Rect(0, 0, photoWidth, photoHeight)
            val photoDRect = Rect(
                paddingLeftRight,
                paddingLeftRight,
                outputWidth - paddingLeftRight,
                photoHeight + paddingLeftRight
            )
            canvas.drawBitmap(bottomBitmap, bottomSRect, bottomDRect, null)
            // The photo is decoded from photoPath only here, after the strip is drawn.
            canvas.drawBitmap(Tools.readBitmapFromFile(photoPath), photoSRect, photoDRect, null)
            return bitmap
        } else {
            return super.getMainBitmap(width)
        }
    }

}
