/*
 * Base defaults with only the font control hidden.
 */
package com.dorvato.photoframe.model.executor

import android.view.View

// 除文字位置颜色，其余功能都具备
class DealNoTextExecutor : FrameDealExecutor() {
    override fun isDealFontVisible(): Int {
        return View.GONE
    }
}
