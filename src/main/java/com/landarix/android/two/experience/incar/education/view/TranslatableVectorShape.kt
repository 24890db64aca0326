/*
 * Draws a vector drawable scaled by a design multiplier and moved each frame between a start and
 * an end offset. Both offsets and the per-axis parallax multipliers are passed to interpolate.
 */
package com.landarix.android.two.experience.incar.education.view

import android.content.res.Resources
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * Represents a shape loaded from a resource and making use of its resource-based
 * translation data to manage its [AnimatableShape.draw].
 */
internal class TranslatableVectorShape(
    res: Resources,
    @DrawableRes resId: Int,
    designMultiplier: Float,
    designWidth: Int,
    designHeight: Int,
    designStartX: Int,
    designStartY: Int,
    designTranslateX: Int = 0,
    designTranslateY: Int = 0,
    private val parallaxMultiplierX: Float = 1.0f,
    private val parallaxMultiplierY: Float = 1.0f
) : AnimatableShape {
    /**
     * Created lazily on first draw. If create returns null, draw does nothing for this shape.
     */
    private val vector: VectorDrawableCompat? by lazy {
        VectorDrawableCompat.create(res, resId, null)?.also {
            // Bounds are set once from the design size times the multiplier, truncated to Int; for
            // example, 100 × 1.5 gives 150.
            val width = (designWidth * designMultiplier).toInt()
            val height = (designHeight * designMultiplier).toInt()
            it.setBounds(0, 0, width, height)
        }
    }

    private val startX = designStartX * designMultiplier
    private val startY = designStartY * designMultiplier
    /**
     * The end is the start plus the translation, scaled. For example, start 10, translate 20 and
     * multiplier 2 give startX 20 and endX 60. With the default translation of 0, start and end
     * are equal.
     */
    private val endX = (designStartX + designTranslateX) * designMultiplier
    private val endY = (designStartY + designTranslateY) * designMultiplier

    override fun draw(canvas: Canvas, frame: Float) {
        vector?.let { vec ->
            val translateX = interpolate(startX, endX, frame, parallaxMultiplierX)
            val translateY = interpolate(startY, endY, frame, parallaxMultiplierY)
            canvas.translate(translateX, translateY)
            vec.draw(canvas)
            // Undoes the translation so the canvas is back where it was for whatever is drawn
            // after this shape.
            canvas.translate(-translateX, -translateY)
        }
    }
}
