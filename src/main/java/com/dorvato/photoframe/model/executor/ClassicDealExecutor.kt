/*
 * Hides the height control and offers ModelConfig.TEXT_COLOR instead of the base frame colour
 * list; the other controls keep their defaults.
 */
package com.dorvato.photoframe.model.executor

import android.view.View
import com.dorvato.photoframe.model.ModelConfig

/**
 * 经典系列统一控制
 */
class ClassicDealExecutor : FrameDealExecutor() {
    override fun isDealHeightVisible(): Int {
        return View.GONE
    }

    override fun getDealColorList(): ArrayList<String> {
        return ModelConfig.TEXT_COLOR
    }
}
