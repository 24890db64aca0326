/*
 * Runs dev-build health monitoring through the shared HealthChecker and turns its heartbeat map
 * into LiveData for one endpoint. The constructor registers an endpoint-change listener that calls
 * monitor() again. initHealthMonitoring adds the two endpoints and starts monitoring.
 * getHeartbeatAsLiveData then looks up the map by the endpoint's current root URL, so it sees
 * entries only after monitoring has started.
 */
package com.landarix.android.two.dev.health

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.two.bloodhound.BloodhoundService
import com.landarix.android.two.dev.health.endpoints.BhHealthEndpoint
import com.landarix.android.two.dev.health.endpoints.HoundifyHealthEndpoint
import com.miderio.android.components.health.HealthChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HoundHealthMonitor(
    private val endpointManager: EndpointManager,
    private val bloodhoundService: BloodhoundService
) {

    /**
     * Fires on any endpoint change without checking which one. The endpoints read their root URL
     * on each access, so the restarted checks use the new values.
     */
    private val endpointChangeListener = EndpointManager.OnEndpointValueChangeListener { _ ,_ ->
        Log.d(LOG_TAG, "Naively restart health monitoring due to endpoint value change")
        HealthChecker.monitor()
    }

    init {
        endpointManager.addOnEndpointValueChangeListener(endpointChangeListener)
    }

    /**
     * Lazy, so the endpoint is built by whichever comes first: initHealthMonitoring or a
     * Bloodhound heartbeat request.
     */
    private val bhHealthEndpoint by lazy { BhHealthEndpoint(endpointManager, bloodhoundService) }

    private val houndifyHealthEndpoint by lazy { HoundifyHealthEndpoint(endpointManager) }

    fun initHealthMonitoring() {
        // On other builds nothing is registered, so every heartbeat LiveData keeps its initial
        // false.
        if (!HoundApplication.getGraph().config.isDevBuild) {
            Log.w(LOG_TAG, "Health monitoring only available on dev builds")
            return
        }

        val start = System.currentTimeMillis()
        HealthChecker.run {
            addHealthEndpoint(bhHealthEndpoint)
            addHealthEndpoint(houndifyHealthEndpoint)
            monitor()
        }
        val timeTaken = System.currentTimeMillis() - start
        Log.d(LOG_TAG, "time taken to init health monitoring = $timeTaken")
    }

    fun getHeartbeatAsLiveData(
        endpoint: EndpointManager.Endpoint,
        coroutineScope: CoroutineScope
    ): LiveData<Boolean> {
        // Starts false, so observers see unhealthy until the map holds an entry for the URL.
        val heartbeatLiveData = MutableLiveData(false)
        when (endpoint) {
            Endpoints.BLOODHOUND_API -> {
                val bhHealthEndpoint = bhHealthEndpoint
                coroutineScope.launch {
                    // Runs until the scope is cancelled. Each emission re-reads the current map
                    // with rootUrl evaluated again, so after an endpoint change the lookup uses
                    // the new URL. A missing key keeps the last value.
                    HealthChecker.endpointHeartbeat.collect {
                        val heartbeat =
                            HealthChecker.endpointHeartbeat.value[bhHealthEndpoint.rootUrl]
                        if (heartbeat != null) {
                            // Assigns value directly, which needs the main thread, as
                            // viewModelScope provides.
                            heartbeatLiveData.value = heartbeat
                        } else {
                            Log.d(LOG_TAG, "Not yet monitoring: ${bhHealthEndpoint.rootUrl}")
                        }
                    }
                }
            }
            else -> {
                // Any other endpoint gets a LiveData that stays false.
                Log.e(LOG_TAG, "${endpoint.key} is not being monitored for health heartbeat")
            }
        }

        return heartbeatLiveData
    }

    companion object {
        private val LOG_TAG: String = HoundHealthMonitor::class.java.simpleName
    }
}
