/*
 * Keeps the stream URLs read from a PLS playlist and hands each one out once.
 * populateStreamUrlsAsync requests the playlist at the track's PLS stream URL and stores every
 * "File" entry as unused. It calls encounteredIssue on a read error or when the map ends up empty.
 * getMediaSourceUrl then returns the next unused URL in insertion order and marks it used. add and
 * clear work on the same map.
 */
package com.miderio.playerx.iheartliveradio.pls

import android.util.Log

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.iheartuserreporter.IHeartApi

import java.io.BufferedReader
import java.io.InputStreamReader

import okhttp3.Request

internal class PlsStreams {

    companion object {
        private const val LOG_TAG = "PlsStreams"
    }

    private val streamUrls = mutableMapOf<String, Boolean>()

    fun add(url: String) {
        streamUrls[url] = false
    }

    fun clear() {
        streamUrls.clear()
    }

    fun getMediaSourceUrl(): String? {
        for (entry in streamUrls) {
            // put on an existing key returns its old flag and sets it to true, so each URL is
            // returned at most once until add or a new fetch resets it.
            val usedAlready = streamUrls.put(entry.key, true)
            if (usedAlready == false) {
                // was not previously used, so return that one
                return entry.key
            }
        }

        return null
    }

    fun populateStreamUrlsAsync(
        loadedTrack: CoreTrack,
        encounteredIssue: () -> Unit
    ) {
        val plsUrl = loadedTrack.getStreamUrl(ProviderId.IHeartRadio_PLS) ?: return

        val request = Request.Builder()
            .url(plsUrl)
            .build()

        IHeartApi.execute(request) { response ->
            try {

                val reader = BufferedReader(InputStreamReader(response.byteStream()))
                while (true) {
                    val nextString = reader.readLine() ?: break
                    // Lines that do not start with "File" are skipped, and reading goes on to
                    // the entries after them.
                    val nextKey = nextString.toKey() ?: continue
                    streamUrls[nextKey] = false
                }
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Error trying to access PLS url: $plsUrl", e)
                encounteredIssue()
            } finally {
                // This runs after success and after failure, so a playlist with no "File" lines
                // also reports an issue.
                if (streamUrls.isEmpty()) {
                    encounteredIssue()
                }
            }
        }
    }
}
