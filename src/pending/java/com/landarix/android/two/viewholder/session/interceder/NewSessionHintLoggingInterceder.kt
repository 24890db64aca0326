package com.landarix.android.two.viewholder.session.interceder

import com.landarix.android.logger.Logger
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.session.model.NewSessionHintModel
import java.util.UUID

/**
 * Helper class to help manage logging for new session hints. This class must be handed player
 * state lifecycles and state changes in order to track logging state per player.
 */
class NewSessionHintLoggingInterceder {

    /**
     * Keyed by player UUID; a player whose model was never registered here produces no log events.
     */
    private val playerModels = mutableMapOf<UUID, NewSessionHintModel>()
    /**
     * Last logged state per player, used to drop repeated events for the same state. Entries are
     * never removed, so a UUID keeps its last state after the player is destroyed.
     */
    private val playerStates = mutableMapOf<UUID, NewSessionHintPlayerState>()

    fun onPlayerInitialized(uuid: UUID, newSessionHintModel: NewSessionHintModel) {
        playerModels[uuid] = newSessionHintModel
    }

    /**
     * Only the model is dropped; the recorded state stays, so a re-initialized UUID will not log
     * its previous state again.
     */
    fun onPlayerDestroyed(uuid: UUID) {
        playerModels.remove(uuid)
    }

    fun onPlayerStateChanged(uuid: UUID, playerState: NewSessionHintPlayerState) {

        // Get the player model
        val model = playerModels[uuid] ?: return

        // Do not log multiple state changes for the same state
        if(playerStates.containsKey(uuid) && playerStates[uuid] == playerState) {
            return
        }

        // Every state is recorded before any logging; IDLE and STOPPED are recorded but not
        // logged, so a play after a stop is logged again.
        playerStates[uuid] = playerState
        when (playerState) {
            NewSessionHintPlayerState.DISPLAYED ->
                HintsLogger.logNewSessionHintsYouTubeEvent(model, Logger.HoundEventGroup.HintsImpression.display)
            NewSessionHintPlayerState.PLAYING ->
                HintsLogger.logNewSessionHintsYouTubeEvent(model, Logger.HoundEventGroup.HintsImpression.play)
            NewSessionHintPlayerState.PAUSED ->
                HintsLogger.logNewSessionHintsYouTubeEvent(model, Logger.HoundEventGroup.HintsImpression.pause)
            NewSessionHintPlayerState.COMPLETED ->
                HintsLogger.logNewSessionHintsYouTubeEvent(model, Logger.HoundEventGroup.HintsImpression.videoComplete)
            else -> Unit
        }
    }
}
