/*
 * Publishes carousel page events and a combined obscuring flag as LiveData for observers. Page
 * entry and exit from the CarouselPageChangeListener callbacks are posted unchanged, and the
 * in-car trigger address is pushed whenever it is assigned. The obscuring flag is true while the
 * player has now-playing media or the sheet layer is shown. Both the player source and the
 * sheetLayerShown setter recompute it from the two cached inputs.
 */
package com.landarix.android.two.screen.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.playerx.HoundPlayerX

class CarouselPageChangeVm : ViewModel(), CarouselPageChangeListener {

    companion object {
        private val LOG_TAG = CarouselPageChangeVm::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }

    private val playerX: HoundPlayerX = HoundApplication.graph2.houndPlayerX


    private val _triggerBtDeviceLd = MutableLiveData<String?>()
    val triggerBtDeviceLd: LiveData<String?>
        get() = _triggerBtDeviceLd

    private val _exitingTab = MutableLiveData<CarouselTab>()
    val exitingTabLd:LiveData<CarouselTab>
        get() = _exitingTab

    private val _enteringTabLd = MutableLiveData<CarouselTab>()
    val enteringTabLd:LiveData<CarouselTab>
        get() = _enteringTabLd


    private val _obscuringTabLd = MediatorLiveData<Boolean>()
    val obscuringTabLd:LiveData<Boolean>
    get() = _obscuringTabLd

    /** bluetooth address that triggers the in-car tab; every change is published to [triggerBtDeviceLd] **/
    var inCarTabTriggerBtAddress: String? = null
        set(value) {
            field = value

            // Uses value rather than postValue, so assignments must happen on the main thread;
            // observers are notified on every assignment, including a repeat of the same address.
            _triggerBtDeviceLd.value = field
        }

    override fun onEnteringPage(carouselTab: CarouselTab) {
        // postValue lets these callbacks run off the main thread, but several posts before the
        // main thread runs deliver only the last tab.
        _enteringTabLd.postValue(carouselTab)
    }

    override fun onExitingPage(carouselTab: CarouselTab) {
        _exitingTab.postValue(carouselTab)
    }

    /**
     * Cached player state, so the sheetLayerShown setter can recompute the flag without reading
     * the player flow.
     */
    private var isPlayerActive = false

    init {
        // The mediator collects this source only while obscuringTabLd has an active observer, so
        // isPlayerActive keeps its last value until then.
        _obscuringTabLd.addSource(playerX.nowPlayingMedia.asLiveData(viewModelScope.coroutineContext)){ media ->
            this.isPlayerActive = media != null
            devLogCat.logD("is playerObscuring ?= $isPlayerActive")
            val shouldObscure = media != null || sheetLayerShown
            // Writes only on change: media arriving while the sheet is already shown computes true
            // against an existing true and notifies nothing.
            if(_obscuringTabLd.value != shouldObscure)
                _obscuringTabLd.value = shouldObscure
            else
                devLogCat.logD("existing carousel obscuration hasn't changed")
        }
    }

    var sheetLayerShown:Boolean = false
        set(value ) {
            field = value
            devLogCat.logD("is sheetLayerObscuring ?= $value")
            val shouldObscure = isPlayerActive || value
            if(_obscuringTabLd.value != shouldObscure)
                _obscuringTabLd.value = shouldObscure
            else
                devLogCat.logD("existing carousel obscuration hasn't changed")
        }

}
