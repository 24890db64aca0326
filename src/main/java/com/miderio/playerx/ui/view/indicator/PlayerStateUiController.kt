package com.miderio.playerx.ui.view.indicator

import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.mediaplayer.MediaPlayerState
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Controller that accepts [PlayerStateUi] elements to manage. When the state of the player in
 * the [PlayerManager] changes, this controller will compute the new value of the text view's
 * state.
 *
 * Any given unique player UI instance must only be registered to a single track ID, though a track
 * ID may be registered to multiple player UIs.
 */
class PlayerStateUiController(private val playerManager: PlayerManager, coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)) {

    /**
     * Each UI maps to exactly one track ID; registering the same UI again replaces its previous
     * track.
     */
    private val playerUi = Collections.synchronizedMap(mutableMapOf<PlayerStateUi, String>())

    /**
     * A missing media item or missing player state both collapse to Uninitialized, which maps to
     * NOT_LOADED.
     */
    private val currentPlayerState: StateFlow<PlayerState> = playerManager.nowPlayingMedia.combine(playerManager.playerStateFullFlow) { nowPlayingMedia, playerState ->
        if (nowPlayingMedia == null || playerState == null) {
            MediaPlayerState.Uninitialized
        } else {
            playerState
        }
    }.map {
        when (it) {
            MediaPlayerState.Uninitialized,
            is MediaPlayerState.Unloaded,
            is MediaPlayerState.Error -> PlayerState.NOT_LOADED
            is MediaPlayerState.Playing -> PlayerState.PLAYING

            is MediaPlayerState.Loading,
            is MediaPlayerState.Loaded,
            is MediaPlayerState.Paused,
            is MediaPlayerState.Seek,
            is MediaPlayerState.Stopped,
            is MediaPlayerState.Completed -> PlayerState.IDLE
        }
    }.stateIn(coroutineScope, SharingStarted.Eagerly, PlayerState.NOT_LOADED)

    /**
     * Initializes a listener to the player state updates.
     */
    init {
        currentPlayerState.onEach {
            // Iterates a copy so register and unregister calls made on the main thread while this
            // loop suspends do not modify the map being walked.
            val players = synchronized(playerUi) { HashMap(playerUi) }
            players.forEach { entry ->
                val viewState = toViewState(it, entry.value)
                if (entry.key.uiState != viewState) {
                    // uiState setters touch views, so the assignment is switched to the main
                    // thread while the flow itself runs on the given scope.
                    withContext(Dispatchers.Main) {
                        entry.key.uiState = viewState
                    }
                }
            }
            devLog.logD("Finished processing player state $it.")
        }.launchIn(coroutineScope)
    }

    /**
     * @param playerStateUi The UI element to register.
     * @param trackId The track ID the UI element is associated with.
     */
    fun register(playerStateUi: PlayerStateUi, trackId: String) {
        playerUi[playerStateUi] = trackId
        // Applies the current state immediately, so a newly registered UI does not wait for the
        // next player state change.
        val viewState = toViewState(currentPlayerState.value, trackId)
        if (playerStateUi.uiState != viewState) {
            playerStateUi.uiState = viewState
        }
        devLog.logD("Finished registering player state ui $playerStateUi.")
    }

    fun toViewState(playerState: PlayerState, trackId: String): UiState {
        return when (playerState) {
            PlayerState.PLAYING -> {
                // Only the UI whose track ID matches the now-playing track becomes ACTIVE; a null
                // media item never matches and gives INACTIVE.
                val isContextTrack = playerManager.nowPlayingMedia.value?.track?.trackId == trackId
                when (isContextTrack) {
                    true -> UiState.ACTIVE
                    false -> UiState.INACTIVE
                }
            }
            PlayerState.IDLE -> {
                val isContextTrack = playerManager.nowPlayingMedia.value?.track?.trackId == trackId
                when (isContextTrack) {
                    true -> UiState.IDLE
                    false -> UiState.INACTIVE
                }
            }
            PlayerState.NOT_LOADED -> UiState.INACTIVE
        }
    }

    /**
     * Removes a UI element associated with the player state.
     *
     * @param playerStateUi The UI element to remove from being managed.
     */
    fun unregister(playerStateUi: PlayerStateUi) {
        playerUi.remove(playerStateUi)
        // Reset even if the UI was never registered, so removal always leaves it in the inactive
        // state.
        playerStateUi.uiState = UiState.INACTIVE
        devLog.logD("Finished unregistering player state ui $playerStateUi.")
    }

    companion object {
        private val devLog: DevLog = DevLog("PlayerStateUiController")

        enum class PlayerState {
            NOT_LOADED,
            PLAYING,
            IDLE
        }
    }
}
