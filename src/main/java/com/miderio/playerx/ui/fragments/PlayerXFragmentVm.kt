package com.miderio.playerx.ui.fragments

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.miderio.dogpark.treats.livedata.GuardedLiveData
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.ui.model.PlayerConfig
import com.miderio.playerx.ui.model.PlayerMode
import com.miderio.playerx.ui.model.PlayerMode.FLOATY
import com.miderio.playerx.ui.model.PlayerMode.FULL
import com.miderio.playerx.ui.model.PlayerMode.HIDDEN
import com.miderio.playerx.ui.model.PlayerMode.LANDSCAPE
import com.miderio.playerx.ui.model.PlayerMode.QUEUE
import com.miderio.playerx.ui.model.PlayerUiTransition

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Drives player mode changes; currentMode changes only when the fragment reports a completed
 * transition.
 */
class PlayerXFragmentVm(private val playerManager: PlayerManager)
    : ViewModel() {

    /*
     * Following paradigm of [GuardedLiveData] for shared flow, create separate shared flow for
     * backing and external shared flow. Pass back only the public shared flow.
     */
    private val _playerUiTransitionFlow = MutableSharedFlow<PlayerUiTransition>()
    /**
     * Exposed read-only so only this view model can emit transitions.
     */
    val playerModeUiTransitionFlow: SharedFlow<PlayerUiTransition> = _playerUiTransitionFlow

    /**
     * Lags requested modes until onPlayerModeTransitionCompleted, so checks here see the last
     * finished mode.
     */
    var currentMode: PlayerMode = PlayerMode.HIDDEN
        private set

    /**
     * Transition tracking
     * true when a transition is in progress
     * false when a transition has been completed
     */
    val isPerformingModeTransitionLd = GuardedLiveData(false)

    val nowPlayingLd = playerManager.nowPlayingMedia
        .asLiveData(viewModelScope.coroutineContext)

    val playerStateLd = playerManager.playerStateFullFlow
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * The flow has no replay or buffer, so emit suspends until collectors receive it; launching
     * keeps callers from blocking.
     */
    fun updateMode(playerConfig: PlayerConfig, userSwiped: Boolean = false) : Job {
        // The transition is emitted from a background dispatcher.
        return viewModelScope.launch(Dispatchers.Default) {
            val transition = PlayerUiTransition(playerConfig.startMode, playerConfig, userSwiped)
            _playerUiTransitionFlow.emit(transition)

        }
    }

    fun hidePlayer() {
        // A hide requested mid-transition still passes this check, because currentMode updates
        // only on completion.
        if (currentMode == HIDDEN) {
            Log.d(LOG_TAG, "Player is already HIDDEN; ignore request to hide")
            return
        }
        // Playback is dismissed before the HIDDEN transition is queued.
        playerManager.dismiss()
        updateMode(PlayerConfig(HIDDEN))
    }

    fun showQueue() { updateMode(PlayerConfig(QUEUE)) }
    fun showFull() { updateMode(PlayerConfig(FULL)) }
    fun showLandscape() { updateMode(PlayerConfig(LANDSCAPE)) }
    fun showFloaty(userSwiped: Boolean = false) { updateMode(PlayerConfig(FLOATY), userSwiped = userSwiped) }

    fun onPlayerModeTransitionStarted() {
        // Set on mutate(), since the guarded live data only exposes a read-only view publicly.
        isPerformingModeTransitionLd.mutate().value = true
    }

    fun onPlayerModeTransitionCompleted(newMode: PlayerMode) {
        isPerformingModeTransitionLd.mutate().value = false
        devLog.logD("Mode transition completed; updated current to $newMode")
        currentMode = newMode
    }

    /**
     * Handle any needed back navigation functionality. Always returns true, as the back press
     * is consumed by the player.
     */
    fun handleBackNavigation(): Boolean {
        // With nothing playable (Uninitialized or Error) back hides the player outright instead of
        // minimizing.
        when (playerManager.currentPlayerState) {
            is MediaPlayerState.Uninitialized,
            is MediaPlayerState.Error -> {
                hidePlayer()
                return true
            }
            else -> {
                // Do nothing
            }
        }

        // If already in floaty, hide the player; otherwise minimize to floaty.
        if (currentMode == PlayerMode.FLOATY) {
            // From FLOATY back hides; from FULL, QUEUE, LANDSCAPE or HIDDEN it requests FLOATY.
            hidePlayer()
        } else if (currentMode != PlayerMode.FLOATY) {
            showFloaty()
        }

        return true
    }

    companion object {
        private const val LOG_TAG = "PlayerXFragmentVm"
        private val devLog = DevLog(LOG_TAG)
    }
}
