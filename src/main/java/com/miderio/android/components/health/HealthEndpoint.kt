package com.miderio.android.components.health

/**
 * One back-end endpoint whose health [HealthChecker] checks on each monitoring round.
 */
interface HealthEndpoint {

    /**
     * The endpoint's base URL; [HealthChecker.endpointHeartbeat] is keyed by it.
     */
    val rootUrl: String

    /**
     * The path appended to [rootUrl] for the health check, or null when the root itself is checked.
     */
    val healthRoute: String?

    /**
     * The full URL the check talks to.
     */
    val qualifiedUrl: String

    /**
     * Runs one check; true means healthy.
     */
    suspend fun checkHealth(): Boolean

    /**
     * Called after every check with its result, so the endpoint can publish or act on it.
     */
    suspend fun actOnVitals(isHealthy: Boolean)
}
