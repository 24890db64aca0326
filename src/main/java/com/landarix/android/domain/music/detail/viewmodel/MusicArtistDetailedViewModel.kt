/*
 * Fetches a single artist by id on a background thread and exposes the outcome as LiveData.
 * fetchArtist builds a GetArtistInformationRequest on a private single-thread executor and sends
 * it through the service API. It then posts either a success wrapping the response's artist or an
 * error to artistLd for observers. Both the API and the request params fall back to
 * SHServiceConfig's shared instance.
 */
package com.landarix.android.domain.music.detail.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landarix.android.appcommon.app.SHServiceConfig
import com.miderio.android.components.model.ModelResponse
import com.miderio.sdk.model.Artist
import com.miderio.serviceapi.RequestParams
import com.miderio.serviceapi.ServiceApi
import com.miderio.serviceapi.request.GetArtistInformationRequest
import com.miderio.serviceapi.response.GetArtistInformationResponse

import java.util.concurrent.Executors

/**
 * The generated overloads let Java code rely on the SHServiceConfig defaults or supply its own API
 * and params.
 */
class MusicArtistDetailedViewModel @JvmOverloads constructor(
        private val serviceApi: ServiceApi = SHServiceConfig.getInstance().serviceApi,
        private val requestParams: RequestParams = SHServiceConfig.getInstance().basicRequestParams
) : ViewModel() {
    companion object {
        private val LOG_TAG = MusicArtistDetailedViewModel::class.java.simpleName
    }

    /**
     * Written only from inside this class; artistLd exposes it read-only.
     */
    private val mutableArtistLd = MutableLiveData<ModelResponse<Artist>>()
    val artistLd: LiveData<ModelResponse<Artist>> = mutableArtistLd
    /**
     * A single worker serializes fetches, so requests for several ids run one after another in
     * call order.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun fetchArtist(id: String) {
        executor.execute {
            val request = GetArtistInformationRequest().apply {
                artistId = id
            }
            try {
                // The request runs synchronously on the worker. Anything other than a
                // ServiceApiException, including a failed cast, escapes the task and posts no
                // value.
                val response = serviceApi.makeRequest(request, requestParams) as GetArtistInformationResponse
                // Observers receive the artist from the response, the SDK's Artist.
                mutableArtistLd.postValue(ModelResponse.success(response.artist))
            } catch (e: ServiceApi.ServiceApiException) {
                Log.w(LOG_TAG, "fetchArtist: failed to retrieve artist information.", e)
                // Posting from the worker thread needs postValue. Observers get an error whose
                // data is null.
                mutableArtistLd.postValue(ModelResponse.error("fetchArtist: failed to retrieve artist information.", null))
            }
        }
    }
}
