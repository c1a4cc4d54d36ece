/*
 * Shows each FrameHighBean as a color swatch, painting the alias color into the item image and
 * reflecting its selected flag.
 */
package com.dorvato.photoframe.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.FrameHighBean

class DealColorListAdapter : BaseQuickAdapter<FrameHighBean, BaseViewHolder>(R.layout.item_color_list_layout) {

    override fun convert(holder: BaseViewHolder, item: FrameHighBean) {
        val imgView = holder.getView<ImageView>(R.id.item_color_iv)
        // Color.parseColor throws IllegalArgumentException unless alias is a color string such as
        // "#RRGGBB".
        imgView.setImageDrawable(ColorDrawable(Color.parseColor(item.alias)))
        imgView.isSelected = item.selected
    }

}
