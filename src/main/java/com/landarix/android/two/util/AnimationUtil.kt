/*
 * Fade helpers for views, marked JvmStatic so Java can call them as static methods. fade drives
 * the view's ViewPropertyAnimator and starts at once, with listeners switching visibility at start
 * or end. fadeInAnimator instead returns an unstarted ObjectAnimator for the caller to run or
 * combine. Every helper uses an accelerate interpolator, and the overloads without a duration use
 * 300 ms.
 */
package com.landarix.android.two.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator

object AnimationUtil {
    private const val DEFAULT_DURATION_MS = 300

    @JvmStatic
    fun fadeIn(target: View) {
        fadeIn(target, DEFAULT_DURATION_MS)
    }

    @JvmStatic
    fun fadeInAnimator(target: View): ObjectAnimator {
        return fadeInAnimator(target, DEFAULT_DURATION_MS)
    }

    @JvmStatic
    fun fadeInAnimator(target: View, duration: Int): ObjectAnimator {
        // The view is made transparent before it becomes visible, so it does not flash at full
        // opacity before the caller starts the animator.
        target.alpha = 0f
        target.visibility = View.VISIBLE

        return ObjectAnimator
            .ofFloat(target, View.ALPHA, 0f, 1f)
            .also {
                it.duration = duration.toLong()
                it.interpolator = AccelerateInterpolator()
            }
    }

    @JvmStatic
    fun fadeIn(target: View, duration: Int) {
        fade(target, 0f, 1f, duration, object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // fade has already set alpha to 0, so turning the view visible here shows nothing
                // until the alpha rises.
                target.visibility = View.VISIBLE
            }
        })
    }

    @JvmStatic
    fun fadeOutInvisible(target: View) {
        fadeOutInvisible(target, DEFAULT_DURATION_MS)
    }

    @JvmStatic
    fun fadeOutInvisible(target: View, duration: Int) {
        fade(target, 1f, 0f, duration, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // INVISIBLE keeps the view's layout space; fadeOutGone uses GONE, which also frees
                // it.
                target.visibility = View.INVISIBLE
            }
        })
    }

    @JvmStatic
    fun fadeOutGone(target: View) {
        fade(target, 1f, 0f, DEFAULT_DURATION_MS, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                target.visibility = View.GONE
            }
        })
    }

    @JvmStatic
    fun fade(
        target: View,
        from: Float,
        to: Float,
        duration: Int,
        adapter: AnimatorListenerAdapter?
    ) {
        // Snapping to the start value makes the fade begin at from, whatever alpha the view had.
        target.alpha = from
        // setListener replaces any listener held by the view's ViewPropertyAnimator, and null
        // clears it, so only the latest fade's visibility callback applies.
        target.animate().alpha(to)
            .setDuration(duration.toLong())
            .setInterpolator(AccelerateInterpolator())
            .setListener(adapter)
            .start()
    }
}
