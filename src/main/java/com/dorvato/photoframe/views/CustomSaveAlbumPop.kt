/*
 * Shows a centered popup confirming a save. Its single action either opens MainActivity or just
 * closes the popup, depending on backHome. The title falls back to a string resource when none is
 * given.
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
 * Description: 保存成功弹窗
 */
@SuppressLint("ViewConstructor")
class CustomSaveAlbumPop(
    context: Context,
    private val backHome: Boolean = true,
    private val title: String = ""
) : CenterPopupView(context) {

    /**
     * These constructors let a caller pass only backHome or only the title by position, with the
     * other taking its default.
     */
    constructor(context: Context, backHome: Boolean) : this(context, backHome, "")

    constructor(context: Context, title: String) : this(context, true, title)

    override fun getImplLayoutId(): Int {
        return R.layout.pop_save_album_layout
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.pop_view_tv).setOnClickListener {
            // When backHome is true, this popup does not call dismiss itself; it only opens
            // MainActivity.
            if (backHome) {
                context.openAct(MainActivity::class.java)
            } else {
                dismiss()
            }
        }

        // A blank title, including the default "", shows R.string.save_album_success instead.
        findViewById<TextView>(R.id.pop_title_tv).text =
            title.ifBlank { context.getString(R.string.save_album_success) }
    }
}
