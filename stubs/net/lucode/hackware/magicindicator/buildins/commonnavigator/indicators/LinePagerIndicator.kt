// Stand-in for MagicIndicator's LinePagerIndicator (not served by any registry here): a rounded
// bar as wide as the selected title (the match-edge mode, the only one here), lineHeight high and
// yOffset above the bottom, sliding with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    /**
     * The mode is never read, so the bar always matches the title edges; the library also has
     * wrap-content and exact-width modes.
     */
    var mode = MODE_MATCH_EDGE
    var roundRadius = 0f
    var lineHeight = 3 * resources.displayMetrics.density
    var yOffset = 0f

    private var colors = listOf(Color.BLACK)
    private var positions: List<PositionData> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lineRect = RectF()
    private var position = 0

    fun setColors(vararg colors: Int) {
        if (colors.isNotEmpty()) this.colors = colors.toList()
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        this.position = position
        val current = positions[position.coerceIn(0, positions.lastIndex)]
        val next = positions[(position + 1).coerceIn(0, positions.lastIndex)]
        lineRect.left = current.left + (next.left - current.left) * positionOffset
        lineRect.right = current.right + (next.right - current.right) * positionOffset
        lineRect.bottom = height - yOffset
        lineRect.top = lineRect.bottom - lineHeight
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    override fun onDraw(canvas: Canvas) {
        if (positions.isEmpty()) return
        // Picks one colour by position, where the library blends toward the next page's colour
        // while scrolling.
        paint.color = colors[position.coerceAtLeast(0) % colors.size]
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
    }
}
