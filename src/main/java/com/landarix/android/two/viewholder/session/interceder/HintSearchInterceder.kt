package com.landarix.android.two.viewholder.session.interceder

import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.SearchEventListener
import com.landarix.android.two.search.result.HoundifyResult
import java.util.UUID
import java.util.WeakHashMap

/**
 * Pauses the currently playing hint videos when a search comes in.
 * If the search is aborted or fails to start, playback is resumed;
 * once a search completes, all playback is stopped.
 */
class HintSearchInterceder(omniSearchCallback: OmniSearchCallback) {

    /**
     * Used to keep track of who's who when it comes to
     * playing / pausing when a search comes and goes.
     */
    private val playerStates = hashMapOf<UUID, HintPlayerState>()

    /**
     * Requesters capable of play / pause / stop, keyed weakly by player id.
     */
    private val playerRequesters = WeakHashMap<UUID, PlayerRequester>()

    /**
     * @param uuid unique id that represents that associated model.
     * @param playerRequester reference passed that's capable of calling play and pause.
     */
    fun onPlayerInitialized(uuid: UUID, playerRequester: PlayerRequester) {
        // Starts as IDLE, so a search arriving before any state change does not pause this player.
        playerStates[uuid] = HintPlayerState.IDLE
        playerRequesters[uuid] = playerRequester
    }

    /**
     * @param uuid unique id that represents the associated model.
     */
    fun onPlayerDestroyed(uuid: UUID) {
        playerStates.remove(uuid)
        playerRequesters.remove(uuid)
    }

    /**
     * @param uuid unique id that represents the associated model.
     * @param playerState next state of the player.
     */
    fun onPlayerStateChanged(uuid: UUID, playerState: HintPlayerState) {
        // Accepts any id, even one never initialized; it only affects pausing if a requester is
        // also registered.
        playerStates[uuid] = playerState
    }

    /**
     * Pauses players on search start, then resumes, or stops all of them, depending on how the
     * search ends.
     */
    private val searchEventListener = object : SearchEventListener {

        /**
         * Used to keep track of ids that were playing when a search Event occurred.
         * Cleared after search result or error. Resume's playback
         * based on this list of id's if the search was aborted in some way.
         */
        private val playingAtSearchStart = mutableSetOf<UUID>()

        override fun onVoiceSearchStarted(startSearchMethod: Int) {
            val ids = getRequestersWithState(
                state = HintPlayerState.PLAYING
            )
            // Ids are added, not replaced, so players paused by overlapping searches are all
            // remembered until the set is cleared.
            playingAtSearchStart.addAll(ids)
            pausePlayback(ids)
        }

        override fun onTextSearchStarted(startSearchMethod: Int) {
            val ids = getRequestersWithState(
                state = HintPlayerState.PLAYING
            )
            playingAtSearchStart.addAll(ids)
            pausePlayback(ids)
        }

        override fun onSearchCompleted(currentResult: HoundifyResult) {
            // We have results, stop all playback and don't resume.

            for ((id, requester) in playerRequesters) {
                // Every registered requester is stopped, not only those paused by this search.
                requester.stop(id)
            }

            // Cleared so a later abort does not resume players stopped here.
            playingAtSearchStart.clear()
        }

        override fun onSearchAborted() {
            // User manually canceled the search action. Resume playback.

            resumePlayback(playingAtSearchStart)
            // Cleared after resuming so a second abort or error does not resume them again.
            playingAtSearchStart.clear()
        }

        override fun onStartSearchError(error: Int) {
            // The search could not be started, so resume playback.

            resumePlayback(playingAtSearchStart)
            playingAtSearchStart.clear()
        }

        /**
         * @return The list of id's in our [playerStates] that match
         *         the [HintPlayerState] passed in.
         */
        private fun getRequestersWithState(state: HintPlayerState): Set<UUID> {
            // Returns a snapshot of the matching keys, so later state changes do not alter the set
            // being paused.
            return playerStates.filter { it.value == state }.keys
        }

        /**
         * @return list of [PlayerRequester] from the given list
         * of player id's.
         */
        private fun getRequesters(ids: Set<UUID>): Collection<PlayerRequester> {
            // Ids with no registered requester are skipped.
            return ids.mapNotNull { playerRequesters[it] }
        }

        private fun resumePlayback(ids: Set<UUID>) {
            for (requester in getRequesters(ids)) {
                requester.play()
            }
        }

        private fun pausePlayback(ids: Set<UUID>) {
            for (requester in getRequesters(ids)) {
                requester.pause()
            }
        }
    }

    /**
     * Registration needs searchEventListener, so this block must come after that property is
     * initialized.
     */
    init {
        omniSearchCallback.addSearchEventListener(searchEventListener)
    }

    /**
     * Interface that will allow Players who implement this interface
     * to issue [play] [pause] requests without a reference to who this
     * HintsPlayer is referencing.
     */
    interface PlayerRequester {

        /**
         * Resume playback.
         */
        fun play()

        /**
         * Pause this HintsPlayer if it's currently not paused.
         */
        fun pause()

        /**
         * Reset everything to default state.
         */
        fun stop(id: UUID)

    }
}
