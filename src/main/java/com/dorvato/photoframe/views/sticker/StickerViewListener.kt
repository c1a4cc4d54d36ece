package com.dorvato.photoframe.views.sticker

import android.graphics.Matrix
import android.view.MotionEvent

/**
 * What a [StickerView] reports. The matrices place the sticker in the sticker view's coordinates;
 * each call gets its own copy, so a listener may change it.
 */
interface StickerViewListener {
    /**
     * This is called for every touch, before the view decides whether to take it.
     */
    fun onTouchEvent(event: MotionEvent)
    fun onZoomAndRotate(matrix: Matrix)
    fun onMove(matrix: Matrix)
    fun onFlip(matrix: Matrix)
    fun onClickStickerInside(stickerView: StickerView)
    fun onClickStickerOutside(x: Float, y: Float)
    fun onRemove(stickerView: StickerView, sticker: Sticker)
    /**
     * This gets the sticker whose editing just ended.
     */
    fun onDone(obj: DrawObject)
}
