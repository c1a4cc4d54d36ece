/*
 * Base defaults with the header section shown and the device control hidden.
 */
package com.dorvato.photoframe.model.executor

import android.view.View

// 不显示机型
class DealHeaderNoDeviceExecutor : FrameDealExecutor() {

    override fun isDealDeviceVisible(): Int {
        return View.GONE
    }

    override fun isDealHeaderVisible(): Int {
        return View.VISIBLE
    }
}
