// Stand-in for ShadowLayout (com.lihang; not served by any registry here): a FrameLayout that
// keeps shadowLimit of padding on every side and draws a blurred shadow of shadowColor there,
// around a white card with cornerRadius corners, under its children (clipped to those corners).
package com.lihang

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Setters store a value and invalidate, and dispatchDraw rebuilds the card from the current
 * padding on each draw, so setShadowLimit also sets the inset.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var shadowHidden = false
    private var shadowLimit = 0
    private var shadowOffsetX = 0f
    private var shadowOffsetY = 0f
    private var shadowColor = Color.parseColor("#2a000000")
    private var cornerRadius = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cardRect = RectF()
    private val clipPath = Path()

    /**
     * XML attributes are ignored here, whereas the real ShadowLayout reads its shadow settings
     * from its own XML attributes.
     */
    init {
        setWillNotDraw(false)
    }

    fun setShadowHidden(shadowHidden: Boolean) {
        this.shadowHidden = shadowHidden
        invalidate()
    }

    fun setShadowLimit(shadowLimit: Int) {
        this.shadowLimit = shadowLimit
        setPadding(shadowLimit, shadowLimit, shadowLimit, shadowLimit)
    }

    fun setShadowOffsetX(shadowOffsetX: Float) {
        this.shadowOffsetX = shadowOffsetX
        invalidate()
    }

    fun setShadowOffsetY(shadowOffsetY: Float) {
        this.shadowOffsetY = shadowOffsetY
        invalidate()
    }

    fun setShadowColor(shadowColor: Int) {
        this.shadowColor = shadowColor
        invalidate()
    }

    fun setCornerRadius(cornerRadius: Int) {
        this.cornerRadius = cornerRadius
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        cardRect.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        val radius = cornerRadius.toFloat()
        if (!shadowHidden && shadowLimit > 0) {
            paint.color = Color.WHITE
            paint.setShadowLayer(shadowLimit.toFloat(), shadowOffsetX, shadowOffsetY, shadowColor)
            canvas.drawRoundRect(cardRect, radius, radius, paint)
        }
        if (radius > 0f) {
            clipPath.reset()
            clipPath.addRoundRect(cardRect, radius, radius, Path.Direction.CW)
            canvas.save()
            canvas.clipPath(clipPath)
            super.dispatchDraw(canvas)
            canvas.restore()
        } else {
            super.dispatchDraw(canvas)
        }
    }
}
