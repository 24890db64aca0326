/*
 * Gives Kotlin callers property syntax over getter and setter functions of PlatformConfig,
 * PlayerManager and NowPlayingMedia, and function syntax over two PlayerManager properties. Every
 * accessor only forwards and holds no state, so each read or write goes straight to the object it
 * extends.
 */
package com.landarix.android.two.playerx.extensions

import com.landarix.android.two.playerx.spotify.SpotifyMediaProvider
import com.miderio.playerx.definitions.provider.MediaProvider
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia

/*
 * Property and call forms of the player extensions whose other form stands in
 * PlatformConfigExtensions, PlayerManagerExtensions and NowPlayingMediaExtensions; each one reads
 * (or writes) through that other form.
 */

/**
 * The music provider the user prefers; unset, the platform's default.
 */
var PlatformConfig.preferredMusicProviderId: ProviderId
    get() = getPreferredMusicProviderId()
    set(value) = setPreferredMusicProviderId(value)

/**
 * Whether the user has completed the education about the music playback provider.
 */
var PlatformConfig.musicProviderEducationCompleted: Boolean
    get() = getMusicProviderEducationCompleted()
    set(value) = setMusicProviderEducationCompleted(value)

/**
 * Loading, loaded, playing or seeking; see [PlayerManager.isActivePlayback] (the property).
 */
fun PlayerManager.isActivePlayback(): Boolean = isActivePlayback

/**
 * A queue has been started; see [PlayerManager.isInPlaybackMode] (the property).
 */
fun PlayerManager.isInPlaybackMode(): Boolean = isInPlaybackMode

/**
 * Read-only; each access calls getSpotifyMediaProvider again rather than keeping the result.
 */
val PlayerManager.spotifyMediaProvider: SpotifyMediaProvider
    get() = getSpotifyMediaProvider()

val PlayerManager.defaultMusicProvider: MediaProvider
    get() = getDefaultMusicProvider()

/**
 * The provider of the media now playing, as a property.
 */
val NowPlayingMedia.providerId: ProviderId
    get() = getProviderId()
