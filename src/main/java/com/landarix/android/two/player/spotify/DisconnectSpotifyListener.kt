/*
 * Receives the raw reply to the disconnect-from-Spotify ghost search and passes it to
 * SpotifyAuthProcessor, along with the optional context used for the toast. Errors and aborts are
 * only logged.
 */
package com.landarix.android.two.player.spotify

import android.content.Context
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.player.spotify.SpotifyAuthProcessor.Companion.devLogCat
import com.landarix.android.two.player.spotify.SpotifyAuthProcessor.Companion.handleDisconnectSpotifyResponse

class DisconnectSpotifyListener(private val mContext: Context?) : AsyncTextSearch.RawResponseListener {

	override fun onResponse(rawResponse: String?, voiceSearchInfo: VoiceSearchInfo?) {
		if (rawResponse == null) {
			devLogCat.logE("DisconnectSpotify HoundResponse was null; abort")
			return
		}
		handleDisconnectSpotifyResponse(rawResponse, mContext)
	}

	/**
	 * Unlike the connect listener, this failure notifies no one, so the stored Spotify refresh
	 * token and user name stay as they were.
	 */
	override fun onError(e: Exception?, voiceSearchInfo: VoiceSearchInfo?) {
		devLogCat.logE("DisconnectSpotify search encountered an Error")
	}

	override fun onAbort(voiceSearchInfo: VoiceSearchInfo?) {
		devLogCat.logD("DisconnectSpotify search was Aborted")
	}

}
