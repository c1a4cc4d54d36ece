// Stand-in for Sneaker (com.irozon.sneaker; not served by any registry here): shows a custom view
// as a bar across the top of the activity for three seconds (a tap hides it sooner); a new bar
// replaces the one showing.
package com.irozon.sneaker

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

class Sneaker private constructor(private val activity: Activity) {

    /** The bar the custom view goes in; the parent to inflate that view against. */
    val view: ViewGroup = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

    fun sneakCustom(layout: View): Sneaker {
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return this
        for (index in root.childCount - 1 downTo 0) {
            if (root.getChildAt(index).tag === TAG) root.removeViewAt(index)
        }
        view.removeAllViews()
        view.addView(layout)
        view.tag = TAG
        view.setOnClickListener { hide() }
        root.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        view.postDelayed({ hide() }, DURATION_MILLIS)
        return this
    }

    private fun hide() {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    companion object {
        private val TAG = Any()
        private const val DURATION_MILLIS = 3000L

        @JvmStatic
        fun with(activity: Activity): Sneaker = Sneaker(activity)
    }
}
