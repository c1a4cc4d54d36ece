/*
 * Draws a bitmap as a sticker, scaled to the sticker's size.
 */
package com.dorvato.photoframe.views.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

/**
 * A sticker showing [bitmap] stretched to [width] x [height].
 */
class BitmapSticker(context: Context, bitmap: Bitmap, width: Int, height: Int) : Sticker(width, height) {

    /**
     * The bounds are set once, in the sticker's own coordinates, so the bitmap fills width x
     * height there and the sticker matrix alone places it in the view.
     */
    private val drawable = BitmapDrawable(context.resources, bitmap).apply { setBounds(0, 0, width, height) }

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }
}
