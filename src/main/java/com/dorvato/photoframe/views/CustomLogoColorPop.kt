/*
 * Center popup that lets the user pick a logo color from a radio group and, on confirm, passes a
 * numeric code to the optional callback before dismissing itself.
 */
package com.dorvato.photoframe.views

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.lxj.xpopup.core.CenterPopupView
import com.dorvato.photoframe.R

class CustomLogoColorPop(context: Context, private val callback: ((Int) -> Unit)? = null) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val colorRg = findViewById<RadioGroup>(R.id.color_choose_rg)
        (colorRg.getChildAt(0) as RadioButton).isChecked = true
        findViewById<View>(R.id.confirm_tv)?.setOnClickListener {
            val checkedId = colorRg.checkedRadioButtonId
            // White, gray and black map to 1, 2 and 3; any other checked id yields 0.
            val colorCode = if (checkedId == R.id.color_white_rb) 1 else if (checkedId == R.id.color_gray_rb) 2 else  if (checkedId == R.id.color_black_rb) 3 else 0
            callback?.invoke(colorCode)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_logo_color_layout
    }

}
