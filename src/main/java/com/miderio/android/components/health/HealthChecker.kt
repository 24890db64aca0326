/*
 * Runs one repeating coroutine that walks the endpoint set, calls each endpoint's check, records
 * the result in a shared map flow and then hands the result back to the endpoint. Endpoints can be
 * added at any time, but nothing is checked until monitor is called; each later call to monitor
 * starts over with an empty result map. A check that throws counts as unhealthy and the loop goes
 * on.
 */
package com.miderio.android.components.health

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Checks the health of the added endpoints periodically and publishes each endpoint's last result
 * in [endpointHeartbeat], keyed by the endpoint's root URL.
 */
object HealthChecker {

    private val LOG_TAG = HealthChecker::class.java.simpleName

    /**
     * Time between two monitoring rounds.
     */
    private const val MONITOR_INTERVAL_MS = 60_000L

    /**
     * SupervisorJob keeps the scope usable after a job is cancelled or fails, so monitor can
     * launch again; the IO dispatcher lets checks block without holding the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Copy-on-write: each round iterates over a snapshot, so an endpoint added mid-round is first
     * checked in the next round, and equals decides what counts as a duplicate.
     */
    private val endpoints = CopyOnWriteArraySet<HealthEndpoint>()

    /**
     * Read and replaced only inside the synchronized monitor.
     */
    private var monitorJob: Job? = null

    /**
     * The writable side of endpointHeartbeat; checkEndpoint adds entries and monitor clears them.
     */
    private val _endpointHeartbeat = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    /**
     * The last check result of every monitored endpoint, keyed by [HealthEndpoint.rootUrl]; an
     * endpoint not yet checked has no entry.
     */
    val endpointHeartbeat: StateFlow<Map<String, Boolean>> = _endpointHeartbeat

    /**
     * Adds an endpoint to the monitored set; adding the same endpoint again has no effect. It is
     * checked from the next monitoring round on.
     */
    fun addHealthEndpoint(endpoint: HealthEndpoint) {
        // Can be called from any thread, before or after monitor.
        endpoints.add(endpoint)
    }

    /**
     * Starts monitoring, or restarts it when it is already running: the running rounds are
     * cancelled, old results are dropped, and a new round starts at once.
     */
    @Synchronized
    fun monitor() {
        // Cancelling the previous loop first means only one loop ever runs per monitor call.
        monitorJob?.cancel()
        _endpointHeartbeat.value = emptyMap()
        monitorJob = scope.launch {
            // isActive ends the loop once a later monitor call cancels this job; delay also stops
            // on cancellation.
            while (isActive) {
                for (endpoint in endpoints) {
                    // Endpoints are checked one after another, so a slow check holds back the rest
                    // of the round.
                    checkEndpoint(endpoint)
                }
                // The wait starts after the round ends, so rounds begin every 60 s plus the time
                // the checks took.
                delay(MONITOR_INTERVAL_MS)
            }
        }
    }

    private suspend fun checkEndpoint(endpoint: HealthEndpoint) {
        val isHealthy = try {
            endpoint.checkHealth()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(LOG_TAG, "Health check failed for ${endpoint.qualifiedUrl}", e)
            false
        }
        // A new map is assigned because a StateFlow emits only when the value is not equal to the
        // old one; {a: true} plus (b to false) gives collectors {a: true, b: false}, while an
        // unchanged result yields an equal map and no emission.
        _endpointHeartbeat.value = _endpointHeartbeat.value + (endpoint.rootUrl to isHealthy)
        // The map already holds this result when actOnVitals runs; an exception thrown here is not
        // caught and ends the monitoring job.
        endpoint.actOnVitals(isHealthy)
    }
}
