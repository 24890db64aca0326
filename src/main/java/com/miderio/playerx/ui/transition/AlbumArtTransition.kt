/*
 * A framework Transition that animates only the corner radius of a RoundedBitmapDrawable inside an
 * ImageView. Start and end capture record the same property under one key. createAnimator then
 * builds a ValueAnimator between the two recorded radii, which writes each frame straight into the
 * end view's drawable.
 */
package com.miderio.playerx.ui.transition

import android.animation.Animator
import android.animation.ValueAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable

/**
 * Handles animating the transition of the AlbumArt corner radius, for cover art shown as a RoundedBitmapDrawable.
 */
class AlbumArtTransition : Transition() {

    /**
     * Key used by both captures and reported by getTransitionProperties.
     */
    private val PROPNAME_CORNER_RADIUS = "albumarttransition:change_cornerradius"

    override fun captureEndValues(transitionValues: TransitionValues?) {
        // A view that is not an ImageView, or whose drawable is null or not rounded, records
        // nothing and so gets no animator.
        if (transitionValues?.view is ImageView) {
            (transitionValues.view as ImageView).drawable.let {
                if (it is RoundedBitmapDrawable) {
                    transitionValues.values[PROPNAME_CORNER_RADIUS] = it.cornerRadius
                }
            }
        }
    }

    override fun captureStartValues(transitionValues: TransitionValues?) {
        if (transitionValues?.view is ImageView) {
            (transitionValues.view as ImageView).drawable.let {
                if (it is RoundedBitmapDrawable) {
                    transitionValues.values[PROPNAME_CORNER_RADIUS] = it.cornerRadius
                }
            }
        }
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues == null || endValues == null) {
            return null
        }

        // A radius missing on either side means no animator, for example when a rounded drawable
        // was replaced by a plain one.
        val startRadius: Float? = startValues.values[PROPNAME_CORNER_RADIUS] as Float?
        val endRadius: Float? = endValues.values[PROPNAME_CORNER_RADIUS] as Float?
        if (startRadius == null || endRadius == null) {
            return null
        }

        (endValues.view as? ImageView)?.let {
            // The drawable is fetched once here, so a drawable swapped during the animation is not
            // updated.
            val drawable = it.drawable as? RoundedBitmapDrawable
            return ValueAnimator.ofFloat(startRadius, endRadius).apply {
                addUpdateListener { valueAnimator ->
                    drawable?.cornerRadius = valueAnimator.animatedValue as Float
                }
            }
        }
        return null
    }

    /**
     * Lists the captured key so the framework compares only this value when deciding whether a
     * change needs animating.
     */
    override fun getTransitionProperties(): Array<String> {
        return arrayOf(PROPNAME_CORNER_RADIUS)
    }
}
