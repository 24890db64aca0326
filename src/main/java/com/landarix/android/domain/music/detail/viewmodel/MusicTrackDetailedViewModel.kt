/*
 * Retrieves one track by id off the main thread and reports it through LiveData. fetchTrack queues
 * a GetTrackInformationRequest on a private single-thread executor and calls the service API
 * synchronously. It posts either a success containing the response's track or an error to trackLd.
 * The API and request params default to SHServiceConfig's shared instance.
 */
package com.landarix.android.domain.music.detail.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landarix.android.appcommon.app.SHServiceConfig
import com.miderio.android.components.model.ModelResponse
import com.miderio.serviceapi.RequestParams
import com.miderio.serviceapi.ServiceApi
import com.miderio.serviceapi.model.Track
import com.miderio.serviceapi.request.GetTrackInformationRequest
import com.miderio.serviceapi.response.GetTrackInformationResponse

import java.util.concurrent.Executors

class MusicTrackDetailedViewModel @JvmOverloads constructor(
        private val serviceApi: ServiceApi = SHServiceConfig.getInstance().serviceApi,
        private val requestParams: RequestParams = SHServiceConfig.getInstance().basicRequestParams
) : ViewModel() {
    companion object {
        private val LOG_TAG = MusicTrackDetailedViewModel::class.java.simpleName
    }

    /**
     * Only this class posts values; trackLd is the read-only view observers use.
     */
    private val mutableTrackLd = MutableLiveData<ModelResponse<Track>>()
    val trackLd: LiveData<ModelResponse<Track>> = mutableTrackLd
    /**
     * One thread means fetches queue up and run in the order fetchTrack was called.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * The id may be null. It is copied into the request as it is, with no check here.
     */
    fun fetchTrack(id: String?) {
        executor.execute {
            val request = GetTrackInformationRequest().apply {
                trackId = id
            }
            try {
                // This call blocks the worker. Only ServiceApiException is handled below; any
                // other exception, a failed cast included, ends the task with nothing posted.
                val response = serviceApi.makeRequest(request, requestParams) as GetTrackInformationResponse
                mutableTrackLd.postValue(ModelResponse.success(response.track))
            } catch (e: ServiceApi.ServiceApiException) {
                Log.w(LOG_TAG, "fetchTrack: failed to retrieve track information.", e)
                // The error response holds only the message with null data, posted via postValue
                // since this is off the main thread.
                mutableTrackLd.postValue(ModelResponse.error("fetchTrack: failed to retrieve track information.", null))
            }
        }
    }
}
