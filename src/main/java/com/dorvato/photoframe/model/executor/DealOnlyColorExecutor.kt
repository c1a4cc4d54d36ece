/*
 * Hides device, height, custom input and font. With width and header off by default, colour is the
 * only control left visible.
 */
package com.dorvato.photoframe.model.executor

import android.view.View

/**
 * 只有颜色调整有用，其余都不显示
 */
class DealOnlyColorExecutor : FrameDealExecutor() {

    override fun isDealDeviceVisible(): Int {
        return View.GONE
    }

    override fun isDealHeightVisible(): Int {
        return View.GONE
    }

    override fun isDealCustomVisible(): Int {
        return View.GONE
    }

    override fun isDealFontVisible(): Int {
        return View.GONE
    }
}
