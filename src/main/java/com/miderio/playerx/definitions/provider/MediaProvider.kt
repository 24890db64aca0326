package com.miderio.playerx.definitions.provider

import com.miderio.playerx.mediaplayer.MediaPlayer

/**
 * Provider to which playback is delegated.
 */
interface MediaProvider {

    /**
     * A static definition of this MediaProvider.
     */
    val descriptor: ProviderDescriptor

    /**
     * @return true if this Provider is available to play (any requirements met),
     * false if more action is required (playerIsAvailable ->  player.isValid)
     */
    val isPlayerAvailable: Boolean

    /**
     * Start up the media player.
     */
    suspend fun initializePlayer()

    /**
     * @return [MediaPlayer] on which audio-only content is delegated
     */
    val mediaPlayer: MediaPlayer

    /**
     * The user requirements for playback with this provider.
     * Includes UserReq information such as:
     * - If Login is supported, & whether it is required to play
     * - if a user [isLoggedIn]
     * - Information about supporting (and requiring) subscription to a service (enabled for playback)
     */
    val providerUserReq: ProviderUserReq
}
