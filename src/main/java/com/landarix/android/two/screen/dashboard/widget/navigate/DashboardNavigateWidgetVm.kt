/*
 * Loads a navigation route for a dashboard widget and then adds travel duration and traffic,
 * measured from the device's current location to the route's destination. initialize replaces the
 * refreshers and starts a fetch, and refresh repeats that fetch with the last widget model. If the
 * current route already has a destination, the route fetch is skipped and only the travel-info
 * fetch runs. Otherwise the route is first fetched on a background coroutine. Both paths share the
 * isFetching flag, and every result is published through routeLd.
 */
package com.landarix.android.two.screen.dashboard.widget.navigate

import android.location.Location
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.bapi.model.travel.Route
import com.landarix.android.appcommon.location.LocationServiceSingleton
import com.landarix.android.two.experience.incar.widget.navigate.model.NavigateRoute
import com.landarix.android.two.experience.incar.widget.navigate.service.TravelInfoFetcher
import com.landarix.android.two.refresh.Refreshable
import com.landarix.android.two.refresh.Refresher
import com.landarix.android.two.screen.dashboard.viewmodels.DashboardManifestVm
import com.landarix.core.model.common.MapLocationSpec
import com.miderio.android.components.model.ModelResponse
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardNavigateWidgetVm(dashboardManifestVm : DashboardManifestVm?) : ViewModel(), Refreshable {

    companion object{
        val TAG = DashboardNavigateWidgetVm::class.java.simpleName
    }

    private var navigateDashboardWidgetModel: DashboardNavigateWidget? = null
    val routeLd = MutableLiveData<ModelResponse<NavigateRoute>>()
    private val isFetching = AtomicBoolean(false)
    private var refresherList: List<Refresher>? = null
    var savedLocationsLd = MediatorLiveData<Map<String, MapLocationSpec>?>()
    init {
        // Saved places are mirrored only when a manifest view model is supplied; otherwise this
        // stays empty.
        dashboardManifestVm?.savedPlacesLd?.let { it ->
            savedLocationsLd.addSource(it) { value ->
                value?.let {
                    savedLocationsLd.value = value
                }
            }
        }
    }

    private fun setRefresherList(value: List<Refresher>) {
        // Refreshers that are still running are stopped before they are replaced, so they do not
        // keep firing after being dropped.
        stopRefreshing()
        this.refresherList = value
    }

    fun initialize(model: DashboardNavigateWidget, refresher: List<Refresher>) {
        setRefresherList(refresher)
        fetchNavigationRoute(model)
    }

    fun startRefreshing() {
        // Only refreshers that have not started are started, so calling this again does not start
        // any of them twice.
        refresherList?.filter { !it.isStarted }?.forEach { it.start() }
    }

    private fun stopRefreshing() {
        refresherList?.filter { it.isStarted }?.forEach { it.stop() }
    }

    override fun onCleared() {
        super.onCleared()
        stopRefreshing()
    }

    fun getDashboardModel() : DashboardNavigateModel {
        // Takes a snapshot of the current values; either may be null before its first emission.
        return DashboardNavigateModel(routeLd.value, savedLocationsLd.value)
    }

    private fun fetchNavigationRoute(model: DashboardNavigateWidget) {
        this.navigateDashboardWidgetModel = model
        val route = getRoute()
        // The route comes from the previous response, so the first fetch, or a response without a
        // destination, triggers a full route fetch.
        if (route == null || route.destination == null) {
            fetchRoute(model)
        } else {
            fetchRouteExperience(route)
        }
    }

    private fun getRoute(): NavigateRoute? {
        return this.routeLd.value?.data
    }

    private fun fetchRoute(model: DashboardNavigateWidget) {
        // Returns while a fetch is in flight, so overlapping refreshes are dropped.
        if (isFetching.get()) {
            return
        }
        isFetching.set(true)
        // Posting loading with null data means getRoute returns null until this fetch completes.
        routeLd.postValue(ModelResponse.loading(null))
        viewModelScope.launch(Dispatchers.Default) {
            val modelResponse = model.fetchNavigateRoute("dashboard")

            val status = modelResponse.status
            val route = modelResponse.data
            route?.destination?.run {
                if (this.coordinatesAreApproximate) {
                    Log.w(TAG, "Navigation widget is using approximate coordinates")
                }
            }
            // isFetching must be cleared here, before fetchRouteExperience is called, or that
            // method would stop at its own guard.
            onFetchCompleted(status, route)

            route?.run {
                if (this.destination != null) {
                    fetchRouteExperience(this)
                }
            }
        }
    }

    private fun fetchRouteExperience(route: NavigateRoute) {
        if (isFetching.get()) {
            return
        }
        try {
            // If no location is available, the fetcher is null and nothing is posted, so routeLd
            // keeps its previous value.
            getTravelInfoFetcher(route)?.fetch({ travelInfo, hasError ->
                if (hasError) {
                    // On error, the route is still published as SUCCESS, without duration or
                    // traffic, so the widget can show the destination.
                    onFetchCompleted(ModelResponse.Status.SUCCESS, route)
                } else {
                    // Only the first returned route is used; an empty or null list leaves duration
                    // and traffic unchanged.
                    val firstRoute: Route? = travelInfo?.routes?.firstOrNull()
                    if (firstRoute != null) {
                        if (firstRoute.error != null) {
                            Log.w(TAG, "Failed to fetch route experience. " + firstRoute.error.message)
                        } else {
                            route.duration = firstRoute.duration
                            route.traffic = firstRoute.traffic
                        }
                    }
                    onFetchCompleted(ModelResponse.Status.SUCCESS, route)
                    Log.d(TAG, "fetchRoute: finished fetching route experience.")
                }
            }, true)
        } catch (e: Exception) {
            Log.w(TAG, "Failed to fetch route experience.", e)
            // Exceptions are handled like fetch errors: the unchanged route is published.
            onFetchCompleted(ModelResponse.Status.SUCCESS, route)
        }
    }

    private fun onFetchCompleted(status: ModelResponse.Status, model: NavigateRoute?) {
        // postValue is used because this runs on background threads, such as the Default
        // dispatcher.
        routeLd.postValue(ModelResponse(status, model))
        isFetching.set(false)
    }

    private fun getTravelInfoFetcher(route: NavigateRoute): com.landarix.android.two.experience.incar.widget.navigate.service.TravelInfoFetcher? {
        val location = getCurrentLocation()
        return if (location != null) TravelInfoFetcher(
            location.getLatitude(),
            location.getLongitude(),
            route.destination.latitude.toDouble(),
            route.destination.longitude.toDouble()
        ) else null
    }

    private fun getCurrentLocation(): Location? {
        return LocationServiceSingleton.getLocationService().location
    }

    override fun refresh() {
        // Does nothing until initialize has supplied a widget model.
        navigateDashboardWidgetModel?.run {
            fetchNavigationRoute(this)
        }
    }
}
