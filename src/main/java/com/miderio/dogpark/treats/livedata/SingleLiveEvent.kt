/*
 * Each observer is wrapped; setValue raises the pending flag, and the first wrapper to run clears
 * it and passes the value on.
 */
package com.miderio.dogpark.treats.livedata

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events (navigation, a toast, a refresh): each value set is delivered to
 * an observer once, so a re-created screen does not act on an old event again. Only one observer
 * is notified; with several, which one gets the event is not defined.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * One flag shared by all wrappers, which is why only one observer gets each event.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(LOG_TAG, "Several observers registered; only one will be notified of changes.")
        }
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Raised before super.setValue, which dispatches to active observers at once, so the
        // wrappers already see it set.
        pending.set(true)
        super.setValue(value)
    }

    private companion object {
        const val LOG_TAG = "SingleLiveEvent"
    }
}
