/*
 * Hosts one frame model chosen by an alias and forwards editing calls to it. newInstance packs the
 * alias and a PhotoInfo into the arguments, and onCreate unpacks them. onViewCreated builds the
 * model through ModelConfig, adds its view to frameContainer and posts initData. resetModel swaps
 * in the model for another alias. The other methods delegate to the current model and do nothing,
 * or return null or 0, while no model exists.
 */
package com.dorvato.photoframe.fragment

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvato.photoframe.bean.LogoModelBean
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.databinding.FragmentFrameModelBinding
import com.dorvato.photoframe.model.BaseFrameModel
import com.dorvato.photoframe.model.ModelConfig
import kotlin.jvm.JvmStatic

class FrameModelFragment : BaseFragment<FragmentFrameModelBinding>() {

    private var alias: String = ""
    private var photoInfo: PhotoInfo? = null
    private var modelView: BaseFrameModel? = null

    /**
     * Tracks only colors set through changeColor, starting at white and going back to white on
     * resetModel; getCurrentColor reports this value without asking the model.
     */
    private var currentModelColor: String = "#FFFFFF"

    companion object {

        private const val PARAM_ALIAS = "params_alias"
        private const val PARAM_DATA = "params_data"

        @JvmStatic
        fun newInstance(alias: String, data: PhotoInfo): FrameModelFragment {
            return FrameModelFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_ALIAS, alias)
                    putParcelable(PARAM_DATA, data)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alias = arguments?.getString(PARAM_ALIAS, "") ?: ""
        // From API 33 the class-typed getParcelable overload is used, and older levels fall back
        // to the untyped one.
        photoInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(PARAM_DATA, PhotoInfo::class.java)
        } else {
            arguments?.getParcelable(PARAM_DATA)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFrameModelBinding {
        return FragmentFrameModelBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mv = ModelConfig.getModelByName(requireActivity(), alias)
        modelView = mv
        mv.initFrameViews()
        binding.frameContainer.addView(mv.modelView)
        // Posting defers initData to a later turn of the container's message queue, after the
        // model view has been added.
        binding.frameContainer.post {
            photoInfo?.let { mv.initData(it) }
        }
    }

    /**
     * 重置Fragment
     */
    fun resetModel(resetAlias: String, info: PhotoInfo) {
        this.alias = resetAlias
        this.photoInfo = info
        val mv = ModelConfig.getModelByName(requireActivity(), alias)
        modelView = mv
        mv.initFrameViews()
        // The old model's views are removed before the new one is attached, so the container holds
        // a single model view.
        binding.frameContainer.removeAllViews()
        binding.frameContainer.addView(mv.modelView)
        // Data is loaded 100 ms after the new view is attached, into the model captured in mv.
        binding.frameContainer.postDelayed({
            photoInfo?.let { mv.initData(it) }
        }, 100)
        // 切换后，颜色重置
        this.currentModelColor = "#FFFFFF"
    }

    /**
     * 更换图片数据
     */
    fun changeData(info: PhotoInfo) {
        modelView?.changeData(info)
    }

    /**
     * 更换Logo数据
     */
    fun changeLogo(item: LogoModelBean) {
        modelView?.changeDeviceLogo(item)
    }

    /**
     * 隐藏Logo
     */
    fun hideLogo() {
        modelView?.hideDeviceLogo()
    }

    /**
     * FrameHeader更换
     */
    fun changeHeader(headerPath: String?) {
        // Null or blank paths are ignored, so the model keeps its current header.
        if (headerPath.isNullOrBlank()) return
        modelView?.changeHeader(headerPath)
    }

    /**
     * FrameText更换数据[全量]
     */
    fun changeText(textList: MutableList<String>) {
        modelView?.changeFontText(textList)
    }

    fun getFontTextList(): List<String>? {
        return modelView?.getTextList()
    }

    /**
     * FrameText数据格式
     */
    fun changeTextParamsList(info: PhotoInfo) {
        // Font settings are rebuilt from info first, and then the model's current texts are passed
        // back so they are applied under the new settings.
        modelView?.initTextFontList(info)
        modelView?.initTextViewData(getFontTextList())
    }

    fun changeHeight(type: Int) {
        modelView?.changeHeight(type)
    }

    fun changeWidth(width: Int) {
        modelView?.changeWidth(width)
    }

    fun getCurrentWidth(): Int {
        return modelView?.getWidthLevel() ?: 0
    }

    fun changeColor(color: String) {
        this.currentModelColor = color
        modelView?.changeColor(color)
    }

    fun getCurrentColor(): String {
        return currentModelColor
    }

    fun getCurrentHeight(): Int {
        return modelView?.getHeightLevel() ?: 0
    }

    /**
     * 返回当前画面
     */
    fun getMainViewBitmap(width:Int): Bitmap? {
        // Returns null until a model has been created; the width is passed to the model unchanged.
        return modelView?.getMainBitmap(width)
    }

}
