/*
 * Fetches shortcuts from the application's shortcutsProvider one request at a time and posts each
 * response, success or error, to shortcutsLd for the fragment to observe.
 */
package com.landarix.android.two.experience.shortcuts

import androidx.lifecycle.ViewModel
import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.dogpark.treats.livedata.SingleLiveEvent
import com.landarix.android.two.experience.shortcuts.model.Shortcuts
import com.miderio.android.components.model.ModelResponse
import java.util.concurrent.atomic.AtomicBoolean

class ShortcutsViewModel : ViewModel() {

    private val isFetching = AtomicBoolean(false)
    val shortcutsLd = SingleLiveEvent<ModelResponse<Shortcuts>>()

    fun fetchShortcuts() {
        // Calls that arrive while a fetch is in flight return without starting another. The flag
        // is cleared in the callback before the response is posted, and the cachedResponse
        // argument is not used.
        if (isFetching.get()) {
            return
        }

        isFetching.set(true)
        HoundApplication.graph2.shortcutsProvider.fetch { response: ModelResponse<Shortcuts>, cachedResponse: Boolean ->
            isFetching.set(false)
            // postValue hands the response to observers on the main thread, whichever thread the
            // provider calls back on.
            shortcutsLd.postValue(response)
        }
    }
}
