/*
 * Coordinates the playback UI lifecycle: prepareForInit sends an Initialize action to whoever
 * collects playbackUiActionFlow, and the UI then reports back through onUiInitSuccess or
 * onUiInitFailed. Each report is published as a PlaybackUiState through playbackUiStateLd, and
 * success and failure are also passed to initCallback. onUiRemoved stores the playback to resume,
 * and the next success report attaches it to IsAvailable. State emissions run in viewModelScope
 * coroutines, while the callbacks run directly on the calling thread.
 */
package com.miderio.playerx.ui.fragments.playback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.playback.PlaybackUiProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PlaybackUiVm : ViewModel() {

    companion object {
        private val devLog = DevLog("PlaybackUiVm")
    }

    interface InitCallback {
        fun onSuccess(uiProvider: PlaybackUiProvider)
        fun onError()
    }

    var initCallback: InitCallback? = null

    /**
     * There is no replay or buffer, so an action emitted while nothing collects is dropped, and
     * emit suspends until the current collectors receive it.
     */
    private val _playbackUiActionFlow = MutableSharedFlow<PlaybackUiAction>()
    val playbackUiActionFlow: SharedFlow<PlaybackUiAction> = _playbackUiActionFlow

    /**
     * Playback to hand back to the UI the next time it becomes available.
     */
    var restorePlayback: PlaybackRestore? = null

    private val playbackUiStateFlow: MutableStateFlow<PlaybackUiState?> = MutableStateFlow(null)
    /**
     * Observers see null until the first report arrives.
     */
    val playbackUiStateLd = playbackUiStateFlow.asLiveData(viewModelScope.coroutineContext)

    fun onUiInitFailed() {
        devLog.logD("Playback UI Initialization error")

        viewModelScope.launch {
            playbackUiStateFlow.emit(PlaybackUiState.InitError)
        }
        initCallback?.onError()
    }

    fun onUiInitSuccess(uiProvider: PlaybackUiProvider) {
        devLog.logD("Playback UI Initialization completed for $uiProvider")

        viewModelScope.launch {
            playbackUiStateFlow.emit(PlaybackUiState.IsAvailable(uiProvider, restorePlayback))
        }
        initCallback?.onSuccess(uiProvider)
    }

    fun onUiRemoved(uiProvider: PlaybackUiProvider, restore: PlaybackRestore?) {
        restorePlayback = restore
        devLog.logD("restorePlayback = $restorePlayback")

        viewModelScope.launch {
            playbackUiStateFlow.emit(PlaybackUiState.UiRemoved(uiProvider))
        }
    }

    /**
     * The returned Job lets the caller wait for or cancel delivery of the action.
     */
    fun prepareForInit(uiProvider: PlaybackUiProvider): Job {
        return viewModelScope.launch {
            _playbackUiActionFlow.emit(PlaybackUiAction.Initialize(uiProvider))
        }
    }
}
