// Stand-in for XPopup's CenterPopupView (not served by any registry here): content centred over
// the dimmed activity.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

open class CenterPopupView(context: Context) : BasePopupView(context) {

    override fun placeContent(content: View) {
        val params = content.layoutParams as? FrameLayout.LayoutParams
            ?: FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        addView(content, params)
    }
}
