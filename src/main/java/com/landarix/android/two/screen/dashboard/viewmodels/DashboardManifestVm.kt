/*
 * Builds the dashboard's widget list and the user's saved home and work places, and publishes both
 * through LiveData. loadDashboardWidgets looks up both places in parallel on IO threads, passes
 * them to a blocking manifest fetch, then switches to the main thread to publish the places and a
 * filtered widget list with a header at the front. A Config change listener is registered for the
 * ViewModel's lifetime and reloads only the places when the saved-places preference changes. All
 * LiveData writes happen on the main thread.
 */
package com.landarix.android.two.screen.dashboard.viewmodels

import android.util.Log
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.landarix.android.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.place.model.HoundifyPlace
import com.landarix.android.two.screen.dashboard.bloodhound.DashboardBhFetcher
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardHeaderWidget
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardManifest
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidget
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetType
import com.landarix.android.two.screen.dashboard.widget.reminder.DashboardReminderWidget
import com.landarix.android.two.screen.dashboard.widget.session.DashboardNewSessionHintWidget
import com.landarix.android.two.suggestions.session.HintsTemplateId
import com.landarix.android.two.suggestions.session.NewSessionHintsManager
import com.landarix.core.model.common.MapLocationSpec
import com.miderio.android.components.livedata.SingleLiveEvent
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardManifestVm() : ViewModel() {

    companion object {

        val LOG_TAG: String = DashboardManifestVm::class.java.simpleName

        /**
         * Scoped to the activity, so every fragment of the same activity gets the same instance
         * and shares its LiveData.
         */
        operator fun get(activity: FragmentActivity): DashboardManifestVm{
            return ViewModelProvider(activity).get(DashboardManifestVm::class.java)
        }

        private fun getString(stringRes: Int): String {
            return HoundApplication.getInstance().getString(stringRes)
        }

    }

    /**
     * Keys are compared against resource strings at call time. A change to the saved-places count
     * reloads only the places, not the widgets. The value is set on Main because LiveData.value
     * must be assigned on the main thread.
     */
    private val changeListener = Config.ChangeListener { config, key ->
        when (key) {
            getString(R.string.pref_num_saved_places) -> {
                viewModelScope.launch(Dispatchers.IO) {
                    val locationSpecMap = loadPlacesAsync().await()
                    launch(Dispatchers.Main) {
                        savedPlacesLd.value = locationSpecMap
                    }
                }
            }
            getString(R.string.pref_reminders_last_modified_timestamp) -> {

            }
        }
    }

    val dashboardWidgetsLd = MutableLiveData<List<DashboardWidget>>()

    /**
     * Saved home and work places, keyed by their labels.
     */
    val savedPlacesLd = MutableLiveData<Map<String, MapLocationSpec>>()

    /**
     * Triggers the type of [DashboardWidget] to be refreshed.
     */
    val refreshDashboardLe = SingleLiveEvent<DashboardWidgetType>()

    init {
        // Paired with the removal in onCleared, so Config does not keep holding this ViewModel
        // after it is cleared.
        HoundApplication.getGraph().config.addChangeListener(changeListener)
    }

    override fun onCleared() {
        super.onCleared()
        HoundApplication.getGraph().config.removeChangeListener(changeListener)
    }

    /**
     * Places must finish loading before the fetch, because the fetcher takes them as arguments. A
     * label with no saved place passes null. Both LiveData values are set in one main-thread
     * block, so observers see places and widgets from the same load.
     */
    fun loadDashboardWidgets() = viewModelScope.launch(Dispatchers.IO) {

        val locationSpecMap = loadPlacesAsync().await()
        val manifest = DashboardBhFetcher(locationSpecMap["home"], locationSpecMap["work"]).fetchBlocking()

        launch(Dispatchers.Main) {
            savedPlacesLd.value = locationSpecMap
            handleFetchedWidgetData(manifest)
        }
    }

    @MainThread
    @VisibleForTesting
    internal fun handleFetchedWidgetData(dashboardManifest: DashboardManifest?) {

        if (dashboardManifest == null) {
            Log.d(LOG_TAG, "Bloodhound response returned null for dashboard widgets data")
            // Publishing null instead of keeping the old list lets observers see that the fetch
            // produced nothing.
            dashboardWidgetsLd.value = null
        } else {
            // addHeader inserts into the manifest's own list at index 0, so the header comes
            // first. filterWidgets keeps the relative order of the widgets it passes.
            val updatedWidgetList = filterWidgets(addHeader(dashboardManifest.dashboardWidgets))
            dashboardWidgetsLd.value = updatedWidgetList
        }

    }

    private fun addHeader(widgets: MutableList<DashboardWidget>): MutableList<DashboardWidget> {
        val header = DashboardHeaderWidget()
        widgets.add(0, header)
        return widgets
    }

    private fun addReminder(widgets: MutableList<DashboardWidget>): MutableList<DashboardWidget> {
        val reminderWidget = DashboardReminderWidget().apply {
            id = UUID.randomUUID().toString()
            type = "Reminder"
            width = "Full"
            houndifyQuery = "Show my reminders"
            noResultsDisplayText = "You have no reminders"
            noResultsSuggestionText = "Say \"Hey MideRio... create a reminder\""
        }
        widgets.add(0, reminderWidget)
        return widgets
    }

    /**
     * Widgets other than new-session hints pass through unchanged. A hint widget is kept only if
     * at least one hint is unviewed and its parsed template has showInDashboard set. A null hint
     * list skips the widget through continue, and an empty list drops it. For example, hints [A
     * viewed, B unviewed and shown] keep the widget once; break stops it being added again for
     * later hints.
     */
    private fun filterWidgets(widgets: MutableList<DashboardWidget>): MutableList<DashboardWidget> {

        val filteredWidgets = ArrayList<DashboardWidget>()

        for (widget in widgets) {
            when (widget) {
                is DashboardNewSessionHintWidget -> {
                    val manager = NewSessionHintsManager.get()
                    val newSessionHints = manager.newSessionHints ?: continue

                    if (newSessionHints.isNotEmpty()) {
                        for (sessionHint in newSessionHints) {
                            val parsed = HintsTemplateId.parse(sessionHint)
                            if (!manager.isSessionHintViewed(sessionHint.id) && parsed.showInDashboard){
                                filteredWidgets.add(widget)
                                break
                            }
                        }
                    }
                }
                else -> {
                    filteredWidgets.add(widget)
                }
            }
        }

        return filteredWidgets
    }

    @VisibleForTesting
    internal fun loadPlacesAsync(): Deferred<Map<String, MapLocationSpec>> = viewModelScope.async {
        // Load saved places asynchronously
        val deferredPlaces = listOf(
            async(Dispatchers.IO) { getHoundifyPlace("home") },
            async(Dispatchers.IO) { getHoundifyPlace("work") })

        val places = deferredPlaces.awaitAll()
        // Null lookups are removed before the cast, so the map holds zero, one or two entries. If
        // home is found and work is not, the result is {"home"=spec}, and a lookup of "work"
        // returns null.
        @Suppress("UNCHECKED_CAST")
        val locationSpecMap = mapOf(
            "home" to places[0],
            "work" to places[1]
        ).filterValues { it != null } as Map<String, MapLocationSpec>

        locationSpecMap
    }

    @VisibleForTesting
    internal suspend fun getHoundifyPlace(userMemoryLabel: String): MapLocationSpec? = withContext(Dispatchers.IO) {
        val houndifyPlacesProvider = HoundApplication.getGraph2().houndifyPlacesProvider
        val houndifyPlace = HoundifyPlace.create(userMemoryLabel)
        houndifyPlacesProvider[houndifyPlace, "dashboard"].data
    }

}
