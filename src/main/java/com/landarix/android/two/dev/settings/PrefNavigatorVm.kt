/*
 * Publishes the nested screen to open through LiveData; launch sets it on the main thread.
 */
package com.landarix.android.two.dev.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PrefNavigatorVm : ViewModel() {

    val nestedScreenLd = MutableLiveData<DevTab.NestedPreferenceScreen>()

    fun launch(nestedScreen: DevTab.NestedPreferenceScreen) {
        nestedScreenLd.value = nestedScreen
    }
}
