package com.landarix.android.two.experience.incar.education.view

import android.graphics.Canvas

/**
 * Draw the shape onto [canvas] using the given [frame] parameter when animating.
 *
 * The frame parameter is normalized but may wander outside the `0..1` range and should be
 * clamped if necessary.
 */
internal interface AnimatableShape {
    /**
     * The default frame of 0f draws each shape in its starting position.
     */
    fun draw(canvas: Canvas, frame: Float = 0f)
}
