/*
 * Lists plain strings, each bound as the text of item_content_tv in an item_text_list_layout row.
 */
package com.dorvato.photoframe.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvato.photoframe.R

class TextListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text_list_layout) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.item_content_tv, item)
    }
}
