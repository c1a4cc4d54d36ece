package com.dorvato.photoframe.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import com.dorvato.photoframe.R
import com.dorvato.photoframe.utils.StringUtil
import com.lxj.xpopup.core.BottomPopupView

/**
 * Asks for a custom crop ratio as width and height; confirm passes both on only when each is a
 * number above zero, otherwise the tip stays shown and the sheet stays open.
 */
@SuppressLint("ViewConstructor")
class CustomCropRatioPop(
    context: Context,
    private val cropWidth: Float,
    private val cropHeight: Float,
    private val callback: (Float, Float) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_crop_ratio_layout

    override fun onCreate() {
        super.onCreate()
        val widthEt = findViewById<EditText>(R.id.crop_width_et)
        val heightEt = findViewById<EditText>(R.id.crop_height_et)
        val tipTv = findViewById<View>(R.id.pop_tip_tv)
        widthEt.setText(StringUtil.subZeroAndDot(cropWidth.toString()))
        heightEt.setText(StringUtil.subZeroAndDot(cropHeight.toString()))
        findViewById<View>(R.id.cancel_tv).setOnClickListener { dismiss() }
        findViewById<View>(R.id.confirm_tv).setOnClickListener {
            // Text that is not a number, including an empty field, counts as 0 and so fails the
            // check below.
            val w = widthEt.text.toString().toFloatOrNull() ?: 0f
            val h = heightEt.text.toString().toFloatOrNull() ?: 0f
            // Zero or a negative number on either side shows the tip and leaves the sheet open.
            if (w <= 0f || h <= 0f) {
                tipTv.visibility = View.VISIBLE
                return@setOnClickListener
            }
            // The callback runs before the sheet closes.
            callback(w, h)
            dismiss()
        }
    }
}
