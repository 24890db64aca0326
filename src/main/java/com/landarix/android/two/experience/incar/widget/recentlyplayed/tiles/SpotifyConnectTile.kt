/*
 * Singleton tile offering a Spotify connection; when it is tapped, the adapter searches for
 * CONNECT_QUERY.
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles

object SpotifyConnectTile : CarMediaTile(SpotifyConnectTile.LOGGING_TYPE) {
    const val CONNECT_QUERY = "connect to spotify"
    const val LOGGING_TYPE = "SpotifyConnect"
    const val LOGGING_DESTINATION = "hound://spotify/connect"
}
