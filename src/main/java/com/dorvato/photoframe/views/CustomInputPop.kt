/*
 * Shows a centered popup with one text field, prefilled with content, whose allowed characters and
 * length depend on inputType. Confirm hands the typed text to callback and then dismisses, cancel
 * dismisses without calling it, and onDismiss hides the soft keyboard however the popup closes.
 */
package com.dorvato.photoframe.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.dorvato.photoframe.R

class CustomInputPop @JvmOverloads constructor(
    context: Context,
    private val title: String = "",
    private val content: String = "",
    private val inputType: Int? = null,
    private val callback: ((String) -> Unit)? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_custom_input_layout

    override fun onCreate() {
        super.onCreate()
        val titleTv = findViewById<TextView>(R.id.pop_title_tv)
        val contentEt = findViewById<EditText>(R.id.pop_content_et)

        if (title.isNotBlank()) {
            titleTv.text = title
        }

        when (inputType) {
            InputType.TYPE_CLASS_PHONE -> {
                contentEt.inputType = inputType
                // Phone input takes digits only, at most 11 characters.
                contentEt.filters = arrayOf(InputFilter.LengthFilter(11))
                contentEt.keyListener = DigitsKeyListener.getInstance("0123456789")
            }

            InputType.TYPE_CLASS_NUMBER -> {
                contentEt.inputType = inputType
                // Number input allows digits and the dot, up to 21 characters; more than one dot
                // is not rejected here.
                contentEt.filters = arrayOf(InputFilter.LengthFilter(21))
                contentEt.keyListener = DigitsKeyListener.getInstance("0123456789.")
            }

            // A value of 444 limits the field to 50 ASCII letters and digits.
            444 -> {
                contentEt.filters = arrayOf(InputFilter.LengthFilter(50))
                contentEt.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                contentEt.keyListener = DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789")
            }

            else -> {
                // Any other value, null included, keeps the layout's input type and only caps the
                // length at 50.
                contentEt.filters = arrayOf(InputFilter.LengthFilter(50))
            }
        }

        // The text is set after the filters, so a content longer than the cap is cut, and the
        // cursor is then placed at its end.
        contentEt.setText(content)
        contentEt.setSelection(
            contentEt.text.length
        )

        findViewById<View>(R.id.pop_confirm_tv).setOnClickListener {
            // The text is read before focus is dropped and the keyboard hidden, and the callback
            // runs before dismiss.
            val inputStr = contentEt.text.toString()
            contentEt.isFocusable = false
            KeyboardUtils.hideSoftInput(titleTv)
            callback?.invoke(inputStr)
            this.dismiss()
        }

        findViewById<View>(R.id.pop_cancel_tv).setOnClickListener {
            this.dismiss()
        }
    }

    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(this)

        super.onDismiss()
    }
}
