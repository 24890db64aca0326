package com.miderio.playerx.ui.transition

/**
 * A transition that updates its views directly for a given interpolated value.
 * See <code>animate(interpolatedValue)</code>
 */
interface PlaybackTransition {
    companion object {
        /**
         * Base animation length in milliseconds.
         */
        const val BASE_DURATION = 400.toLong()
    }

    fun animate(interpolatedValue: Float)
}
