/*
 * Shows the width control and hides device, custom input and font. Height and colour stay visible
 * and the header stays hidden, as in the base defaults.
 */
package com.dorvato.photoframe.model.executor

import android.view.View

/**
 * 仅可以调节大小颜色，不能输入自定义文字，不显示机型，字体
 */
class DealQuadExecutor : FrameDealExecutor() {

    override fun isDealDeviceVisible(): Int {
        return View.GONE
    }

    override fun isDealCustomVisible(): Int {
        return View.GONE
    }

    override fun isDealWidthVisible(): Int {
        return View.VISIBLE
    }

    override fun isDealFontVisible(): Int {
        return View.GONE
    }

}
