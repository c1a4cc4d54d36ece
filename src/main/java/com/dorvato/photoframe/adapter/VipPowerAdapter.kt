/*
 * Shows each PayPowerBean as one item_svip_power_layout row; only its title is bound, into
 * item_name_tv, and no other field of the bean is displayed.
 */
package com.dorvato.photoframe.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PayPowerBean

class VipPowerAdapter : BaseQuickAdapter<PayPowerBean, BaseViewHolder>(R.layout.item_svip_power_layout) {

    override fun convert(holder: BaseViewHolder, item: PayPowerBean) {
        holder.setText(R.id.item_name_tv, item.title)
    }
}
