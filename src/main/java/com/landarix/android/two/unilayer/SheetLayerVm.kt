/*
 * Holds the requested sheet layer in LiveData and accepts requests from any thread: on the main
 * thread the value is set at once, elsewhere it is posted.
 */
package com.landarix.android.two.unilayer

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-wide request of what the carousel's bottom sheet shows: a layer, or nothing (null).
 * The carousel observes it and drives its [SheetLayerController].
 */
class SheetLayerVm : ViewModel() {

    private val _activeSheetLayerLd = MutableLiveData<SheetLayer?>()
    val activeSheetLayerLd: LiveData<SheetLayer?> = _activeSheetLayerLd

    fun display(layer: SheetLayer) = post(layer)

    fun dismiss() = post(null)

    private fun post(layer: SheetLayer?) {
        // setValue works only on the main thread; posts from other threads arrive later, and
        // several posts before delivery leave only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _activeSheetLayerLd.value = layer
        } else {
            _activeSheetLayerLd.postValue(layer)
        }
    }
}
