/*
 * Draws a rotating wheel image that moves from a start position to an end position as the frame
 * advances, and spins by changing its drawable level. All positions are scaled by designMultiplier
 * once, when the wheel is constructed. The drawable is loaded and sized lazily on the first draw.
 * Each draw shifts the canvas, draws the wheel and then shifts it back.
 */
package com.landarix.android.two.experience.incar.education.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.RotateDrawable
import androidx.core.content.res.ResourcesCompat
import com.landarix.android.R

/**
 * A car wheel that moves with the car and spins as the animation progresses.
 */
internal class CarWheel(resources: Resources,
                        designMultiplier: Float,
                        designStartX: Int,
                        designStartY: Int,
                        designTranslateX: Int = 0,
                        designTranslateY: Int = 0,
                        private val parallaxMultiplierX: Float = 1f,
                        private val parallaxMultiplierY: Float = 1f) : AnimatableShape {

    companion object {

        /**
         * Wheel diameter in design units.
         */
        private const val DESIGN_DIAMETER = 21

        private const val LEVEL_MULTIPLIER_MAGIC_NUMBER = 190
    }

    private val diameter = DESIGN_DIAMETER * designMultiplier
    private val circumference = Math.PI * diameter
    /**
     * With designMultiplier 1 and parallax 1.2, the diameter is 21, the circumference is about
     * 65.97 and the multiplier is about 15,042. The level then grows linearly with the frame.
     */
    private val levelMultiplier = circumference * parallaxMultiplierX * LEVEL_MULTIPLIER_MAGIC_NUMBER
    private val startX = designStartX * designMultiplier
    private val startY = designStartY * designMultiplier
    private val endX = (designStartX + designTranslateX) * designMultiplier
    private val endY = (designStartY + designTranslateY) * designMultiplier

    private val base: Drawable? by lazy {
        ResourcesCompat.getDrawable(resources,
            R.drawable.in_car_setup_car_rotate_wheel,
            null
        )
    }

    /**
     * The cast throws if base is null or is not a RotateDrawable.
     */
    private val drawable: RotateDrawable by lazy {
        // Size the wheel to its scaled diameter.
        (base as RotateDrawable).apply { setBounds(0, 0, diameter.toInt(), diameter.toInt()) }
    }

    override fun draw(canvas: Canvas, frame: Float) {
        val wheel = drawable
        // With parallax 1.2 the wheel reaches endX at a frame of about 0.83 and then stays there
        // because of the clamp.
        val x = interpolate(startX, endX, frame, parallaxMultiplierX)
        val y = interpolate(startY, endY, frame, parallaxMultiplierY)
        wheel.level = ((frame * levelMultiplier).toInt())
        wheel.also { c ->
            canvas.run {
                translate(x, y)
                c.draw(canvas)
                // Undoing the translation keeps the canvas origin where it was for the shapes
                // drawn after this one.
                translate(-1 * x, -1 * y)
            }
        }
    }

}
