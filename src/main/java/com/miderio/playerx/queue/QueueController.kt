/*
 * Holds two queues: a staged one built from a lineup by stage, and a started PlayingQueue set by
 * startPlaying. Each edit applies only to the started queue, changing its lineup or attributes in
 * place, and then publishes a QueueEvent on queueEvent tagged with the current ListeningSession
 * uuid. When no queue has started, the edit and its event are both skipped. The event classes do
 * not override equals, so each new event differs from the last and the StateFlow accepts every
 * assignment, though a slow collector may see only the latest one.
 */
package com.miderio.playerx.queue

import android.util.Log
import com.miderio.playerx.ListeningSession
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.definitions.lineup.LineupRepeat
import com.miderio.playerx.definitions.provider.ProviderId
import kotlinx.coroutines.flow.MutableStateFlow

open class QueueController : QueueControls {

    companion object {
        const val LOG_TAG = "QueueController"
    }

    internal var stagedQ: SimpleQueue? = null
        private set
    internal var startedQ: PlayingQueue? = null
        private set

    /**
     * Starts at null, so collectors must expect null until the first event is published.
     */
    internal val queueEvent = MutableStateFlow<QueueEvent?>(null)

    override fun addToLineup(tracks: List<CoreTrack>) {
        startedQ?.let {
            it.info.lineup.appendToPlayback(tracks)
            queueEvent.value = QueueEvent.LineupChange(ListeningSession.uuid, it)
        }
    }

    override fun changePlaybackTracks(newPlaybackOrder: List<CoreTrack>) {
        startedQ?.let {
            it.info.lineup.swapPlayback(newPlaybackOrder)
            queueEvent.value = QueueEvent.LineupChange(ListeningSession.uuid, it)
        }
    }

    override fun clear() {
        startedQ?.let {
            // Sent before startedQ is nulled so listeners still get the queue being dropped; the
            // staged queue is discarded even when nothing had started.
            queueEvent.value = QueueEvent.Cleared(ListeningSession.uuid, it)
        }
        clearStagedQueue()
        startedQ = null
    }

    fun clearStagedQueue() {
        stagedQ = null
    }

    override fun overridePlaybackMediaProviderId(overriddenId: ProviderId) {
        startedQ?.let {
            it.info.attributes.mediaProviderIdOverride = overriddenId
            queueEvent.value = QueueEvent.AttributeChange(ListeningSession.uuid, it)

        }
    }

    override fun setRepeatMode(lineupRepeat: LineupRepeat) {
        startedQ?.let {
            it.info.attributes.repeatMode = lineupRepeat
            queueEvent.value = QueueEvent.AttributeChange(ListeningSession.uuid, it)
        }
    }

    override fun shuffle() {
        val queue = startedQ
        if (queue != null) {
            val lineup = queue.info.lineup
            // The playing track is taken out before shuffling so it is not mixed in with the rest;
            // afterwards it is re-added and the index is set to 0.
            if (queue.isPlaying) {
                val track = lineup.removeFromPlayback(queue.currentlyPlayingIndex)
                lineup.shuffle()

                track?.let {
                    lineup.addToPlayback(track)
                    queue.currentlyPlayingIndex = 0
                } ?: run {
                    Log.e(LOG_TAG, "Error trying to pop playing track for shuffle")
                }
            } else {
                lineup.shuffle()
            }
            queueEvent.value = QueueEvent.LineupChange(ListeningSession.uuid, queue)
        }
    }
    override fun shuffleOff() {
        startedQ?.let {
            it.info.lineup.shuffleOff()
            queueEvent.value = QueueEvent.LineupChange(ListeningSession.uuid, it)
        }
    }

    fun stage(
        lineup: Lineup,
        attributes: LineupAttributes,
    ) {
        stagedQ = SimpleQueue(lineup, attributes)
    }

    fun startPlaying(queue: PlayingQueue) {
        // Starting the staged queue itself drops it, so the Populated event then carries no
        // standby queue; otherwise the staged queue is sent as withStandbyQueue.
        if (queue.isEqualTo(stagedQ)) {
            clearStagedQueue()
        }
        startedQ = queue
        queueEvent.value = QueueEvent.Populated(ListeningSession.uuid, queue, stagedQ)
    }

    override fun toggleRepeatMode() {
        // Goes through setRepeatMode so the same AttributeChange event is published.
        startedQ?.info?.attributes?.repeatMode?.let {
            setRepeatMode(it.next())
        }
    }

    override fun updateTrack(newTrack: CoreTrack, atIndex: Int) {
        startedQ?.let {
            it.info.lineup.replaceWith(newTrack, atIndex)
            queueEvent.value = QueueEvent.TrackChanged(ListeningSession.uuid, atIndex, it)

        }
    }
}
