/*
 * Supplies iHeartRadio HLS playback as a media provider that needs no sign-in. Every login call
 * reports SUCCESS, and the user queries return empty strings. Playlist requests fail through their
 * callbacks, and track lookups return null. Its one real product is a new IHeartHlsPlayer from
 * getMediaPlayer.
 */
package com.miderio.playercore.mediaprovider.iheartradio.hls

import android.app.Activity
import android.app.Application

import com.miderio.playercore.mediaprovider.MediaPlayer
import com.miderio.playercore.mediaprovider.MediaProviderLoginListener
import com.miderio.playercore.mediaprovider.common.BaseMediaProvider
import com.miderio.playercore.model.MTrack
import com.miderio.playercore.playermgr.MediaProviderDescriptor
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.util.PlayerUtils
import com.miderio.serviceapi.model.Playlist

class IHeartHlsRadioProvider (private val appContext: Application, mediaProviderDescriptor: MediaProviderDescriptor) : BaseMediaProvider(mediaProviderDescriptor) {

    override fun isLoggedIn(): Boolean {
        return true
    }

    override fun logout(): PlayerMgr.Result {
        return PlayerMgr.Result.SUCCESS
    }

    override fun getPlaylistCollection(getPlaycollectionCallback: PlayerMgr.GetPlaylistCollectionCallback) {
        // The error is posted to the UI thread rather than raised inline, so the callback runs
        // after this method returns and on the thread that callers' UI code expects.
        PlayerUtils.postToUiThread(Runnable {
            getPlaycollectionCallback.onError(Exception("getPlaylistCollection() not supported for HLS playback"))
        })
    }

    override fun getPlaylist(playlistId: String, playlist: Playlist?, getPlaylistCallback: PlayerMgr.GetPlaylistCallback) {
        PlayerUtils.postToUiThread(Runnable {
            getPlaylistCallback.onError(Exception("getPlaylist() not supported for HLS playback"))
        })
    }

    @Throws(Exception::class)
    override fun getMediaPlayer(): MediaPlayer {
        // Each call builds a separate player with its own coroutine job; the caller owns it and
        // must release it.
        return IHeartHlsPlayer(mediaProviderId, appContext)
    }

    override fun showLoginUI(activity: Activity, listener: MediaProviderLoginListener) {
        // No UI is shown; the listener is called at once, on the caller's thread.
        listener.onLoginResult(PlayerMgr.Result.SUCCESS)
    }

    override fun login(user: String, password: String, listener: MediaProviderLoginListener) {
        listener.onLoginResult(PlayerMgr.Result.SUCCESS)
    }

    override fun getLastLoggedInUser(): String {
        return ""
    }

    override fun getLoggedInUser(): String {
        return ""
    }

    override fun handleAuthCallback(authResponseObject: Any) {
        //do nothing
    }

    override fun getTrackFromId(id: String): MTrack? {
        //do nothing
        return null
    }

    override fun getTrackFromURL(url: String): MTrack? {
        //it is not necessary to support this method
        return null
    }

    companion object {
        private val LOG_TAG = IHeartHlsRadioProvider::class.java.name
    }
}
