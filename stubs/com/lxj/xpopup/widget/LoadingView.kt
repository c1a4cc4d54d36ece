// Stand-in for XPopup's LoadingView (not served by any registry here): a turning spinner of
// twelve fading strokes, for use in layouts.
package com.lxj.xpopup.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeCap = Paint.Cap.ROUND
    }
    private var step = 0
    private val turn = object : Runnable {
        override fun run() {
            step = (step + 1) % STROKES
            invalidate()
            postDelayed(this, 80)
        }
    }

    /** Turns only while it can be seen (attached, and it and its parents visible). */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        removeCallbacks(turn)
        if (isVisible) postDelayed(turn, 80)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = min(width, height) / 2f
        if (radius <= 0f) return
        paint.strokeWidth = radius / 5f
        for (i in 0 until STROKES) {
            paint.alpha = 255 * ((i + STROKES - step) % STROKES + 1) / STROKES
            canvas.save()
            canvas.rotate(360f * i / STROKES, width / 2f, height / 2f)
            canvas.drawLine(width / 2f, height / 2f - radius * 0.5f, width / 2f, height / 2f - radius * 0.9f, paint)
            canvas.restore()
        }
    }

    private companion object {
        const val STROKES = 12
    }
}
