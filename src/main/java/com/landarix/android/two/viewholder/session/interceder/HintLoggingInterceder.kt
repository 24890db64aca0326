package com.landarix.android.two.viewholder.session.interceder

import com.landarix.android.logger.Logger
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.session.model.HintModel
import java.util.UUID

/**
 * This interceder logs analytics events for
 * Two's new Session Hints player transitions (See [HintPlayerState]).
 * You will need to notify this interceder about player state changes.
 */
class HintLoggingInterceder {

    /**
     * Models are kept only between onPlayerInitialized and onPlayerDestroyed, and state changes
     * for ids without a model are dropped.
     */
    private val playerModels = hashMapOf<UUID, HintModel>()
    /**
     * Last logged state per id, used to log each transition once even if the same state is
     * reported repeatedly.
     */
    private val playerStates = hashMapOf<UUID, HintPlayerState>()

    /**
     * Will allow others to grab our stored instance
     * of a [HintModel] by the associated id instead of
     * passing it directly.
     */
    fun getStoredModelFor(uuid: UUID): HintModel? = playerModels[uuid]

    /**
     * @param uuid unique id that represents that associated model.
     */
    fun onPlayerInitialized(uuid: UUID, hintModel: HintModel) {
        playerModels[uuid] = hintModel
    }

    /**
     * @param uuid unique id that represents the associated model.
     */
    fun onPlayerDestroyed(uuid: UUID) {
        playerModels.remove(uuid)
    }

    /**
     * @param uuid unique id that represents the associated model.
     * @param playerState next state of the player.
     */
    fun onPlayerStateChanged(uuid: UUID, playerState: HintPlayerState) {
        // No model means the player was never initialized or was already destroyed, so there is
        // nothing to log against.
        val model = playerModels[uuid] ?: return

        // A repeated report of the current state returns here, so PLAYING reported twice in a row
        // logs one play event.
        if (playerStates.containsKey(uuid) && playerStates[uuid] == playerState) {
            // Already moved to state. No need to continue.
            return
        }

        // Every state is recorded before any logging, so the next repeat of it is skipped and,
        // for a state that logs nothing such as DISPLAYED, a later PLAYING counts as a new
        // transition.
        playerStates[uuid] = playerState
        when (playerState) {
            HintPlayerState.PLAYING -> {
                HintsLogger.logNewSessionHintsYouTubeEvent(
                    model,
                    Logger.HoundEventGroup.HintsImpression.play)
            }
            HintPlayerState.PAUSED -> {
                HintsLogger.logNewSessionHintsYouTubeEvent(
                    model,
                    Logger.HoundEventGroup.HintsImpression.pause)
            }
            HintPlayerState.COMPLETED -> {
                HintsLogger.logNewSessionHintsYouTubeEvent(
                    model,
                    Logger.HoundEventGroup.HintsImpression.videoComplete)
            }
            else -> Unit
        }
    }

}
