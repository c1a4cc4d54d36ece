package com.dorvato.photoframe.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.LogoModelBean
import com.dorvato.photoframe.utils.ImageLoadUtil
import com.dorvato.photoframe.views.CustomConfirmPop
import com.dorvato.photoframe.views.CustomTipPop

class DealLogoListAdapter : BaseQuickAdapter<LogoModelBean, BaseViewHolder>(R.layout.item_logo_list_layout) {

    override fun convert(holder: BaseViewHolder, item: LogoModelBean) {
        val ivLogo = holder.getView<ImageView>(R.id.item_logo_iv)
        // Every branch sets the visibility of all three overlay views, so a recycled row never
        // keeps a previous item's delete or upload view.
        when (item.state) {
            66 -> { // 正常自定义Logo
                ImageLoadUtil.showOriginImage(ivLogo, item.path)
                ivLogo.setBackgroundResource(R.drawable.gray_bg_rc8_bg)
                holder.setVisible(R.id.item_alert_iv, true)
                holder.setGone(R.id.item_delete_iv, false)
                holder.setGone(R.id.item_upload_tv, true)
            }
            88 -> { // 隐藏按钮
                // Clearing the image with 0 drops a logo left over from a recycled row, so only
                // the background icon shows.
                ivLogo.setImageResource(0)
                ivLogo.setBackgroundResource(R.mipmap.logo_hide_icon)
                holder.setGone(R.id.item_alert_iv, true)
                holder.setGone(R.id.item_delete_iv, true)
                holder.setVisible(R.id.item_upload_tv, true)
                holder.setText(R.id.item_upload_tv, context.getString(R.string.hide))
            }
            99 -> { // 添加按钮
                ivLogo.setImageResource(0)
                ivLogo.setBackgroundResource(R.mipmap.logo_add_icon)
                holder.setGone(R.id.item_alert_iv, true)
                holder.setGone(R.id.item_delete_iv, true)
                holder.setVisible(R.id.item_upload_tv, true)
                holder.setText(R.id.item_upload_tv, context.getString(R.string.upload))
            }
            else -> {
                // Any state other than 66, 88 or 99 is drawn as a built-in logo from logoRes.
                ivLogo.setImageResource(item.logoRes)
                ivLogo.setBackgroundResource(R.drawable.gray_bg_rc8_bg)
                holder.setVisible(R.id.item_alert_iv, true)
                holder.setGone(R.id.item_delete_iv, true)
                holder.setGone(R.id.item_upload_tv, true)
            }
        }

        // Listeners are reassigned on each bind so they capture the current item; a gone view
        // receives no clicks.
        holder.getView<View>(R.id.item_alert_iv).setOnClickListener {
            XPopup.Builder(context)
                .asCustom(
                    CustomTipPop(
                        context,
                        context.getString(R.string.copyright_statement_des),
                        context.getString(R.string.copyright_statement)
                    )
                )
                .show()
        }

        holder.getView<View>(R.id.item_delete_iv).setOnClickListener {
            XPopup.Builder(context)
                .asCustom(
                    CustomConfirmPop(
                        context,
                        "删除图标",
                        "确定要删除该图标？"
                    ) { confirm ->
                        if (confirm) {
                            // Runs only when the user confirms, and takes the item captured at
                            // bind time out of the adapter's list.
                            remove(item)
                        }
                    }
                )
                .show()
        }
    }

}
