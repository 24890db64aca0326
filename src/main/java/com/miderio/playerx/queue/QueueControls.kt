/*
 * Operations a caller can apply to the queue that is playing: changing its lineup, order, repeat
 * mode, provider override and single tracks, or clearing it. QueueController implements each one.
 */
package com.miderio.playerx.queue

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.lineup.LineupRepeat
import com.miderio.playerx.definitions.provider.ProviderId

interface QueueControls {
    fun addToLineup(tracks: List<CoreTrack>)

    fun changePlaybackTracks(newPlaybackOrder: List<CoreTrack>)

    fun clear()
    fun overridePlaybackMediaProviderId(overriddenId: ProviderId)

    fun setRepeatMode(lineupRepeat: LineupRepeat)

    fun shuffle()
    fun shuffleOff()

    fun toggleRepeatMode()

    fun updateTrack(newTrack: CoreTrack, atIndex: Int)
}
