/*
 * Adds timed and immediate clearing to MutableLiveData; both routes end in expire, which chooses
 * setValue or postValue by the calling thread.
 */
package com.miderio.android.components.livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay

/**
 * A MutableLiveData whose value can expire: expiry sets the value back to null, so observers see
 * the value go away (they already treat null as "nothing to show").
 */
class ExpirableLiveData<T> : MutableLiveData<T>() {

    /**
     * Suspends for [timeoutMs] milliseconds, then expires the value, unless another value was set
     * in the meantime.
     */
    suspend fun expireAfter(timeoutMs: Long) {
        // Changes are detected by identity: setting the very same object again during the wait
        // does not stop expiry, while an equal but new object does.
        val startValue = value
        // delay is cancellable, so cancelling the caller's coroutine skips expiry.
        delay(timeoutMs)
        if (value === startValue) {
            expire()
        }
    }

    /**
     * Expires the current value now.
     */
    fun doExpiry() {
        expire()
    }

    private fun expire() {
        // On the main thread the value is cleared at once; from other threads it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(null)
        } else {
            postValue(null)
        }
    }
}
