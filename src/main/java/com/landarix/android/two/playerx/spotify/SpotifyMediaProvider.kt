/*
 * Exposes Spotify playback to the player framework as a media provider. The player is built
 * lazily, from the app context and a connection taken from a newly built HoundSpotifyClient, and
 * availability is read from a private flag.
 */
package com.landarix.android.two.playerx.spotify

import com.landarix.android.two.playerx.spotify.auth.HoundSpotifyClient
import com.miderio.playerx.definitions.provider.BaseMediaProvider
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.spotify.appremote.SpotifyMediaPlayer

class SpotifyMediaProvider(
    val platformConfig: PlatformConfig,
    val houndSpotifyClient: HoundSpotifyClient,
    val spotifyUserReq: SpotifyUserReq,
    override val descriptor: ProviderDescriptor
) : BaseMediaProvider(descriptor, spotifyUserReq) {

    /**
     * This is a getter, not a stored value, so each read builds a new client from the app context.
     */
    private val client get() = HoundSpotifyClient(platformConfig.appContext)

    /**
     * Built once, on the first mediaPlayer read; every later read returns the same instance.
     */
    private val spotifyMediaPlayer: SpotifyMediaPlayer by lazy {
        SpotifyMediaPlayer(
            platformConfig.appContext, client.getConnection()
        )
    }

    private var sparPlayerReadyToPlay: Boolean = false

    override val isPlayerAvailable: Boolean
        get() {
            return sparPlayerReadyToPlay
        }

    override val mediaPlayer: MediaPlayer
        get() {
            return spotifyMediaPlayer
        }
}
