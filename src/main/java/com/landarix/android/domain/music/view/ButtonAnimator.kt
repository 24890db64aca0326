/*
 * Builds animators for a player button: an endless spin of a view, a single fill of a drawable's
 * level, and a background fade from transparent to a given colour. A static helper cross-fades an
 * image view's background between two drawables. Each subclass keeps its target and returns a new,
 * unstarted ObjectAnimator from create, so the caller decides when to start or cancel it.
 */
package com.landarix.android.domain.music.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * The private constructor means only the subclasses nested here can extend it.
 */
internal abstract class ButtonAnimator private constructor() {

    abstract fun create(): ObjectAnimator

    class Buffering internal constructor(val target: View) : ButtonAnimator() {
        override fun create(): ObjectAnimator {
            // Turns 0 to 360 degrees every 750 ms and repeats until cancelled. The linear
            // interpolator keeps the speed even, so the spin does not slow at the end of each
            // turn.
            return ObjectAnimator.ofFloat(target, "rotation", 0F, 360F).apply {
                duration = BUFFER_ROTATE_DURATION_MS.toLong()
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
        }

        companion object {
            private const val BUFFER_ROTATE_DURATION_MS = 750
        }
    }

    class ProgressRing internal constructor(
        private val target: Drawable
    ) : ButtonAnimator() {
        override fun create(): ObjectAnimator {
            // Runs the drawable's level once from 0 to 10000, the full Drawable level range, over
            // 750 ms. Only drawables that redraw on level changes show any progress.
            return ObjectAnimator.ofInt(target, "level", 0, 10000).apply {
                    duration = ONE_SHOT_RING_DURATION_MS.toLong()
            }
        }

        companion object {
            private const val ONE_SHOT_RING_DURATION_MS = 750
        }
    }

    class BackgroundColor internal constructor(
        private val target: View,
        private val endColor: Int
    ) : ButtonAnimator() {
        override fun create(): ObjectAnimator {
            return ObjectAnimator.ofInt(target, "backgroundColor", Color.TRANSPARENT, endColor).apply {
                duration = FADE_IN_OVERLAY_DURATION_MS.toLong()
                // ArgbEvaluator blends each colour channel on its own. Without it the packed
                // colour ints would be blended as plain numbers and pass through unrelated hues.
                setEvaluator(ArgbEvaluator())
            }
        }

        companion object {
            private const val FADE_IN_OVERLAY_DURATION_MS = 200
        }
    }

    companion object {
        fun transitionBetween(imageView: AppCompatImageView, startDrawable: Drawable?, endDrawable: Drawable?) {
            // If either drawable is null, nothing happens and the current background stays.
            if (startDrawable != null && endDrawable != null) {
                val transition = TransitionDrawable(arrayOf(startDrawable, endDrawable)).apply {
                    // With cross-fade on, the first layer fades out while the second fades in, so
                    // the two images are not drawn stacked at full strength.
                    isCrossFadeEnabled = true
                }

                imageView.background = transition
                transition.startTransition(FADE_IN_IMAGE_DURATION_MS)
            }
        }

        private const val FADE_IN_IMAGE_DURATION_MS = 150
    }
}
