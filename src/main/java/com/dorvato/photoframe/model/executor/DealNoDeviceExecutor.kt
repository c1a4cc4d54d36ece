/*
 * Base defaults with only the device control hidden.
 */
package com.dorvato.photoframe.model.executor

import android.view.View

// 不显示机型
class DealNoDeviceExecutor : FrameDealExecutor() {
    override fun isDealDeviceVisible(): Int {
        return View.GONE
    }
}
