/*
 * Hides the device, height, font and colour controls. Width and header stay off and custom input
 * stays on by default, so only custom text shows.
 */
package com.dorvato.photoframe.model.executor

import android.view.View

/**
 * 只保留自定义文字输入，其余都不显示
 */
class DealEmptyExecutor : FrameDealExecutor() {
    override fun isDealDeviceVisible(): Int {
        return View.GONE
    }

    override fun isDealHeightVisible(): Int {
        return View.GONE
    }

    override fun isDealFontVisible(): Int {
        return View.GONE
    }

    override fun isDealColorVisible(): Int {
        return View.GONE
    }
}
