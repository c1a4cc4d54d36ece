// Stand-in for XPopup's BasePopupView (not served by any registry here): a full-screen layer put
// over the activity's content that holds the popup's layout; show() adds it, dismiss() removes it.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.lxj.xpopup.util.KeyboardUtils

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    internal var dismissOnTouchOutside = true
    private var created = false
    private var backPressedCallback: OnBackPressedCallback? = null

    init {
        setBackgroundColor(Color.parseColor("#7F000000"))
        // A tap on the dimmed area around the content dismisses, unless the builder said not to.
        setOnClickListener { if (dismissOnTouchOutside) dismiss() }
    }

    protected open fun getImplLayoutId(): Int = 0

    /** Height of a bottom popup's content in pixels; 0 keeps the layout's own height. */
    protected open fun getPopupHeight(): Int = 0

    /** Runs once, the first time the popup is shown, after its layout has been added. */
    protected open fun onCreate() {}

    /** Runs each time the popup has been taken off the screen. */
    protected open fun onDismiss() {}

    /** Builds the popup's content; the popups built in code replace this. */
    internal open fun createContentView(): View =
        LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)

    /** Places the content inside this layer (centre or bottom). */
    internal abstract fun placeContent(content: View)

    open fun show(): BasePopupView {
        if (parent != null) return this
        val activity = KeyboardUtils.activityOf(context) ?: return this
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return this
        if (!created) {
            val content = createContentView()
            // Taps on the content itself must not reach the dismissing layer behind it.
            content.isClickable = true
            placeContent(content)
        }
        root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (activity is ComponentActivity) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = dismiss()
            }
            activity.onBackPressedDispatcher.addCallback(callback)
            backPressedCallback = callback
        }
        if (!created) {
            created = true
            onCreate()
        }
        return this
    }

    open fun dismiss() {
        val root = parent as? ViewGroup ?: return
        backPressedCallback?.remove()
        backPressedCallback = null
        root.removeView(this)
        onDismiss()
    }
}
