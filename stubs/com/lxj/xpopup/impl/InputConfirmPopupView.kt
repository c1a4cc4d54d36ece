// Stand-in for XPopup's InputConfirmPopupView (not served by any registry here): a confirm popup
// with a text box whose text goes to OnInputConfirmListener.
package com.lxj.xpopup.impl

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import com.lxj.xpopup.interfaces.OnInputConfirmListener

class InputConfirmPopupView internal constructor(
    context: Context,
    title: CharSequence?,
    content: CharSequence?,
    private val hint: CharSequence?,
    private val inputConfirmListener: OnInputConfirmListener?
) : ConfirmPopupView(context, title, content, null, null, null, null, false) {

    private var editText: EditText? = null

    override fun addMiddle(box: LinearLayout) {
        val input = EditText(context)
        input.hint = hint
        editText = input
        box.addView(input)
    }

    override fun onConfirmClicked() {
        inputConfirmListener?.onConfirm(editText?.text?.toString())
    }
}
