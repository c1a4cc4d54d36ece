/*
 * Binds membership plan cards with name, intro and price, a highlight when selection is 1, an
 * optional label, and a struck-through original price when one is given.
 */
package com.dorvato.photoframe.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PayMealBean

class VipMealAdapter : BaseQuickAdapter<PayMealBean, BaseViewHolder>(R.layout.item_vip_meal_layout) {

    override fun convert(holder: BaseViewHolder, item: PayMealBean) {
        val itemLayout = holder.getView<View>(R.id.item_container_layout)
        itemLayout.isSelected = item.selection == 1

        holder.setText(R.id.item_name_tv, item.name)
        holder.setText(R.id.item_intro_tv, item.intro)
        holder.setText(R.id.item_price_tv, item.price)

        val label = item.label
        val originPriceTv = holder.getView<TextView>(R.id.item_origin_price_tv)

        // Both visibility branches are set so a recycled card never keeps a previous plan's label
        // or old price.
        if (label.isNullOrBlank()) {
            holder.setGone(R.id.item_label_tv, true)
        } else {
            holder.setGone(R.id.item_label_tv, false)
            holder.setText(R.id.item_label_tv, label)
        }

        if (item.originalPrice.isNullOrBlank()) {
            originPriceTv.visibility = View.GONE
        } else {
            // Adds strike-through to the existing paint flags instead of replacing them. The text
            // is currency followed by originalPrice, so "$" and "99" give "$99".
            originPriceTv.paint.flags = originPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            originPriceTv.text = item.currency + item.originalPrice
            originPriceTv.visibility = View.VISIBLE
        }
    }
}
