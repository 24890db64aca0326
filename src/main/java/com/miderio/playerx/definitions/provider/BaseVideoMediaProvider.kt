/*
 * Base for video providers: the constructor runs validateAssumptions, so inconsistent
 * ProviderUserReq flags throw before the provider exists, and initializePlayer only logs.
 */
package com.miderio.playerx.definitions.provider

import android.util.Log

abstract class BaseVideoMediaProvider(
    override val descriptor: ProviderDescriptor,
    final override val providerUserReq: ProviderUserReq)
    : VideoMediaProvider {
    init {
        providerUserReq.validateAssumptions()
    }

    companion object {
        const val LOG_TAG = "BaseVideoMediaProvider"
    }

    override suspend fun initializePlayer() {
        Log.d(LOG_TAG, "Video Media player initialized and available")
    }
}
