package com.miderio.playerx.definitions.provider

abstract class BaseMediaProvider(
        override val descriptor: ProviderDescriptor,
        final override val providerUserReq: ProviderUserReq
) : MediaProvider {

    /**
     * Fails construction with IllegalStateException if the user requirements are inconsistent, so
     * no provider exists with invalid state.
     */
    init {
        providerUserReq.validateAssumptions()
    }

    override suspend fun initializePlayer() {
        // No-op by default.
        // Subclasses should override if needed.
    }
}
