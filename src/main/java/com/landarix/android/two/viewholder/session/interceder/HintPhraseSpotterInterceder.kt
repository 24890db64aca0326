/*
 * Keeps the phrase spotter in step with hint video playback for players whose model asks for
 * phrase spotting to be stopped. Only onPlayerInitialized adds a player, starting it at IDLE.
 * State changes update that entry and onPlayerDestroyed removes it. Each of these steps recomputes
 * over every tracked state and calls the manager again, even when the result has not changed.
 */
package com.landarix.android.two.viewholder.session.interceder

import android.util.Log
import com.landarix.android.two.search.PhraseSpottingManager
import com.landarix.android.two.suggestions.session.model.HintModel
import java.util.UUID

class HintPhraseSpotterInterceder(private val phraseSpottingManager: PhraseSpottingManager) {

    companion object {
        private val TAG = HintPhraseSpotterInterceder::class.java.simpleName
    }

    private val playerStates = mutableMapOf<UUID, HintPlayerState>()

    /**
     * A null model, or one without isStopPhraseSpotting, leaves the id untracked. Its later state
     * changes are then only warned about, and its destroy call does nothing. Calling this again
     * for a tracked id resets it to IDLE.
     */
    fun onPlayerInitialized(uuid: UUID, model: HintModel?) {
        model?.let {
            if (model.isStopPhraseSpotting) {
                playerStates[uuid] = HintPlayerState.IDLE
                refreshPhraseSpotter()
            }
        }
    }

    fun onPlayerDestroyed(uuid: UUID) {
        if (!playerStates.containsKey(uuid)){
            return
        }

        playerStates.remove(uuid)
        refreshPhraseSpotter()
    }

    fun onPlayerStateChanged(uuid: UUID, playerState: HintPlayerState) {
        if (!playerStates.containsKey(uuid)){
            Log.w(TAG, "onPlayerStateChanged: ignored. " +
                    "onPlayerInitialized must be called first.")
            return
        }

        playerStates[uuid] = playerState
        refreshPhraseSpotter()
    }

    private fun refreshPhraseSpotter() {
        // For example, one player PAUSED and another PLAYING still counts as playing.
        val isPlayingVideo = playerStates.values.any {
            it == HintPlayerState.PLAYING
        }

        // Phrase spotting is turned off while any tracked video is playing
        // and turned back on once none of them are.
        if (isPlayingVideo) {
            phraseSpottingManager.onVideoWithOkHoundStarted()
        } else {
            phraseSpottingManager.onVideoWithOkHoundStopped()
        }

        Log.d(TAG, "refreshPhraseSpotter: " +
                "updated phrase spotter enabled to ${!isPlayingVideo}")

    }

}
