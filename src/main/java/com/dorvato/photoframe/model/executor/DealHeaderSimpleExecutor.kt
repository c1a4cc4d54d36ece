/*
 * Base defaults plus a visible header section.
 */
package com.dorvato.photoframe.model.executor

import android.view.View

/**
 * 在默认功能基础上显示头部
 */
class DealHeaderSimpleExecutor : FrameDealExecutor() {
    override fun isDealHeaderVisible(): Int {
        return View.VISIBLE
    }
}
