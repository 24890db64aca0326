/*
 * Drives the navigation car widget: refresh first resolves a route through the widget model's
 * origin in a background coroutine, then, once a destination is known, adds travel duration and
 * traffic measured from the current location. Every result, including the loading state, is sent
 * through routeLd with postValue. isFetching guards both steps and is cleared in onFetchCompleted,
 * which has to run before the travel step starts or that step would return at once.
 */
package com.landarix.android.two.experience.incar.widget.navigate

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.bapi.model.travel.TravelInfo
import com.landarix.android.appcommon.location.LocationServiceSingleton
import com.landarix.android.two.experience.incar.widget.RefreshableCarWidgetVm
import com.landarix.android.two.experience.incar.widget.navigate.model.NavigateCarWidget
import com.landarix.android.two.experience.incar.widget.navigate.model.NavigateRoute
import com.landarix.android.two.experience.incar.widget.navigate.service.TravelInfoFetcher
import com.miderio.android.components.model.ModelResponse
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavigateCarWidgetVm : RefreshableCarWidgetVm<NavigateCarWidget>() {
    /**
     * Null means no route yet, so the next refresh resolves the route again; a route whose
     * destination is null takes the same path.
     */
    val routeLd = MutableLiveData<ModelResponse<NavigateRoute>?>()
    /**
     * Atomic because it is set on the caller's thread and cleared from the background coroutine or
     * the fetcher callback.
     */
    private val isFetching = AtomicBoolean(false)

    override fun refresh() {
        val route = getRoute()
        // A route without a destination, such as one built for an unknown address, is never sent
        // to the travel step; refresh retries the full lookup instead.
        if (route?.destination == null) {
            fetchRoute()
        } else {
            fetchRouteExperience(route)
        }
    }

    fun invalidate() {
        routeLd.postValue(null)
    }

    private fun getRoute(): NavigateRoute? {
        return routeLd.value?.data
    }

    private fun fetchRoute() {
        if (isFetching.get()) {
            return
        }

        val widget = model.origin
        isFetching.set(true)
        routeLd.postValue(ModelResponse.loading(null))

        // launch in the default dispatcher
        viewModelScope.launch(Dispatchers.Default) {
            // fetch the route data in the background
            val result = widget.fetchNavigateRoute("inCar")
            val status = result.status
            val route = result.data

            // update the route ld with the result
            onFetchCompleted(status, route)

            // and round out the route experience if we got a valid route
            if (route?.destination != null) {
                fetchRouteExperience(route)
            }
        }
    }

    private fun fetchRouteExperience(route: NavigateRoute) {
        if (isFetching.get()) {
            return
        }

        try {
            val fetcher = getTravelInfoFetcher(route)
            // If no current location is known, the fetcher is null and nothing is posted, so
            // routeLd keeps its previous value.
            fetcher?.fetch(
                { travelInfo: TravelInfo?, isCancelled: Boolean ->
                    if (isCancelled) {
                        onFetchCompleted(ModelResponse.Status.SUCCESS, route)
                    } else {
                        // Only the first returned route is used, and only if it carries no error;
                        // otherwise the route is posted with its earlier duration and traffic.
                        travelInfo
                            ?.routes
                            ?.firstOrNull()
                            ?.takeIf { it.error == null }
                            ?.let {
                                route.duration = it.duration
                                route.traffic = it.traffic
                            }

                        onFetchCompleted(ModelResponse.Status.SUCCESS, route)
                    }
                },
                true
            )
        } catch (e: Exception) {
            // A failure while building or starting the fetch still posts the route as SUCCESS, so
            // the destination is shown without travel details.
            onFetchCompleted(ModelResponse.Status.SUCCESS, route)
        }
    }

    private fun onFetchCompleted(status: ModelResponse.Status, model: NavigateRoute?) {
        routeLd.postValue(ModelResponse(status, model, null))
        isFetching.set(false)
    }

    private fun getTravelInfoFetcher(route: NavigateRoute): TravelInfoFetcher? {
        return getCurrentLocation()?.let { location ->
            TravelInfoFetcher(
                location.latitude,
                location.longitude,
                route.destination.latitude.toDouble(),
                route.destination.longitude.toDouble()
            )
        }
    }

    private fun getCurrentLocation(): Location? {
        return LocationServiceSingleton.getLocationService().location
    }
}
