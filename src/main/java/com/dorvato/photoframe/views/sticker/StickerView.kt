/*
 * Edits one sticker at a time on top of other views. addSticker places the sticker and shows the
 * view, onDraw paints the sticker through its matrix and outlines its mapped corners, and
 * onTouchEvent rewrites that matrix. Each gesture first takes a snapshot of the matrix, at
 * ACTION_DOWN for a drag or at the second finger's ACTION_POINTER_DOWN for a zoom. Every move
 * rebuilds the matrix from that snapshot, so rounding and repeated moves never pile up. done
 * clears the sticker and must come before the view stops drawing and taking touches.
 */
package com.dorvato.photoframe.views.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.dorvato.photoframe.utils.ScreenUtil
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Overlay that edits one sticker: it draws the sticker with a frame, one finger drags it, two
 * fingers zoom and rotate it about their midpoint, and every change goes to [listener]. A touch
 * that misses the sticker, or comes while nothing is edited, is left to the views below.
 * [done] ends editing and hides the view; setting [currentSticker] again resumes it.
 */
@SuppressLint("ViewConstructor")
class StickerView(context: Context, private val listener: StickerViewListener) : View(context) {

    /**
     * Every assignment redraws. Null makes onDraw paint nothing and makes touches fall through.
     */
    var currentSticker: Sticker? = null
        set(value) {
            field = value
            invalidate()
        }

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = ScreenUtil.dp2px(context, 1.5f).toFloat()
    }
    /**
     * A drag starts only past this distance, so a tap with a little jitter still counts as a click
     * inside.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * The sticker's matrix as it was when the current gesture began. Each move starts again from
     * it.
     */
    private val startMatrix = Matrix()
    private var startX = 0f
    private var startY = 0f
    private var startDistance = 0f
    private var startAngle = 0f
    /**
     * Set when the second finger lands and cleared only by the next ACTION_DOWN. After one of two
     * fingers lifts, moves change nothing rather than turning into a drag.
     */
    private var zooming = false
    /**
     * True once a drag passes the slop or a second finger lands. ACTION_UP reports a click inside
     * only while it is false.
     */
    private var moved = false

    /** Places [sticker] with its top-left corner at ([x], [y]) and starts editing it. */
    fun addSticker(sticker: Sticker, x: Int, y: Int) {
        // setTranslate replaces the whole matrix, so a sticker that is added again loses any
        // earlier zoom or rotation.
        sticker.matrix.setTranslate(x.toFloat(), y.toFloat())
        currentSticker = sticker
        visibility = VISIBLE
    }

    /** Ends editing: the listener gets the sticker, and the view no longer draws or takes touches. */
    fun done() {
        // With nothing being edited this returns at once, and the listener hears nothing.
        val sticker = currentSticker ?: return
        currentSticker = null
        visibility = INVISIBLE
        listener.onDone(sticker)
    }

    override fun onDraw(canvas: Canvas) {
        val sticker = currentSticker ?: return
        // save and restore keep the sticker's matrix to the sticker alone. The frame below is
        // drawn in view coordinates, so its stroke is not scaled or rotated.
        canvas.save()
        canvas.concat(sticker.matrix)
        sticker.draw(canvas)
        canvas.restore()
        val w = sticker.width.toFloat()
        val h = sticker.height.toFloat()
        // The corners run top-left, top-right, bottom-right, bottom-left, so each pair of
        // neighbours is an edge. Once mapped, the outline follows rotation as well as scale.
        val corners = floatArrayOf(0f, 0f, w, 0f, w, h, 0f, h)
        sticker.matrix.mapPoints(corners)
        for (i in 0 until 4) {
            // For i = 3 this gives j = 0, which closes the outline back to the first corner.
            val j = (i + 1) % 4
            canvas.drawLine(corners[i * 2], corners[i * 2 + 1], corners[j * 2], corners[j * 2 + 1], framePaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The listener sees every event first, even when nothing is being edited or the touch
        // misses the sticker.
        listener.onTouchEvent(event)
        // Returning false on ACTION_DOWN means Android sends the rest of that gesture elsewhere.
        // The views below then get it.
        val sticker = currentSticker ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The hit test runs through the inverse matrix, so a rotated or zoomed sticker is
                // hit by its real shape, not by an upright box.
                if (!contains(sticker, event.x, event.y)) {
                    listener.onClickStickerOutside(event.x, event.y)
                    return false
                }
                // A fresh drag starts from the current placement, and no zoom or earlier drag is
                // assumed.
                startMatrix.set(sticker.matrix)
                startX = event.x
                startY = event.y
                zooming = false
                moved = false
            }
            // Only the second finger starts a zoom. A third finger leaves the snapshot alone, and
            // pointers 0 and 1 stay the ones that are measured.
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                startMatrix.set(sticker.matrix)
                // startDistance and startAngle are measured between pointers 0 and 1. Moves are
                // compared against them.
                startDistance = hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0))
                startAngle = angle(event)
                zooming = true
                moved = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (zooming && event.pointerCount >= 2) {
                    val distance = hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0))
                    // Two fingers that landed on the same point give a start distance of 0. Moves
                    // are skipped then, so nothing is divided by zero.
                    if (startDistance > 0f) {
                        val midX = (event.getX(0) + event.getX(1)) / 2
                        val midY = (event.getY(0) + event.getY(1)) / 2
                        // The matrix is rebuilt from the snapshot and then changed by the gesture.
                        // For example, fingers that start 100 px apart and are now 150 px apart
                        // scale it by 1.5 about their midpoint. An angle that went from 30° to 75°
                        // rotates it by 45° about the same point.
                        sticker.matrix.set(startMatrix)
                        sticker.matrix.postScale(distance / startDistance, distance / startDistance, midX, midY)
                        sticker.matrix.postRotate(angle(event) - startAngle, midX, midY)
                        listener.onZoomAndRotate(Matrix(sticker.matrix))
                        invalidate()
                    }
                } else if (!zooming) {
                    val dx = event.x - startX
                    val dy = event.y - startY
                    // dx and dy are measured from the ACTION_DOWN point. With a slop of 8 px, a 5
                    // px wobble moves nothing, while a 10 px move shifts the sticker the full 10
                    // px. Once moved is set, the sticker keeps following the finger even back
                    // inside the slop.
                    if (moved || hypot(dx, dy) > touchSlop) {
                        moved = true
                        sticker.matrix.set(startMatrix)
                        sticker.matrix.postTranslate(dx, dy)
                        listener.onMove(Matrix(sticker.matrix))
                        invalidate()
                    }
                }
            }
            // A touch with no drag and no second finger is reported as a click inside the sticker.
            MotionEvent.ACTION_UP -> if (!moved) listener.onClickStickerInside(this)
        }
        // Every event of a gesture that began on the sticker is consumed here, so the views below
        // do not see it.
        return true
    }

    private fun contains(sticker: Sticker, x: Float, y: Float): Boolean {
        val inverse = Matrix()
        // A matrix that cannot be inverted, such as one scaled to zero, counts as a miss.
        if (!sticker.matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        // The ranges include their ends, so a touch exactly on an edge counts as inside. For
        // example, a 100 x 50 sticker translated to (10, 20) maps a touch at (60, 40) to (50, 20),
        // which is inside.
        return point[0] in 0f..sticker.width.toFloat() && point[1] in 0f..sticker.height.toFloat()
    }

    /**
     * Gives the direction of the line from pointer 0 to pointer 1 in degrees, from atan2, which
     * returns values between -180 and 180.
     */
    private fun angle(event: MotionEvent) =
        Math.toDegrees(atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())).toFloat()
}
