/*
 * Holds the scene's design constants and the clamped interpolation that the shapes use to place
 * themselves for each frame.
 */
@file:JvmName("CarSceneViewKt")

package com.landarix.android.two.experience.incar.education.view

private const val DESIGN_WIDTH = 411

private const val DESIGN_HEIGHT = 142

private const val DESIGN_GROUND_START_HEIGHT = 16

private const val DESIGN_SKYSCRAPER_HEIGHT = 126

/**
 * Moves from [start] towards [end] by [progress] scaled with [parallaxMultiplier],
 * never going past [end].
 */
internal fun interpolate(start: Float,
                         end: Float,
                         progress: Float,
                         parallaxMultiplier: Float = 1f): Float {
    // For example, start 0, end 100, progress 0.5 and multiplier 1.2 give 60, while progress 1
    // gives 120, which is clamped to 100. If start equals end, the value stays at start.
    var newValue = start + (end - start) * progress * parallaxMultiplier
    if (end > start) {
        newValue = Math.min(newValue, end)
    }
    if (end < start) {
        newValue = Math.max(newValue, end)
    }
    return newValue
}
