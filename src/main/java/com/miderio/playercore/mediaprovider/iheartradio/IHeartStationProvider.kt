/*
 * Base for radio media providers with no account and no catalog. Sign-in calls report SUCCESS at
 * once, user names are empty, playlist requests fail through their callbacks on the UI thread, and
 * track lookups return null. Subclasses must supply getMediaPlayer.
 */
package com.miderio.playercore.mediaprovider.iheartradio

import android.app.Activity
import com.miderio.playercore.mediaprovider.MediaProviderLoginListener
import com.miderio.playercore.mediaprovider.common.BaseMediaProvider
import com.miderio.playercore.model.MTrack
import com.miderio.playercore.playermgr.MediaProviderDescriptor
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.util.PlayerUtils
import com.miderio.serviceapi.model.Playlist

/**
 * iHeart live radio: no sign-in of its own (the iHeart profile comes with the search results) and
 * no playlists; subclasses supply the player for their stream format.
 */
abstract class IHeartStationProvider(mediaProviderDescriptor: MediaProviderDescriptor) :
    BaseMediaProvider(mediaProviderDescriptor) {

    /**
     * Always true, so BaseMediaProvider also reports the player as available and the user as
     * subscribed.
     */
    override fun isLoggedIn(): Boolean = true

    override fun logout(): PlayerMgr.Result = PlayerMgr.Result.SUCCESS

    override fun login(user: String, password: String, listener: MediaProviderLoginListener) {
        listener.onLoginResult(PlayerMgr.Result.SUCCESS)
    }

    /**
     * Shows no UI and reports SUCCESS on the calling thread without touching the activity.
     */
    override fun showLoginUI(activity: Activity, listener: MediaProviderLoginListener) {
        listener.onLoginResult(PlayerMgr.Result.SUCCESS)
    }

    /**
     * Nothing to handle, since this provider never starts a login activity.
     */
    override fun handleAuthCallback(authResponseObject: Any) {
    }

    override fun getLoggedInUser(): String = ""

    override fun getLastLoggedInUser(): String = ""

    override fun getPlaylistCollection(callback: PlayerMgr.GetPlaylistCollectionCallback) {
        // Posted, so the error always reaches the callback on the UI thread.
        PlayerUtils.postToUiThread {
            callback.onError(Exception("getPlaylistCollection() not supported for $mediaProviderId"))
        }
    }

    override fun getPlaylist(playlistId: String, playlist: Playlist?, callback: PlayerMgr.GetPlaylistCallback) {
        PlayerUtils.postToUiThread {
            callback.onError(Exception("getPlaylist() not supported for $mediaProviderId"))
        }
    }

    override fun getTrackFromId(id: String): MTrack? = null

    override fun getTrackFromURL(url: String): MTrack? = null
}
