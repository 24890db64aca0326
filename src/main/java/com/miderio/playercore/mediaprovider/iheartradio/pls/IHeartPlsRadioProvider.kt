/*
 * Supplies players for iHeart stations whose URL points to a PLS playlist. Each getMediaPlayer
 * call makes a new player that overrides streamUrlFor. The override fetches the playlist with the
 * shared HTTP client and returns the value of its first File entry. Any failure gives null.
 */
package com.miderio.playercore.mediaprovider.iheartradio.pls

import android.app.Application
import android.content.Context
import android.util.Log
import com.miderio.playercore.mediaprovider.MediaPlayer
import com.miderio.playercore.mediaprovider.iheartradio.IHeartStationProvider
import com.miderio.playercore.mediaprovider.iheartradio.IHeartStreamPlayer
import com.miderio.playercore.mediaprovider.iheartradio.httpClient
import com.miderio.playercore.playermgr.MediaProviderDescriptor
import okhttp3.Request

/**
 * iHeart live radio whose station URL is a PLS playlist; the first stream it lists is played.
 */
class IHeartPlsRadioProvider(
    private val appContext: Application,
    mediaProviderDescriptor: MediaProviderDescriptor
) : IHeartStationProvider(mediaProviderDescriptor) {

    override fun getMediaPlayer(): MediaPlayer = PlsPlayer(mediaProviderId, appContext)

    private class PlsPlayer(mediaProviderId: String, appContext: Context) :
        IHeartStreamPlayer(mediaProviderId, appContext) {

        // execute blocks the calling thread until the response arrives. Lines are trimmed and
        // matched case-insensitively, so "file1=X" yields X. Only the text after the first '=' is
        // kept, so later '=' characters stay in the value. The result is null when there is no
        // body or no matching line.
        override fun streamUrlFor(stationUrl: String): String? {
            return try {
                // use closes the response even when parsing throws.
                httpClient.newCall(Request.Builder().url(stationUrl).build()).execute().use { response ->
                    response.body?.string()
                        ?.lineSequence()
                        ?.map { it.trim() }
                        ?.firstOrNull { it.startsWith("File", ignoreCase = true) && it.contains('=') }
                        ?.substringAfter('=')
                }
            } catch (e: Exception) {
                // Any exception, whether from a bad URL, the network or reading the body, is
                // logged and turned into null.
                Log.e(LOG_TAG, "Failed to read PLS playlist $stationUrl", e)
                null
            }
        }
    }

    companion object {
        private const val LOG_TAG = "IHeartPlsRadioProvider"
    }
}
