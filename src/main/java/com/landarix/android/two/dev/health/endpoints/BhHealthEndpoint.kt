/*
 * Lets the HealthChecker probe the Bloodhound API through BloodhoundService.getStatus on the IO
 * dispatcher. Any thrown exception counts as unhealthy. actOnVitals copies each result into the
 * app config's isBhAvailable flag, and both URLs are recomputed from EndpointManager on every
 * read.
 */
package com.landarix.android.two.dev.health.endpoints

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.two.bloodhound.BloodhoundService
import com.miderio.android.components.health.HealthEndpoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BhHealthEndpoint(
    private val endpointManager: EndpointManager,
    private val bloodhoundService: BloodhoundService
) : HealthEndpoint {

    override val healthRoute: String = "/v2/status"

    override val rootUrl: String
        get() {
            return endpointManager.getValue(Endpoints.BLOODHOUND_API)
        }

    override val qualifiedUrl: String
        get() {
            // Plain concatenation: a root ending in a slash gives a double slash before v2/status.
            return rootUrl + healthRoute
        }

    override suspend fun checkHealth(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // The response is not inspected; only an exception makes the check fail.
                bloodhoundService.getStatus().execute()
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    override suspend fun actOnVitals(isHealthy: Boolean) {
        with(HoundApplication.getGraph().config) { isBhAvailable = isHealthy }
    }
}
