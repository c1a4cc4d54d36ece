/*
 * Builds a photo frame from an inflated layout, with a photo on top, a bottom strip holding a logo
 * and text views, and a background color. initFrameViews must run first to bind the views;
 * initData then fills them, and changeData, changeHeight, changeColor, changeDeviceLogo and
 * changeFontText update parts later. Subclasses supply the paddings and may override the hooks for
 * text views, text lists, height values and extra colored views. initFrameWidthHeight fits the
 * frame into the measured root view, and getMainBitmap renders it at a requested width from the
 * shared photo size and padding state.
 */
package com.dorvato.photoframe.model

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.LogoModelBean
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.utils.ImageLoadUtil
import com.dorvato.photoframe.utils.Tools
import kotlin.math.roundToInt

/**
 * 百变相框实拍型样式基类
 */
abstract class BaseFrameModel(context: Context, rootLayoutId: Int) {

    /**
     * 模型根视图
     */
    private val rootView: View = LayoutInflater.from(context).inflate(rootLayoutId, null)

    /**
     * 底边logo图片
     */
    protected var logoRes = 0
    /**
     * Only one logo source is in use at a time: changeDeviceLogo sets either logoRes or logoPath
     * and clears the other, and initBitmapLogo reads logoPath first when it is not blank.
     */
    protected var logoPath = ""
    /**
     * Recomputed by changeColor from the background brightness.
     */
    protected var textColor = Color.BLACK

    protected val textFontList = ArrayList<String>() //底边字体文字列表(对应子布局内右侧TextView)
    /**
     * Entry i shows element i of textFontList; null entries are skipped.
     */
    protected val textFontViews = ArrayList<TextView?>()//有的部分layout,可能有多个字体view, 顺次对应字体list即可

    /**
     * 底框高度
     */
    protected var heightDefault = 48
    /**
     * These raw values are replaced by pixel values from initBottomHeightValues during initData
     * and changeData.
     */
    protected var heightLow = 40
    protected var heightMid = 56
    protected var heightHigh = 64
    /**
     * Current pixel height of the bottom strip, mapped from the 0-100 level by changeHeight.
     */
    protected var bottomHeight = 48

    protected var photoPath = ""
    protected var backgroundColor = Color.WHITE

    //初始化时初始化成默认高度, 后续可以调整高度, 底边图片资源高度会同步改变, 高度对应到0-100区间
    //范围在低和高之间对应0-100区间
    //如竖直图片, 最低48, 最高64, 则默认48对应0, 64对应100, 根据实际高度, 48-64对应0-100

    /**
     * 横向素材的左右两边宽度
     */
    protected var sideWidth = 0 //图片和左右两边的间距

    //范围在低和高之间对应0-100区间
    //如竖直图片, 最低48, 最高64, 则默认48对应0, 64对应100, 根据实际高度, 48-64对应0-100

    /**
     * 根据原图拿到的原图宽高
     */
    protected var photoWidth = 0
    /**
     * Both fall back to 500 when PhotoInfo gives no size.
     */
    protected var photoHeight = 0

    protected var mainFrameLayout: View? = null//整个框的最外层viewGroup
    protected var photoIv: ImageView? = null//上部照片ImageView
    protected var bottomLayout: View? = null//底部框区域
    protected var photoLogoIv: ImageView? = null//底部logoImageView

    /**
     * 初始化相框view
     */
    open fun initFrameViews() {
        //基础套layout都有的部分
        mainFrameLayout = rootView.findViewById(R.id.frame_main_layout)
        photoIv = rootView.findViewById(R.id.photo_iv)
        bottomLayout = rootView.findViewById(R.id.frame_bottom_layout)
        photoLogoIv = rootView.findViewById(R.id.photo_logo_iv)
    }

    /**
     * 初始化一开始的数据与框
     */
    open fun initData(info: PhotoInfo) {
        photoWidth = if (info.width == null) 500 else info.width!!
        photoHeight = if (info.height == null) 500 else info.height!!
        photoPath = info.path ?: ""
        // The hooks run before initTextViewData below, so the views and the list are filled when
        // the text is applied.
        initTextFontViews()//初始化文字view
        initTextFontList(info)//初始化底边字体内容
        initBottomHeightValues() //初始化高度值数值
        // Only the field is reset here; the bottom layout's height param is changed only by
        // changeHeight.
        bottomHeight = heightDefault
        photoIv?.let { ImageLoadUtil.showOriginImage(it, info.path) }//设置默认图片路径

        // With no logo, the default resource is shown untinted.
        if (info.logo == null) {
            logoRes = getDefaultLogoRes(info)
            logoPath = ""
            photoLogoIv?.imageTintList = null
            photoLogoIv?.setImageResource(logoRes)
        } else
            changeDeviceLogo(info.logo!!)//设置默认品牌logo

        initTextViewData(textFontList)//设置默认文字内容

        // Sizing runs last because it depends on the photo size and the padding values.
        initFrameWidthHeight() //设置默认宽高
    }


    /**
     * 通过View获取Context
     * @return Context

     */
    val context: Context?
        get() = mainFrameLayout?.context

    /**
     * 更改图片(相机更新图片除拍摄信息外全部要重新赋值)
     * @param info PhotoInfo
     */
    open fun changeData(info: PhotoInfo) {
        // Logo, text and bottomHeight are kept; only the photo and the size-related values are
        // redone.
        photoWidth = if (info.width == null) 500 else info.width!!
        photoHeight = if (info.height == null) 500 else info.height!!
        photoPath = info.path ?: ""
        photoIv?.let { ImageLoadUtil.showOriginImage(it, info.path) }//设置默认图片路径

        initBottomHeightValues() //重新计算高度值
        initFrameWidthHeight()//重设宽高
    }

    /**
     * 获取默认logo资源
     */
    open fun getDefaultLogoRes(info: PhotoInfo): Int {
        // The logo's designRes wins; otherwise the brand lookup is used, with a blank brand when
        // it is null and the apple black icon as the default.
        return info.logo?.designRes
                ?: ModelConfig.getLogoResByBrand(
                        info.brand ?: "",
                        R.mipmap.design_apple_black_icon
                )
    }

    /**
     * 初始化文字view
     */
    open fun initTextFontViews() {
        // Subclasses clear via super and then add their views in the same order as their text
        // list.
        textFontViews.clear()
    }

    /**
     * 初始化底边文字数据, 需要通过品牌(brand)和型号(model)来获取默认文字
     */
    open fun initTextFontList(info: PhotoInfo) {
        // Subclasses call this first, then add texts for their brand and model.
        textFontList.clear()//先清空,重新添加
    }

    /**
     * 初始化底框高度相关数值
     */
    open fun initBottomHeightValues() {
        // Converts through the view context; before initFrameViews there is none, so the dp
        // numbers are kept as they are.
        heightDefault = dpToPx(48)
        heightLow = dpToPx(40)
        heightMid = dpToPx(56)
        heightHigh = dpToPx(64)
    }

    /**
     * dp转px, 没有Context时原值返回
     */
    fun dpToPx(dp: Int): Int {
        // The context comes from mainFrameLayout, so it is null until initFrameViews has run.
        return context?.dpToPx(dp) ?: dp
    }

    /**
     * The JvmName is needed because this extension and dpToPx(Int) would otherwise both compile to
     * the same JVM signature dpToPx(int).
     */
    @JvmName("intDpToPx") protected fun Int.dpToPx(): Int = dpToPx(this)

    /**
     * 获取根模型view
     */
    val modelView: View
        get() = rootView

    /**
     * 更改底边logo
     */
    open fun changeDeviceLogo(item: LogoModelBean) {
        photoLogoIv?.visibility = View.VISIBLE
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (item.tint.isNotBlank())
            photoLogoIv?.imageTintList = ColorStateList.valueOf(Color.parseColor(item.tint))
        else
            photoLogoIv?.imageTintList = null

        // A non-zero designRes takes priority over path; if both are empty, only the visibility
        // and the tint change.
        if (item.designRes != 0) {
            logoRes = item.designRes
            logoPath = ""
            photoLogoIv?.setImageResource(logoRes)
            return
        }

        val path = item.path
        if (!path.isNullOrBlank()) {
            logoRes = 0
            logoPath = path
            photoLogoIv?.let { ImageLoadUtil.showOriginImage(it, path) }
        }
    }

    /**
     * 隐藏设备Logo
     */
    open fun hideDeviceLogo() {
        photoLogoIv?.visibility = View.GONE
    }

    /**
     * 设备Logo是否显示
     */
    fun isDeviceLogoShow(): Boolean {
        return photoLogoIv?.visibility == View.VISIBLE
    }

    /**
     * 获取logo染色
     */
    fun getLogoTintColor(): ColorStateList? {
        return photoLogoIv?.imageTintList
    }

    /**
     * 初始化logo 图标
     */
    fun initBitmapLogo(logoIv: ImageView, ratio: Float) {
        if (logoPath.isBlank())
            logoIv.setImageResource(logoRes)
        else
            logoIv.setImageBitmap(ImageLoadUtil.getOriginBitmap(logoIv.context, logoPath))

        //缩放图片
        logoIv.maxWidth = (logoIv.maxWidth * ratio).toInt()
        // Copies the tint currently on the frame's own logo view.
        logoIv.imageTintList = getLogoTintColor()
    }

    /**
     * 更改底边字体文字(文字数量因model而异, 文字内容也因品牌和机型而异)
     */
    open fun initTextViewData(textList: List<String>?) {
        // Views past the end of the list, or all of them when the list is null, get empty text.
        textFontViews.forEachIndexed { index, textView ->
            if (textView != null) {
                val text = textList?.getOrNull(index) ?: ""
                textView.text = text
            }
        }
    }

    /**
     * 更改底边字体文字(文字数量因model而异, 文字内容也因品牌和机型而异)
     */
    open fun changeFontText(textList: List<String>?) {
        // Clearing first means an empty or null input blanks every view.
        textFontList.clear()
        if (textList.isNullOrEmpty()) {
            initTextViewData(null) //清空文字显示
            return
        }

        // The input is copied into the internal list, which getTextList returns directly.
        textFontList.addAll(textList)
        initTextViewData(textFontList)
    }

    /**
     * 获取底边字体文字
     */
    open fun getTextList(): List<String> = textFontList

    /**
     * 更改整体高度
     * @param height 0-100
     */
    open fun changeHeight(height: Int) {
        // Integer math: with low 40 and high 64 at density 1, level 50 gives 24*50/100+40 = 52.
        bottomHeight = (heightHigh - heightLow) * height / 100 + heightLow

        val params = bottomLayout?.layoutParams
        params?.height = bottomHeight
        bottomLayout?.layoutParams = params
        // A taller strip shrinks the photo area, so the frame size is recomputed.
        initFrameWidthHeight() //高度改变使图片缩放,因此重设宽高
    }

    /**
     * 获取当前高度
     * @return 0-100
     */
    fun getHeightLevel(): Int {
        // Inverse of changeHeight: 52 gives 100*12/24 = 50, and the default 48 gives 33.3, rounded
        // to 33.
        return (100f * (bottomHeight - heightLow) / (heightHigh - heightLow)).roundToInt()
    }

    /**
     * 更改左右两边的宽度
     * @param width 0-100
     */
    open fun changeWidth(width: Int) {
        // Uses the same low-high pixel range as the bottom height; this class does not apply
        // sideWidth to any view.
        sideWidth = (heightHigh - heightLow) * width / 100 + heightLow
    }

    /**
     * 获取当前左右宽度
     * @return 0-100
     */
    fun getWidthLevel(): Int {
        // Inverse of changeWidth, with the same rounding as getHeightLevel.
        return (100f * (sideWidth - heightLow) / (heightHigh - heightLow)).roundToInt()
    }

    /**
     * 更改整体模型背景色
     */
    open fun changeColor(color: String) {
        // Throws for strings that Color.parseColor cannot read.
        backgroundColor = Color.parseColor(color)
        getChangeColorView()?.setBackgroundColor(backgroundColor)

        //淡色系底使用深文字, 深色系底使用白字
        textColor = if (isLight(backgroundColor))
            Color.BLACK
        else
            Color.WHITE

        textFontViews.forEach { textView ->
            textView?.setTextColor(textColor)
        }

        changeOtherViewColor(backgroundColor, textColor)
    }

    /** Whether [color] is brighter than #AAAAAA, so text on it is dark. */
    protected fun isLight(color: Int) = brightness(color) > brightness(Color.parseColor("#AAAAAA"))

    /**
     * Weighted luma from 0 to 255; #AAAAAA gives 170, and pure red gives 76, so red counts as dark
     * and gets white text.
     */
    private fun brightness(color: Int): Int =
        (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000

    /**
     * 这是背景改变时需要改变背景的其他view
     */
    open fun changeOtherViewColor(mainColor: Int, textColor: Int) {}

    /**
     * 获取背景改变的view
     */
    open fun getChangeColorView(): View? {
        // Subclasses override this to color a different view.
        return mainFrameLayout
    }

    /**
     * 获取相框实际左右两边要各留多少间距
     */
    abstract fun getRealLeftRightPadding(): Int

    /**
     * 获取相框实际上下两边要各留多少间距
     */
    abstract fun getRealTopBottomPadding(): Int


    /**
     * 设置宽高
     */
    open fun initFrameWidthHeight() {
        // Before layout, measuredWidth is 0; the height is kept at least 1.
        val modelViewWidth = modelView.measuredWidth //预览区域宽度(单倍)
        val modelViewHeight = modelView.measuredHeight.coerceAtLeast(1)//预览区域高度(可最小到1)
        val realSidePadding = getRealLeftRightPadding() //相框左边距宽度和右边距宽度总和
        val realTBPadding = getRealTopBottomPadding() //相框上边距高度和下边距宽度总和

        // Fits the width first: with a 1080x1500 view, side padding 40, top/bottom padding 120 and
        // a 4000x3000 photo, rate = 0.26 and sumHeight = 900, so the frame is 1080x900.
        val rateWH = (modelViewWidth - realSidePadding).toFloat() / photoWidth//这种情况宽度适合预览区域宽度,计算总高度与实际高度对比即可
        val sumHeight = realTBPadding + photoHeight * rateWH
        mainFrameLayout?.apply {
            val layoutParams = getLayoutParams()
            if (sumHeight > modelViewHeight) {
                // Fits the height instead: for a 3000x4000 photo, sumHeight 1506.7 exceeds 1500,
                // so the rate is 0.345 and the frame is 1075x1500.
                val rateHW = (modelViewHeight - realTBPadding).toFloat() / photoHeight//这种情况下高度适合,需要计算宽度
                layoutParams.height = modelViewHeight
                layoutParams.width = (realSidePadding + photoWidth * rateHW).toInt()
            } else {
                layoutParams.width = modelViewWidth
                layoutParams.height = sumHeight.toInt()
            }
            setLayoutParams(layoutParams)
        }
    }

    /**
     * 获取模型整体bitmap(默认模型内所有控件都必须是固定位置不会移动的, 如果有控件为手动移动则需要子类实现)
     * @param width 希望获取到的bitmap宽度,高度会按实际比例适配宽度改变
     * @return 模型bitmap
     */
    open fun getMainBitmap(width: Int): Bitmap? {
        mainFrameLayout?.let { layout ->
            val saveWidth = photoWidth + getRealLeftRightPadding()
            val saveHeight = photoHeight + getRealTopBottomPadding()
            val saveBitmapHeight = saveHeight * width / saveWidth.coerceAtLeast(1)
            return Tools.viewToBitmapCache(layout, width, saveBitmapHeight)
        }
        // Returned when initFrameViews has not bound the frame layout.
        return null
    }

    /**
     * 初始化 需要缩放的 元素
     * @param ratio 缩放比例
     */
    open fun initScaledView(ratio: Float) {

    }

    /**
     * 更改相机的头像
     */
    open fun changeHeader(headerPath: String?) {

    }

}
