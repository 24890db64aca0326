package com.miderio.playerx.spotify

import com.miderio.dogpark.vet.devtools.debug.DevDebug
import com.miderio.playerx.spotify.api.SpotifyApi
import com.miderio.playerx.spotify.appremote.SpotifyMediaPlayer

/**
 * Registers the Spotify library's classes with the DevDebug log toggles, and groups an auth subset
 * that can be switched on and off together.
 */
object SpotifyDebug : DevDebug() {

    override val logTag = "SpotifyDebug"
    override val description = "Player X Spotify library logs"

    override val debuggableClasses: Set<Class<*>> = setOf(
        SpotifyAuthClient::class.java,
        SpotifyAuthLogin::class.java,
        SpotifyApi::class.java,
        SpotifyMediaPlayer::class.java
    )

    /**
     * Leaves out SpotifyMediaPlayer, so auth toggling does not touch playback logs.
     */
    val authClasses: Set<Class<out Any>> = setOf(
        SpotifyAuthLogin::class.java,
        SpotifyAuthClient::class.java,
        SpotifyApi::class.java
    )

    fun enableAuthDebug() {
        enable(authClasses)
    }

    fun disableAuthDebug() {
        disable(authClasses)
    }

    /**
     * Debugging is permitted only after allowDebugging is set to true; it starts false.
     */
    override val isDebuggingAllowedForBuild: Boolean
        get() = allowDebugging

    var allowDebugging: Boolean = false

}
