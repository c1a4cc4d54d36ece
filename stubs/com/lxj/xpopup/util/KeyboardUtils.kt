// Stand-in for XPopup's KeyboardUtils (not served by any registry here): hides the soft keyboard.
package com.lxj.xpopup.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.IBinder
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    @JvmStatic
    fun hideSoftInput(view: View) {
        // A view already taken off the screen (a dismissed popup) has no window token; its
        // activity's window is used then.
        val token = view.windowToken ?: activityOf(view.context)?.window?.decorView?.windowToken
        hide(view.context, token)
    }

    @JvmStatic
    fun hideSoftInput(window: Window) {
        val view = window.currentFocus ?: window.decorView
        hide(view.context, view.windowToken)
    }

    private fun hide(context: Context, token: IBinder?) {
        if (token == null) return
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(token, 0)
    }

    internal fun activityOf(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
