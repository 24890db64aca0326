/*
 * Loads discovery hints in the background and publishes them as hint/item pairs for a fragment to
 * observe. fetchAllDiscoveryHints runs a DiscoveryHintsFetcher on the IO dispatcher. Its callback
 * records the fetch metadata in the shared app config and turns each hint into a single-item
 * response through createConvoResponse. It keeps only items the hint view binder supports and
 * posts the flattened list to discoveryHintsLd. The companion get gives each fragment its own
 * scoped instance.
 */
package com.landarix.android.two.screen.discovery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.resolver.identity.HintIdentity
import com.landarix.android.two.resolver.viewbinder.HintViewBinder
import com.landarix.android.two.suggestions.session.HintsTemplateId
import com.landarix.android.two.suggestions.session.async.DiscoveryHintsFetcher
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.suggestions.session.model.HintsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiscoveryViewModel : ViewModel() {

    /**
     * Each entry pairs a hint with one renderable item built from it, so a hint whose items are
     * all unsupported adds no entries.
     */
    val discoveryHintsLd = MutableLiveData<List<Pair<HintModel, ConvoResponse.Item<*>>>>()

    fun fetchAllDiscoveryHints() = viewModelScope.launch(Dispatchers.IO) {
        DiscoveryHintsFetcher(
            HoundApplication.graph.config.discoveryHintsLastUpdated
        ).fetch(fun(
            hintsModel: HintsModel?,
            justGrabbedAccessTokenFirst: Boolean
        ) {
            // A null model skips everything, so the config is not updated and no new value is
            // posted.
            hintsModel?.run {
                isDiscoveryHint = true
                // The stored timestamp is what the next DiscoveryHintsFetcher is constructed with,
                // so updating it here affects later fetches.
                HoundApplication.graph.config.discoveryHintsLastUpdated = lastUpdated
                HoundApplication.graph.config.discoveryHintsVariant = hintsModel.variant

                val discoveryHints = mutableListOf<Pair<HintModel, ConvoResponse.Item<*>>>()
                for (hintModel in hintsModel.searchHints.orEmpty())
                    getDiscoveryHintConvoResponse(hintModel.apply { isDiscoveryHint = true })?.items?.forEach {
                        discoveryHints.add(Pair(hintModel, it))
                    }

                // postValue, unlike setValue, may be called from a background thread such as the
                // IO dispatcher this fetch starts on.
                discoveryHintsLd.postValue(discoveryHints)
            }
        }, true)
    }

    private fun getDiscoveryHintConvoResponse(discoveryHintModel: HintModel): ConvoResponse? {
        // A null response, null items or an empty filtered list all yield null, so callers only
        // ever receive non-empty responses.
        return createConvoResponse(discoveryHintModel)?.items?.filter {
            viewBinder.isTypeSupported(it.viewType)

        }?.let {
            return if (it.isNotEmpty()) ConvoResponse(it) else null

        } ?: run {
            return null
        }
    }

    private fun createConvoResponse(model: HintModel): ConvoResponse? {
        val identity = HintIdentity(model.id)
        val templateId = HintsTemplateId.parse(model)
        return when (templateId) {
            HintsTemplateId.Unknown -> {
                null
            }
            else -> {
                // Templates without a view type produce no response
                templateId.type?.let {
                    // The single item is keyed by the hint's id through HintIdentity.
                    ConvoResponse.Builder(1).add(
                        it,
                        identity
                    ).build()
                }
            }
        }
    }

    /**
     * Resolved once when the view model is constructed, before any fetch callback can reach the
     * filter that uses it.
     */
    private val viewBinder: HintViewBinder = HoundApplication.graph2.newSessionHintViewBinder

    companion object {
        /**
         * ViewModelProvider returns the same instance for repeated calls with the same fragment
         * while its ViewModelStore is alive.
         */
        operator fun get(fragment: DiscoveryFragment): DiscoveryViewModel {
            return ViewModelProvider(fragment).get(DiscoveryViewModel::class.java)
        }
    }
}
