/*
 * Builds a photo frame that places the photo inside a shadowed, rounded border and puts a vertical
 * column of four shooting values (focal length, aperture, exposure, ISO), plus an optional logo,
 * to the photo's right. The preview path finds the views, fills the four texts in a fixed order,
 * picks the side column width from the photo's orientation, and scales the parameter panel to fit.
 * getMainBitmap(0) rebuilds the same layout at the photo's own pixel size and draws it into one
 * bitmap. It reuses frameWidth, sideWidth and scaleRatio from the preview steps, so
 * initBottomHeightValues and initFrameWidthHeight must run before an export.
 */
package com.dorvato.photoframe.model.frame

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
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
import com.dorvato.photoframe.utils.Tools

/**
 * 照片外框: 右侧竖排参数布局
 */
class ModelPhotoNFrame(context: Context):
  BaseFrameModel(context, R.layout.frame_photo_n_layout) {
  
  /**
   * Holds 32 until initBottomHeightValues replaces it with 24dp in pixels; it is the border width
   * on each side of the photo.
   */
  private var frameWidth = 8 * 4 //左右外框宽度
  private var frameParamsLayout: View? = null //外框参数布局
  private var paramsFocal: TextView? = null // 焦距
  private var paramsAperture: TextView? = null // 光圈
  private var paramsExposure: TextView? = null // 曝光时间
  private var paramsIso: TextView? = null // ISO
  /**
   * Set by initFrameWidthHeight and multiplied into the export's panelScale, so the exported panel
   * keeps the preview's relative size.
   */
  private var scaleRatio = 1f //参数布局缩放比例
  
  /**
   * Must run before initTextFontViews, or that list would be filled with nulls.
   */
  override fun initFrameViews() {
    super.initFrameViews()
    paramsFocal = modelView.findViewById(R.id.photo_data_focal_tv)
    paramsAperture = modelView.findViewById(R.id.photo_data_aperture_tv)
    paramsExposure = modelView.findViewById(R.id.photo_data_exposure_tv)
    paramsIso = modelView.findViewById(R.id.photo_data_iso_tv)
    frameParamsLayout = modelView.findViewById(R.id.frame_params_layout)
  }
  
  /**
   * getMainBitmap writes these strings to its data views by list index, so the focal, aperture,
   * exposure, ISO order must match initTextFontViews and bottomData.
   */
  override fun initTextFontList(info: PhotoInfo) {
    this.textFontList.clear()
    val focal = info.focalLength.isEmptyOrElse("24") // 展示焦距
    val aperture = info.aperture.isEmptyOrElse("2.0") // 展示光圈
    val exposure = info.exposureTime.isEmptyOrElse("1/250") // 展示曝光
    val iso = info.iso.isEmptyOrElse("100") // 展示ISO
    textFontList.add(focal)
    textFontList.add(aperture)
    textFontList.add(exposure)
    textFontList.add(iso)
  }
  
  override fun initTextFontViews() {
    textFontViews.clear() //参数视图顺序与textFontList一致
    textFontViews.add(paramsFocal)
    textFontViews.add(paramsAperture)
    textFontViews.add(paramsExposure)
    textFontViews.add(paramsIso)
    // Applied to every data value in getMainBitmap through setTextColor.
    textColor = Color.BLACK
  }
  
  override fun getDefaultLogoRes(info: PhotoInfo): Int {
    return R.mipmap.design_nikon_text_icon //默认Logo图片
  }
  
  /**
   * A square photo takes the else branch, the same as portrait. sideWidth equals heightDefault, so
   * the column is 100dp wide for landscape and 136dp otherwise.
   */
  override fun initBottomHeightValues() {
    // 判断宽高
    if (photoWidth > photoHeight) {
      heightDefault = dpToPx(modelView.context, 100)
      heightLow = dpToPx(modelView.context, 90)
      heightMid = dpToPx(modelView.context, 100)
      heightHigh = dpToPx(modelView.context, 120)
    } else {
      heightDefault = dpToPx(modelView.context, 136)
      heightLow = dpToPx(modelView.context, 124)
      heightMid = dpToPx(modelView.context, 100)
      heightHigh = dpToPx(modelView.context, 150)
    }
    frameWidth = dpToPx(modelView.context, 24)
    sideWidth = heightDefault
  }
  
  /**
   * 获取目前ModelN真正的左右padding
   */
  override fun getRealLeftRightPadding(): Int {
    // Example: frameWidth 24dp and sideWidth 100dp give 2*24 + 16 + 100 = 164dp.
    val horizontalPadding = 2 * frameWidth + dpToPx(modelView.context, 16) // layout左右padding值
    return horizontalPadding + sideWidth
  }
  
  /**
   * 获取目前ModelN真正的上下padding
   */
  override fun getRealTopBottomPadding(): Int {
    // Covers both edges: 2 * 24dp = 48dp.
    return frameWidth * 2
  }
  
  override fun changeWidth(width: Int) {
    super.changeWidth(width)
    // Recomputes the column width and panel scale after the base class applies the new width.
    initFrameWidthHeight()
  }
  
  override fun initFrameWidthHeight() {
    super.initFrameWidthHeight()
    // 确定参数侧栏宽度
    val sideParams = bottomLayout?.layoutParams
    sideParams?.width = sideWidth
    bottomLayout?.layoutParams = sideParams
    
    // 动态计算缩放比例
    val height = mainFrameLayout?.layoutParams?.height.isZeroNullOrElse(500)
    val contentHeight = height - getRealTopBottomPadding() * 2
    scaleRatio = contentHeight.toFloat() / height
    // 代码执行scale比例
    frameParamsLayout?.scaleX = scaleRatio
    frameParamsLayout?.scaleY = scaleRatio
  }
  
  /**
   * 按原图尺寸构建带外框和参数布局的图片
   * 前提说明: mainFrameLayout已经测量,且高宽比固定
   */
  override fun getMainBitmap(width: Int): Bitmap? {
    // 若width不为0,则使用基类的实现
    if (width != 0) return super.getMainBitmap(width)
    val bmpHeight = mainFrameLayout?.measuredHeight.isZeroNullOrElse(dpToPx(200))
    val context = modelView.context
    // 计算缩放比例(原图高度 / 显示高度) 动态修改整个内部缩放比例 等比例缩放
    val proportion = photoHeight.toFloat() / (bmpHeight - getRealTopBottomPadding())
    // 上下外框宽度
    val topBottomPadding = (getRealTopBottomPadding() * proportion).toInt()
    // 参数侧栏宽度
    val sideColumnWidth = (sideWidth * proportion).toInt()
    // bottomLayout左右padding值
    val paddingLeftRight = (dpToPx(context, 16) * proportion).toInt()
    // 最终构建大小的宽度
    val outputWidth = paddingLeftRight + sideColumnWidth + photoWidth + topBottomPadding
    // 原图高度加上下外框为最终构建的高度
    val outputHeight = photoHeight + topBottomPadding
    
    // 构建参数侧栏布局
    val bottomFrameLayout = FrameLayout(context)
    // The column spans the full output height, so the panel is centred against the whole image.
    bottomFrameLayout.layoutParams = FrameLayout.LayoutParams(sideColumnWidth, outputHeight)
    // 使用新的xml文件
    val inflater = LayoutInflater.from(context)
    // With attachToRoot set to true, the parent is returned. The lookups below therefore search
    // inside bottomFrameLayout.
    val view = inflater.inflate(R.layout.bottom_photo_n_layout, bottomFrameLayout, true)
    
    // 整个参数缩放比例为原图比例 * 预览缩放比例 确保相对整张图不会太大
    val panelScale = proportion * scaleRatio
    // 通用数值
    val tvW = (dpToPx(context, 40) * panelScale).toInt() // 每个item宽
    val tvH = (dpToPx(context, 22) * panelScale).toInt() //每个item高
    val apertureLayoutW = (dpToPx(context, 60) * panelScale).toInt() // 数据项宽
    val aperturePaddingStart = (dpToPx(context, 20) * panelScale).toInt() // 数据项左边距
    // TextView.textSize is in scaled sp, so this is 9sp enlarged by panelScale.
    val fontSize = 9 * panelScale
    
    // xml布局参数
    val photoRootLayout = view.findViewById<View>(R.id.photo_root_layout)
    val layoutParams = photoRootLayout.layoutParams
    layoutParams.width = (dpToPx(context, 136) * panelScale).toInt() // 参数布局宽
    layoutParams.height = (dpToPx(context, 256) * panelScale).toInt() // 参数布局高
    photoRootLayout.layoutParams = layoutParams
    
    // 参数数据布局
    val bottomData1 = view.findViewById<TextView>(R.id.photo_data_focal_tv)
    val bottomData2 = view.findViewById<TextView>(R.id.photo_data_aperture_tv)
    val bottomData3 = view.findViewById<TextView>(R.id.photo_data_exposure_tv)
    val bottomData4 = view.findViewById<TextView>(R.id.photo_data_iso_tv)
    // 参数标题布局
    val bottomLabel1 = view.findViewById<TextView>(R.id.photo_label_focal_tv)
    val bottomLabel2 = view.findViewById<TextView>(R.id.photo_label_aperture_tv)
    val bottomLabel3 = view.findViewById<TextView>(R.id.photo_label_exposure_tv)
    val bottomLabel4 = view.findViewById<TextView>(R.id.photo_label_iso_tv)
    // 光圈布局
    val apertureLayout = view.findViewById<LinearLayout>(R.id.photo_aperture_layout)
    // iso布局
    val isoLayout = view.findViewById<LinearLayout>(R.id.photo_iso_layout)
    // 布局上下边距
    val tvMargin = (dpToPx(context, 24) * panelScale).toInt()
    
    // 数据数组和标题数组
    val bottomData = arrayListOf(bottomData1, bottomData2, bottomData3, bottomData4)
    val bottomLabel = arrayListOf(bottomLabel1, bottomLabel2, bottomLabel3, bottomLabel4)
    
    // 修改布局参数
    val tvParams = LinearLayout.LayoutParams(tvW, tvH)
    // One LayoutParams object is assigned to all four data views, so they all share the same
    // width, height and start margin.
    val apertureParams = LinearLayout.LayoutParams(apertureLayoutW, tvH)
    apertureParams.marginStart = aperturePaddingStart
    // 构造标题背景
    val paint = Paint().apply {
      color = Color.parseColor("#EEEEEE")
      style = Paint.Style.FILL
    }
    // 24dp is more than half of the 22dp label height. Canvas therefore clamps the radii, and each
    // label gets fully rounded ends.
    val radius = dpToPx(context, 24) * panelScale
    // tvW and tvH must be at least 1px, because createBitmap rejects zero sizes. One bitmap backs
    // all four label drawables.
    val bgBitmap = Bitmap.createBitmap(tvW, tvH, Bitmap.Config.ARGB_8888)
    val bgCanvas = Canvas(bgBitmap)
    bgCanvas.drawRoundRect(0f, 0f, tvW.toFloat(), tvH.toFloat(), radius, radius, paint)
    bottomLabel.forEach {
      it.layoutParams = tvParams
      it.textSize = fontSize
      it.background = BitmapDrawable(context.resources, bgBitmap)
    }
    // 按textFontList顺序赋值参数
    for ((index, text) in textFontList.withIndex()) {
      bottomData[index].layoutParams = apertureParams
      bottomData[index].text = text
      // 使用当前字体颜色
      bottomData[index].setTextColor(textColor)
      bottomData[index].textSize = fontSize
    }
    (apertureLayout.layoutParams as LinearLayout.LayoutParams).let {
      it.topMargin = tvMargin
      it.bottomMargin = tvMargin
      apertureLayout.layoutParams = it
    }
    (isoLayout.layoutParams as LinearLayout.LayoutParams).let {
      it.topMargin = tvMargin
      it.bottomMargin = tvMargin / 2
      isoLayout.layoutParams = it
    }
    
    // Logo位置
    val bottomLogo = view.findViewById<ImageView>(R.id.photo_logo_iv)
    // When the logo is hidden, GONE removes its space, so the values close up.
    if (isDeviceLogoShow()) {
      bottomLogo.visibility = View.VISIBLE
      (bottomLogo.layoutParams as LinearLayout.LayoutParams).let {
        it.height = (dpToPx(context, 60) * panelScale).toInt() // Logo图片高度
        it.bottomMargin = tvMargin
        bottomLogo.layoutParams = it
      }
      initBitmapLogo(bottomLogo, panelScale)
    } else {
      bottomLogo.visibility = View.GONE
    }
    
    // 绘制参数侧栏
    val viewBmp = Tools.viewToBitmap(bottomFrameLayout, sideColumnWidth, outputHeight)
    val layoutBmp = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(layoutBmp)
    // 绘制背景
    canvas.drawColor(backgroundColor)
    // 右侧参数布局区域
    val layoutBmpFrom = Rect(0, 0, sideColumnWidth, outputHeight)
    // Example: x runs from 192 + 6000 + 576 = 6768 to 7968, which is 1200px wide and equal to
    // sideColumnWidth, so there is no stretching.
    val layoutBmpTo = Rect(
      paddingLeftRight + photoWidth + topBottomPadding,
      0, outputWidth, outputHeight)
    // 绘制原图
    val photoBitmap = Tools.readBitmapFromFile(photoPath)
    val photoView = ImageView(context)
    // -1 is MATCH_PARENT, so the photo fills the shadow layout.
    val photoParams = FrameLayout.LayoutParams(-1, -1)
    photoView.layoutParams = photoParams
    // FIT_XY stretches the bitmap to the view's bounds and ignores its aspect ratio.
    photoView.scaleType = ImageView.ScaleType.FIT_XY
    photoView.setImageBitmap(photoBitmap)
    val shadowLayout = ShadowLayout(context)
    val shadowParams = FrameLayout.LayoutParams(
      photoWidth + topBottomPadding, photoHeight + topBottomPadding)
    shadowLayout.layoutParams = shadowParams
    shadowLayout.setShadowHidden(false) //阴影是否隐藏
    // Equals one side's border (72 * 4.0 = 288, half of topBottomPadding), so the shadow spread
    // fits within the border.
    shadowLayout.setShadowLimit((this.frameWidth * proportion).toInt()) //阴影范围
    shadowLayout.setShadowOffsetX(0f) //阴影偏移
    shadowLayout.setShadowOffsetY(0f) //阴影偏移
    shadowLayout.setCornerRadius(((dpToPx(context, 8)) * proportion).toInt()) //圆角
    shadowLayout.setShadowColor(Color.parseColor("#55000000")) //阴影颜色
    shadowLayout.addView(photoView)
    val srcBmpFrom = Rect(0, 0, photoWidth + topBottomPadding, photoHeight + topBottomPadding)
    // The destination has the same size as the source (photoWidth + topBottomPadding by
    // outputHeight) and is only shifted right by paddingLeftRight. It ends exactly where the
    // column begins.
    val srcBmpTo = Rect(
      paddingLeftRight, 0,
      photoWidth + topBottomPadding + paddingLeftRight, outputHeight)
    val shadowBitmap = Tools.viewToBitmap(
      shadowLayout, photoWidth + topBottomPadding, photoHeight + topBottomPadding)
    // The photo block and the side column do not overlap, so their drawing order does not change
    // the result.
    canvas.drawBitmap(shadowBitmap, srcBmpFrom, srcBmpTo, null)
    // 绘制参数布局
    canvas.drawBitmap(viewBmp, layoutBmpFrom, layoutBmpTo, null)
    return layoutBmp
  }
}
