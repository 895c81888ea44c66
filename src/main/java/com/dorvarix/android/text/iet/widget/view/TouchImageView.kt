/*
 * Pinch-zoom image. The scale detector keeps the scale between 1 and 4, and a one-finger drag
 * while zoomed moves the offsets transX and transY. Both end in apply, which clamps the offsets
 * and builds the image matrix. At scale 1 the view returns to the scale type it had before
 * zooming, held in baseScaleType. canScrollHorizontally reports whether the image can still pan,
 * for a parent that asks before taking the drag.
 */
package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that can be pinched to zoom (1x to 4x) and dragged while zoomed.
 */
class TouchImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var scale = 1f
    private var transX = 0f
    private var transY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var baseScaleType: ScaleType? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            apply()
            return true
        }
    })

    private fun apply() {
        // The offsets are clamped against the view size times (scale - 1), and only leftward and
        // upward. Example: at scale 2 in a 400 wide view, transX stays between -400 and 0.
        val maxX = (scale - 1f) * width
        val maxY = (scale - 1f) * height
        transX = transX.coerceIn(-maxX, 0f)
        transY = transY.coerceIn(-maxY, 0f)
        if (scale == 1f) {
            // Unzoomed, the image goes back to the scale type it was given.
            baseScaleType?.let { scaleType = it }
            return
        }
        // The first zoomed step remembers the current scale type and switches to MATRIX, which
        // imageMatrix needs in order to take effect.
        if (scaleType != ScaleType.MATRIX) {
            baseScaleType = scaleType
            scaleType = ScaleType.MATRIX
        }
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(transX, transY)
        }
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        if (scale == 1f) return false
        // A negative direction asks about the left, true while transX is below 0. A positive one
        // asks about the right, true until transX reaches -(scale - 1) * width.
        return if (direction < 0) transX < 0f else transX > -(scale - 1f) * width
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When a finger lifts, the drag reference moves to another pointer so the next
                // move does not jump. Index 0 lifting hands over to index 1.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
            // Panning happens only while zoomed and not mid-pinch. lastX and lastY advance on each
            // move, so the deltas add up.
            MotionEvent.ACTION_MOVE -> if (scale > 1f && !scaleDetector.isInProgress) {
                transX += event.x - lastX
                transY += event.y - lastY
                lastX = event.x
                lastY = event.y
                apply()
            }
        }
        // While zoomed the gesture is claimed even if the base view declines it, so later moves
        // keep arriving.
        return super.onTouchEvent(event) || scale > 1f
    }
}
