/*
 * Media provider with no account and no catalog. Every sign-in call reports SUCCESS at once, user
 * names are empty, playlist requests fail and track lookups return null. Its one real job is
 * getMediaPlayer, which hands out a TrackUrlExoPlayer bound to this provider's id and the
 * application context.
 */
package com.miderio.playercore.mediaprovider.androidmediaplayer

import android.app.Activity
import android.app.Application
import com.miderio.playercore.mediaprovider.MediaPlayer
import com.miderio.playercore.mediaprovider.MediaProviderLoginListener
import com.miderio.playercore.mediaprovider.common.BaseMediaProvider
import com.miderio.playercore.mediaprovider.hlsexoplayer.TrackUrlExoPlayer
import com.miderio.playercore.model.MTrack
import com.miderio.playercore.playermgr.MediaProviderDescriptor
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.util.PlayerUtils
import com.miderio.serviceapi.model.Playlist

/**
 * Plays tracks from their own audio URL on the app's player; there is no account, so it is always
 * signed in and has no playlists.
 */
open class AndroidMediaProvider(
    private val appContext: Application,
    mediaProviderDescriptor: MediaProviderDescriptor
) : BaseMediaProvider(mediaProviderDescriptor) {

    /**
     * Always true, so the inherited isPlayerAvailable and isSubscribed are always true as well.
     */
    override fun isLoggedIn(): Boolean = true

    override fun logout(): PlayerMgr.Result = PlayerMgr.Result.SUCCESS

    /**
     * Ignores the credentials and reports SUCCESS synchronously on the caller's thread.
     */
    override fun login(user: String, password: String, listener: MediaProviderLoginListener) {
        listener.onLoginResult(PlayerMgr.Result.SUCCESS)
    }

    override fun showLoginUI(activity: Activity, listener: MediaProviderLoginListener) {
        listener.onLoginResult(PlayerMgr.Result.SUCCESS)
    }

    override fun handleAuthCallback(authResponseObject: Any) {
    }

    override fun getLoggedInUser(): String = ""

    override fun getLastLoggedInUser(): String = ""

    override fun getPlaylistCollection(callback: PlayerMgr.GetPlaylistCollectionCallback) {
        // The error is posted to the UI thread rather than thrown, so callers always get it
        // through the callback on that thread.
        PlayerUtils.postToUiThread {
            callback.onError(Exception("getPlaylistCollection() not supported by $mediaProviderId"))
        }
    }

    override fun getPlaylist(playlistId: String, playlist: Playlist?, callback: PlayerMgr.GetPlaylistCallback) {
        PlayerUtils.postToUiThread {
            callback.onError(Exception("getPlaylist() not supported by $mediaProviderId"))
        }
    }

    /**
     * Each call returns a new player rather than a shared one.
     */
    override fun getMediaPlayer(): MediaPlayer = TrackUrlExoPlayer(mediaProviderId, appContext)

    override fun getTrackFromId(id: String): MTrack? = null

    override fun getTrackFromURL(url: String): MTrack? = null
}
