package com.dorvato.photoframe.views.sticker

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

class StickerOperationListener(
    private val childView: View,
    private val operationIv: ImageView,
    private val width: Int,
    private val height: Int,
    private val photoSelectListener: ((View?, ImageView, Int, Int) -> Unit)?
) : StickerViewListener {

    // Shifts the matrix into the image view's coordinate space, relative to the child's parent.
    private fun postMatrix(src: Matrix): Matrix {
        // The image view draws by imageMatrix only in MATRIX mode; until the first change it keeps
        // its layout's scale type.
        operationIv.scaleType = ImageView.ScaleType.MATRIX
        // With no parent View, the matrix is returned untranslated, so it stays in the parent's
        // space rather than the image view's.
        val parentView = childView.parent as? View ?: return src
        // This mutates and returns the caller's matrix, so onMove and onZoomAndRotate shift the
        // listener-supplied matrix itself.
        src.postTranslate((-(parentView.left + operationIv.left).toFloat()), (-(parentView.top + operationIv.top).toFloat()))
        return src
    }

    override fun onTouchEvent(event: MotionEvent) {}

    override fun onZoomAndRotate(matrix: Matrix) {
        operationIv.imageMatrix = postMatrix(matrix)
    }

    override fun onMove(matrix: Matrix) {
        operationIv.imageMatrix = postMatrix(matrix)
    }

    override fun onFlip(matrix: Matrix) {
        // The values are copied into a fresh Matrix so the translation below does not change the
        // caller's flip matrix.
        val newMatrix = Matrix()
        val values = FloatArray(9)
        matrix.getValues(values)
        newMatrix.setValues(values)
        operationIv.imageMatrix = postMatrix(newMatrix)
    }

    override fun onClickStickerInside(stickerView: StickerView) {
        stickerView.done()
    }

    override fun onClickStickerOutside(x: Float, y: Float) {}

    override fun onRemove(stickerView: StickerView, sticker: Sticker) {
        // Passing null for the view with the original width and height tells the callback the
        // sticker is gone.
        photoSelectListener?.invoke(null, operationIv, width, height)
    }

    override fun onDone(obj: DrawObject) {}
}
