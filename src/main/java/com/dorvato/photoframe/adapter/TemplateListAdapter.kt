/*
 * Shows template pictures at the full screen width minus 32dp, each scaled to its
 * picWidth/picHeight aspect ratio. The width is computed on attach and reused by every later bind.
 */
package com.dorvato.photoframe.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.TemplateBean
import com.dorvato.photoframe.utils.ImageLoadUtil
import com.dorvato.photoframe.utils.ScreenUtil
import kotlin.math.max

class TemplateListAdapter : BaseQuickAdapter<TemplateBean, BaseViewHolder>(R.layout.item_template_list_layout),
    LoadMoreModule {
    private var itemWidth = 100

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        itemWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 32.0f)
    }

    override fun convert(holder: BaseViewHolder, item: TemplateBean) {
        val width = max(1, item.picWidth ?: 500)
        val height = max(1, item.picHeight ?: 500)
        // Missing sizes default to 500 and are clamped to at least 1 to avoid division by zero.
        // Example: a 1000px width and a 1200×1800 picture give 1000 * 1800 / 1200 = 1500px.
        val itemHeight = itemWidth * height / width

        val imgView = holder.getView<ImageView>(R.id.item_cover_iv)
        val imgLayoutParams = imgView.layoutParams
        imgLayoutParams.width = itemWidth
        imgLayoutParams.height = itemHeight
        imgView.layoutParams = imgLayoutParams

        ImageLoadUtil.showOriginImage(imgView, item.picUrl)
    }

}
