/*
 * Shows a bottom popup with agreement and privacy links and two login entries, both gated by the
 * agree_cb checkbox. While the box is unchecked, either entry only shows a toast asking the user
 * to read and select the agreement, and the popup stays open. Once it is checked, the
 * wx_login_layout entry opens VisitorLoginActivity and the Google entry calls loginGoogle, and
 * either one then dismisses the popup.
 */
package com.dorvato.photoframe.views

import android.content.Context
import android.view.View
import android.widget.CheckBox
import com.lxj.xpopup.core.BottomPopupView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.activity.VisitorLoginActivity
import com.dorvato.photoframe.activity.WebViewActivity
import com.dorvato.photoframe.activity.loginGoogle
import com.dorvato.photoframe.openAct
import com.dorvato.photoframe.toast

class CustomLoginPop(context: Context) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.agreement_tv).setOnClickListener {
            WebViewActivity.openServicePage(context)
        }
        findViewById<View>(R.id.privacy_tv).setOnClickListener {
            WebViewActivity.openPrivacyPage(context)
        }
        val agreeCb = findViewById<CheckBox>(R.id.agree_cb)
        findViewById<View>(R.id.wx_login_layout).setOnClickListener {
            if (!agreeCb.isChecked) {
                showToast()
                return@setOnClickListener
            }
            openAct(context, VisitorLoginActivity::class.java)
            dismiss()
        }
        // The safe call lets a layout without google_login_iv skip this entry instead of setting a
        // listener on null.
        findViewById<View>(R.id.google_login_iv)?.setOnClickListener {
            if (!agreeCb.isChecked) {
                showToast()
                return@setOnClickListener
            }
            loginGoogle(context)
            dismiss()
        }
    }

    private fun showToast() {
        toast(context, context.getString(R.string.read_and_selected_agreement))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_login_layout
    }

}
