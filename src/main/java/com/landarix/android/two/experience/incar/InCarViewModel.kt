/*
 * Drives an in-car screen by loading a car manifest built from the user's home and work places and
 * by speaking a welcome message, reporting each through one-shot LiveData events. fetchWidgets
 * looks up both places in parallel, then passes them to the manifest provider and posts the result
 * to widgetsLd. speakWelcomeMessage attaches the TTS listener, which posts loading on start and
 * success on stop to welcomeFinishedLd, then detaches itself.
 */
package com.landarix.android.two.experience.incar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.experience.incar.data.CarManifestProvider
import com.landarix.android.two.experience.incar.model.ext.CarManifestExt
import com.landarix.android.two.place.model.HoundifyPlace
import com.landarix.android.two.tts.TtsPlayer
import com.landarix.android.two.tts.TtsProtocol
import com.landarix.android.two.util.playTts
import com.landarix.core.model.common.MapLocationSpec
import com.miderio.android.components.livedata.SingleLiveEvent
import com.miderio.android.components.model.ModelResponse
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InCarViewModel : ViewModel() {

    private val carManifestProvider: CarManifestProvider = HoundApplication.graph2.carManifestProvider
    private val houndifyPlacesProvider = HoundApplication.graph2.houndifyPlacesProvider
    /**
     * Blocks overlapping fetchWidgets calls; set before the coroutine starts and cleared only once
     * the manifest response has come back.
     */
    private val isFetching = AtomicBoolean(false)

    var widgetsLd = SingleLiveEvent<ModelResponse<CarManifestExt>>()

    var welcomeFinishedLd = SingleLiveEvent<ModelResponse<Boolean>>()

    private val ttsListener: TtsProtocol.Listener =
        object : TtsProtocol.Listener {

            override fun onTtsStart(uid: Int) {
                // Loading carrying false tells observers the welcome speech is under way but not
                // finished.
                welcomeFinishedLd.postValue(
                    ModelResponse.loading(false)
                )
            }

            override fun onTtsStop(uid: Int,
                                   stoppedByUser: Boolean) {
                // The listener unregisters itself so later utterances on the shared player do not
                // post to this view model.
                TtsPlayer.get().removeListener(this)
                viewModelScope.launch(Dispatchers.Default) {
                    // hold a while after speech ends on its own; finish at once if the user stopped it
                    if (!stoppedByUser) {
                        delay(7000)
                    }

                    welcomeFinishedLd.postValue(
                        ModelResponse.success(true))
                }
            }
        }

    override fun onCleared() {
        super.onCleared()
        // Covers the case where speech never stopped before the view model was cleared, so the
        // player keeps no reference to this listener.
        TtsPlayer.get().removeListener(ttsListener)
    }

    fun fetchWidgets() {
        if (isFetching.get()) {
            return
        }

        isFetching.set(true)
        // request data from my places first
        viewModelScope.launch {
            val (homeDeferred, workDeferred) = arrayOf(
                async(Dispatchers.IO) { getHoundifyPlace("home") },
                async(Dispatchers.IO) { getHoundifyPlace("work") }
            )

            // Both lookups run concurrently; either result may be null, and nulls are passed on to
            // the manifest provider as they are.
            val (home, work) = awaitAll(homeDeferred, workDeferred)

            // then fetch the car manifest for those places

            launch(Dispatchers.IO) {
                val response = carManifestProvider.fetchBlocking(home, work)

                val providedManifest = response.data
                val errorMessage: String? = response.message
                // Reset whatever the status, so an error response still lets the next fetchWidgets
                // call go ahead.
                isFetching.set(false)

                // SUCCESS without data becomes an error; any other status becomes an error using
                // the provider's message, or a fixed text when that is null, keeping any manifest
                // that arrived as the data.
                widgetsLd.postValue(when (response.status) {
                    ModelResponse.Status.SUCCESS -> {
                        if (providedManifest != null)
                            ModelResponse.success(providedManifest.manifest)
                        else
                            ModelResponse.error("NULL car manifest received")
                    }
                    else -> {
                        errorMessage?.let {
                            ModelResponse.error(it,
                                if (providedManifest != null)
                                    providedManifest.manifest
                                else null)
                        } ?: ModelResponse.error("NULL car manifest received",
                            if (providedManifest != null)
                                providedManifest.manifest
                            else null)
                    }
                })
            }
        }
    }

    /**
     * Turns a label such as "home" into a HoundifyPlace, queries the places provider with the
     * "inCar" tag and returns the response data, which may be null.
     */
    private suspend fun getHoundifyPlace(userMemoryLabel: String): MapLocationSpec? =
        withContext(Dispatchers.IO) {
            HoundApplication.graph2.houndifyPlacesProvider.let {
                val houndifyPlace = HoundifyPlace.create(userMemoryLabel)
                val houndifyResponse =
                    it.get(houndifyPlace, "inCar")
                houndifyResponse.data
            }
        }

    fun speakWelcomeMessage(message: String, ttsPlayer: TtsPlayer) : Job {
        return viewModelScope.launch(Dispatchers.Default) {
            ttsPlayer.addListener(ttsListener)
            // The listener is attached before playback so onTtsStart is not missed; speech begins
            // 500 ms later.
            delay(500)
            playTts(message)
        }
    }

    fun stopSpeaking(ttsPlayer: TtsPlayer) {
        if (ttsPlayer.isSpeaking) {
            // Completion is then posted by the listener's onTtsStop callback.
            ttsPlayer.stopSpeaking()
        } else {
            // With nothing playing no stop callback will come, so completion is posted here and
            // observers still receive it.
            welcomeFinishedLd.postValue(ModelResponse.success(true))
        }
    }
}
