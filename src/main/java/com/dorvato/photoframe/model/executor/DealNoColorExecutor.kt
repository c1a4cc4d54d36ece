/*
 * Base defaults with only the colour control hidden.
 */
package com.dorvato.photoframe.model.executor

import android.view.View

/**
 * 除颜色，其余都有
 */
class DealNoColorExecutor : FrameDealExecutor() {
    override fun isDealColorVisible(): Int {
        return View.GONE
    }
}
