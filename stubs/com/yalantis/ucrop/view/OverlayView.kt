// Stand-in for uCrop's OverlayView (not served by any registry here): the crop frame, the
// largest rectangle of the target aspect ratio that fits inside the view's margins, drawn with a
// dimmed outside, a border and a 3 x 3 grid (or a circle when asked for).
package com.yalantis.ucrop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import kotlin.math.min

/**
 * Unlike uCrop's OverlayView, which has setters for frame, grid and dimmed colours and grid row
 * and column counts, plus a free-style mode for dragging the frame, this stub fixes the colours
 * and a 3 x 3 grid and handles no touches.
 */
class OverlayView(context: Context) : View(context) {

    internal var cropRectListener: ((RectF) -> Unit)? = null
    internal var showCropFrame = true
    internal var showCropGrid = true
    internal var circleDimmedLayer = false

    private var targetAspectRatio = 0f
    private val cropRect = RectF()
    private val margin = 16 * resources.displayMetrics.density
    private val dimPath = Path()
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#8C000000") }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
    }

    /** Width / height of the crop frame. */
    fun setTargetAspectRatio(targetAspectRatio: Float) {
        this.targetAspectRatio = targetAspectRatio
        updateCropRect()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateCropRect()
    }

    private fun updateCropRect() {
        val availableWidth = width - 2 * margin
        val availableHeight = height - 2 * margin
        if (targetAspectRatio <= 0f || availableWidth <= 0f || availableHeight <= 0f) return
        val frameWidth = min(availableWidth, availableHeight * targetAspectRatio)
        val frameHeight = frameWidth / targetAspectRatio
        val left = (width - frameWidth) / 2f
        val top = (height - frameHeight) / 2f
        cropRect.set(left, top, left + frameWidth, top + frameHeight)
        cropRectListener?.invoke(RectF(cropRect))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (cropRect.isEmpty) return
        dimPath.reset()
        dimPath.fillType = Path.FillType.EVEN_ODD
        dimPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (circleDimmedLayer) {
            dimPath.addOval(cropRect, Path.Direction.CW)
        } else {
            dimPath.addRect(cropRect, Path.Direction.CW)
        }
        canvas.drawPath(dimPath, dimPaint)
        if (showCropFrame) canvas.drawRect(cropRect, linePaint)
        if (showCropGrid) {
            for (i in 1..2) {
                val x = cropRect.left + cropRect.width() * i / 3f
                val y = cropRect.top + cropRect.height() * i / 3f
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, linePaint)
                canvas.drawLine(cropRect.left, y, cropRect.right, y, linePaint)
            }
        }
    }
}
