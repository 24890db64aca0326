/*
 * Loads a top-songs chart for a car widget by running a text search with the widget's configured
 * query. The raw response is parsed, and only a music command result counts as success; its native
 * data becomes the chart. Results reach observers through modelLd as LOADING followed by one
 * terminal status per search: SUCCESS, ERROR or CANCELED. initialize must be called before
 * anything reads houndifyQuery, because that property and fetch both read model. postValue lets
 * the listener callbacks publish from any thread.
 */
package com.landarix.android.two.experience.incar.widget.topsongs

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.experience.incar.log.InCarLoggerInfo
import com.landarix.android.two.experience.incar.model.CarWidget
import com.landarix.android.two.experience.incar.model.ext.CarWidgetExt
import com.landarix.android.two.experience.incar.widget.CarWidgetVm
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.core.two.music.HoundMusicCharts
import com.miderio.android.components.model.ModelResponse

import java.util.concurrent.atomic.AtomicBoolean

class TopSongsCarWidgetVm : CarWidgetVm<CarWidget>() {

    companion object {
        private val TAG = TopSongsCarWidgetVm::class.java.simpleName
    }

    val modelLd = MutableLiveData<ModelResponse<HoundMusicCharts>>()

    /**
     * Model and logger info are set before fetch because the search query comes from model.origin.
     */
    fun initialize(model: CarWidgetExt<CarWidget>, loggerInfo: InCarLoggerInfo) {
        this.model = model
        this.loggerInfo = loggerInfo
        fetch()
    }

    val houndifyQuery: String
        get() = model.origin.houndifyQuery

    /**
     * Set when a search starts and cleared only in onComplete, so at most one search runs per view
     * model.
     */
    private val isFetching = AtomicBoolean(false)
    private fun fetch() {
        // A call while a search is running posts nothing, so observers keep seeing the states of
        // the running search.
        if (isFetching.get()) {
            return
        }

        val json = model.origin

        isFetching.set(true)
        // Loading is posted before the search starts, so the view holder shows its loading view
        // right away.
        modelLd.postValue(ModelResponse.loading(null))

        val searchBuilder = GhostSearcher.Surrogate(source = "inCar")
            .setQuery(houndifyQuery)
            .setListener(object : AsyncTextSearch.RawResponseListener {
                override fun onError(e: Exception, voiceSearchInfo: VoiceSearchInfo?) {
                    onComplete(ModelResponse.Status.ERROR, null)
                }

                override fun onAbort(voiceSearchInfo: VoiceSearchInfo?) {
                    onComplete(ModelResponse.Status.CANCELED, null)
                }

                // Only the first result is used, and its domain command kind decides the outcome:
                // a music command yields SUCCESS with the NativeData extra read as
                // HoundMusicCharts, and any other kind yields ERROR.
                override fun onResponse(rawResponse: String, voiceSearchInfo: VoiceSearchInfo?) {
                    val result = HoundifyMapper.get()
                        .read(rawResponse, HoundifyResult::class.java)
                        .getResult(0)
                    val kind = CommandKind.parse(result?.let { CommandUtil.getDomainCommand(it).commandKind })
                    when (kind) {
                        CommandKind.MusicCommand ->
                            onComplete(ModelResponse.Status.SUCCESS, result?.getExtra("NativeData", HoundMusicCharts::class.java))
                        else ->
                            onComplete(ModelResponse.Status.ERROR, null)
                    }
                }

                // Shared by all three callbacks. It publishes with a null error field, then clears
                // the flag so that a later initialize can fetch again.
                private fun onComplete(status: ModelResponse.Status, model: HoundMusicCharts?) {
                    Log.d(TAG, "fetch: finished fetching top songs.")
                    modelLd.postValue(ModelResponse(status, model, null))
                    isFetching.set(false)
                }
            })

        searchBuilder.build().start()
    }
}
