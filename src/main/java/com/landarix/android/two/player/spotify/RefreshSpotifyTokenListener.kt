/*
 * Receives the raw reply to the token-refresh ghost search and passes it to SpotifyAuthProcessor,
 * which forwards fresh credentials to the media provider. It takes no context because the refresh
 * path shows nothing to the user.
 */
package com.landarix.android.two.player.spotify

import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.player.spotify.SpotifyAuthProcessor.Companion.devLogCat
import com.landarix.android.two.player.spotify.SpotifyAuthProcessor.Companion.handleRefreshSpotifyTokenResponse

class RefreshSpotifyTokenListener : AsyncTextSearch.RawResponseListener {

	override fun onResponse(rawResponse: String?, voiceSearchInfo: VoiceSearchInfo?) {
		if (rawResponse == null) {
			devLogCat.logE("RefreshSpotifyToken HoundResponse was null; abort")
			return
		}
		handleRefreshSpotifyTokenResponse(rawResponse)
	}

	/**
	 * Failures are only logged, and neither a listener nor the media provider is told.
	 */
	override fun onError(e: Exception?, voiceSearchInfo: VoiceSearchInfo?) {
		devLogCat.logE("RefreshSpotifyToken search encountered an Error")
	}

	override fun onAbort(voiceSearchInfo: VoiceSearchInfo?) {
		devLogCat.logD("RefreshSpotifyToken search was Aborted")
	}

}
