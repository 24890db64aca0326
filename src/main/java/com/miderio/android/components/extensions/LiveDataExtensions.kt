/*
 * Holds a guarded Boolean LiveData at true while the suspending block runs, then false, even if it
 * throws.
 */
package com.miderio.android.components.extensions

import com.miderio.dogpark.treats.livedata.GuardedLiveData

suspend fun GuardedLiveData<Boolean>.setWhileDoing(
    block: suspend () -> Unit
) {
    with(mutate()) {
        value = true
        try {
            block()
        } finally {
            value = false
        }
    }
}
