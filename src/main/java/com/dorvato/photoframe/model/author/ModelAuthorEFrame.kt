/*
 * Builds a borderless frame that lays the user's round avatar and name over the bottom of the
 * photo, in both the live preview and the exported image. initFrameViews reads the saved user info
 * into the preview views. changeHeader and changeColor later update the avatar path and text
 * color, and getMainBitmap reuses both. For the native-size image, getMainBitmap scales each dp
 * size by the ratio of photo width to preview width, renders the avatar-and-name strip off screen,
 * and paints it over the full-resolution photo.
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.ImageLoadUtil
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.utils.Tools

class ModelAuthorEFrame(context: Context) : BaseFrameModel(context, R.layout.frame_author_e_layout) {

    /**
     * Avatar path shared by the preview and the export; an empty or blank value makes
     * getMainBitmap fall back to the demo avatar resource.
     */
    private var headerImgPath = ""
    //文字水印
    private var userNameText = ""
    private var photoHeaderIv: ImageView? = null
    private var photoNameTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()

        photoHeaderIv = modelView.findViewById(R.id.frame_header_iv)
        photoNameTv = modelView.findViewById(R.id.frame_name_tv)

        val userInfo = PreferenceUtil.getUserInfo(modelView.context)
        headerImgPath = userInfo?.headImg ?: ""
        userNameText = userInfo?.nickName ?: ""
        textColor = Color.WHITE

        ImageLoadUtil.showOriginImage(photoHeaderIv, headerImgPath, R.mipmap.frame_demo_header)
    }

    override fun changeHeader(headerPath: String?) {
        super.changeHeader(headerPath)
        // A null path is stored as empty, so the later isBlank check picks the demo avatar.
        headerImgPath = headerPath ?: ""
        ImageLoadUtil.showOriginImage(photoHeaderIv, headerImgPath, R.mipmap.frame_demo_header)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.add(photoNameTv)
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        userNameText = info.userName.isEmptyOrElse(userNameText)
        textFontList.add(userNameText)
    }

    override fun changeColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so color
        // must be a valid color string such as #RRGGBB.
        textColor = Color.parseColor(color)
        photoNameTv?.setTextColor(textColor)
    }

    /**
     * There is no border: the photo fills the whole frame, so both padding values are zero.
     */
    override fun getRealLeftRightPadding(): Int {
        return 0
    }

    override fun getRealTopBottomPadding(): Int {
        return 0
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        // Only width 0 builds the full-size image here; any other width goes to the base
        // implementation.
        if (width == 0) {
            val mainWidth = mainFrameLayout?.measuredWidth.isZeroNullOrElse( 200) //摆放区域

            val context = modelView.context
            // ratio maps preview pixels to photo pixels. With photoWidth 4000 and a 1000 px
            // preview it is 4, so 24 dp at density 3 (72 px) becomes a 288 px avatar.
            val ratio = photoWidth.toFloat() / mainWidth.toFloat()
            //整体画布
            val mainBitmap = Bitmap.createBitmap(photoWidth, photoHeight, Bitmap.Config.ARGB_8888)
            val mainCanvas = Canvas(mainBitmap)
            //头像和文字
            val headerNameLayout = LinearLayout(context)
            val headerNameParam = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            headerNameParam.gravity = Gravity.BOTTOM or Gravity.CENTER
            headerNameParam.bottomMargin = (dpToPx(context, 16) * ratio).toInt()
            headerNameLayout.layoutParams = headerNameParam
            headerNameLayout.orientation = LinearLayout.HORIZONTAL

            val headerSize = dpToPx(context, 24)
            val headerImage = ImageView(context)
            val headerParam = LinearLayout.LayoutParams(
                (headerSize * ratio).toInt(),
                (headerSize * ratio).toInt()
            )
            headerImage.layoutParams = headerParam
            headerImage.scaleType = ImageView.ScaleType.CENTER_CROP
            //头像
            if (headerImgPath.isBlank()) {
                headerImage.setImageBitmap(BitmapFactory.decodeResource(context.resources, R.mipmap.frame_demo_header))
            } else {
                 headerImage.setImageBitmap(ImageLoadUtil.getCircleBitmap(context, headerImgPath))
            }

            val headerNameTv = TextView(context)
            val headerNameTvParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            headerNameTvParam.gravity = Gravity.CENTER_VERTICAL
            headerNameTvParam.marginStart = (headerSize * ratio).toInt() / 2
            headerNameTv.layoutParams = headerNameTvParam

            // TextView.textSize is in sp, so the scaled value is converted again by the display
            // density and font scale when rendered.
            val fontSize = 13 * ratio
            headerNameTv.textSize = fontSize
            headerNameTv.setTextColor(textColor)
            headerNameTv.typeface = Typeface.DEFAULT_BOLD
            headerNameTv.text = textFontList[0]

            headerNameLayout.addView(headerImage)
            headerNameLayout.addView(headerNameTv)

            // Local band height is 48 dp scaled: 144 px times ratio 4 gives a 576 px strip.
            val bottomHeight = dpToPx(context, 48) * ratio
            //底部画布
            val headerNameBgLayout = FrameLayout(context)
            val headerNameBgParam = FrameLayout.LayoutParams(
                photoWidth, (bottomHeight).toInt()
            )
            headerNameBgLayout.layoutParams = headerNameBgParam
            headerNameBgLayout.addView(headerNameLayout)

            //照片图片
            val srcRect = Rect(0, 0, photoWidth, photoHeight)
            val photoBitmap = Tools.readBitmapFromFile(photoPath)
            // Source and destination rects are the same, so the decoded photo is drawn unscaled
            // from the top-left corner. It fills the canvas exactly only when the file is
            // photoWidth by photoHeight.
            mainCanvas.drawBitmap(photoBitmap, srcRect, srcRect, null)

            val headerSrcRect = Rect(0, 0, photoWidth, bottomHeight.toInt())
            // The strip lands on the bottom edge: with photoHeight 3000 and a 576 px band it spans
            // y 2424 to 3000.
            val headerDestRect = Rect(0, photoHeight - bottomHeight.toInt(), photoWidth, photoHeight)
            val headerBitmap = Tools.viewToBitmap(headerNameBgLayout, photoWidth, bottomHeight.toInt())
            mainCanvas.drawBitmap(headerBitmap, headerSrcRect, headerDestRect, null)

            return mainBitmap
        }
        return super.getMainBitmap(width)
    }
}
