/*
 * Draws a corner that curves inward: the path starts at (0, radius) and sweeps an arc of a circle
 * centred on the corner point itself.
 */
package com.dorvarix.android.text.iet.widget.view

import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.ShapePath

class ConcaveRoundedCornerTreatment : CornerTreatment() {
    override fun getCornerPath(
        shapePath: ShapePath,
        angle: Float,
        interpolation: Float,
        radius: Float
    ) {
        // Interpolation scales the radius, e.g. radius 16 at interpolation 0.5 gives 8, and 0
        // gives a sharp corner.
        val interpolatedRadius = radius * interpolation
        shapePath.reset(0f, interpolatedRadius, ANGLE_LEFT, ANGLE_LEFT - angle)
        shapePath.addArc(
            -interpolatedRadius, -interpolatedRadius, interpolatedRadius, interpolatedRadius,
            ANGLE_BOTTOM, -angle
        )
    }

    companion object {
        const val ANGLE_LEFT = 180f

        const val ANGLE_BOTTOM = 90f

    }


}
