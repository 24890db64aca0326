/*
 * Fetches template details for an in-car widget by running a surrogate ghost search on the
 * origin's query. It publishes the outcome to carTemplateLd as loading, success, error or
 * canceled. initialize must be called first, since it sets the model and logger info that the
 * fetch and the view holder read. isFetching blocks a second search while one is in flight and is
 * cleared only after onFetchCompleted posts the final result on the main thread.
 */
package com.landarix.android.two.experience.incar.widget.template

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.experience.incar.log.InCarLoggerInfo
import com.landarix.android.two.experience.incar.model.CarWidget
import com.landarix.android.two.experience.incar.model.ext.CarWidgetExt
import com.landarix.android.two.experience.incar.widget.CarWidgetVm
import com.landarix.android.two.experience.incar.widget.template.model.TemplateDetails
import com.landarix.android.two.resolver.QueryResponseUtil
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.QueryResponseIdentity
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.android.two.search.result.HoundifyResult
import com.miderio.android.components.model.ModelResponse

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TemplateCarWidgetVm : CarWidgetVm<CarWidget>() {

    companion object {
        private val TAG = TemplateCarWidgetVm::class.java.simpleName
    }

    val carTemplateLd = MutableLiveData<ModelResponse<TemplateDetails>>()
    /**
     * True from the start of a search until its final response is posted to carTemplateLd.
     */
    private val isFetching = AtomicBoolean(false)

    /**
     * When intialized, we'll kick off a ghost search to retrieve the template details
     */
    fun initialize(model: CarWidgetExt<CarWidget>, loggerInfo: InCarLoggerInfo) {
        this.model = model
        this.loggerInfo = loggerInfo
        fetchTemplateDetails()
    }

    private fun fetchTemplateDetails() {
        // A call during a fetch publishes nothing, and the pending search's result will update
        // carTemplateLd.
        if (isFetching.get()) {
            return
        }

        val origin = model.origin
        isFetching.set(true)
        // The value is assigned directly rather than posted, so this path must run on the main
        // thread, as LiveData requires.
        carTemplateLd.value = ModelResponse.loading(null)

        executeGhostSurrogateSearch(origin.houndifyQuery)
    }

    private fun executeGhostSurrogateSearch(query: String) {
        // Every listener outcome goes through onFetchCompleted, which switches to
        // Dispatchers.Main, so the callbacks need not run on the main thread.
        val ghostSearcher = GhostSearcher.Surrogate(source = "inCar")
        ghostSearcher.setQuery(query)
        ghostSearcher.setListener(object : AsyncTextSearch.RawResponseListener {
            override fun onError(e: Exception, voiceSearchInfo: VoiceSearchInfo) {
                onFetchCompleted(ModelResponse.error("Error trying to perform search", null))
            }

            override fun onAbort(spokenRequest: VoiceSearchInfo) {
                onFetchCompleted(ModelResponse.cancelled(null))
            }

            override fun onResponse(rawJson: String, voiceSearchInfo: VoiceSearchInfo) {
                val houndifyResult = HoundifyMapper.get().read(rawJson, HoundifyResult::class.java)
                val now = Date()
                // This pairs the result's uuid with the current time, and the same identity is
                // used to read the result back below.
                val commandIdentity = CommandIdentity(houndifyResult.uuid, now)
                val qrIdentity = QueryResponseIdentity.make(commandIdentity.uuid, commandIdentity)

                // The response is archived under qrIdentity before getResult is asked for the
                // matching result.
                QueryResponseUtil.archiveTerrierResponse(houndifyResult, qrIdentity)

                val queryReponse = houndifyResult.getResult(commandIdentity)

                // This counts as a success only when a result exists and has an archived response,
                // and its written response becomes the widget label.
                if (queryReponse?.archivedResponse != null) {
                    val templateDetails = TemplateDetails(queryReponse.archivedResponse!!.writtenResponse)
                    val future = onFetchCompleted(ModelResponse.success(templateDetails))

                    // launch always returns a Job, so this return is always taken after a success.
                    // The error below follows only a missing result or a missing archived
                    // response.
                    if (future != null) {
                        return
                    }
                }

                onFetchCompleted(ModelResponse.error("No archived response", null))
            }
        })

        ghostSearcher.build().start()
    }

    /**
     * This returns the launched Job. The value update and the flag reset run together on the main
     * thread after this method has returned.
     */
    private fun onFetchCompleted(response: ModelResponse<TemplateDetails>): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            carTemplateLd.value = response
            isFetching.set(false)
        }
    }
}
