/*
 * Bottom popup that lists logos in a horizontal row and returns the chosen LogoModelBean through
 * the callback. The list is a state-99 entry followed by ModelConfig.LOGO_MODEL_LIST. Tapping the
 * state-99 entry opens the photo picker and turns the picked path into a new state-66 bean, and
 * state-66 beans return directly. Other logos return directly when their alias is in
 * LOGO_NO_TINT_ALIAS; otherwise CustomLogoColorPop is shown first and its code sets the tint.
 */
package com.dorvato.photoframe.views

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.activity.BaseActivity
import com.dorvato.photoframe.adapter.DealLogoListAdapter
import com.dorvato.photoframe.bean.LogoModelBean
import com.dorvato.photoframe.model.ModelConfig
import com.dorvato.photoframe.toast
import com.dorvato.photoframe.utils.MediaPickUtil

class CustomLogoSelectPop(val ctx: BaseActivity, val callback: ((LogoModelBean) -> Unit)? = null) : BottomPopupView(ctx) {

    /**
     * Kept as a field so the picker callback can insert the new bean into the same adapter the
     * list shows.
     */
    val adapterLogo = DealLogoListAdapter()

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.pop_cancel_iv).setOnClickListener {
            dismiss()
        }
        val rv = findViewById<RecyclerView>(R.id.pop_list_rv)
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rv.adapter = adapterLogo

        val list = ArrayList<LogoModelBean>()
        // The state-99 bean goes first, at position 0, ahead of the preset logos.
        list.add(LogoModelBean(99))
        list.addAll(ModelConfig.LOGO_MODEL_LIST)
        adapterLogo.setList(list)
        //列表点击事件
        adapterLogo.setOnItemClickListener { adapter, view, position ->
            val bean = adapterLogo.getItemOrNull(position)?:return@setOnItemClickListener
            when (bean.state) {
                66 -> {
                    //本地图片logo直接回调
                    callback?.invoke(bean)
                    dismiss()
                    return@setOnItemClickListener
                }
                99 -> {
                    //自制项目操作
                    MediaPickUtil.pickPhoto(ctx, true, true, object :
                        OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            val path = MediaPickUtil.getPickPhotoPath(result?.firstOrNull())
                            // If no usable path comes back, a toast is shown and the popup stays
                            // open for another try.
                            if (path.isNullOrEmpty()) {
                                toast(ctx, ctx.getString(R.string.photo_path_empty_tip))
                                return
                            }
                            val bean = LogoModelBean(66, path)
                            // The picked logo is inserted at index 2, after the state-99 entry and
                            // the first preset, and is also returned at once.
                            adapterLogo.addData(2, bean)
                            callback?.invoke(bean)
                            dismiss()
                        }

                        override fun onCancel() {
                        }
                    })
                    return@setOnItemClickListener
                }
            }
            //预设logo可能需要色彩切换
            if (ModelConfig.LOGO_NO_TINT_ALIAS.contains(bean.alias)) {
                //不需要色彩切换的logo
                callback?.invoke(bean)
                dismiss()
                return@setOnItemClickListener
            }
            XPopup.Builder(ctx).asCustom(CustomLogoColorPop(ctx) {
                // Codes 1, 2 and 3 set white, gray and black tints; any other code stores an empty
                // tint.
                bean.tint = if (it == 1) "#FFFFFF" else if (it == 2) "#CCCCCC" else if (it == 3) "#000000" else ""
                callback?.invoke(bean)
                // This dismiss runs in the select popup's scope, so it closes this list; the color
                // popup has already dismissed itself on confirm.
                dismiss()
            }).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_custom_logo_select_layout
    }
}
