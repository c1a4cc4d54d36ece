/*
 * Builds a framed share image: the photo sits on a background-colored border, and a bottom strip
 * shows focal length, aperture, exposure time and ISO, separated by three dividers, plus an
 * optional logo. initFrameViews binds the preview views. initTextFontViews and initTextFontList
 * register those text views and their strings in matching order. initBottomHeightValues sets the
 * bar heights and framePadding in pixels. getMainBitmap later reuses textFontList, textColor and
 * the measured bottomLayout width to rebuild the same bar at photo resolution. The class is open,
 * and its constructor accepts another layout id, defaulting to frame_camera_a_layout.
 */
package com.dorvato.photoframe.model.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lihang.ShadowLayout
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.utils.Tools
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse

open class ModelCameraAFrame : BaseFrameModel {
    private var photoParamsFocalTv: TextView? = null
    private var photoParamsApertureTv: TextView? = null
    private var photoParamsExposureTv: TextView? = null
    private var photoParamsIsoTv: TextView? = null

    private var photoDivider01: View? = null
    private var photoDivider02: View? = null
    private var photoDivider03: View? = null

    /**
     * Frame border in pixels. initBottomHeightValues replaces the starting 16 with dpToPx(24), and
     * both padding getters and the scaling in getMainBitmap read it.
     */
    protected var framePadding = 16

    constructor(context: Context, resID: Int = R.layout.frame_camera_a_layout) : super(context, resID)

    override fun initFrameViews() {
        super.initFrameViews()
        val view = modelView
        photoParamsFocalTv = view.findViewById(R.id.photo_params_focal_tv)
        photoParamsApertureTv = view.findViewById(R.id.photo_params_aperture_tv)
        photoParamsExposureTv = view.findViewById(R.id.photo_params_exposure_tv)
        photoParamsIsoTv = view.findViewById(R.id.photo_params_iso_tv)
        photoDivider01 = view.findViewById(R.id.params_divide01)
        photoDivider02 = view.findViewById(R.id.params_divide02)
        photoDivider03 = view.findViewById(R.id.params_divide03)
    }

    /**
     * Adds the four parameter views in the same order as the strings added in initTextFontList.
     */
    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews.add(photoParamsFocalTv)
        textFontViews.add(photoParamsApertureTv)
        textFontViews.add(photoParamsExposureTv)
        textFontViews.add(photoParamsIsoTv)
    }

    /**
     * Falls back to fixed placeholder values when a field is empty, then adds units: focalLength
     * "35" gives "35mm", and an empty ISO gives "ISO100". getMainBitmap reads these back as
     * indices 0 to 3 (focal, aperture, exposure, ISO), so the order of the adds matters.
     */
    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        val focal = info.focalLength.isEmptyOrElse("24")
        val aperture = info.aperture.isEmptyOrElse("2.0")
        val exposure = info.exposureTime.isEmptyOrElse("1/250")
        val isoText = info.iso.isEmptyOrElse("100")

        textFontList.add("${focal}mm")
        textFontList.add("f/${aperture}")
        textFontList.add("${exposure}s")
        textFontList.add("ISO${isoText}")
    }

    /**
     * Dividers take the text color rather than mainColor, so they match the parameter labels.
     */
    override fun changeOtherViewColor(mainColor: Int, textColor: Int) {
        photoDivider01?.setBackgroundColor(textColor)
        photoDivider02?.setBackgroundColor(textColor)
        photoDivider03?.setBackgroundColor(textColor)
    }

    /**
     * All four bar heights and framePadding are pixel values; this override does not call super.
     */
    override fun initBottomHeightValues() {
        heightDefault = dpToPx(80)
        heightLow = dpToPx(72)
        heightMid = dpToPx(88)
        heightHigh = dpToPx(96)
        framePadding = dpToPx(24)
    }

    override fun getRealLeftRightPadding(): Int {
        return framePadding * 2
    }

    /**
     * Top and bottom border plus the bar, e.g. framePadding 72 and bottomHeight 240 give 384.
     */
    override fun getRealTopBottomPadding(): Int {
        return framePadding * 2 + bottomHeight
    }

    override fun getDefaultLogoRes(info: PhotoInfo): Int {
        return R.mipmap.design_canon_red_icon
    }

    /**
     * 分享时需要把相框部分重绘一下；根据对应的布局获取到底部View和图片View；
     */
    override fun getMainBitmap(width: Int): Bitmap? {
        // A non-zero width uses the base rendering; only width 0 takes the photo-resolution
        // rebuild below.
        if (width != 0) {
            return super.getMainBitmap(width)
        }

        val tempWidth = dpToPx(200)

        // zoomValue maps preview pixels to photo pixels: photo width divided by the preview bar
        // width (200dp when unmeasured) minus both borders. For example, photoWidth 4000, a
        // measured bar of 1080 and framePadding 72 give 4000 / 936 ≈ 4.27.
        val zoomValue = photoWidth.toFloat() / ((bottomLayout?.measuredWidth).isZeroNullOrElse(tempWidth) - framePadding * 2)
        val context = context ?: return null

        // With zoom 4.27 a 72 border becomes 307, so outputWidth is 4000 + 614 = 4614. The local
        // bottomHeight below shadows the field for the rest of the method.
        val paddingSize = (framePadding * zoomValue).toInt()

        val outputWidth = photoWidth + paddingSize * 2
        val bottomHeight = (bottomHeight * zoomValue).toInt()

        // Container sized to the scaled bar; the inflated bottom layout attaches to it, and it is
        // rendered as one bitmap.
        val parentView = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(outputWidth, bottomHeight)
            setPadding(0, 0, 0, paddingSize / 2) // 调整对齐
        }
        // Inflate new layout for this frame
        val bottomView = LayoutInflater.from(context).inflate(R.layout.bottom_camera_a_layout, parentView, true)

        // These ids are looked up in the freshly inflated bottom_camera_a_layout, not in the
        // preview views bound by initFrameViews.
        val focalTv: TextView = bottomView.findViewById(R.id.photo_params_focal_tv)
        val apertureTv: TextView = bottomView.findViewById(R.id.photo_params_aperture_tv)
        val exposureTv: TextView = bottomView.findViewById(R.id.photo_params_exposure_tv)
        val isoTv: TextView = bottomView.findViewById(R.id.photo_params_iso_tv)
        val divide1: View = bottomView.findViewById(R.id.params_divide01)
        val divide2: View = bottomView.findViewById(R.id.params_divide02)
        val divide3: View = bottomView.findViewById(R.id.params_divide03)
        val logoIv: ImageView = bottomView.findViewById(R.id.photo_logo_iv)

        // Base size 10 multiplied by zoomValue; the textSize setter treats the value as sp.
        val defaultTextSize = 10 * zoomValue

        focalTv.text = textFontList[0]
        focalTv.setTextColor(textColor)
        focalTv.textSize = defaultTextSize

        apertureTv.text = textFontList[1]
        apertureTv.setTextColor(textColor)
        apertureTv.textSize = defaultTextSize

        exposureTv.text = textFontList[2]
        exposureTv.setTextColor(textColor)
        exposureTv.textSize = defaultTextSize

        isoTv.text = textFontList[3]
        isoTv.setTextColor(textColor)
        isoTv.textSize = defaultTextSize

        // Dividers
        divide1.setBackgroundColor(textColor)
        divide2.setBackgroundColor(textColor)
        divide3.setBackgroundColor(textColor)

        // Divider thickness, height and side margins are scaled from dp to photo pixels. The cast
        // requires the dividers to sit in a LinearLayout, and the one params object is assigned to
        // all three.
        val lineWidth = (context.dpToPx(0.5f) * zoomValue).toInt()
        val lineHeight = (context.dpToPx(8f) * zoomValue).toInt()
        val lineMargin = (context.dpToPx(16f) * zoomValue).toInt()

        val lp = divide1.layoutParams as LinearLayout.LayoutParams
        lp.width = lineWidth
        lp.height = lineHeight
        lp.marginStart = lineMargin
        lp.marginEnd = lineMargin

        divide1.layoutParams = lp
        divide2.layoutParams = lp
        divide3.layoutParams = lp

        // When the logo is hidden, GONE removes it from the bar's layout so it takes no space.
        // When shown, its height and bottom margin are scaled, and initBitmapLogo gets the same
        // zoomValue.
        if (isDeviceLogoShow()) {
            logoIv.visibility = View.VISIBLE
            val logoHeight = (context.dpToPx(36) * zoomValue).toInt()
            val logoLp = logoIv.layoutParams as LinearLayout.LayoutParams
            logoLp.height = logoHeight
            logoLp.bottomMargin = (context.dpToPx(8) * zoomValue).toInt() // Normal margin when logo exists

            logoIv.layoutParams = logoLp
            initBitmapLogo(logoIv, zoomValue)
        } else {
            logoIv.visibility = View.GONE
        }

        // Rendered before the result canvas exists, at outputWidth × bottomHeight, which matches
        // sourceTargetBitmapRect.
        val bottomBitmap = Tools.viewToBitmap(parentView, outputWidth, bottomHeight)

        // From the top, the canvas holds the photo block (photoHeight plus two borders) and then
        // the bar. For example, photoHeight 3000, padding 307 and bar 1024 give 3000 + 614 + 1024
        // = 4638.
        val mainBitmapHeight = photoHeight + bottomHeight + paddingSize * 2
        val resultBitmap = Bitmap.createBitmap(outputWidth, mainBitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        // Fills the whole result with the frame color first, so every area not covered by the two
        // drawn blocks shows it.
        canvas.drawColor(backgroundColor)

        val sourceTargetBitmapRect = Rect(0, 0, outputWidth, bottomHeight)
        // The bar starts directly under the photo block, at y = photoHeight + 2·paddingSize, and
        // runs to the bottom edge.
        val targetTargetBitmapRect = Rect(0, photoHeight + paddingSize * 2, outputWidth, mainBitmapHeight)

        // Draw Photo BEFORE Bottom so Bottom sits ON TOP
        val photoView = ImageView(context)
        photoView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_XY stretches the decoded photo to fill its view bounds without keeping the aspect
        // ratio.
        photoView.scaleType = ImageView.ScaleType.FIT_XY
        photoView.setImageBitmap(Tools.readBitmapFromFile(photoPath))

        // Use ShadowLayout for neat shadow
        val shadowLayout = ShadowLayout(context).apply {
            // The shadow container covers the whole photo block including the borders. Zero
            // offsets keep the shadow even on all sides, and its limit is 24dp scaled by
            // zoomValue.
            layoutParams = FrameLayout.LayoutParams(outputWidth, photoHeight + paddingSize * 2)
            setShadowHidden(false)
            setShadowLimit((context.dpToPx(24) * zoomValue).toInt())
            setShadowOffsetX(0f)
            setShadowOffsetY(0f)
            setShadowColor(Color.parseColor("#55000000"))
        }
        shadowLayout.addView(photoView)

        val sourcePhotoBitmapRect = Rect(0, 0, outputWidth, photoHeight + paddingSize * 2)
        val targetPhotoBitmapRect = Rect(0, 0, outputWidth, photoHeight + paddingSize * 2)

        // Source and target rects are identical, so the block is copied 1:1 to the top-left of the
        // canvas.
        val photoBitmap = Tools.viewToBitmap(shadowLayout, outputWidth, photoHeight + paddingSize * 2)
        canvas.drawBitmap(photoBitmap, sourcePhotoBitmapRect, targetPhotoBitmapRect, null)

        // Draw Bottom last
        canvas.drawBitmap(bottomBitmap, sourceTargetBitmapRect, targetTargetBitmapRect, null)

        return resultBitmap
    }
}
