/*
 * Shows a centered consent popup with links to the service and privacy pages and two buttons whose
 * meaning depends on where it was opened from. Opened with PAGE_LAUNCH, it switches between an
 * agreement view and a disagree view through shouldExit: cancel on the agreement view shows the
 * disagree view, cancel again closes the popup and finishes the hosting Activity, and confirm on
 * the disagree view switches back. Confirm on the agreement view, or confirm under PAGE_SCAN,
 * calls PreferenceUtil.setFirstIn(false), dismisses and runs the listener, while cancel under
 * PAGE_SCAN only dismisses.
 */
package com.dorvato.photoframe.views

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.activity.WebViewActivity
import com.dorvato.photoframe.getDp
import com.dorvato.photoframe.utils.PreferenceUtil

const val PAGE_LAUNCH = 10

const val PAGE_SCAN = 11

class CustomAgreementPop @JvmOverloads constructor(context: Context, private val pageFrom: Int = PAGE_LAUNCH, private val listener: (() -> Unit)? = null) : CenterPopupView(context) {

    /**
     * False while the agreement view shows and true while the disagree view shows; both button
     * handlers read and flip it, so each must restore every text and visibility the other one
     * changed.
     */
    private var shouldExit = false

    override fun getImplLayoutId() = R.layout.pop_agreement_layout

    override fun onCreate() {
        super.onCreate()

        val agreementTv = findViewById<View>(R.id.agreement_tv)
        val privacyTv = findViewById<View>(R.id.privacy_tv)
        val cancelTv = findViewById<TextView>(R.id.tv_cancel)
        val confirmTv = findViewById<TextView>(R.id.tv_confirm)
        val titleTv = findViewById<TextView>(R.id.title_tv)
        val contentTv = findViewById<TextView>(R.id.content_tv)

        agreementTv.setOnClickListener { WebViewActivity.openServicePage(context) }

        privacyTv.setOnClickListener { WebViewActivity.openPrivacyPage(context) }

        cancelTv.setOnClickListener {
            if (pageFrom == PAGE_SCAN) {
                this.dismiss()
                return@setOnClickListener
            }
            if (shouldExit) {
                this.dismiss()
                (context as? Activity)?.finish()
            } else {
                privacyTv.visibility = View.GONE
                agreementTv.visibility = View.GONE
                titleTv.text = context.getString(R.string.pop_agreement_disagree_title)
                contentTv.text = context.getString(R.string.pop_agreement_disagree_content)
                cancelTv.text = context.getString(R.string.pop_exit_app)
                confirmTv.text = context.getString(R.string.pop_check_again)
                // The disagree view gets 16dp of bottom padding on its content, which the confirm
                // handler resets to 0 when switching back.
                contentTv.setPadding(0, 0, 0, getDp(16))

                shouldExit = true
            }
        }

        confirmTv.setOnClickListener {
            if (pageFrom == PAGE_SCAN) {
                // Under PAGE_SCAN confirm always accepts, since no disagree view is ever shown to
                // return from.
                PreferenceUtil.setFirstIn(context, false)
                this.dismiss()
                listener?.invoke()
                return@setOnClickListener
            }

            if (shouldExit) {
                privacyTv.visibility = View.VISIBLE
                agreementTv.visibility = View.VISIBLE
                titleTv.text = context.getString(R.string.kind_tips)
                contentTv.text = context.getString(R.string.agreement_text)
                cancelTv.text = context.getString(R.string.pop_disagree)
                confirmTv.text = context.getString(R.string.pop_agree)
                contentTv.setPadding(0, 0, 0, 0)

                shouldExit = false
            } else {
                PreferenceUtil.setFirstIn(context, false)
                this.dismiss()
                listener?.invoke()
            }
        }
    }
}
