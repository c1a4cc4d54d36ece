/*
 * Lists each FrameHighBean as a text label showing its alias, with the label's selected state
 * copied from the item's selected flag.
 */
package com.dorvato.photoframe.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.FrameHighBean

class DealHeightListAdapter : BaseQuickAdapter<FrameHighBean, BaseViewHolder>(R.layout.item_height_list_layout) {

    override fun convert(holder: BaseViewHolder, item: FrameHighBean) {
        val textView = holder.getView<TextView>(R.id.item_alias_tv)
        textView.text = item.alias
        // Set on every bind because a recycled holder keeps the previous item's state.
        textView.isSelected = item.selected
    }
}
