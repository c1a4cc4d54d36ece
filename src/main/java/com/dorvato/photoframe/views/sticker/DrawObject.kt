package com.dorvato.photoframe.views.sticker

import android.graphics.Canvas
import android.graphics.Matrix

/**
 * Something a [StickerView] draws: content in its own coordinates, placed in the view by [matrix].
 */
abstract class DrawObject {
    /**
     * The matrix is changed in place, never replaced, so holders of this object always see the
     * current placement.
     */
    val matrix = Matrix()

    abstract fun draw(canvas: Canvas)
}
