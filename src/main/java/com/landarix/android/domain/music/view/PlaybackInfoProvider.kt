/*
 * Supplies playback progress and display settings; ButtonIndicator reads isProgressDeterminable
 * and doesRequireScreenOn.
 */
package com.landarix.android.domain.music.view

interface PlaybackInfoProvider {
    val currentPlaybackPosition: Double

    val totalDuration: Double

    val isProgressDeterminable: Boolean

    val doesRequireScreenOn: Boolean

    val progressColor: Int
}
