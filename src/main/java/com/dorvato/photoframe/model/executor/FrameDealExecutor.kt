/*
 * Base for per-frame editing options. Each isDeal method maps one Boolean flag to View.VISIBLE or
 * View.GONE for its control. getDealColorList supplies ModelConfig.FRAME_COLOR unless a subclass
 * overrides it. Subclasses either override isDeal methods with fixed results or change the
 * protected flags.
 */
package com.dorvato.photoframe.model.executor

import android.view.View
import com.dorvato.photoframe.model.ModelConfig

/**
 * 不同相框处理对应的方案
 */
abstract class FrameDealExecutor(
    protected var deviceVisible: Boolean = true,
    protected var fontVisible: Boolean = true,
    protected var heightVisible: Boolean = true,
    protected var widthVisible: Boolean = false,
    protected var colorVisible: Boolean = true,
    protected var headerVisible: Boolean = false,
    protected var customVisible: Boolean = true
) {

    open fun isDealDeviceVisible(): Int {
        return if (deviceVisible) View.VISIBLE else View.GONE
    }

    open fun isDealFontVisible(): Int {
        return if (fontVisible) View.VISIBLE else View.GONE
    }

    open fun isDealHeightVisible(): Int {
        return if (heightVisible) View.VISIBLE else View.GONE
    }

    open fun isDealWidthVisible(): Int {
        return if (widthVisible) View.VISIBLE else View.GONE
    }

    open fun isDealColorVisible(): Int {
        return if (colorVisible) View.VISIBLE else View.GONE
    }

    open fun isDealHeaderVisible(): Int {
        return if (headerVisible) View.VISIBLE else View.GONE
    }

    open fun isDealCustomVisible(): Int {
        return if (customVisible) View.VISIBLE else View.GONE
    }

    open fun getDealColorList(): ArrayList<String> {
        return ModelConfig.FRAME_COLOR
    }

    /**
     * True only when all seven flags are false. It reads the fields, not the isDeal methods, so
     * subclasses that hide controls through overrides, such as DealEmptyExecutor, still report
     * false.
     */
    fun isEmpty(): Boolean {
        return !(colorVisible || fontVisible || heightVisible || deviceVisible || widthVisible || headerVisible || customVisible)
    }
}
