/*
 * Loads one album by id away from the main thread and publishes it through LiveData. fetchAlbum
 * queues work on a private single-thread executor. That work calls the service API synchronously
 * and posts either a success holding the response's album or an error to albumLd, which callers
 * observe. The API and request params default to the shared SHServiceConfig instance.
 */
package com.landarix.android.domain.music.detail.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landarix.android.appcommon.app.SHServiceConfig
import com.miderio.android.components.model.ModelResponse
import com.miderio.sdk.model.Album
import com.miderio.serviceapi.RequestParams
import com.miderio.serviceapi.ServiceApi
import com.miderio.serviceapi.request.GetAlbumInformationRequest
import com.miderio.serviceapi.response.GetAlbumInformationResponse

import java.util.concurrent.Executors

class MusicAlbumDetailedViewModel @JvmOverloads constructor(
        private val serviceApi: ServiceApi = SHServiceConfig.getInstance().serviceApi,
        private val requestParams: RequestParams = SHServiceConfig.getInstance().basicRequestParams
) : ViewModel() {
    companion object {
        private val LOG_TAG = MusicAlbumDetailedViewModel::class.java.simpleName
    }

    /**
     * Only this class writes here; observers get the read-only albumLd view.
     */
    private val mutableAlbumLd = MutableLiveData<ModelResponse<Album>>()
    val albumLd: LiveData<ModelResponse<Album>> = mutableAlbumLd
    /**
     * With one worker thread, repeated fetchAlbum calls run in the order they were queued.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun fetchAlbum(id: String) {
        executor.execute {
            val request = GetAlbumInformationRequest().apply {
                albumId = id
            }
            try {
                // makeRequest blocks the worker thread. Only ServiceApiException is caught below,
                // so any other exception, a failed cast included, ends the task without posting
                // anything.
                val response = serviceApi.makeRequest(request, requestParams) as GetAlbumInformationResponse
                // Observers receive the album from the response, the SDK's Album.
                mutableAlbumLd.postValue(ModelResponse.success(response.album))
            } catch (e: ServiceApi.ServiceApiException) {
                Log.w(LOG_TAG, "fetchAlbum: failed to retrieve album information.", e)
                // postValue is used because this runs on the worker thread. The error carries a
                // message and a null payload.
                mutableAlbumLd.postValue(ModelResponse.error("fetchAlbum: failed to retrieve album information.", null))
            }
        }
    }
}
