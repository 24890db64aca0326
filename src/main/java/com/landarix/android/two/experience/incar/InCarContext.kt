package com.landarix.android.two.experience.incar

import android.content.Context
import android.util.Log
import com.landarix.android.two.experience.incar.widget.navigate.model.NavigateRoute
import com.landarix.core.model.music.playlist.ListAllPlaylistNativeData

/**
 * Holds the in-car sheet's visibility plus the Spotify and navigate tiles registered for it; tile
 * state survives visibility changes until clearState runs.
 */
class InCarContext {
    /**
     * Indicates whether in car UI is visible or not
     */
    var isVisible: Boolean = false
        set(inCarVisibility) {
            field = inCarVisibility
        }
    private var spotifyTiles: List<SpotifyTile>? = null
    private var navigateTile: NavigateTile? = null

    constructor()

    /**
     * Clears out the in car state.
     */
    fun clearState() {
        isVisible = false
        spotifyTiles = null
        navigateTile = null
    }

    /**
     * Indicates whether in car context has any controllable tracks or not.
     */
    fun hasControllableTracks(): Boolean =
        isVisible && spotifyTiles != null && spotifyTiles!!.isNotEmpty()

    fun setSpotifyWidgetState(playlistData: ListAllPlaylistNativeData) {
        // Each tile's index is its position in the returned list, so playSpotifyPlaylist indexes
        // must match this order; an empty list leaves tiles set but not controllable.
        spotifyTiles = playlistData.getHoundPlaylists().mapIndexed { index, playlist ->
            SpotifyTile(index, playlist.playlistName)
        }
    }

    /**
     * Attempt to play one of the listed playlists
     * @param context Context
     * @param playListIndex Default index is set to 0 
     */
    fun playSpotifyPlaylist(context: Context, playListIndex: Int = 0) {
        if (spotifyTiles == null) {
            Log.e(LOG_TAG, "There are no registered Spotify playlists")
            return
        }
        // Only null is guarded; an index outside the list, including 0 on an empty list, throws.
        spotifyTiles!![playListIndex].startPlayback(context)
    }

    fun hasControllableNavigation(): Boolean = isVisible && navigateTile != null

    fun setNavigateWidgetState(model: NavigateRoute?) {
        // A route without a destination clears any previously registered tile rather than keeping
        // the old one.
        if (model?.destination == null) { // destination is required
            navigateTile = null
            return
        }
        navigateTile = NavigateTile(model.label, model.destination,
            model.navigationMethod)
    }

    fun startNavigation(context: Context) {
        if (navigateTile == null) {
            Log.e(LOG_TAG, "There are no registered navigate widget")
            return
        }
        navigateTile!!.startNavigation(context)
    }

    companion object {
        const val CUSTOM_COMMAND_IN_CAR_VISIBLE_PAGE_MATCH = "HOUND_IN_CAR_SHEET_VISIBLE"
        const val CUSTOM_COMMAND_IN_CAR_NAVIGATION_PAGE_MATCH = "HOUND_IN_CAR_SHEET"
        private val LOG_TAG = InCarContext::class.java.simpleName
    }
}
