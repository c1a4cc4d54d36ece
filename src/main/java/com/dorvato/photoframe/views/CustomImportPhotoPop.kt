/*
 * Shows a bottom sheet with two import choices, one reporting type 0 and the other type 1 to
 * callback, with labels and a VIP badge taken from control.gqbc and control.wsbc. Each choice
 * closes the sheet and then follows one of three paths: a badged choice for a non-VIP user opens
 * VipPayActivity, a VIP user gets the callback at once, and anyone else is asked in a
 * CustomConfirmPop to watch a reward ad from RewardClient. The callback then runs only after the
 * ad returns a non-blank message.
 */
package com.dorvato.photoframe.views

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.activity.VipPayActivity
import com.dorvato.photoframe.bean.DealControlBean
import com.dorvato.photoframe.isVip
import com.dorvato.photoframe.openAct
import com.dorvato.photoframe.toast
import com.dorvato.photoframe.utils.RewardClient

class CustomImportPhotoPop(private val activity: Activity, private val control: DealControlBean, private val callback: (type: Int) -> Unit) : BottomPopupView(activity) {

    override fun getImplLayoutId() = R.layout.pop_import_photo_layout

    override fun onCreate() {
        super.onCreate()
        // The reward ad starts loading as the choices show, so showAd finds it loaded, loading
        // (it waits) or failed; loadAd does nothing while one is loaded or loading.
        RewardClient.getInstance().loadAd(activity)

        val normalLayout = findViewById<View>(R.id.import_normal_layout)
        val normalTitleTv = findViewById<TextView>(R.id.import_normal_title_tv)
        val normalIntroTv = findViewById<TextView>(R.id.import_normal_intro_tv)
        val normalVipIv = findViewById<View>(R.id.import_normal_vip_iv)
        val gqbc = control.gqbc
        if (gqbc != null) {
            normalTitleTv.text = gqbc.name
            normalIntroTv.text = gqbc.intro
            // Status 1 shows the badge, and any other status hides it while keeping its space.
            // When gqbc is null the labels and badge stay as the layout defines them.
            normalVipIv.visibility = if (gqbc.status == 1) View.VISIBLE else View.INVISIBLE
        }
        val hdLayout = findViewById<View>(R.id.import_hd_layout)
        val hdTitleTv = findViewById<TextView>(R.id.import_hd_title_tv)
        val hdIntroTv = findViewById<TextView>(R.id.import_hd_intro_tv)
        val hdVipIv = findViewById<View>(R.id.import_hd_vip_iv)
        val wsbc = control.wsbc
        if (wsbc != null) {
            hdTitleTv.text = wsbc.name
            hdIntroTv.text = wsbc.intro
            hdVipIv.visibility = if (wsbc.status == 1) View.VISIBLE else View.INVISIBLE
        }

        normalLayout.setOnClickListener {
            this.dismiss()

            // The badge visibility set above doubles as the VIP-only flag: status 1 without VIP
            // goes to the pay page and no callback runs, while status 0 without VIP falls through
            // to the ad prompt.
            if (normalVipIv.visibility == View.VISIBLE && !context.isVip()) {
                context.openAct(VipPayActivity::class.java)
                return@setOnClickListener
            }
            if (activity.isVip()) {
                callback.invoke(0)
                return@setOnClickListener
            }

            XPopup.Builder(context).asCustom(CustomConfirmPop(
                context,
                context.getString(R.string.kind_tips),
                context.getString(R.string.watch_an_ad_to_save)
            ) { isConfirm ->
                if (isConfirm) {
                    // A blank message from showAd counts as a failed ad and only shows a toast, so
                    // the import happens only on a non-blank message.
                    RewardClient.getInstance().showAd(activity) { msg ->
                        if (msg.isBlank()) {
                            activity.toast(context.getString(R.string.watch_ad_fail))
                            return@showAd
                        }
                        callback.invoke(0)
                    }
                }
            }).show()
        }

        hdLayout.setOnClickListener {
            this.dismiss()

            if (hdVipIv.visibility == View.VISIBLE && !context.isVip()) {
                context.openAct(VipPayActivity::class.java)
                return@setOnClickListener
            }
            if (activity.isVip()) {
                callback.invoke(1)
                return@setOnClickListener
            }

            // Same three-way flow as the normal choice, reporting type 1.
            XPopup.Builder(context).asCustom(CustomConfirmPop(
                context,
                context.getString(R.string.kind_tips),
                context.getString(R.string.watch_an_ad_to_save)
            ) { isConfirm ->
                if (isConfirm) {
                    RewardClient.getInstance().showAd(activity) { msg ->
                        if (msg.isBlank()) {
                            activity.toast(context.getString(R.string.watch_ad_fail))
                            return@showAd
                        }
                        callback.invoke(1)
                    }
                }
            }).show()
        }

        findViewById<View>(R.id.pop_close_iv).setOnClickListener { this.dismiss() }
    }
}
