// Stand-in for XPopup's BottomPopupView (not served by any registry here): content across the
// bottom of the activity, getPopupHeight() high when that is above 0.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

open class BottomPopupView(context: Context) : BasePopupView(context) {

    override fun placeContent(content: View) {
        val params = content.layoutParams as? FrameLayout.LayoutParams
            ?: FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.width = LayoutParams.MATCH_PARENT
        if (getPopupHeight() > 0) params.height = getPopupHeight()
        params.gravity = Gravity.BOTTOM
        addView(content, params)
    }
}
