/*
 * Receives calls from the page's JavaScript through @JavascriptInterface methods and turns their
 * string arguments into numbers. It posts each call as a Message to a main-looper Handler, which
 * maps it back to a YoutubePlayerEventListener call. The event kind travels as the enum ordinal in
 * what. Integer payloads go in arg1, and the time goes in obj as a Float. Listener callbacks
 * therefore run on the main thread, not on the background thread WebView uses for bridge calls.
 */
package com.miderio.playerx.youtube.iframe

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.webkit.JavascriptInterface

import com.miderio.dogpark.vet.devtools.log.DevLog

class YoutubePlayerJsAdapter(private val eventListener: YoutubePlayerEventListener) {
    companion object {
        private val devLog = DevLog("YoutubeJsInterface")
        /**
         * Sent as the position when the page passes null, so a null time reads as 0 seconds
         * downstream.
         */
        private const val INVALID_PLAYING_POSITION = 0.0f
    }

    /**
     * Decodes msg.what by indexing YoutubePlayerJsEvent.values(), which works because every sender
     * uses that same enum's ordinal. State or error codes for which findByValue yields null fall
     * back to UNSTARTED or UNKNOWN.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            devLog.logD("Handle event: ${YoutubePlayerJsEvent.values()[msg.what]}")
            when (YoutubePlayerJsEvent.values()[msg.what]) {
                YoutubePlayerJsEvent.READY -> eventListener.onPlayerReady()

                YoutubePlayerJsEvent.STATE_CHANGE -> eventListener.onPlayerStateChange(
                    YoutubeiFramePlayerState.findByValue(msg.arg1) ?: YoutubeiFramePlayerState.UNSTARTED
                )

                YoutubePlayerJsEvent.ERROR -> eventListener.onPlayerError(
                    YoutubePlayerError.findByValue(msg.arg1) ?: YoutubePlayerError.UNKNOWN
                )

                YoutubePlayerJsEvent.UPDATE_DURATION -> eventListener.onUpdateDuration(msg.arg1)

                // as? yields null instead of throwing when obj is not a Float.
                YoutubePlayerJsEvent.UPDATE_CURRENT_TIME -> eventListener.onUpdateCurrentTime(msg.obj as? Float)
            }
        }
    }

    @JavascriptInterface
    fun onPlayerError(error: String?) {
        Log.e("YoutubeJsInterface", "onPlayerError($error)")
        // Null becomes UNKNOWN's code; otherwise the text must parse as an Int, e.g. "150" → 150.
        val errorCode = error?.toInt() ?: YoutubePlayerError.UNKNOWN.value
        handler.obtainMessage(YoutubePlayerJsEvent.ERROR.ordinal, errorCode, 0).sendToTarget()
    }

    @JavascriptInterface
    fun onPlayerReady() {
        devLog.logD("onPlayerReady()")
        handler.sendEmptyMessage(YoutubePlayerJsEvent.READY.ordinal)
    }

    @JavascriptInterface
    fun onPlayerStateChange(state: String?) {
        devLog.logD("onPlayerStateChange()")
        val newState = state?.toInt() ?: YoutubeiFramePlayerState.UNSTARTED.value
        handler.obtainMessage(YoutubePlayerJsEvent.STATE_CHANGE.ordinal, newState, 0).sendToTarget()
    }

    @JavascriptInterface
    fun updateCurrentTime(currentTimestamp: String?) {
        devLog.logD("updateCurrentTime($currentTimestamp)")
        // "12.5" becomes 12.5f; the float rides in obj because arg1 carries only ints.
        val currentTimestampFloat = currentTimestamp?.toFloat() ?: INVALID_PLAYING_POSITION
        handler.obtainMessage(YoutubePlayerJsEvent.UPDATE_CURRENT_TIME.ordinal, currentTimestampFloat).sendToTarget()
    }

    @JavascriptInterface
    fun updateDuration(duration: String?) {
        devLog.logD("updateDuration($duration)")
        // Parsed as a double, then truncated, so "212.7" sends 212; null sends nothing and leaves
        // the stored duration unchanged.
        duration?.toDouble()?.toInt()?.let {
            handler.obtainMessage(YoutubePlayerJsEvent.UPDATE_DURATION.ordinal, it, 0).sendToTarget()
        }
    }

}
