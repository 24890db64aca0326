package com.landarix.android.two.bloodhound

/**
 * Bloodhound fetcher response structure.
 *
 * @param bhResponse The [BhResponse] object.
 * @param isStale True if bhResponse is stale; false otherwise.
 */
data class BhFetcherResponse<B : BhResponse>(val bhResponse: B?, val isStale: Boolean)
