package com.miderio.playerx.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.definitions.lineup.LineupRepeat

open class PlayerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BasePlayerButton<CoreTrack>(context, attrs, defStyle) {

    override fun getTargetID(): String {
        // An empty string stands for no target.
        return target?.trackId ?: ""
    }

    override fun isPlayable(): Boolean {
        // A track is playable if it has at least one MediaProviderRecord
        return target?.mediaProviderRecords?.isNotEmpty() ?: false
    }

    override fun isTargetLoaded(): Boolean {
        val loadedTrack = playerManager?.nowPlayingMedia?.value?.track
        // False when nothing is loaded or no manager is set.
        return loadedTrack?.let { isTarget(it) } ?: false
    }

    override fun isTarget(newTarget: CoreTrack): Boolean {
        // At a minimum, the target must exist
        target?.let { currentTarget ->
            // A null MediaProviderRecord means the trackId must match exactly
            val incomingRecords = newTarget.mediaProviderRecords
            val existingRecords = currentTarget.mediaProviderRecords
            // Without existing records, matching falls back to trackId equality, even if the
            // incoming track has records.
            if(existingRecords == null) {
                return currentTarget.trackId == newTarget.trackId
            }

            // Otherwise, all incoming MediaProviderRecords must exist in the target's records
            if(incomingRecords != null) {
                // Subset test: an incoming track whose records are all among the target's counts
                // as the target; an empty incoming list always matches.
                return (existingRecords.containsAll(incomingRecords))
            }
        }

        // No target or no incoming records to compare against
        return false
    }

    override fun shouldUnload(unloadedTrack: CoreTrack): Boolean {
        // This button's target track was unloaded
        return isTarget(unloadedTrack)
    }

    override fun play(): Boolean {
        val manager = playerManager
        val target = target
        if(manager == null || target == null) {
            return false
        }

        val loadedTrack = manager.nowPlayingMedia.value?.track
        if(this.target == loadedTrack) {
            // The current track has been requested to play, resume it
            manager.mediaControls.resume()
        }
        else {
            // Another track or none is loaded; play the target
            playTarget()
        }

        return true
    }

    override fun playTarget() {
        val manager = playerManager
        val target = target
        if(manager == null) {
            showPlayError()
            return
        }

        if(target == null) {
            showPlayError()
            return
        }

        val startedQueue = manager.startedQueue
        if(startedQueue == null) {
            // No queue yet: start a one-track lineup at index 0 with repeat all, no shuffle,
            // autoplay on.
            manager.start(PlayerButtonPlayable(target, null).lineup, LineupAttributes(startIndex = 0, repeatMode = LineupRepeat.All, isShuffled = false, null, isContinuousPlaybackEnabled = true), true)
        }
        else if(startedQueue.info.contains(target)){
            // The target is already queued, so play jumps to its position instead of replacing the
            // queue.
            val targetIndex = startedQueue.info.indexOf(target)
            manager.mediaControls.play(targetIndex, null)
        }
        else {
            manager.start(PlayerButtonPlayable(target, null).lineup, LineupAttributes(startIndex = 0, repeatMode = LineupRepeat.All, isShuffled = false, null, isContinuousPlaybackEnabled = true), true)
        }
    }

    override fun showPlayError() {
        Log.e(LOG_TAG, "PlayerButton ran into an error")
    }

    companion object {
        private val LOG_TAG = PlayerButton::class.java.simpleName
    }
}
