/*
 * Manages one cached Spotify AppRemote connection for the given client id and redirect URI.
 * obtainWithResult checks that Spotify is installed and connects through the library's callback
 * listener, bridged into a coroutine. It caches the remote in appRemote and returns a sealed
 * success or error result, which obtain unwraps to a nullable remote. release disconnects and
 * clears the cache, and is also used when the cached remote is found disconnected. A failure
 * reported after a connection was handed out invokes onActiveConnectionTerminated.
 */
package com.miderio.playerx.spotify.appremote

import android.content.Context
import android.util.Log
import com.spotify.android.appremote.api.ConnectionParams
import com.spotify.android.appremote.api.Connector
import com.spotify.android.appremote.api.SpotifyAppRemote
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wrapper for connecting to the Spotify AppRemote.
 */
class SpotifyAppRemoteConnection(private val context: Context,
                                          private val clientId: String,
                                          private val clientRedirectUri: String,
                                          private val onActiveConnectionTerminated: () -> Unit) {
    /**
     * Set only by a successful connect in obtainWithResult and cleared only by release.
     */
    var appRemote: SpotifyAppRemote? = null
        private set

    /**
     * False both when no remote is held and when the held one has dropped.
     */
    fun isConnected(): Boolean = appRemote?.isConnected ?: false

    /**
     * Drops the error detail, so callers only see null on any failure.
     */
    suspend fun obtain(): SpotifyAppRemote? =
        (obtainWithResult() as? SpotifyObtainResult.SuccessResult)
            ?.spotifyAppRemote

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun obtainWithResult(): SpotifyObtainResult {
        if (!SpotifyAppRemote.isSpotifyInstalled(context)) {
            return SpotifyObtainResult.ErrorResult(
                SpotifyNotInstalled()
            )
        }

        // A cached remote that has dropped is not reconnected here; the check below releases it,
        // so the next call connects anew.
        if (this.appRemote == null) {
            // Connection details for the Spotify library
            val connectionParams = ConnectionParams.Builder(clientId)
                .setRedirectUri(clientRedirectUri)
                .showAuthView(false)
                .build()

            // Suspends until a listener callback resumes; the result is then stored, leaving
            // appRemote null on error or cancellation.
            withContext(Dispatchers.Main) {
                suspendCancellableCoroutine<SpotifyObtainResult> { continuation ->
                    SpotifyAppRemote.connect(
                        context,
                        connectionParams,
                        object : Connector.ConnectionListener {
                            override fun onConnected(spotifyAppRemote: SpotifyAppRemote) {
                                // Resumes only once, and ignores callbacks arriving after
                                // cancellation.
                                if (continuation.isActive) {
                                    continuation.resume(SpotifyObtainResult.SuccessResult(spotifyAppRemote))
                                }
                            }

                            // Once the continuation has been resumed, a later failure means the
                            // live connection ended.
                            override fun onFailure(throwable: Throwable) {
                                Log.e("SpotifyAppRemoteConnection", "Failed to connect to Spotify app remote.", throwable)

                                // Handle the connection error if subscription is still active
                                if (continuation.isActive) {
                                    continuation.resume(SpotifyObtainResult.ErrorResult(throwable))
                                } else {
                                    // An already established connection was lost
                                    onActiveConnectionTerminated()
                                }
                            }
                        }
                    )
                }
            }.also { result ->
                this.appRemote = (result as? SpotifyObtainResult.SuccessResult)?.spotifyAppRemote
            }
        }

        return if (this.appRemote?.isConnected == true) {
            SpotifyObtainResult.SuccessResult(appRemote!!)
        } else {
            // Clears the stale or failed remote so a later call starts a fresh connection.
            release()
            SpotifyObtainResult.ErrorResult(
                SpotifyUnableToConnect()
            )
        }
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    fun release() {
        appRemote?.let {
            SpotifyAppRemote.disconnect(it)
        }
        appRemote = null
    }

    companion object {
        sealed class SpotifyObtainResult {
            data class SuccessResult(val spotifyAppRemote: SpotifyAppRemote) : SpotifyObtainResult()
            data class ErrorResult(val throwable: Throwable) : SpotifyObtainResult()
        }

        class SpotifyNotInstalled : Exception()

        class SpotifyUnableToConnect : Exception()
    }
}
