/*
 * Declares the commands callers use to drive playback, adding queue navigation, provider
 * switching, augmentation cancellation and seeking to HoundMediaControls.
 */
package com.miderio.playerx.manager

import com.landarix.playerx.api.HoundMediaControls
import com.miderio.playerx.definitions.provider.ProviderId

interface MediaControls : HoundMediaControls {
    fun play(atIndex: Int, overriddenProviderId: ProviderId? = null)
    fun stop()
    fun playNext()
    fun playPrevious()
    fun switchProviderAt(index: Int, providerId: ProviderId)
    fun switchPlayingProvider(providerId: ProviderId)
    fun cancelTrackAugmentation()
    fun cancelLineupAugmentation()
    fun seekTo(millis: Long)
}
