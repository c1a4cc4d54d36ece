/*
 * Shows a centered tip popup with content text, an optional title and optional confirm text.
 * Tapping confirm runs the optional callback and then dismisses.
 */
package com.dorvato.photoframe.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dorvato.photoframe.R

@SuppressLint("ViewConstructor")
class CustomTipPop(
    context: Context,
    private val content: String,
    private val title: String = "",
    private val confirm: String = "",
    private val callback: (() -> Unit)? = null
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        val confirmTv = findViewById<TextView>(R.id.tip_confirm_tv)
        confirmTv?.setOnClickListener {
            callback?.invoke()
            dismiss()
        }

        val titleTv = findViewById<TextView>(R.id.tip_title_tv)
        val contentTv = findViewById<TextView>(R.id.tip_content_tv)

        // Blank confirm or title text leaves whatever text the layout already has in those views.
        if (confirm.isNotBlank()) {
            confirmTv?.text = confirm
        }

        if (title.isNotBlank()) {
            titleTv?.text = title
        }

        // The content text is always set, even when it is empty.
        contentTv?.text = content
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_tip_layout
    }
}
