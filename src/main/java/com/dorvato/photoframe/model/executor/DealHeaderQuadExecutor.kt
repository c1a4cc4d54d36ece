/*
 * Shows the header and the width control, and hides device and font. Height, colour and custom
 * input keep their visible defaults, so height and width both show.
 */
package com.dorvato.photoframe.model.executor

import android.view.View

/**
 * 可调节宽度和颜色，显示头部，不显示机型，字体
 */
class DealHeaderQuadExecutor : FrameDealExecutor() {
    override fun isDealDeviceVisible(): Int {
        return View.GONE
    }

    override fun isDealWidthVisible(): Int {
        return View.VISIBLE
    }

    override fun isDealFontVisible(): Int {
        return View.GONE
    }

    override fun isDealHeaderVisible(): Int {
        return View.VISIBLE
    }
}
