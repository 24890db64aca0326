/*
 * Looks up a map location for every place in a set at the same time and publishes the
 * place-to-location map as a one-shot event. fetchPlaces runs on the main thread in the view
 * model's own scope and fans out through mapAsync to getHoundifyPlace, which runs each lookup on
 * the IO dispatcher. Cancelling the supervisor in onCleared stops any fetch still running.
 */
package com.landarix.android.two.experience.incar.education

import androidx.lifecycle.ViewModel
import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.dogpark.treats.livedata.SingleLiveEvent
import com.landarix.android.two.place.model.HoundifyPlace
import com.landarix.core.model.common.MapLocationSpec
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InCarSetupViewModel : ViewModel(), CoroutineScope {
    var placesLd: SingleLiveEvent<Map<HoundifyPlace, MapLocationSpec?>> = SingleLiveEvent()
    /**
     * A SupervisorJob keeps one failed fetchPlaces launch from cancelling other launches in this
     * scope.
     */
    private val supervisor = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisor

    override fun onCleared() {
        super.onCleared()
        supervisor.cancel()
    }

    fun fetchPlaces(houndifyPlaces: Set<HoundifyPlace>) {
        launch {
            // A single list fixes one order, so listOfLocations[index] belongs to the place at
            // that same index.
            val listOfPlaces = houndifyPlaces.toList()
            val listOfLocations = listOfPlaces.mapAsync { getHoundifyPlace(it) }

            val houndifyPlaceMap = mutableMapOf<HoundifyPlace, MapLocationSpec?>()
            listOfPlaces.forEachIndexed { index, houndifyPlace ->
                houndifyPlaceMap[houndifyPlace] = listOfLocations[index]
            }
            // An empty input set still posts an empty map.
            placesLd.postValue(houndifyPlaceMap)
        }
    }

    private suspend fun getHoundifyPlace(houndifyPlace: HoundifyPlace): MapLocationSpec? =
            withContext(Dispatchers.IO) {
                val response = HoundApplication.graph2.houndifyPlacesProvider
                        .get(houndifyPlace, "setupInCarPage")
                // Only the response data is kept, so a null result maps that place to null.
                response.data
            }

    // Runs block for every element concurrently and returns the results in the original order.
    private suspend fun <T, R> Iterable<T>.mapAsync(block: suspend (T) -> R): List<R> {
        return map { async { block(it) } }.map { it.await() }
    }

}
