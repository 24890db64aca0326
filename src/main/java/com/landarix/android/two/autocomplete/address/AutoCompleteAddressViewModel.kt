/*
 * Fetches address predictions for typed queries off the main thread and publishes them as
 * LiveData, alongside an autocomplete state. fetch ignores repeated text and does no work while
 * the state is Closed. It handles empty text at once. For other text it cancels any pending
 * request and schedules a new one 250 ms later on a private HandlerThread. The runnable calls the
 * place-autocomplete API synchronously with the current session token, limited to addresses in the
 * supported regions. notifyFetch then publishes the result and sets Active or ActiveEmpty, unless
 * the state is Closed or a newer query has replaced this one.
 */
package com.landarix.android.two.autocomplete.address

import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.landarix.android.appcommon.address.GooglePlaceApi
import com.landarix.android.appcommon.address.autocomplete.request.AutoCompleteRequest
import com.landarix.android.appcommon.address.autocomplete.request.Types
import com.landarix.android.appcommon.address.autocomplete.response.Prediction
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.autocomplete.AutoCompleteResult
import com.landarix.android.two.autocomplete.AutoCompleteViewModel
import com.landarix.android.two.util.LocalizationUtil
import java.io.IOException
import java.util.UUID

class AutoCompleteAddressViewModel : AutoCompleteViewModel() {

    companion object {
        private val LOG_TAG = AutoCompleteAddressViewModel::class.java.simpleName
        /**
         * Debounce delay. If "a", "ab" and "abc" are typed less than 250 ms apart, only one
         * request is sent, for "abc".
         */
        private const val FETCH_DELAY_MILLIS = 250
    }

    private val handler: Handler
    private val handlerThread: HandlerThread
    val autoCompleteLd = MutableLiveData<AutoCompleteResult<List<Prediction>>>()

    /**
     * Holds the last text passed to fetch. It is used both to skip repeats and to throw away stale
     * results.
     */
    private var lastQuery: String? = null
    private var sessionToken: String

    init {
        handlerThread = HandlerThread("HandlerThread")
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        autoCompleteLd.value = AutoCompleteResult("", null)
        sessionToken = generateSessionToken()
    }

    fun fetch(query: String) {
        if (query == lastQuery) {
            return
        }
        // The query is recorded before the Closed check. So text typed while closed counts as
        // seen, and fetching the same text after reopening does nothing.
        lastQuery = query
        if (autoCompleteStateLd.value == AutoCompleteState.Closed) {
            return
        }
        // Empty text clears the results at once, through value on the calling thread. A pending
        // fetch is not cancelled, but notifyFetch drops its result because lastQuery no longer
        // matches.
        if (TextUtils.isEmpty(query)) {
            setCurrentState(AutoCompleteState.ActiveEmpty)
            autoCompleteLd.value = AutoCompleteResult("", null)
            return
        }
        cancelFetch()
        queueFetch(query)
    }

    fun startSession() {
        sessionToken = generateSessionToken()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the looper, so any fetch still queued never runs.
        handlerThread.quit()
    }

    private fun queueFetch(query: String) {
        handler.postDelayed(
            AutoCompleteRunnable(query),
            FETCH_DELAY_MILLIS.toLong(),
        )
    }

    private fun cancelFetch() {
        // A null token removes every callback queued on this handler, which means any debounced
        // fetch that has not started. A request already running still finishes.
        handler.removeCallbacksAndMessages(null)
    }

    private fun notifyFetch(query: String, predictions: List<Prediction>) {
        val currentState = getCurrentState()
        if (currentState == AutoCompleteState.Closed) {
            return
        }
        // Drops results for a query that has been replaced, for example when the call for "ab"
        // returns after "abc" was typed.
        if (query != lastQuery) {
            return
        }
        val result = AutoCompleteResult(query, predictions)
        // Uses postValue because this runs on the handler thread, not the main thread.
        autoCompleteLd.postValue(result)
        val nextState =
            if (predictions.isEmpty()) {
                AutoCompleteState.ActiveEmpty
            } else {
                AutoCompleteState.Active
            }
        setCurrentState(nextState)
    }

    private fun generateSessionToken(): String {
        return UUID.randomUUID().toString()
    }

    private inner class AutoCompleteRunnable(
        private val query: String,
    ) : Runnable {

        override fun run() {
            notifyFetch(query, getPredictions(query))
        }

        /**
         * A network error or a response other than status "OK" is logged and gives an empty list,
         * which notifyFetch turns into ActiveEmpty.
         */
        private fun getPredictions(query: String): List<Prediction> {
            val request =
                AutoCompleteRequest(getGooglePlaceApiKey(), query)
            // Requests within one session share this token until startSession replaces it.
            request.sessionToken = sessionToken
            request.types = Types.Address
            for (region in LocalizationUtil.SUPPORTED_REGIONS) {
                request.tryAddingComponent(region!!)
            }
            val predictions = mutableListOf<Prediction>()
            try {
                val call = getGooglePlaceApi().getAutoComplete(request)
                val response = call.execute()
                if (response.isSuccessful && response.body()?.status == "OK") {
                    response.body()?.let { predictions.addAll(it.predictions) }
                } else {
                    Log.w(
                        LOG_TAG,
                        "Failed to query address predictions. " + (response.errorBody()?.string() ?: null),
                    )
                }
            } catch (e: IOException) {
                Log.w(LOG_TAG, "Failed to query address predictions.", e)
            }
            return predictions
        }

        private fun getGooglePlaceApi(): GooglePlaceApi {
            return HoundApplication.getGraph2().googlePlaceApi
        }

        private fun getGooglePlaceApiKey(): String {
            return "YOUR_GOOGLE_PLACES_API_KEY"
        }
    }
}
