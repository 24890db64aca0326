/*
 * Connects a PlaybackUiVm to a YoutubeMediaProvider in two ways. getInitializedPlayer sets a
 * one-shot init callback on the view model, calls prepareForInit, and suspends until the callback
 * hands back the iFrame UI's YoutubePlayer or null. The init block separately observes
 * playbackUiStateLd for the owner's lifecycle. Each state goes to one shared observer, which
 * detaches the provider's player when its UI is removed. When its UI becomes available while the
 * player is open, the observer attaches the player instead.
 */
package com.landarix.android.two.playerx.youtube

import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.playback.PlaybackUiProvider
import com.miderio.playerx.ui.PlayerNav
import com.miderio.playerx.ui.fragments.playback.PlaybackUiState
import com.miderio.playerx.ui.fragments.playback.PlaybackUiVm
import com.miderio.playerx.ui.playback.YoutubeIFramePlaybackUi
import com.miderio.playerx.youtube.YoutubePlayer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class HoundYoutubeController(
        private val playbackUiVm: PlaybackUiVm,
        youtubeMediaProvider: YoutubeMediaProvider,
        private val lifecycleOwner: LifecycleOwner,
        private val lifecycleScope: LifecycleCoroutineScope
) : YoutubeMediaController {

    companion object {
        private val LOG_TAG = HoundYoutubeController::class.java.simpleName
        private val devLog = DevLog(LOG_TAG)
    }

    /**
     * Looked up from the application graph on every access, not cached.
     */
    private val playerNav: PlayerNav
        get() = HoundApplication.graph2.houndPlayerXNav.playerNav

    /**
     * The callback is assigned before prepareForInit so that a result reported during that call
     * still reaches this continuation.
     */
    override suspend fun getInitializedPlayer(playbackUiProvider: PlaybackUiProvider): YoutubePlayer? = suspendCoroutine { cont ->
        playbackUiVm.initCallback = (object: PlaybackUiVm.InitCallback {
            override fun onSuccess(uiProvider: PlaybackUiProvider) {

                // The as? cast gives null for any other UI type, so even success can resume with
                // null.
                var youtubePlayer: YoutubePlayer? = (uiProvider.playbackUi as? YoutubeIFramePlaybackUi)?.youtubePlayer

                // Clearing the callback first stops a later init from resuming this continuation
                // again, which would throw IllegalStateException.
                playbackUiVm.initCallback = null
                cont.resume(youtubePlayer)

                Log.i(LOG_TAG, "Youtube iFrame Playback + Player initialized")
            }

            override fun onError() {
                playbackUiVm.initCallback = null
                cont.resume(null) // TODO failure is suspicious here
            }
        })

        playbackUiVm.prepareForInit(playbackUiProvider)
    }

    override val playbackUiStateObserver: Observer<PlaybackUiState>
        get() = playbackUiStateObserverInternal

    /**
     * Comparing against youtubeMediaProvider.playbackUiProvider keeps UIs of other providers from
     * touching the Youtube player.
     */
    private val playbackUiStateObserverInternal: Observer<PlaybackUiState> = Observer { state ->
            when (state) {
                PlaybackUiState.InitError -> {
                    devLog.logD("Error trying to init playback UI")
                }
                is PlaybackUiState.UiRemoved -> {
                    if(state.uiProvider == youtubeMediaProvider.playbackUiProvider) {
                        devLog.logD("Youtube UI was removed")
                        // Detaching is deferred until the lifecycle is at least CREATED.
                        lifecycleScope.launchWhenCreated {
                            youtubeMediaProvider.detachPlayer()
                        }
                    } else {
                        devLog.logD("some other provider UI was removed")
                    }
                }
                is PlaybackUiState.IsAvailable -> {
                    // When the player is not open, attaching is left to the callback path in
                    // getInitializedPlayer.
                    playerNav.isPlayerOpened().let { isPlayerOpenedValue ->
                        if(isPlayerOpenedValue) {
                          if(state.uiProvider == youtubeMediaProvider.playbackUiProvider) {
                              devLog.logD("successful init of Youtube")
                              // Runs only while STARTED, passing the state's restore flag through
                              // to the provider.
                              lifecycleScope.launchWhenStarted {
                                  val playerX = (state.uiProvider.playbackUi as? YoutubeIFramePlaybackUi)?.youtubePlayer
                                  if (playerX != null) {
                                      youtubeMediaProvider.attachAvailableYoutubePlayer(playerX, state.restore)
                                  }
                              }
                          } else {
                              devLog.logD("some other provider UI was init")
                          }
                        }
                        else {
                            Log.e(LOG_TAG, "Expecting this to be handled by the callback mechanism")
                        }
                    }
                }
            }
        }

    init {
        // Declared after the observer property, so that property is already initialized here. Null
        // states are dropped, and observation ends when the owner is destroyed.
        playbackUiVm.playbackUiStateLd.observe(lifecycleOwner) { state -> state?.let { playbackUiStateObserver.onChanged(it) } }
    }
    }
