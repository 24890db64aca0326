/*
 * Accepts intents whose action is a known deeplink action and keeps a copy of each in a list that
 * only grows. After every addition it publishes that same list through LiveData. Coroutines
 * started in this scope run on the main dispatcher and are cancelled when the view model is
 * cleared.
 */
package com.landarix.android.two.deeplink

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class DeeplinkProducerVm
    : ViewModel(), CoroutineScope {

    companion object {
        private val TAG = DeeplinkProducerVm::class.java.simpleName
    }

    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val deeplinkStream = mutableListOf<Intent>()

    val availableDeeplinksLd = MutableLiveData<MutableList<Intent>>()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    fun processDeeplink(intent: Intent?) {
        val action = intent?.action
        if (action.isNullOrEmpty()) {
            return
        }

        if (!HoundDeeplink.getActions.contains(action)) {
            Log.e(TAG, "Unknown Deeplink Action: $action")
            return
        }

        // Stores a clone, so later changes to the caller's intent do not alter the queued entry.
        val stream = intent.clone() as Intent
        deeplinkStream.add(stream)
        // Posts the same list instance each time, so observers see all accumulated entries rather
        // than just the newest one.
        availableDeeplinksLd.postValue(deeplinkStream)
    }
}
