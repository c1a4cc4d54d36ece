/*
 * Replaces the height control with the width control; everything else keeps the base defaults.
 */
package com.dorvato.photoframe.model.executor

import android.view.View

/**
 * 以宽度调节代替高度调节
 */
class DealWidthExecutor : FrameDealExecutor() {

    override fun isDealHeightVisible(): Int {
        return View.GONE
    }

    override fun isDealWidthVisible(): Int {
        return View.VISIBLE
    }
}
