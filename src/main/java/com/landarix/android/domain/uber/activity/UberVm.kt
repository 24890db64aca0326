/*
 * Wraps Uber account operations for a screen: exchanging an authorization code for tokens,
 * refreshing and revoking them through the Bloodhound service, fetching the Uber user profile, and
 * pushing an access token to Houndify. Each public method launches a coroutine on the IO
 * dispatcher, makes a blocking call, and posts a sealed result to one of three observable event
 * holders. Callers observe those holders rather than awaiting the returned Job. Network
 * IOExceptions are logged and become the matching Failed result.
 */
package com.landarix.android.domain.uber.activity

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.bapi.model.UberAuthResult
import com.landarix.android.appcommon.search.AppDefaultRequestInfoFactory
import com.landarix.android.domain.uber.api.UberApi
import com.landarix.android.domain.uber.api.model.UberUserInfo
import com.landarix.android.domain.uber.util.UberHoundifyUtil
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.HoundifyMapper
import com.miderio.dogpark.treats.livedata.SingleLiveEvent
import com.landarix.android.two.bloodhound.BloodhoundService
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.model.sdk.ClientState
import com.landarix.core.model.sdk.HoundRequestInfo
import com.landarix.core.model.uber.UberAccessData
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UberVm : ViewModel() {

    sealed class UberApiResult {
        object Failed : UberApiResult()
        data class Success(val userInfo: UberUserInfo) : UberApiResult()
    }

    /**
     * requestAccessToken, refreshToken and revokeToken all post into bhUberAuthLd, so observers
     * tell the outcomes apart only by these subtypes.
     */
    sealed class BhUberResult {
        object Failed : BhUberResult()
        data class Authenticated(val result: UberAuthResult) : BhUberResult()
        /**
         * clearLocalData is passed through unchanged from revokeToken, so the observer can decide
         * whether to wipe stored Uber data once the revoke succeeds.
         */
        data class Revoked(val clearLocalData : Boolean) : BhUberResult()
    }

    sealed class HoundifyUberResult {
        object Failed : HoundifyUberResult()
        /**
         * syncedAccessToken echoes the token that was sent, so the observer knows which token the
         * isSynced flag refers to.
         */
        data class AccessTokenStatus(val syncedAccessToken : String, val isSynced : Boolean) : HoundifyUberResult()
    }

    private val bloodHound: BloodhoundService = HoundApplication.graph2.bloodHoundService
    private val appContext = HoundApplication.graph.context

    /**
     * Values are set with postValue because every producer runs on an IO thread, not the main
     * thread.
     */
    val bhUberAuthLd = SingleLiveEvent<BhUberResult>()
    val uberApiLd = SingleLiveEvent<UberApiResult>()
    val houndifyUberLd = SingleLiveEvent<HoundifyUberResult>()

    companion object {
        private val LOG_TAG = UberVm::class.java.simpleName
    }


    /**
     * Retrofit's execute().body() is null for a non-2xx response, so an HTTP error and an empty
     * body both end up as BhUberResult.Failed.
     */
    fun requestAccessToken(authCode: String) : Job{
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = bloodHound.uberAuthorize(authCode).execute().body()
                if(result != null){
                    bhUberAuthLd.postValue(BhUberResult.Authenticated(result))
                }else{
                    bhUberAuthLd.postValue(BhUberResult.Failed)
                }
            }catch (e: IOException) {
                Log.e(LOG_TAG, "Error trying to authorize Uber ", e)
                bhUberAuthLd.postValue(BhUberResult.Failed)
            }
        }
    }

    /**
     * A successful refresh posts the same Authenticated type as the initial authorization, so one
     * observer path can store the new tokens either way.
     */
    fun refreshToken(refreshToken: String) : Job{
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = bloodHound.uberRefreshToken(refreshToken).execute().body()
                if(result != null){
                    bhUberAuthLd.postValue(BhUberResult.Authenticated(result))
                }else{
                    bhUberAuthLd.postValue(BhUberResult.Failed)
                }
            }catch (e: IOException) {
                Log.e(LOG_TAG, "Error trying to authorize Uber ", e)
                bhUberAuthLd.postValue(BhUberResult.Failed)
            }
        }
    }

    /**
     * Success is judged by response.isSuccessful alone; the response body is never read.
     */
    fun revokeToken(accessToken: String, clearLocalData : Boolean) : Job{
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = bloodHound.uberRevoke(accessToken).execute()
                if(response.isSuccessful){
                    bhUberAuthLd.postValue(BhUberResult.Revoked(clearLocalData))
                }else{
                    bhUberAuthLd.postValue(BhUberResult.Failed)
                }
            }catch (e: IOException) {
                Log.e(LOG_TAG, "Error trying to authorize Uber ", e)
                bhUberAuthLd.postValue(BhUberResult.Failed)
            }
        }
    }

    /**
     * The profile comes from the Uber API directly rather than Bloodhound. A null body, for
     * example on an HTTP error, is reported as UberApiResult.Failed.
     */
    fun getUserInfo() : Job{
        return viewModelScope.launch(Dispatchers.IO) {
            try{
                val info = UberApi.get().getMe().execute().body()

                if (info != null) {
                    uberApiLd.postValue(UberApiResult.Success(info))
                }else{
                    uberApiLd.postValue(UberApiResult.Failed)
                }
            }catch (e: IOException){
                Log.e(LOG_TAG, "Error trying to get user info From Uber", e)
                uberApiLd.postValue(UberApiResult.Failed)
            }
        }
    }


    /**
     * Builds request info from the app defaults with a fresh random session ID on every call. The
     * bearer token is wrapped in UberAccessData and serialized to a JSON node under the
     * client-state extra field "UberAccessData", which is how the token reaches Houndify.
     */
    private fun getUberAccessRequestInfo(accessToken : String) :HoundRequestInfo {
        val uberBearerToken = UberAccessData()
        uberBearerToken.setBearerToken(accessToken)
        val houndInfo: HoundRequestInfo = AppDefaultRequestInfoFactory.create(appContext)
        houndInfo.setSessionId(UUID.randomUUID().toString())
        val clientState = ClientState()
        clientState.setExtraField("UberAccessData", HoundifyMapper.get().writeValueAsNode(uberBearerToken))
        houndInfo.setClientState(clientState)
        return houndInfo
    }

    // Sends the access token to Houndify and reports whether it was stored there.
    fun syncAccessToken(accessToken : String) : Job{
        // The coroutine only builds and starts the search. Its outcome reaches houndifyUberLd only
        // through the listener callbacks below, not through the returned Job.
        return viewModelScope.launch(Dispatchers.IO) {
            GhostSearcher.Framework(getUberAccessRequestInfo(accessToken),"uber")
                .setQuery("sync_user_uber_access_data")
                .setListener(object : AsyncTextSearch.RawResponseListener{
                    // Errors and aborts are not told apart; both become HoundifyUberResult.Failed.
                    override fun onError(exception: Exception, voiceSearchInfo: VoiceSearchInfo) {
                        houndifyUberLd.postValue(HoundifyUberResult.Failed)
                    }


                    override fun onAbort(voiceSearchInfo: VoiceSearchInfo) {
                        houndifyUberLd.postValue(HoundifyUberResult.Failed)
                    }

                    override fun onResponse(rawResponse: String, voiceSearchInfo: VoiceSearchInfo) {
                        // The raw JSON is parsed into a HoundifyResult, and UberHoundifyUtil
                        // decides from it whether Houndify stored the access data.
                        val hdfyResult = HoundifyMapper.get().read(rawResponse, HoundifyResult::class.java)
                        val isSynced = UberHoundifyUtil.isAccessDataSynced(hdfyResult)
                        houndifyUberLd.postValue(HoundifyUberResult.AccessTokenStatus(accessToken,isSynced))
                    }
                }).build().start()
        }
    }
}
