package com.landarix.android.two.viewholder.session.interceder

import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.SearchEventListener
import com.landarix.android.two.search.result.HoundifyResult
import java.util.UUID
import java.util.WeakHashMap

/**
 * Helper class to help manage video pausing during an active search.
 */
class NewSessionHintSearchInterceder(omniSearchCallback: OmniSearchCallback) {

    private val playerStates = mutableMapOf<UUID, NewSessionHintPlayerState>()
    /**
     * Weak map, so a requester may be missing at resume time; lookups treat a missing requester as
     * a player to skip.
     */
    private val playerRequesters = WeakHashMap<UUID, PlayerRequester>()

//    region External Interface

    fun onPlayerInitialized(uuid: UUID, playerRequester: PlayerRequester) {
        // The requester map holds UUID keys weakly, so the caller must keep this UUID instance
        // reachable for the requester to stay registered.
        playerStates[uuid] = NewSessionHintPlayerState.IDLE
        playerRequesters[uuid] = playerRequester
    }

    fun onPlayerDestroyed(uuid: UUID) {
        playerStates.remove(uuid)
        playerRequesters.remove(uuid)
    }

    /**
     * Records any UUID, including ones never initialized; such players have no requester and are
     * skipped when pausing.
     */
    fun onPlayerStateChanged(uuid: UUID, playerState: NewSessionHintPlayerState) {
        playerStates[uuid] = playerState
    }

//    endregion

//    region Help Classes

    interface PlayerRequester {
        fun play()
        fun pause()
        fun stop()
    }

//    endregion

//    region Listeners

    /**
     * Event listener for search events.
     */
    private val searchEventListener = object: SearchEventListener {

        // Players paused by this listener, kept until the search ends so only they are resumed.
        // Two search starts before an end accumulate both sets.
        private val playingAtSearchStart = mutableSetOf<UUID>()

        // Pause playback for all players currently running
        override fun onVoiceSearchStarted(startSearchMethod: Int) {
            // Copied into the set before pausing, since the view from filterValues is a snapshot
            // that later state changes do not affect.
            val playing = getRequestersWithState(NewSessionHintPlayerState.PLAYING)
            playingAtSearchStart.addAll(playing)
            pausePlayback(playing)
        }

        // Pause playback for all players currently running
        override fun onTextSearchStarted(startSearchMethod: Int) {
            val playing = getRequestersWithState(NewSessionHintPlayerState.PLAYING)
            playingAtSearchStart.addAll(playing)
            pausePlayback(playing)
        }

        // Completion clears without resuming, so players paused for a search that finished stay
        // paused.
        override fun onSearchCompleted(currentResult: HoundifyResult) {
            playingAtSearchStart.clear()
        }

        // Resume playback for players that happened to be playing
        override fun onStartSearchError(error: Int) {
            // Resumes even players destroyed since the search began if their requester is still
            // reachable; destroyed players are removed from the requester map, so normally they
            // are skipped.
            resumePlayback(playingAtSearchStart)
            playingAtSearchStart.clear()
        }

        // Resume playback for players that happened to be playing
        override fun onSearchAborted() {
            resumePlayback(playingAtSearchStart)
            playingAtSearchStart.clear()
        }

        // Get all requesters with the given state
        private fun getRequestersWithState(state: NewSessionHintPlayerState): Set<UUID> {
            return playerStates.filterValues { it == state }.keys
        }

        // Get the requesters of the given players
        private fun getRequesters(players: Set<UUID>): Collection<PlayerRequester> {
            val requesters = mutableListOf<PlayerRequester>()

            for (player in players) {
                playerRequesters[player]?.let { requesters.add(it) }
            }

            return requesters
        }

        // Resume playback for the given set of players. Players without a requester any more
        // will be ignored.
        private fun resumePlayback(players: Set<UUID>) {
            for (requester in getRequesters(players)) {
                requester.play()
            }
        }

        // Pause playback for the given set of players
        private fun pausePlayback(players: Set<UUID>) {
            for (requester in getRequesters(players)) {
                requester.pause()
            }
        }

    }

//    endregion

    init {
        // Handle search events to handle pausing / resuming video players
        omniSearchCallback.addSearchEventListener(searchEventListener)
    }
}
