// Stand-in for XPopup's ConfirmPopupView (not served by any registry here): title, message and
// cancel / confirm buttons, built in code (the stand-in ships no layouts).
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

open class ConfirmPopupView internal constructor(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val cancelButtonText: CharSequence?,
    private val confirmButtonText: CharSequence?,
    private val confirmListener: OnConfirmListener?,
    private val cancelListener: OnCancelListener?,
    private val isHideCancel: Boolean
) : CenterPopupView(context) {

    override fun createContentView(): View {
        val box = dialogBox()
        box.addView(dialogText(title, 17f, true))
        box.addView(dialogText(content, 15f, false))
        addMiddle(box)
        val buttons = LinearLayout(context)
        buttons.gravity = Gravity.END
        if (!isHideCancel) {
            buttons.addView(dialogButton(cancelButtonText ?: context.getString(android.R.string.cancel)) {
                dismiss()
                cancelListener?.onCancel()
            })
        }
        buttons.addView(dialogButton(confirmButtonText ?: context.getString(android.R.string.ok)) {
            // Here the popup closes on every confirm tap, before the listener runs; XPopup calls
            // the listener first and then closes only when its autoDismiss option is on, as it is
            // by default.
            dismiss()
            onConfirmClicked()
        })
        box.addView(buttons)
        return box
    }

    /** Room for the input box of InputConfirmPopupView, between the message and the buttons. */
    internal open fun addMiddle(box: LinearLayout) {}

    internal open fun onConfirmClicked() {
        confirmListener?.onConfirm()
    }

    internal fun dialogBox(): LinearLayout {
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        val padding = dp(20f)
        box.setPadding(padding, padding, padding, dp(8f))
        box.minimumWidth = (resources.displayMetrics.widthPixels * 0.75f).toInt()
        box.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(12f).toFloat()
        }
        return box
    }

    private fun dialogText(text: CharSequence?, sizeSp: Float, bold: Boolean): TextView {
        val view = TextView(context)
        view.text = text
        view.setTextColor(Color.BLACK)
        view.textSize = sizeSp
        if (bold) view.typeface = Typeface.DEFAULT_BOLD
        view.setPadding(0, 0, 0, dp(12f))
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return view
    }

    private fun dialogButton(text: CharSequence, onClick: () -> Unit): TextView {
        val view = TextView(context)
        view.text = text
        view.textSize = 15f
        view.setTextColor(Color.parseColor("#1E88E5"))
        view.setPadding(dp(16f), dp(12f), dp(16f), dp(12f))
        view.setOnClickListener { onClick() }
        return view
    }

    internal fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
