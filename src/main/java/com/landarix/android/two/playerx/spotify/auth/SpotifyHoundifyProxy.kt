/*
 * Sends Spotify account-linking commands to Houndify as hidden framework searches and turns each
 * reply into a HoundifySpotifyAuthResult. Connect, refresh and disconnect each follow the same
 * path: build request info, run executeFrameworkSearch with the "spotify" source, take result 0,
 * then pass it to a handler that reads its extra fields through the shared lazy mapper. If the
 * search returns null or has no first result, an Error is returned before any handler runs.
 * Playlist sync is started without waiting and only logs its outcome. The remaining functions show
 * Spotify toasts or open MusicPlaybackActivity.
 */
package com.landarix.android.two.playerx.spotify.auth

import android.content.Context
import android.util.Log

import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.playerx.music.playback.MusicPlaybackActivity
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.android.two.search.adhoc.executeFrameworkSearch
import com.landarix.android.two.search.builder.AppRequestInfoFactory
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.HoundMapper
import com.landarix.core.model.oauth2.ConnectOAuth2Command
import com.landarix.core.model.oauth2.DisconnectOAuth2Command
import com.landarix.core.model.sdk.HoundRequestInfo
import com.miderio.userauth.request.AuthClient

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Utility object providing communication interface to Houndify Spotify integration functionality
 */
object SpotifyHoundifyProxy {
    /**
     * Shared by the Log calls and the DevLogCat instance below.
     */
    private val LOG_TAG = SpotifyHoundifyProxy::class.java.simpleName
    private val devLogCat = DevLogCat(LOG_TAG)

    /**
     * HoundifyMapper.get() runs only on first use, and every handler and check here then reuses
     * that one instance.
     */
    private val mapper by lazy { HoundifyMapper.get() }

    /**
     * Suspends while the search runs. The context is used only to show the login-error toast when
     * linking fails.
     */
    suspend fun houndifyConnectSpotify(authCode: String, authClient: AuthClient, context: Context): HoundifySpotifyAuthResult {
        val spotifyRequestInfo = getConnectSpotifyRequestInfo(authCode, authClient)
        // Only the first result is inspected. A null response or a null result 0 ends the call
        // early with an Error.
        val responseResult = executeFrameworkSearch(HOUNDIFY_CONNECT_SPOTIFY_QUERY, SPOTIFY_GHOST_SOURCE, spotifyRequestInfo)
                ?.getResult(0)
                ?: return HoundifySpotifyAuthResult.Error("ConnectSpotify HoundCommandResult was null; abort")

        return handleConnectSpotifyResponse(responseResult, context)
    }

    private fun getConnectSpotifyRequestInfo(authCode: String, authClient: AuthClient): HoundRequestInfo {
        val requestInfo = getDefaultRequestInfo().apply {
            // The code travels as an "OAuth2CodeData" object such as {"Code": authCode,
            // "RedirectURI": authClient.redirectUrl}.
            val codeNode = JsonNodeFactory.instance.objectNode().apply {
                put("Code", authCode)
                put("RedirectURI", authClient.redirectUrl)
            }

            setExtraField("OAuth2CodeData", codeNode)
        }
        return requestInfo
    }

    /**
     * The command is parsed twice, once inside isSuccessfullyConnected and again here to wrap it.
     * The null branch guards this second parse. On failure, the "ErrorData" extra becomes the
     * Error message.
     */
    private fun handleConnectSpotifyResponse(result: HoundCommandResult, context: Context): HoundifySpotifyAuthResult {
        return if (isSuccessfullyConnected(result, mapper)) {
            val command = mapper.read(result.extraFields, ConnectOAuth2Command::class.java)
            if (command == null) {
                HoundifySpotifyAuthResult.Error("parsed NULL ConnectOAuth2Command")
            } else {
                Log.d(LOG_TAG, "Connected to Spotify via Houndify")
                HoundifySpotifyAuthResult.LinkedToSpotify(command)
            }
        } else {
            showLoginError(context)
            HoundifySpotifyAuthResult.Error(parseErrorReason(result, mapper))
        }
    }


    /**
     * Follows the same flow as connecting, but sends the refresh token as the "OAuth2RefreshToken"
     * extra field. It needs no Context because failures are logged, not toasted.
     */
    suspend fun tryRefreshSpotifyToken(refreshToken: String): HoundifySpotifyAuthResult {
        val spotifyRequestInfo = getRefreshSpotifyRequestInfo(refreshToken)
        val responseResult = executeFrameworkSearch(HOUNDIFY_REFRESH_SPOTIFY_QUERY, SPOTIFY_GHOST_SOURCE, spotifyRequestInfo)
                ?.getResult(0)
                ?: return HoundifySpotifyAuthResult.Error("RefreshSpotifyToken HoundCommandResult was null; abort")

        return handleRefreshSpotifyTokenResponse(responseResult)
    }

    private fun getRefreshSpotifyRequestInfo(refreshToken: String): HoundRequestInfo {
        val requestInfo = getDefaultRequestInfo().apply {
            setExtraField("OAuth2RefreshToken", refreshToken)
        }
        return requestInfo
    }

    /**
     * Success uses the same test as connecting (serviceType "Spotify", status "connected"), so a
     * refresh yields LinkedToSpotify just like a first link.
     */
    private fun handleRefreshSpotifyTokenResponse(result: HoundCommandResult): HoundifySpotifyAuthResult {
        return if (isSuccessfullyConnected(result, mapper)) {
            val command = mapper.read(result.extraFields, ConnectOAuth2Command::class.java)
            if (command == null) {
                HoundifySpotifyAuthResult.Error("parsed NULL ConnectOAuth2Command")
            } else {
                Log.d(LOG_TAG, "Connected to Spotify via Houndify")
                HoundifySpotifyAuthResult.LinkedToSpotify(command)
            }
        } else {
            logErrorReason(result, mapper)
            HoundifySpotifyAuthResult.Error(parseErrorReason(result, mapper))
        }
    }

    /**
     * Serializes the "ErrorData" extra with the mapper so the whole error object appears in one
     * log line.
     */
    private fun logErrorReason(result: HoundCommandResult, mapper: HoundMapper) {
        val error = result.getExtra("ErrorData", ObjectNode::class.java)
        val errorReason = mapper.writeValueAsString(error)
        Log.e(LOG_TAG, "Possible failure reason: $errorReason")
    }

    /**
     * Gives the same JSON text as logErrorReason, used as the message of an Error result.
     */
    private fun parseErrorReason(result: HoundCommandResult, mapper: HoundMapper): String {
        return mapper.writeValueAsString(result.getExtra("ErrorData", ObjectNode::class.java))
    }


    suspend fun houndifyDisconnectSpotify(context: Context): HoundifySpotifyAuthResult {
        // Unlike connect and refresh, no request info is passed, so no extra fields are added
        // here.
        val responseResult = executeFrameworkSearch(HOUNDIFY_DISCONNECT_SPOTIFY_QUERY, SPOTIFY_GHOST_SOURCE)
                ?.getResult(0)
                ?: return HoundifySpotifyAuthResult.Error("DisconnectSpotify HoundCommandResult was null; abort")

        return handleDisconnectSpotifyResponse(responseResult, context)
    }

    /**
     * Both branches switch to Dispatchers.Main for the toast because Android shows toasts from the
     * UI thread. The result is returned only after that block completes.
     */
    private suspend fun handleDisconnectSpotifyResponse(result: HoundCommandResult, context: Context): HoundifySpotifyAuthResult {
        return if (isSuccessfullyDisconnected(result, mapper)) {
            withContext(Dispatchers.Main) {
                showDisconnectedToast(context)
            }
            Log.d(LOG_TAG, "Disconnected from Spotify via Houndify")
            HoundifySpotifyAuthResult.Disconnected
        } else {
            withContext(Dispatchers.Main) {
                showLoginError(context)
            }
            HoundifySpotifyAuthResult.Error(parseErrorReason(result, mapper))
        }
    }


    /**
     * Starts the ghost search and returns at once. The listener only logs, so callers never see
     * the response, an error or an abort.
     */
    @JvmStatic
    fun houndifySyncSpotifyPlaylists() {
        GhostSearcher.Framework(source = SPOTIFY_GHOST_SOURCE).apply {
            setQuery(HOUNDIFY_SYNC_SPOTIFY_PLAYLISTS_QUERY)

            setListener(object : AsyncTextSearch.RawResponseListener {
                override fun onResponse(rawResponse: String, voiceSearchInfo: VoiceSearchInfo) {
                    devLogCat.logD("SyncPlaylists response: $rawResponse")
                }

                override fun onError(e: Exception, info: VoiceSearchInfo) {
                    devLogCat.logE("SyncPlaylists encountered an Error")
                }

                override fun onAbort(info: VoiceSearchInfo) {
                    devLogCat.logD("SyncPlaylists was Aborted")
                }
            })
        }.build().start()
        // Runs right after start(), before any response arrives.
        Log.d(LOG_TAG, "Sync spotify playlists")
    }

    /**
     * Takes the Context from the application graph, so request building needs no caller-supplied
     * Context.
     */
    private fun getDefaultRequestInfo(): HoundRequestInfo {
        return AppRequestInfoFactory.create(HoundApplication.Companion.getGraph().context)
    }

    /**
     * The connect succeeds only if the command parses, serviceType equals "Spotify" exactly and
     * status equals "connected" exactly. A status of "Connected", or a missing one, counts as
     * failure.
     */
    private fun isSuccessfullyConnected(houndCommandResult: HoundCommandResult, mapper: HoundMapper): Boolean {
        val command = mapper.read(houndCommandResult.extraFields, ConnectOAuth2Command::class.java)

        return (command != null
                && command.serviceType == "Spotify"
                && command.status == "connected")
    }

    /**
     * Uses the same rule as isSuccessfullyConnected, applied to DisconnectOAuth2Command and
     * requiring status "disconnected".
     */
    private fun isSuccessfullyDisconnected(houndCommandResult: HoundCommandResult, mapper: HoundMapper): Boolean {
        val command = mapper.read(houndCommandResult.extraFields, DisconnectOAuth2Command::class.java)

        return (command != null
                && command.serviceType == "Spotify"
                && command.status == "disconnected")
    }

    @JvmStatic
    fun showPremiumUserDialog(context: Context?) {
        // A null context does nothing. Otherwise it opens MusicPlaybackActivity showing
        // SpotifyStatus(true).
        context?.let {
            val option = MusicPlaybackActivity.DisplayOption.SpotifyStatus(true)
            it.startActivity(MusicPlaybackActivity.newIntent(it, option))
        }
    }

    @JvmStatic
    fun showFreeUserDialog(context: Context?) {
        // Same as showPremiumUserDialog, but passes SpotifyStatus(false).
        context?.let {
            val option = MusicPlaybackActivity.DisplayOption.SpotifyStatus(false)
            it.startActivity(MusicPlaybackActivity.newIntent(it, option))
        }
    }

    @JvmStatic
    fun showLoginError(context: Context) {
        // Shows a short toast with the Spotify icon and the "connect later" message.
        getSpotifyToastAlert(R.string.player_spotify_connect_later)
                .showShort(context)
    }

    fun showDisconnectedToast(context: Context) {
        getSpotifyToastAlert(R.string.player_spotify_disconnected)
                .showShort(context)
    }

    /**
     * Every toast in this object comes from here, so all of them share the Spotify icon.
     */
    private fun getSpotifyToastAlert(stringRes: Int): ToastAlert {
        return ToastAlert.Builder()
                .addIcon(R.drawable.ic_music_option_spotify)
                .addMessage(stringRes)
                .build()
    }


    /**
     * The ghost-search source sent with every query below.
     */
    private const val SPOTIFY_GHOST_SOURCE = "spotify"
    /**
     * The query names select the Houndify command for connect, token refresh, disconnect and
     * playlist sync.
     */
    private const val HOUNDIFY_CONNECT_SPOTIFY_QUERY = "connect_to_spotify"
    private const val HOUNDIFY_REFRESH_SPOTIFY_QUERY = "connect_to_spotify_via_token"
    private const val HOUNDIFY_DISCONNECT_SPOTIFY_QUERY = "disconnect_from_spotify"
    private const val HOUNDIFY_SYNC_SPOTIFY_PLAYLISTS_QUERY = "sync_spotify_user_playlists"
}
