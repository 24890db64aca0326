/*
 * Receives the raw reply to the connect-to-Spotify ghost search and passes it to
 * SpotifyAuthProcessor for parsing. An error or an abort becomes an ErrorConnecting status for
 * whichever connect listener the processor still holds weakly.
 */
package com.landarix.android.two.player.spotify

import android.content.Context
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.player.spotify.SpotifyAuthProcessor.Companion.devLogCat
import com.landarix.android.two.player.spotify.SpotifyAuthProcessor.Companion.getHoundifyConnectListener
import com.landarix.android.two.player.spotify.SpotifyAuthProcessor.Companion.handleConnectSpotifyResponse

class ConnectSpotifyListener(private val mContext: Context?) : AsyncTextSearch.RawResponseListener {

	override fun onResponse(rawResponse: String?, voiceSearchInfo: VoiceSearchInfo?) {
		// A null reply is only logged, and no status reaches the connect listener in that case.
		if (rawResponse == null) {
			devLogCat.logE("ConnectSpotify HoundResponse was null; abort")
			return
		}
		handleConnectSpotifyResponse(rawResponse, mContext)
	}

	override fun onError(e: Exception?, voiceSearchInfo: VoiceSearchInfo?) {
		devLogCat.logE("ConnectSpotify search encountered an Error")
		getHoundifyConnectListener()?.connectionStatus(SpotifyAuthProcessor.HoundifyAuthResult.ErrorConnecting)
	}

	override fun onAbort(voiceSearchInfo: VoiceSearchInfo?) {
		devLogCat.logD("ConnectSpotify search was Aborted")
		// An abort reports the same ErrorConnecting status as an error, so the listener cannot
		// tell the two apart.
		getHoundifyConnectListener()?.connectionStatus(SpotifyAuthProcessor.HoundifyAuthResult.ErrorConnecting)
	}

}
