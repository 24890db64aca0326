/*
 * Supplies playback details for a button; ButtonIndicator reads isProgressDeterminable and
 * doesRequireScreenOn.
 */
package com.landarix.android.two.playerx.button

interface PlaybackInfoProvider {

    val progressColor: Int

    val currentPlaybackPosition: Double

    val totalDuration: Double

    val isProgressDeterminable: Boolean

    val doesRequireScreenOn: Boolean
}
