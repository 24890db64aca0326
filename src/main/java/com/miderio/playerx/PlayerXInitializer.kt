/*
 * Contract that supplies the platform host and receives the mappers and platform config when
 * PlayerXManager.initialize calls onInitialized.
 */
package com.miderio.playerx

import com.miderio.playerx.augmentation.AugmentorMapper
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.platform.PlatformHost
import com.miderio.playerx.playback.ProviderMapper

interface PlayerXInitializer {

    val platformHost: PlatformHost

    fun onInitialized(
        providerMapper: ProviderMapper,
        augmentorMapper: AugmentorMapper,
        platformConfig: PlatformConfig,
    )

}
