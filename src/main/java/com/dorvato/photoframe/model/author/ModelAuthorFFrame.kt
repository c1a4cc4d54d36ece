/*
 * Builds a colored border around the photo, with the user's round avatar and name centered in a
 * strip over the photo's bottom edge. initBottomHeightValues converts framePadding to pixels and
 * reads the screen width. initFrameWidthHeight then pads mainFrameLayout by half of each real
 * padding and shrinks the avatar-and-name overlay as the border grows; changeWidth reruns it.
 * changeColor sets backgroundColor, which both the preview view and the exported canvas use. For
 * the native-size image, getMainBitmap scales the border and overlay by the photo-to-preview ratio
 * and paints the border, photo and strip into one bitmap.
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
import android.view.View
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
import com.dorvato.photoframe.utils.ScreenUtil
import com.dorvato.photoframe.utils.Tools

class ModelAuthorFFrame(context: Context) : BaseFrameModel(context, R.layout.frame_author_f_layout) {

    private var headerImgPath = ""
    private var userNameText = ""
    private var screenWidth = 0
    /**
     * Starts at 16 but is replaced by 16 dp in pixels in initBottomHeightValues; until then it
     * holds the raw 16.
     */
    private var framePadding = 16
    //文字水印
    private var photoNameTv: TextView? = null
    private var photoHeaderIv: ImageView? = null
    private var frameNameHeaderLayout: View? = null

    override fun initFrameViews() {
        super.initFrameViews()

        photoHeaderIv = modelView.findViewById(R.id.frame_header_iv)
        frameNameHeaderLayout = modelView.findViewById(R.id.frame_name_header_layout)
        photoNameTv = modelView.findViewById(R.id.frame_name_tv)

        val userInfo = PreferenceUtil.getUserInfo(modelView.context)
        headerImgPath = userInfo?.headImg ?: ""
        ImageLoadUtil.showOriginImage(photoHeaderIv, headerImgPath, R.mipmap.frame_demo_header)

        userNameText = userInfo?.nickName.isEmptyOrElse("NATALIYA")
    }

    override fun changeHeader(headerPath: String?) {
        super.changeHeader(headerPath)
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

    override fun initBottomHeightValues() {
        heightDefault = 0
        heightLow = 0
        heightHigh = dpToPx(modelView.context, 64)

        framePadding = dpToPx(modelView.context, 16)
        screenWidth = ScreenUtil.getScreenWidth(modelView.context)

        // sideWidth takes heightDefault, which is 0, so the left/right padding starts at just
        // framePadding per side.
        sideWidth = heightDefault
    }

    override fun changeColor(color: String) {
        // Only the border is recolored: getMainBitmap fills its canvas with backgroundColor while
        // the name stays white. Color.parseColor throws on a string it cannot parse.
        backgroundColor = Color.parseColor(color)
        getChangeColorView()?.setBackgroundColor(backgroundColor)
    }

    override fun changeWidth(width: Int) {
        super.changeWidth(width)
        initFrameWidthHeight()
    }

    override fun initFrameWidthHeight() {
        super.initFrameWidthHeight()

        val paddingWidth = getRealLeftRightPadding() / 2
        val paddingHeight = getRealTopBottomPadding() / 2

        // photoRatio shrinks the overlay as the side border widens. With screenWidth 1080 and
        // framePadding 48 it is 1 when sideWidth is 0, and (1080-136)/(1080-96), about 0.96, when
        // sideWidth is 20.
        val photoRatio = (screenWidth - getRealLeftRightPadding()).toFloat()/(screenWidth - framePadding * 2)
        // A pivot at bottom center keeps the overlay anchored to the bottom edge while it scales.
        // Before measurement the measured size is 0, so the pivot falls at the view's top-left.
        frameNameHeaderLayout?.pivotX = frameNameHeaderLayout?.measuredWidth?.toFloat()?.div(2f) ?: 0f
        frameNameHeaderLayout?.pivotY = frameNameHeaderLayout?.measuredHeight?.toFloat() ?: 0f
        frameNameHeaderLayout?.scaleX = photoRatio
        frameNameHeaderLayout?.scaleY = photoRatio

        // Each side gets half the real padding: framePadding plus sideWidth horizontally, and
        // framePadding plus bottomHeight vertically.
        mainFrameLayout?.setPadding(paddingWidth, paddingHeight, paddingWidth, paddingHeight)
    }

    override fun getRealLeftRightPadding(): Int {
        return (framePadding + sideWidth) * 2
    }

    override fun getRealTopBottomPadding(): Int {
        return (framePadding + bottomHeight) * 2
    }

    override fun getMainBitmap(width: Int): Bitmap? {
        if (width == 0) {
            val mainWidth = modelView.measuredWidth.isZeroNullOrElse( 200) //摆放区域
            val context = modelView.context

            // The photo takes the preview width minus both side paddings, so photoWidth is divided
            // by that difference. For example, 1080 minus 96 is 984, and a 3936 px photo gives
            // ratio 4.
            val ratio = photoWidth.toFloat() / (mainWidth - getRealLeftRightPadding()).toFloat()
            // The padding is halved in integers before scaling, so 96 / 2 * 4 gives 192 px of
            // border on each side.
            val paddingWidth = (getRealLeftRightPadding() / 2 * ratio).toInt()
            val paddingHeight = (getRealTopBottomPadding() / 2 * ratio).toInt()
            //整体画布
            val mainBitmap = Bitmap.createBitmap(photoWidth + paddingWidth * 2, photoHeight + paddingHeight * 2, Bitmap.Config.ARGB_8888)
            val mainCanvas = Canvas(mainBitmap)
            mainCanvas.drawColor(backgroundColor)
            //头像和文字
            val headerNameLayout = LinearLayout(context)
            val headerNameParam = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            headerNameParam.gravity = Gravity.CENTER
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

            val fontSize = 13 * ratio
            headerNameTv.textSize = fontSize
            headerNameTv.setTextColor(Color.WHITE)
            headerNameTv.typeface = Typeface.DEFAULT_BOLD
            headerNameTv.text = textFontList[0]

            headerNameLayout.addView(headerImage)
            headerNameLayout.addView(headerNameTv)

            // This local shadows the class's bottomHeight used by getRealTopBottomPadding; here it
            // is the strip height, 48 dp scaled by ratio.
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
            val destRect = Rect(paddingWidth, paddingHeight, photoWidth + paddingWidth, photoHeight + paddingHeight)
            val photoBitmap = Tools.readBitmapFromFile(photoPath)
            // The photo is drawn unscaled, offset by the border on the left and top.
            mainCanvas.drawBitmap(photoBitmap, srcRect, destRect, null)

            val headerSrcRect = Rect(0, 0, photoWidth, bottomHeight.toInt())
            // The strip's bottom meets the photo's bottom edge. mainBitmap.height minus
            // paddingHeight equals photoHeight plus paddingHeight, so the strip covers the photo's
            // last bottomHeight rows.
            val headerDestRect = Rect(paddingWidth, mainBitmap.height - paddingHeight - bottomHeight.toInt(), photoWidth + paddingWidth, photoHeight + paddingHeight)
            val headerBitmap = Tools.viewToBitmap(headerNameBgLayout, photoWidth, bottomHeight.toInt())
            mainCanvas.drawBitmap(headerBitmap, headerSrcRect, headerDestRect, null)

            return mainBitmap
        }
        return super.getMainBitmap(width)
    }
}
