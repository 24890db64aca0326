/*
 * Exposes the spotifyUser property of PlatformConfig as getter and setter functions. Both go
 * through that same property, so they always agree.
 */
package com.miderio.playerx.spotify

import com.miderio.playerx.platform.PlatformConfig

/**
 * Function-style access to the saved [PlatformConfig.spotifyUser]; null when none is saved.
 */
fun PlatformConfig.getSpotifyUser(): SpotifyUser? = spotifyUser

/**
 * Saves [spotifyUser] (null signs the user out) as [PlatformConfig.spotifyUser].
 */
fun PlatformConfig.setSpotifyUser(spotifyUser: SpotifyUser?) {
    this.spotifyUser = spotifyUser
}
