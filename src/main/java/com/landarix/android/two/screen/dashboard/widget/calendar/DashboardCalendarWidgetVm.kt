/*
 * Loads upcoming calendar items for a dashboard widget and publishes them through calendarModelLd
 * as a loading model followed by a model carrying the search status. initialize takes the widget's
 * future query and returns without fetching when that query is absent. The fetch raises a busy
 * flag, posts the loading state, and runs the search in the ViewModel's coroutine scope. On
 * success it maps the result's extra fields into a DisplayItemsQuery and attaches the calendar
 * accounts, then clears the flag.
 */
package com.landarix.android.two.screen.dashboard.widget.calendar

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.calendar.util.CalendarPreferenceUtil
import com.landarix.android.domain.calendar.util.calendarGhostSearch
import com.landarix.android.two.HoundifyMapper
import com.landarix.core.model.calendar.DisplayItemsQuery
import com.miderio.android.components.model.ModelResponse
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class DashboardCalendarWidgetVm : ViewModel() {

    /**
     * Observers see a loading model first and then one result model; on a non-success status the
     * data is null and no calendar accounts are passed.
     */
    val calendarModelLd = MutableLiveData<DashboardCalendarModel>()

    /**
     * Raised before a fetch starts and lowered when its coroutine finishes, so an initialize call
     * made in between is ignored.
     */
    private val isFetchingData = AtomicBoolean(false)

    fun initialize(model: DashboardCalendarWidget) {
        val houndifyQuery = model.upcoming?.futureQuery ?: return
        fetchCalendarEvents(houndifyQuery)
    }

    private fun setLoadingState() {
        //just in case; we should not continue showing the loader repeatedly
        val currentStatus = calendarModelLd.value
            ?.displayItemsQuery
            ?.status

        // A null value or a finished result such as SUCCESS leads to a new loading model; an
        // existing loading model is left as it is.
        if (currentStatus != ModelResponse.Status.LOADING) {
            val loadingModelResponse = ModelResponse.loading<DisplayItemsQuery>(null)
            calendarModelLd.value = DashboardCalendarModel(loadingModelResponse)
        }
    }

    private fun fetchCalendarEvents(houndifyQuery: String) {
        //don't make any new fetches while we are in the process of fetching data
        if (isFetchingData.get()) return

        // Raised before the loading state is posted, so a second initialize during the request
        // returns at the check above.
        isFetchingData.set(true)

        setLoadingState()

        // viewModelScope runs on the main dispatcher, so assigning LiveData.value directly inside
        // this block is allowed.
        viewModelScope.launch {
            val data = calendarGhostSearch("dashboard", houndifyQuery)
            if (data.status == ModelResponse.Status.SUCCESS) {
                Log.d(TAG, "fetch: finished fetching calendar query")
                val calendarAccounts = CalendarPreferenceUtil.getCalendarAccounts(HoundApplication.getInstance())
                // Converts the search result's extra fields into a DisplayItemsQuery; the
                // null-safe access passes null when the result carries no data.
                val displayItemsQuery = HoundifyMapper.get().read(
                    data.data?.extraFields,
                    DisplayItemsQuery::class.java
                )
                val displayItemsQueryResponse =
                    ModelResponse(data.status, displayItemsQuery, null)
                calendarModelLd.value = DashboardCalendarModel(displayItemsQueryResponse, calendarAccounts)
            } else {
                // Any status other than SUCCESS, such as an error, is kept as the status with null
                // data.
                calendarModelLd.value = DashboardCalendarModel(ModelResponse<DisplayItemsQuery>(data.status, null, null))
            }
            // Lowered only after the result is posted, so the next initialize can start a new
            // fetch.
            isFetchingData.set(false)
        }
    }

    companion object {
        @JvmStatic
        private val TAG = DashboardCalendarWidgetVm::class.java.simpleName
    }

}
