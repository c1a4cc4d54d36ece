package com.dorvato.photoframe.views.sticker

/**
 * A draw object of [width] x [height] that the user moves, zooms and rotates in a [StickerView].
 */
abstract class Sticker(val width: Int, val height: Int) : DrawObject()
