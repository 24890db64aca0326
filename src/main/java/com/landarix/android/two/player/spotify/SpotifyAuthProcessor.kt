/*
 * Links the user's Spotify account through the Houndify backend and hands the resulting
 * credentials to the Spotify media provider. A login activity result enters at
 * handleSpotifyResult, and an authorization code there starts the connect ghost search. Connect,
 * token refresh, disconnect and playlist sync each build a GhostSearcher with their own query and
 * listener, and each listener routes its raw reply back into the matching handle method here. All
 * state lives in the companion object, so every caller shares one weak connect-listener reference.
 */
package com.landarix.android.two.player.spotify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.player.playback.TwoPlaybackActivity
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.android.two.search.builder.AppRequestInfoFactory
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.HoundMapper
import com.landarix.core.model.oauth2.ConnectOAuth2Command
import com.landarix.core.model.oauth2.DisconnectOAuth2Command
import com.landarix.core.model.sdk.HoundRequestInfo
import com.miderio.playercore.mediaprovider.spotify.SpotifyAuthCredentials
import com.miderio.playercore.mediaprovider.spotify.SpotifyMediaProvider
import com.spotify.sdk.android.authentication.AuthenticationClient
import com.spotify.sdk.android.authentication.AuthenticationResponse
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

class SpotifyAuthProcessor {

	companion object {
		private val LOG_TAG: String = SpotifyAuthProcessor::class.java.simpleName
		/**
		 * The listener is held weakly so that a pending connect search does not keep it alive. The
		 * reference is replaced only when a non-null listener arrives, so a later connect without
		 * one reuses the earlier listener if it is still reachable.
		 */
		private var listenerWeakRef: WeakReference<HoundifyConnectListener>? = null
		internal val devLogCat = DevLogCat(LOG_TAG)
		/**
		 * These are fixed query texts, one per backend operation, and each is paired below with
		 * the listener that handles its reply.
		 */
		private val HOUNDIFY_CONNECT_SPOTIFY_QUERY = "connect_to_spotify"
		private val HOUNDIFY_REFRESH_SPOTIFY_QUERY = "connect_to_spotify_via_token"
		private val HOUNDIFY_DISCONNECT_SPOTIFY_QUERY = "disconnect_from_spotify"
		private val HOUNDIFY_SYNC_SPOTIFY_PLAYLISTS_QUERY = "sync_spotify_user_playlists"
		private val SPOTIFY_GHOST_SOURCE = "spotify"

		/**
		 * Returns true whenever the result code is RESULT_OK, whatever the response type, and
		 * false otherwise. A CODE response stores the listener and starts the Houndify connect,
		 * and it is the only branch that does so. A TOKEN response is wrapped as credentials, and
		 * any other type is passed raw to the media provider. Both media-provider branches do
		 * nothing if no provider instance exists.
		 */
		@JvmStatic
		fun handleSpotifyResult(resultCode: Int, data: Intent?, houndifyConnectListener: HoundifyConnectListener?): Boolean {
			if (resultCode == Activity.RESULT_OK) {
				val response = AuthenticationClient.getResponse(resultCode, data)
				when (response.type) {
					AuthenticationResponse.Type.CODE -> {
						initHoundifyConnectListenerWeakRef(houndifyConnectListener)
						// The context comes from the application graph, not from the caller, and
						// it is later used only for the error toast when linking fails.
						houndifyConnectSpotify(response.code, HoundApplication.getGraph().context)
					}
					AuthenticationResponse.Type.TOKEN -> {
						val credentials = SpotifyAuthCredentials.createForToken(response)
						val spotifyMediaProvider = SpotifyMediaProvider.getInstance()
						spotifyMediaProvider?.handleAuthCallback(credentials)
					}
					else -> {
						// Any other response type is handed to the media provider as is
						val spotifyMediaProvider = SpotifyMediaProvider.getInstance()
						spotifyMediaProvider?.handleAuthCallback(response)
					}
				}
				return true
			} else {
				Log.d(LOG_TAG, "SpotifyAuthRequest did not get back OK result")
				return false
			}
		}

		//--------------------------------------------------------------------------------------------------------------
		// Houndify - Connect to Spotify
		//--------------------------------------------------------------------------------------------------------------

		private fun houndifyConnectSpotify(authCode: String, context: Context?) {
			// Builds a ghost search that carries the auth code in its request info and starts it.
			// The reply arrives asynchronously at ConnectSpotifyListener, which calls
			// handleConnectSpotifyResponse.
			val ghostSearcher = GhostSearcher.Framework(getConnectSpotifyRequestInfo(authCode), SPOTIFY_GHOST_SOURCE).apply {
				setQuery(HOUNDIFY_CONNECT_SPOTIFY_QUERY)
				setListener(ConnectSpotifyListener(context))
			}.build()
			ghostSearcher.start()
		}

		/**
		 * Wraps the code, together with a fixed redirect URI, as the OAuth2CodeData object on top
		 * of the default request info.
		 */
		private fun getConnectSpotifyRequestInfo(authCode: String): HoundRequestInfo {
			val requestInfo = getDefaultRequestInfo()
			val codeDataJson = JsonNodeFactory.instance.objectNode()
			codeDataJson.put("Code", authCode)
			codeDataJson.put("RedirectURI", "hound://auth/spotify")
			requestInfo.setExtraField("OAuth2CodeData", codeDataJson)
			return requestInfo
		}

		/**
		 * Reads only the first command result of the reply, and if there is none, no one is
		 * notified. On success, the credentials reach the media provider before the listener hears
		 * LinkedToSpotify. On failure, the user sees a toast, the listener hears ErrorConnecting,
		 * and the backend's ErrorData is logged.
		 */
		internal fun handleConnectSpotifyResponse(rawResponse: String, context: Context?) {
			val houndMapper = HoundifyMapper.get()
			val houndCommandResult = houndMapper.read(rawResponse, HoundifyResult::class.java).getResult(0)
			if (houndCommandResult != null) {
				if (isSuccessfullyConnected(houndCommandResult, houndMapper)) {
					// The extra fields are parsed a second time here because
					// isSuccessfullyConnected discards the command it parsed.
					val connectOAuth2Command = houndMapper.read(houndCommandResult.extraFields, ConnectOAuth2Command::class.java)
					notifySpotifyMediaProviderOfSuccess(connectOAuth2Command)
					getHoundifyConnectListener()?.connectionStatus(HoundifyAuthResult.LinkedToSpotify)
					Log.d(LOG_TAG, "Connected to Spotify via Houndify")
				} else {
					showLoginError(context)
					getHoundifyConnectListener()?.connectionStatus(HoundifyAuthResult.ErrorConnecting)
					logErrorReason(houndCommandResult, houndMapper)
				}
			}
		}

		private fun initHoundifyConnectListenerWeakRef(listener: HoundifyConnectListener?) {
			if (listener != null) {
				listenerWeakRef = WeakReference(listener)
			}
		}

		/**
		 * Returns null both when no listener was ever set and when it has been garbage collected,
		 * so callers use safe calls.
		 */
		internal fun getHoundifyConnectListener(): HoundifyConnectListener? {
			val weakRef = listenerWeakRef
			return weakRef?.get()
		}


		//--------------------------------------------------------------------------------------------------------------
		// Houndify - Refresh Spotify token
		//--------------------------------------------------------------------------------------------------------------

		@JvmStatic
		fun houndifyRefreshSpotifyToken(refreshToken: String) {
			// Sends the refresh token to Houndify under the token query as a plain string extra
			// field. The reply goes through RefreshSpotifyTokenListener to
			// handleRefreshSpotifyTokenResponse.
			val ghostSearcher = GhostSearcher.Framework(getRefreshSpotifyRequestInfo(refreshToken), SPOTIFY_GHOST_SOURCE).apply {
				setQuery(HOUNDIFY_REFRESH_SPOTIFY_QUERY)
				setListener(RefreshSpotifyTokenListener())
			}.build()
			ghostSearcher.start()
		}

		private fun getRefreshSpotifyRequestInfo(refreshToken: String): HoundRequestInfo {
			val requestInfo = getDefaultRequestInfo()
			requestInfo.setExtraField("OAuth2RefreshToken", refreshToken)
			return requestInfo
		}

		/**
		 * Uses the same connected check as linking, so a successful refresh must come back as a
		 * Spotify connect command with status connected. The new credentials go to the media
		 * provider, but no listener is informed and nothing is shown.
		 */
		internal fun handleRefreshSpotifyTokenResponse(rawResponse: String?) {
			val houndMapper = HoundifyMapper.get()
			val houndCommandResult = houndMapper.read(rawResponse, HoundifyResult::class.java).getResult(0)
			if (houndCommandResult != null) {
				if (isSuccessfullyConnected(houndCommandResult, houndMapper)) {
					val connectOAuth2Command = houndMapper.read(houndCommandResult.extraFields, ConnectOAuth2Command::class.java)
					notifySpotifyMediaProviderOfSuccess(connectOAuth2Command)
					Log.d(LOG_TAG, "Spotify token refreshed via Houndify")
				} else {
					logErrorReason(houndCommandResult, houndMapper)
				}
			}
		}

		/**
		 * Logs the failed command's ErrorData extra, serialized back to JSON.
		 */
		private fun logErrorReason(houndCommandResult: HoundCommandResult, houndMapper: HoundMapper) {
			val errorDataJson = houndCommandResult.getExtra("ErrorData", ObjectNode::class.java)
			Log.e(LOG_TAG, "Possible failure reason: " + houndMapper.writeValueAsString(errorDataJson))
		}


		//--------------------------------------------------------------------------------------------------------------
		// Houndify - Disconnect from Spotify
		//--------------------------------------------------------------------------------------------------------------

		@JvmStatic
		fun houndifyDisconnectSpotify(context: Context?) {
			// Carries no request info of its own, only the disconnect query and source.
			// DisconnectSpotifyListener routes the reply to handleDisconnectSpotifyResponse.
			val ghostSearcher = GhostSearcher.Framework(source = SPOTIFY_GHOST_SOURCE).apply {
				setQuery(HOUNDIFY_DISCONNECT_SPOTIFY_QUERY)
				setListener(DisconnectSpotifyListener(context))
			}.build()
			ghostSearcher.start()
		}

		internal fun handleDisconnectSpotifyResponse(rawResponse: String, context: Context?) {
			val houndMapper = HoundifyMapper.get()
			val houndifyResult = houndMapper.read(rawResponse, HoundifyResult::class.java)
			val houndCommandResult = houndifyResult.getResult(0)
			if (houndCommandResult != null) {
				// Local state is cleared only once the backend confirms a Spotify disconnect. On
				// any other reply the stored refresh token and user name remain, and the logged
				// error text comes from the whole reply rather than from the command.
				if (isSuccessfullyDisconnected(houndCommandResult, houndMapper)) {
					showDisconnectedToast(context)
					val config = Config.get()
					config.spotifyRefreshToken = null
					config.spotifyUserName = null
					Log.d(LOG_TAG, "Disconnected from Spotify via Houndify")
				} else {
					devLogCat.logD("Encountered error while disconnecting. " + houndifyResult.getErrorMessage())
				}
			}
		}


		//--------------------------------------------------------------------------------------------------------------
		// Houndify - Sync Spotify playlists
		//--------------------------------------------------------------------------------------------------------------

		@JvmStatic
		fun houndifySyncSpotifyPlaylists() {
			// Starts the playlist sync search and logs at once, without waiting for the reply,
			// which SyncSpotifyPlaylistsListener only logs.
			val ghostSearcher = GhostSearcher.Framework(source = SPOTIFY_GHOST_SOURCE).apply {
				setQuery(HOUNDIFY_SYNC_SPOTIFY_PLAYLISTS_QUERY)
				setListener(SyncSpotifyPlaylistsListener())
			}.build()
			ghostSearcher.start()
			Log.d(LOG_TAG, "Sync spotify playlists")
		}


		//--------------------------------------------------------------------------------------------------------------
		// Helpers
		//--------------------------------------------------------------------------------------------------------------

		private fun getDefaultRequestInfo() : HoundRequestInfo {
			return AppRequestInfoFactory.create(HoundApplication.getGraph().context)
		}

		/**
		 * Success needs all three conditions: a parsed command, a service type exactly equal to
		 * Spotify, and a status exactly equal to connected. The comparisons are case-sensitive.
		 */
		private fun isSuccessfullyConnected(houndCommandResult: HoundCommandResult, houndMapper: HoundMapper): Boolean {
			val connectOAuth2Command = houndMapper.read(houndCommandResult.extraFields, ConnectOAuth2Command::class.java)
			return connectOAuth2Command != null && connectOAuth2Command.serviceType == "Spotify" && connectOAuth2Command.status == "connected"
		}

		/**
		 * A null command is ignored. Otherwise, the access token, refresh token and expiry
		 * timestamp become code-based credentials for the provider, if a provider exists.
		 */
		private fun notifySpotifyMediaProviderOfSuccess(connectOAuth2Command: ConnectOAuth2Command?) {
			if (connectOAuth2Command != null) {
				val credentials = SpotifyAuthCredentials.createForAuthenticationCode(
						connectOAuth2Command.accessToken,
						connectOAuth2Command.refreshToken,
						connectOAuth2Command.accessTokenExpirationTimestamp)
				SpotifyMediaProvider.getInstance()?.handleAuthCallback(credentials)
			}
		}

		/**
		 * Mirrors the connect check, but requires the status disconnected.
		 */
		private fun isSuccessfullyDisconnected(houndCommandResult: HoundCommandResult, houndMapper: HoundMapper): Boolean {
			val disconnectOAuth2Command = houndMapper.read(houndCommandResult.extraFields, DisconnectOAuth2Command::class.java)
			return disconnectOAuth2Command != null && disconnectOAuth2Command.serviceType == "Spotify" && disconnectOAuth2Command.status == "disconnected"
		}

		/**
		 * Opens the playback screen with the Spotify status display, using true here and false in
		 * showFreeUserDialog. Nothing opens when the context is null.
		 */
		@JvmStatic
		fun showPremiumUserDialog(context: Context?) {
			context?.startActivity(TwoPlaybackActivity.newIntent(context, TwoPlaybackActivity.DisplayOption.SpotifyStatus(true)))
		}

		@JvmStatic
		fun showFreeUserDialog(context: Context?) {
			context?.startActivity(TwoPlaybackActivity.newIntent(context, TwoPlaybackActivity.DisplayOption.SpotifyStatus(false)))
		}

		@JvmStatic
		fun showLoginError(context: Context?) {
			getSpotifyToastAlert(R.string.player_spotify_connect_later).showShort(context)
		}

		private fun showDisconnectedToast(context: Context?) {
			getSpotifyToastAlert(R.string.player_spotify_disconnected).showShort(context)
		}

		private fun getSpotifyToastAlert(stringRes: Int): ToastAlert {
			return ToastAlert.Builder()
					.addIcon(R.drawable.ic_connect_spotify_small)
					.addMessage(stringRes)
					.build()
		}

		// Request code of the Spotify auth activity
		@JvmStatic
		fun isSpotifyActivityResult(requestCode: Int): Boolean {
			// Lets callers check whether an activity result belongs to the media provider's login
			// activity before passing it to handleSpotifyResult.
			return requestCode == SpotifyMediaProvider.OPEN_LOGIN_ACTIVITY_REQUEST_CODE
		}
	}

	/**
	 * Receives only the outcome of the connect flow, since token refresh and disconnect never call
	 * it.
	 */
	interface HoundifyConnectListener {
		fun connectionStatus(houndifyAuthResult: HoundifyAuthResult)
	}

	enum class HoundifyAuthResult {
		LinkedToSpotify,
		ErrorConnecting
	}
}
