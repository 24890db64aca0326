/*
 * Holds the fixed text sent as the search query when fetching playlists.
 */
package com.landarix.android.two.experience.incar.widget.spotify

class SpotifyQuery {
    companion object {
        const val textQuery = "Show me my Spotify playlists"
    }
}
