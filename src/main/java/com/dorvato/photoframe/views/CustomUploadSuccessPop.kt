/*
 * Shows a centered popup reporting a successful upload. Its action view opens MainActivity.
 */
package com.dorvato.photoframe.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.activity.MainActivity
import com.dorvato.photoframe.openAct

/**
 * Description: 上传成功弹窗
 */
@SuppressLint("ViewConstructor")
class CustomUploadSuccessPop(
    context: Context,
    private val title: String? = null,
    private val content: String? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_upload_success_layout
    }

    override fun onCreate() {
        super.onCreate()

        // A null or blank title or content leaves the layout's own text in that view.
        if (!title.isNullOrBlank()) {
            findViewById<TextView>(R.id.pop_title_tv)?.text = title
        }

        if (!content.isNullOrBlank()) {
            findViewById<TextView>(R.id.pop_content_tv)?.text = content
        }

        // This handler opens MainActivity but does not call dismiss.
        findViewById<View>(R.id.pop_view_tv).setOnClickListener {
            context.openAct(MainActivity::class.java)
        }
    }
}
