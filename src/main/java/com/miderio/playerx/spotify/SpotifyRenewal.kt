/*
 * Names five renewal outcomes, from not attempted to successful or failed.
 */
package com.miderio.playerx.spotify

enum class SpotifyRenewal {
        NotAttempted,
        NotLoggedIn,
        ValidToken,
        Successful,
        Failed,
}
