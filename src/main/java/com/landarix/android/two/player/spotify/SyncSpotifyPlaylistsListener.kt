/*
 * Logs the outcome of the playlist sync ghost search and does nothing else. The reply is written
 * to the dev log without being parsed.
 */
package com.landarix.android.two.player.spotify

import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.player.spotify.SpotifyAuthProcessor.Companion.devLogCat

class SyncSpotifyPlaylistsListener : AsyncTextSearch.RawResponseListener {

	override fun onResponse(rawResponse: String?, voiceSearchInfo: VoiceSearchInfo?) {
		// A null reply still reaches the log, appearing as the text null through string
		// concatenation.
		devLogCat.logD("SyncPlaylists response: " + rawResponse)
	}

	override fun onError(e: Exception?, voiceSearchInfo: VoiceSearchInfo?) {
		devLogCat.logE("SyncPlaylists encountered an Error")
	}

	override fun onAbort(voiceSearchInfo: VoiceSearchInfo?) {
		devLogCat.logD("SyncPlaylists was Aborted")
	}

}
