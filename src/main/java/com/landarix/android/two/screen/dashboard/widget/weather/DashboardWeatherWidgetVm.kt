/*
 * Loads current weather conditions for a dashboard widget by running a text query and publishing
 * loading, success, error or canceled states through a LiveData. initialize starts one fetch and
 * registers a location listener that repeats the query while no conditions are held, and onCleared
 * removes that listener. An atomic flag stops a second fetch from starting while one is in flight,
 * and the search callbacks clear it once a result is posted.
 */
package com.landarix.android.two.screen.dashboard.widget.weather

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landarix.android.appcommon.location.LocationService
import com.landarix.android.appcommon.location.LocationServiceSingleton
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.two.weather.CurrentConditionsModel
import com.miderio.android.components.model.ModelResponse
import java.util.concurrent.atomic.AtomicBoolean

class DashboardWeatherWidgetVm : ViewModel() {
    companion object {
        val LOG_TAG = DashboardWeatherWidgetVm::class.java.simpleName
    }

    val currentWeatherLd = MutableLiveData<ModelResponse<CurrentConditionsModel>>()
    /**
     * Set when a search starts and cleared in onComplete, so location updates that arrive during
     * one search do not start more.
     */
    private val isFetchingData = AtomicBoolean(false)
    private var listener: LocationService.Listener? = null

    fun initialize(model: DashboardWeatherWidget) {
        // With no query, nothing is fetched and no listener is registered, so onCleared passes a
        // null listener to removeListener.
        val houndifyQuery = model.houndifyQuery ?: return
        fetchWeatherData(houndifyQuery)
        // Retry the fetch on a location update if no weather data has been loaded yet
        listener = LocationService.Listener {
            // Loading and error responses carry null data, so this repeats the query after a
            // failed fetch as well as before the first one finishes; the in-flight flag drops the
            // repeat in the latter case.
            val cciModel = currentWeatherLd.value?.data as CurrentConditionsModel?
            if (cciModel == null) {
                fetchWeatherData(houndifyQuery)
            }
        }
        LocationServiceSingleton.getLocationService().addListener(listener)
    }

    override fun onCleared() {
        super.onCleared()
        LocationServiceSingleton.getLocationService().removeListener(listener)
    }

    private fun fetchWeatherData(houndifyQuery: String) {
        if (isFetchingData.get()) {
            return
        }
        isFetchingData.set(true)
        // postValue lets this run off the main thread; observers see a loading state with no data
        // until onComplete posts the outcome.
        currentWeatherLd.postValue(ModelResponse.loading(null))
        GhostSearcher.Surrogate(source = "dashboard").also {
            it.setQuery(houndifyQuery)
            it.setListener(object : AsyncTextSearch.RawResponseListener {
                override fun onError(ex: Exception?, info: VoiceSearchInfo?) {
                    onComplete(ModelResponse.Status.ERROR, null)
                }

                override fun onAbort(info: VoiceSearchInfo?) {
                    onComplete(ModelResponse.Status.CANCELED, null)
                }

                override fun onResponse(rawResponse: String?, info: VoiceSearchInfo?) {
                    val result = HoundifyMapper.get().read(rawResponse, HoundifyResult::class.java)
                    val houndResult = result?.getResult(0)
                    houndResult?.let {
                        val nuggets = NuggetUtil.getNuggets(it)
                        val infoNuggets = nuggets?.informationNuggets

                        // Success needs exactly one information nugget of the Weather kind; a
                        // response with two nuggets, none, or one of another kind falls through to
                        // the ERROR post below.
                        if (infoNuggets?.size == 1) {
                            val nuggetKind = NuggetKind.parse(infoNuggets?.get(0)?.nuggetKind)
                            if (nuggetKind == NuggetKind.Weather) {
                                // The model is read at index 0, the same position as the single
                                // nugget checked above.
                                val cciModel = NuggetUtil.getModel(it, 0, CurrentConditionsModel::class.java)
                                onComplete(ModelResponse.Status.SUCCESS, cciModel)
                                // Returning here keeps the fallback ERROR post below from
                                // overwriting the success.
                                return
                            }

                        }
                    }
                    onComplete(ModelResponse.Status.ERROR, null)
                }

                private fun onComplete(status: ModelResponse.Status, cciModel: CurrentConditionsModel?) {
                    Log.d(LOG_TAG, "fetch: finished fetching weather query")
                    currentWeatherLd.postValue(ModelResponse(status, cciModel, null))
                    // Cleared only after the outcome is posted, which lets the location listener
                    // start fetches again.
                    isFetchingData.set(false)
                }
            })
        }.build().start()
    }
}
