/*
 * Holds shortcut results for the UI. fetchShortcuts asks ShortcutsFetcher for data and posts a
 * ModelResponse to a SingleLiveEvent that observers read through getShortcutsData. The response is
 * ERROR when the fetcher returns null and SUCCESS otherwise. An AtomicBoolean flag skips new
 * requests while one is outstanding.
 */
package com.landarix.android.two.shortcuts

import android.arch.lifecycle.ViewModel
import android.util.Log

import com.miderio.android.components.model.ModelResponse
import com.miderio.android.components.model.ModelResponse.Status
import com.miderio.dogpark.treats.livedata.SingleLiveEvent
import com.landarix.android.two.bloodhound.BloodhoundFetcher

import java.util.concurrent.atomic.AtomicBoolean

class ShortcutsViewModel : ViewModel() {
    private val fetcher: ShortcutsFetcher

    private val isFetching: AtomicBoolean

    private var shortcutsModelData: SingleLiveEvent<ModelResponse<Shortcuts>>

    init {
        isFetching = AtomicBoolean(false)
        fetcher = ShortcutsFetcher()
        shortcutsModelData = SingleLiveEvent()
    }

    fun getShortcutsData(): SingleLiveEvent<ModelResponse<Shortcuts>> {
        return shortcutsModelData
    }

    fun setShortcutsData(shortcutsData: SingleLiveEvent<ModelResponse<Shortcuts>>) {
        shortcutsModelData = shortcutsData
    }

    fun fetchShortcuts() {
        // A call made while a fetch is outstanding returns without queuing anything; the flag is
        // cleared only inside the fetch callback.
        if (isFetching.get()) {
            return
        }

        isFetching.set(true)

        fetcher.fetch({ shortcuts: Shortcuts?, isStale: Boolean ->
                isFetching.set(false)

                if (shortcuts == null) {
                    Log.e(LOG_TAG, "received null Shortcuts")
                    shortcutsModelData.postValue(ModelResponse(Status.ERROR, null))
                    return@fetch
                }

                if (isStale) {
                    Log.w(LOG_TAG, "Using stale shortcuts")
                }

                val response = ModelResponse(Status.SUCCESS, shortcuts)
                shortcutsModelData.postValue(response)
        }, true)
    }

    companion object {
        private val LOG_TAG = ShortcutsViewModel::class.java.simpleName
    }
}
