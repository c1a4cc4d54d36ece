/*
 * Hides the device and height controls and supplies ModelConfig.TEXT_COLOR as the colour choices;
 * font, colour and custom input remain visible.
 */
package com.dorvato.photoframe.model.executor

import android.view.View
import com.dorvato.photoframe.model.ModelConfig

// 不显示机型和高度，使用文字颜色列表
class DealTextExecutor : FrameDealExecutor() {
    override fun isDealDeviceVisible(): Int {
        return View.GONE
    }

    override fun isDealHeightVisible(): Int {
        return View.GONE
    }

    override fun getDealColorList(): ArrayList<String> {
        return ModelConfig.TEXT_COLOR
    }
}
