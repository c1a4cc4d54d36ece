/*
 * Shows a centered yes/no popup and reports the choice once through callback, true for the confirm
 * button and false for cancel, each time after dismissing. Any argument left out defaults to an
 * empty string or to no callback.
 */
package com.dorvato.photoframe.views

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dorvato.photoframe.R

class CustomConfirmPop @JvmOverloads constructor(
    context: Context,
    private val title: String = "",
    private val content: String = "",
    private val confirmText: String = "",
    private val callback: ((Boolean) -> Unit)? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_custom_confirm_layout

    override fun onCreate() {
        super.onCreate()

        val titleTv = findViewById<TextView>(R.id.pop_title_tv)
        val contentTv = findViewById<TextView>(R.id.pop_content_tv)
        val confirmTv = findViewById<TextView>(R.id.pop_confirm_tv)

        // A blank title or confirmText leaves the layout's own text, while content is always
        // written, so an empty content clears that field.
        if (title.isNotBlank()) {
            titleTv.text = title
        }

        if (confirmText.isNotBlank()) {
            confirmTv.text = confirmText
        }

        contentTv.text = content

        confirmTv.setOnClickListener {
            this.dismiss()
            callback?.invoke(true)
        }

        findViewById<View>(R.id.pop_cancel_tv).setOnClickListener {
            this.dismiss()
            callback?.invoke(false)
        }
    }
}
