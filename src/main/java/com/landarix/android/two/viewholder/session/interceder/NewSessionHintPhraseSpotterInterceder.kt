package com.landarix.android.two.viewholder.session.interceder

import android.util.Log
import com.landarix.android.two.search.PhraseSpottingManager
import com.landarix.android.two.suggestions.session.model.NewSessionHintModel
import java.util.UUID

/**
 * Helper class to help manage the phrase spotter when video players start or stop playing. This
 * class must be handed player state lifecycles and state changes in order to track state per player.
 */
class NewSessionHintPhraseSpotterInterceder(private val phraseSpottingManager: PhraseSpottingManager) {

    companion object {
        private val TAG = NewSessionHintPhraseSpotterInterceder::class.java.simpleName
    }

    private val playerStates = mutableMapOf<UUID, NewSessionHintPlayerState>()

//   region Player Lifecycle Public Methods

    fun onPlayerInitialized(uuid: UUID, model: NewSessionHintModel?) {
        // Only track players whose model asks to stop phrase spotting
        if(model?.isStopPhraseSpotting == true) {
            // Registering as IDLE and refreshing immediately leaves phrase spotting enabled until
            // some tracked player reports PLAYING.
            playerStates[uuid] = NewSessionHintPlayerState.IDLE
            refreshPhraseSpotter()
        }

    }

    fun onPlayerDestroyed(uuid: UUID) {
        // Ignore destroyed players that are not being managed
        if(!playerStates.containsKey(uuid)) {
            return
        }

        // Remove from the players list
        playerStates.remove(uuid)

        // Destroying a playing player can leave no PLAYING entries, which re-enables phrase
        // spotting.
        refreshPhraseSpotter()
    }

//    endregion

//    region State Management Public Methods

    fun onPlayerStateChanged(uuid: UUID, playerState: NewSessionHintPlayerState) {

        // Ignore player state changes for players that are not being managed
        if(!playerStates.containsKey(uuid)) {
            // Players whose model does not ask to stop phrase spotting never get an entry, so
            // their state changes always end here.
            Log.w(TAG, "onPlayerStateChanged: ignored. onPlayerInitialized must be called first.")
            return
        }

        // Update the player state
        playerStates[uuid] = playerState

        // Refreshes on every change, even when the state is unchanged, so the manager may receive
        // repeated start or stop calls.
        refreshPhraseSpotter()
    }

//    endregion

//    region Private Methods

    private fun refreshPhraseSpotter() {

        // Enable phrase spotting when no players are running
        val shouldEnablePhraseSpotting = playerStates.values.none { it == NewSessionHintPlayerState.PLAYING }

        // Update phrase spotter based on player state
        if(shouldEnablePhraseSpotting) {
            // Called whenever no tracked player is PLAYING, including when the last tracked player
            // is destroyed or none remain.
            phraseSpottingManager.onVideoWithOkHoundStopped()
        } else {
            phraseSpottingManager.onVideoWithOkHoundStarted()
        }

        Log.d(TAG, "refreshPhraseSpotter: updated phrase spotter enabled to $shouldEnablePhraseSpotting")
    }

//    endregion
}
