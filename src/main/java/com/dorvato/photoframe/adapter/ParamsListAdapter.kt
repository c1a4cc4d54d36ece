/*
 * Lists saved CustomParamsBean camera parameter sets, each with a logo, a title and a one-line
 * summary of name, focal length, aperture, exposure and ISO. On attach it builds an
 * alias-to-LogoModelBean lookup from ModelConfig.LOGO_MODEL_LIST. convert uses that lookup to
 * resolve built-in logos, so binding relies on attach having run first.
 */
package com.dorvato.photoframe.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.CustomParamsBean
import com.dorvato.photoframe.bean.LOGO_TYPE_FILE
import com.dorvato.photoframe.bean.LOGO_TYPE_INNER
import com.dorvato.photoframe.bean.LogoModelBean
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.model.ModelConfig
import com.dorvato.photoframe.utils.ImageLoadUtil

/**
 * 参数列表适配器
 */

const val PARAMS_TYPE_LIST = 100 // 参数列表
const val PARAMS_TYPE_SELECTED = 200 // 选择参数

/**
 * The default PARAMS_TYPE_LIST hides the use button, and any other value, such as
 * PARAMS_TYPE_SELECTED, shows it.
 */
class ParamsListAdapter(private val type: Int = PARAMS_TYPE_LIST) :
    BaseQuickAdapter<CustomParamsBean, BaseViewHolder>(R.layout.item_custom_params_layout),
    LoadMoreModule {

    private val mapAliasModel = HashMap<String, LogoModelBean>()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 初始化数据
        mapAliasModel.clear()
        // associateBy keeps the last entry when aliases repeat.
        mapAliasModel.putAll(ModelConfig.LOGO_MODEL_LIST.associateBy { it.alias })

        // Registers item_use_tv so its taps reach the adapter's child click listener.
        addChildClickViewIds(R.id.item_use_tv)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CustomParamsBean) {
        val imgView = holder.getView<ImageView>(R.id.item_logo_iv)
        // Tint is reset first so a tint left by a recycled built-in row doesn't color a file
        // image.
        imgView.imageTintList = null
        when (item.cameraLogoType) {
            LOGO_TYPE_INNER -> { // 原Logo
                // cameraLogoRes: 别名#颜色
                val logoAlias = item.cameraLogoRes.substringBefore("#")
                // Example: "abc#FFFFFF" gives alias "abc" and a "#FFFFFF" tint. With no "#", the
                // whole string is the alias and the color is empty, so there is no tint. An
                // unknown alias yields resource 0, which clears the image.
                val logoModel = mapAliasModel[logoAlias]
                imgView.setImageResource(logoModel?.logoRes ?: 0)
                // 是否需要着色
                val logoColor = item.cameraLogoRes.substringAfter("#", "")
                if (logoColor.isNotBlank()) {
                    imgView.imageTintList = ColorStateList.valueOf(Color.parseColor("#$logoColor"))
                } else {
                    imgView.imageTintList = null
                }
            }
            LOGO_TYPE_FILE -> { // 自定义图标
                ImageLoadUtil.showRoundCornerImg(
                    imgView,
                    item.cameraLogoRes,
                    context.dpToPx(6)
                )
            }
            else -> {
                imgView.setImageResource(0)
            }
        }

        // 标题和参数
        holder.setText(R.id.item_title_tv, item.title)
        holder.setText(
            R.id.item_intro_tv,
            "${item.cameraName}  |  ${item.cameraFocal}mm f/${item.cameraAperture} ${item.cameraExposure}s ISO${item.cameraIso}"
        )

        holder.setGone(R.id.item_use_tv, type == PARAMS_TYPE_LIST)
    }

}
