package com.landarix.android.two.experience.incar.education.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import com.landarix.android.R

/**
 * This [View] offers functionality for animating an image of a car driving through a cityscape.
 * It may be used to introduce a new or prospective Hound user to MideRio in-car.
 *
 * The view's height is dynamic, but assigning a parameter in xml should work as well.
 * Be sure to set the `android:layout_width="match_parent"`.
 *
 * Contributing Note:
 * The layers of this scene are defined in the order of each shape's creation in [CarSceneAnimator].
 */
class CarSceneView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Extra space above the scene, taken from the `topOffset` attribute or the action bar height.
     */
    private var topOffsetPx: Int = 0
    /**
     * Values outside 0..1 are clamped, so 1.3 is stored as 1 and -0.2 as 0.
     */
    private var progress = 0f
        set(value) {
            if (value < 0 || value > 1) {
                field = value.coerceIn(0f..1f)
            } else {
                field = value
            }
        }

    private val animator = CarSceneAnimator(context)

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CarSceneView, 0, 0)
        // Because of the finally block, the action bar fallback and the recycle call run even if
        // reading the attribute throws.
        try {
            topOffsetPx = attributes.getDimensionPixelSize(R.styleable.CarSceneView_topOffset, 0)
        } finally {
            /**
             * If the offset attribute is unused, a surrogate accessor using the theme should suffice.
             */
            if (topOffsetPx <= 0) {
                // If the offset was not assigned directly,
                // set it to the Action Bar height as a fallback.
                val typedValue = TypedValue()
                if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                    topOffsetPx = TypedValue.complexToDimensionPixelSize(typedValue.data, attributes.resources.displayMetrics)
                }
            }
            // Recycling has to come after the fallback, because the fallback reads
            // attributes.resources.
            attributes.recycle()
        }

        // Design width and height
        minimumWidth = 411
        // These design dimensions also set the aspect ratio used in onMeasure.
        minimumHeight = 142
    }

    /**
     * @param x may be between 0.0f and 1.0f normalized progress
     */
    fun progress(x: Float) {
        progress = x
        // postInvalidate lets progress be called from a thread other than the UI thread.
        postInvalidate()
    }

    /**
     * Measures the [CarSceneView] based on its design aspect ratio.
     *
     * @param widthMeasureSpec horizontal space requirements as imposed by the parent
     * @param heightMeasureSpec vertical space requirements as imposed by the parent
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // With the design size of 411 by 142, this ratio is about 2.89.
        val designAspectRatio = minimumWidth.toFloat() / minimumHeight

        val desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        val width = measureDimension(desiredWidth, widthMeasureSpec)

        // The height follows the content width, not the full width. For example, width 822 with no
        // padding and no offset gives 822 / 2.89 ≈ 284.
        val desiredHeight = (((width - paddingLeft - paddingRight) / designAspectRatio) + topOffsetPx + paddingTop + paddingBottom).toInt()
        val height = measureDimension(desiredHeight, heightMeasureSpec)

        setMeasuredDimension(width, height)

        // Scale of the measured width relative to the design width.
        val newMultiplier = width / 411f
        // The animator's metrics are only reassigned when the measured scale actually changes, for
        // example 822 / 411 = 2.
        if (animator.designMultiplier != newMultiplier) {
            animator.topOffsetPx = topOffsetPx
            animator.designMultiplier = newMultiplier
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The scene is drawn after super.draw, so it appears on top of the view's background.
        animator.draw(canvas, progress)
    }

    companion object {

        private val TAG = CarSceneView::class.java.simpleName

        private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
            val result: Int

            when (View.MeasureSpec.getMode(measureSpec)) {
                View.MeasureSpec.EXACTLY -> result = View.MeasureSpec.getSize(measureSpec)
                View.MeasureSpec.AT_MOST -> result = Math.min(desiredSize, View.MeasureSpec.getSize(measureSpec))
                else -> result = desiredSize
            }

            // An EXACTLY or AT_MOST spec smaller than the desired size is still used; it is only
            // logged.
            if (result < desiredSize) {
                Log.e(TAG, "Measured dimensions are too small. Content might be clipped.")
            }
            return result
        }
    }

}
