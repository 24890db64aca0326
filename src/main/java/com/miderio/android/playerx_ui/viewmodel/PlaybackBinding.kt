/*
 * Groups the LiveData that a player screen's view model exposes for its playback controls. The out
 * projections let an implementation expose a LiveData of a narrower type, such as a non-null
 * Boolean.
 */
package com.miderio.android.playerx_ui.viewmodel

import androidx.lifecycle.LiveData
import com.miderio.serviceapi.model.Track

/**
 * What a player screen's view model publishes for its playback controls: the loaded track and its
 * album art, whether it is loaded, and whether there is a next and a previous track.
 */
interface PlaybackBinding {
    val trackLd: LiveData<out Track?>
    val isLoadedLd: LiveData<out Boolean?>
    val trackAlbumArtLd: LiveData<out String?>
    val hasNextTrackLd: LiveData<out Boolean?>
    val hasPreviousTrackLd: LiveData<out Boolean?>
}
