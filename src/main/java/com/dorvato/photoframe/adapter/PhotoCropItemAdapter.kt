/*
 * Binds crop ratio options as an icon and a label, highlighting the row whose select equals 1.
 */
package com.dorvato.photoframe.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.ResBean

class PhotoCropItemAdapter : BaseQuickAdapter<ResBean, BaseViewHolder>(R.layout.crop_ratio_item_layout) {

    override fun convert(holder: BaseViewHolder, item: ResBean) {
        holder.setText(R.id.item_text_tv, item.text)
        holder.setImageResource(R.id.item_icon_iv, item.iconRes)
        val itemLayout = holder.getView<View>(R.id.item_select_layout)
        // Any select value other than 1, including 0, leaves the row unselected.
        itemLayout.isSelected = item.select == 1
    }
}
