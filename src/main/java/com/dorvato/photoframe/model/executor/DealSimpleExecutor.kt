/*
 * Sets visibility through constructor flags or chained setters instead of overrides, so the
 * inherited isDeal methods read whatever was last set. For example,
 * DealSimpleExecutor().setWidthVisible(true).setHeightVisible(false) shows width instead of
 * height.
 */
package com.dorvato.photoframe.model.executor

/**
 * customVisible is neither passed nor settable here, so it always keeps the base default of true.
 */
class DealSimpleExecutor(
    deviceVisible: Boolean = true,
    fontVisible: Boolean = true,
    heightVisible: Boolean = true,
    widthVisible: Boolean = false,
    colorVisible: Boolean = true,
    headerVisible: Boolean = false
) : FrameDealExecutor(
    deviceVisible,
    fontVisible,
    heightVisible,
    widthVisible,
    colorVisible,
    headerVisible
) {

    fun setDeviceVisible(deviceVisible: Boolean): DealSimpleExecutor {
        this.deviceVisible = deviceVisible
        return this
    }

    fun setFontVisible(fontVisible: Boolean): DealSimpleExecutor {
        this.fontVisible = fontVisible
        return this
    }

    fun setHeightVisible(heightVisible: Boolean): DealSimpleExecutor {
        this.heightVisible = heightVisible
        return this
    }

    fun setWidthVisible(widthVisible: Boolean): DealSimpleExecutor {
        this.widthVisible = widthVisible
        return this
    }

    fun setColorVisible(colorVisible: Boolean): DealSimpleExecutor {
        this.colorVisible = colorVisible
        return this
    }

    /**
     * Takes isShowHeader but stores it in headerVisible, which isDealHeaderVisible reads.
     */
    fun setHeaderVisible(isShowHeader: Boolean): DealSimpleExecutor {
        this.headerVisible = isShowHeader
        return this
    }
}
