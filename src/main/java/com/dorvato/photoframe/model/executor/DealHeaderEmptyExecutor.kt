/*
 * Shows the header and hides device, height and colour. Font and custom input stay visible, and
 * width stays hidden through the base defaults.
 */
package com.dorvato.photoframe.model.executor

import android.view.View

/**
 * 机型，高度，颜色都不显示，显示头部
 */
class DealHeaderEmptyExecutor : FrameDealExecutor() {
    override fun isDealHeaderVisible(): Int {
        return View.VISIBLE
    }

    override fun isDealHeightVisible(): Int {
        return View.GONE
    }

    override fun isDealDeviceVisible(): Int {
        return View.GONE
    }

    override fun isDealColorVisible(): Int {
        return View.GONE
    }
}
