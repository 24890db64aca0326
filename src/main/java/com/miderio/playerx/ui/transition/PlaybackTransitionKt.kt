/*
 * Shared helpers for the playback transitions: a constraint-based fade toggle, and the linear
 * mapping every animation uses to turn progress into property values.
 */
@file:JvmName("PlaybackTransitionKt")

package com.miderio.playerx.ui.transition

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

/**
 * Simple animation to toggle the given views' visibility and enabled state.
 */
fun fadePlaybackViews(fadingIn: Boolean, root: ConstraintLayout, vararg views: View) {
    // Ending running transitions first lets the clone capture settled constraints.
    TransitionManager.endTransitions(root)
    val set = ConstraintSet()
    set.clone(root)
    for (i in views.indices) {
        // Only fading in resets alpha; fading out changes visibility alone.
        if (fadingIn) {
            set.setAlpha(views[i].id, 1f)
        }
        set.setVisibility(views[i].id, if (fadingIn) View.VISIBLE else View.INVISIBLE)
        views[i].isEnabled = fadingIn
    }
    val durationSets: TransitionSet = AutoTransition()
    durationSets.duration = 200
    TransitionManager.beginDelayedTransition(root, durationSets)
    set.applyTo(root)
}

/**
 * Unclamped linear map from the ANIMATE_START..ANIMATE_END range to start..end. For example, input
 * 0.25 with 100 to 300 gives 150, and input 1.5 would give 400.
 */
fun normalize(input: Float, start: Float, end: Float): Float {
    val inputRange = PlaybackUiAnimation.ANIMATE_END - PlaybackUiAnimation.ANIMATE_START
    val outputRange = end - start
    return (input - PlaybackUiAnimation.ANIMATE_START) * (outputRange / inputRange) + start
}
