/*
 * Builds a bitmap sticker of the given size, backed by a blank alpha-only bitmap.
 */
package com.dorvato.photoframe.views.sticker

import android.content.Context
import android.graphics.Bitmap

object StickerUtil {

    fun getBmSticker(context: Context, width: Int, height: Int): BitmapSticker {
        // ALPHA_8 keeps one byte per pixel; a width or height of zero or less makes createBitmap
        // throw.
        val transBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
        return BitmapSticker(context, transBitmap, width, height)
    }
}
