/*
 * Exposes three endpoint heartbeats as LiveData for a screen, each created lazily on first access
 * from the shared health monitor and tied to this ViewModel's scope.
 */
package com.landarix.android.two.dev.health

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.Endpoints

class HeartbeatVm : ViewModel() {

    val bhHeartbeat by lazy {
        healthMonitor.getHeartbeatAsLiveData(Endpoints.BLOODHOUND_API, viewModelScope)
    }

    val houndifyHeartbeat by lazy {
        healthMonitor.getHeartbeatAsLiveData(Endpoints.TEXT_SEARCH, viewModelScope)
    }

    val roverHeartbeat by lazy {
        healthMonitor.getHeartbeatAsLiveData(Endpoints.FIREBASE_PUSH_API, viewModelScope)
    }

    /**
     * The lazy blocks above read this field, and this works because they run only on first access,
     * after construction has set it.
     */
    private val healthMonitor = HoundApplication.getGraph().houndHealthMonitor

}
