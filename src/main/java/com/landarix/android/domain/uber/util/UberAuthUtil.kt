/*
 * Stores Uber sign-in results and profile data in the app config and keeps the stored access token
 * in step with Houndify. performAppInitUberTokenSync runs on the IO dispatcher. When a stored
 * token has expired, it tries a refresh and stores the new result; otherwise it moves straight to
 * validation. Validation (postTokenValidation) pushes the token to Houndify only while the synced
 * flag is false, then fetches the user's email only while no display name is stored.
 * storeAuthResult clears the synced flag on every call, so each new or cleared token is pushed
 * again on the next validation pass. tryDeleteCurrentUberRequest stands apart: it looks up the
 * active ride request, deletes it and reports the outcome in a toast.
 */
package com.landarix.android.domain.uber.util

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.bapi.model.UberAuthResult
import com.landarix.android.domain.uber.api.UberApi
import com.landarix.android.domain.uber.api.model.UberApiRequest
import com.landarix.android.domain.uber.api.model.UberUserInfo
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.util.Util
import java.io.IOException
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * A helper class for:
 * 1. Persisting essential Uber information after a successful authentication.
 * 2. Postprocessing token validation:
 *  a. Sync token with Houndify.
 *  b. Fetch and persist profile info.
 *
 * @see [UberAuthResult]
 */
object UberAuthUtil {

    private val LOG_TAG = UberAuthUtil::class.java.simpleName

    /**
     * A non-null result stores both tokens and an expiry time shortened to 90 percent of the
     * lifetime. For example, expiresIn 3600 gives 3240 seconds, so the expiry is now plus
     * 3,240,000 ms; toLong drops any fractional seconds before the multiply. A null result wipes
     * every stored Uber value.
     */
    fun storeAuthResult(result: UberAuthResult?) {
        if (result != null) {
            HoundApplication.graph.config.uberAccessToken = result.accessToken
            HoundApplication.graph.config.uberRefreshToken = result.refreshToken
            // Only 90% of the validity period is used:
            HoundApplication.graph.config.uberAccessTokenExpiration =
                System.currentTimeMillis() + (result.expiresIn * 0.9).toLong() * 1000
            // Clearing the flag makes attemptToSyncAccessTokenWithHoundify send this token to
            // Houndify on its next call.
            HoundApplication.graph.config.isUberAccessTokenSynced = false
        } else {
            // Reset everything:
            HoundApplication.graph.config.uberAccessToken = null
            HoundApplication.graph.config.uberRefreshToken = null
            HoundApplication.graph.config.uberAccessTokenExpiration = 0L
            HoundApplication.graph.config.isUberAccessTokenSynced = false
            HoundApplication.graph.config.uberUserDisplayName = null
            UberApi.clearState()
        }
    }

    /**
     * The toast has three outcomes. A found request that is deleted gives "Current request
     * deleted". No request body, with a 2xx or 404 code, sets errorCode and gives "No current
     * request found". Anything else gives "Unable to delete". For example, a 404 lookup sets
     * errorCode to 404 and requestDeleted to true.
     */
    suspend fun tryDeleteCurrentUberRequest() {
        var toastMessage: String
        withContext(Dispatchers.IO) {
            var requestDeleted = false
            var errorCode = -1
            var currentRequestResponse: Response<UberApiRequest>? = null
            try {
                currentRequestResponse = UberApi.get().currentRequestInfo.execute()
                val currentUberRequest: UberApiRequest? = currentRequestResponse.body()
                try {
                    if (currentUberRequest != null) {
                        requestDeleted =
                            UberApi.get().deleteRequest(currentUberRequest.requestId).execute().isSuccessful
                    } else {
                        errorCode = currentRequestResponse.code()
                        Log.w(LOG_TAG, "There is no active request. Nothing to delete")
                        requestDeleted = currentRequestResponse.isSuccessful || currentRequestResponse.code() == 404
                    }
                } catch (e: IOException) {
                    requestDeleted = false
                }
            } catch (e: IOException) {
                requestDeleted = currentRequestResponse?.code() == 404
            }
            toastMessage =
                if (requestDeleted) if (errorCode == -1) "Current request deleted" else "No current request found" else "Unable to delete"
            Util.showStyledToast(
                HoundApplication.graph.context,
                toastMessage,
                Toast.LENGTH_LONG
            )
        }
    }

    /**
     * The token is read once here, so the whole sync and the later check use the same value, even
     * if the config changes while this suspends.
     */
    suspend fun syncUberTokenWithHoundify(
        context: Context, onSyncCompleted: () -> Unit = { }
    ) {
        val uberAccessToken = HoundApplication.graph.config.uberAccessToken
        // Client state is updated before the Houndify call and whether or not that call succeeds.
        UberUtil.updateAccessDataInClientState(
            ConvoRenderer.get(),
            uberAccessToken
        )

        val houndifyResult = UberHoundifyUtil.syncUberAccessToken(uberAccessToken)
        val uberAccessDataSynced = UberHoundifyUtil.isAccessDataSynced(houndifyResult)

        // The second check stops a slow sync of an old token from marking a newer token, stored in
        // the meantime, as synced.
        if (uberAccessDataSynced && HoundApplication.graph.config.uberAccessToken == uberAccessToken) {
            HoundApplication.graph.config.isUberAccessTokenSynced = true
        }
        val debugMessage = "Uber token (might be null) " + (if (uberAccessDataSynced) "synced" else "sync failed")
        Log.i(LOG_TAG, debugMessage)
        if (HoundApplication.graph.config.isDevBuild) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, debugMessage, Toast.LENGTH_SHORT).show()
            }
        }
        // The callback runs whether the sync worked or failed.
        onSyncCompleted.invoke()

    }

    /**
     * The email is used as the display name, and null clears it. A non-null name stops
     * attemptToUpdateUberUserInfo from fetching again.
     */
    fun storeUserInfo(uberUserInfo: UberUserInfo?) {
        if (uberUserInfo != null) {
            HoundApplication.graph.config.uberUserDisplayName = uberUserInfo.email
        } else {
            HoundApplication.graph.config.uberUserDisplayName = null
        }
    }

    fun performAppInitUberTokenSync(): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            // Not before the expiry means now is at or past it. An expired token with no refresh
            // token skips validation entirely.
            if (HoundApplication.graph.config.uberAccessToken != null
                && !Calendar.getInstance()
                    .before(Date(HoundApplication.graph.config.uberAccessTokenExpiration))
            ) {
                val refreshToken = HoundApplication.graph.config.uberRefreshToken
                if (refreshToken != null) {
                    val houndService = HoundApplication.graph2.bloodHoundService
                    try {
                        val uberAuthResultResponse =
                            houndService.uberRefreshToken(refreshToken).execute()
                        val uberAuthResult = uberAuthResultResponse.body()
                        if (uberAuthResult != null) {
                            storeAuthResult(uberAuthResult)
                        }
                    } catch (e: IOException) {
                        Log.e(LOG_TAG, "Error trying to refresh Uber token", e)
                    }
                    // Runs even when the refresh failed or returned no body, so validation then
                    // works with the old token.
                    postTokenValidation()
                }
            } else {
                postTokenValidation()
            }
        }
    }

    private suspend fun postTokenValidation() {
        attemptToSyncAccessTokenWithHoundify()
        // Fetches profile info only while no display name is stored
        attemptToUpdateUberUserInfo()
    }

    /**
     * Does nothing once the current token is marked synced.
     */
    suspend fun attemptToSyncAccessTokenWithHoundify() {
        if (!HoundApplication.graph.config.isUberAccessTokenSynced) {
            val context = HoundApplication.graph.context
            syncUberTokenWithHoundify(context)
        }
    }

    private suspend fun attemptToUpdateUberUserInfo() {
        // The fetch runs only while a token exists and no display name is stored.
        if (HoundApplication.graph.config.uberAccessToken != null
            && HoundApplication.graph.config.uberUserDisplayName == null
        ) {
            withContext(Dispatchers.IO) {
                try {
                    val uberUserInfoResponse = UberApi.get().me.execute()
                    val uberUserInfo: UberUserInfo? = uberUserInfoResponse.body()
                    if (uberUserInfo != null) {
                        storeUserInfo(uberUserInfo)
                    }
                } catch (e: IOException) {
                    Log.e(LOG_TAG, "Error trying to fetch Uber user info", e)
                }
            }
        }
    }
}
