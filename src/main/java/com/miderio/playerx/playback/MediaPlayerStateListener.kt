/*
 * One callback for each media player state. Each has an empty default body, so implementers
 * override only the states they care about.
 */
package com.miderio.playerx.playback

import com.miderio.playerx.definitions.CoreTrack

interface MediaPlayerStateListener {

    fun onUninitialized() {}

    fun onLoading(coreTrack: CoreTrack) {}

    fun onLoaded(coreTrack: CoreTrack) {}

    fun onPlaying(coreTrack: CoreTrack) {}

    fun onPaused(coreTrack: CoreTrack) {}

    fun onSeeking(coreTrack: CoreTrack) {}

    fun onStopped(coreTrack: CoreTrack) {}

    fun onCompleted(coreTrack: CoreTrack) {}

    fun onUnload(coreTrack: CoreTrack) {}

    fun onError(cause: String) {}
}
