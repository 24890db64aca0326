/*
 * Applies geocoding results to conversation responses. shouldAnnex accepts a spec if any update
 * delegate can handle it. startLiveAnnexation finds the pending GeocodeRequest for the spec's
 * identity in the shared GeocodeRequestSet and asks the screen controls to fetch it under the
 * subclass's request code. updateModelResponse writes the returned addresses into the model and
 * its cached copies, notifies callbacks and removes the request.
 */
package com.landarix.android.two.geocode

import android.content.Context
import com.fasterxml.jackson.databind.node.ObjectNode
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexRequestData
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.db.CacheUpdateUtil
import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.BindingCache
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.two.ConvoResponseModel

/**
 * Writes geocoded coordinates back into a response model and the cached results that hold it.
 */
abstract class GeocodeApiAnnexer<T : BaseResolver.Spec>(

        private val geocodeRequestSet: GeocodeRequestSet,
        private val bindingCache: BindingCache,
        private vararg val updateDelegates: GeocodeResponseUpdateDelegate<T, *>

) : ConvoApiAnnexer<T, AnnexResult<*>> {


    /**
     * Code that tags this annexer's fetch requests; isApiRequestCode accepts only an equal code.
     */
    abstract fun getApiRequestCode(): AnnexRequestCode


    override fun isApiRequestCode(code: AnnexRequestCode): Boolean {
        return code == getApiRequestCode()
    }


    override fun shouldAnnex(spec: T): Boolean {

        var shouldAnnex = false

        // The result is true as soon as one delegate accepts the spec, so with no delegates no
        // spec is ever annexed.
        for (delegate in updateDelegates) {

            if (delegate.canUpdateResponse(spec)) {

                shouldAnnex = true
                break
            }
        }

        return shouldAnnex
    }


    override fun startLiveAnnexation(context: Context?, spec: T) {

        val identity = spec.identity
        // This is null when no request with this identity was added or it has already completed,
        // and then nothing is fetched.
        val request = geocodeRequestSet.findRequest(identity)

        request?.let {

            val screenControls = ConvoRenderer.get().screenControls
            screenControls?.triggerModelFetch(AnnexRequestData(getApiRequestCode(), request))
        }
    }


    override fun updateModelResponse(response: AnnexResult<*>) {

        val data = response.data
        // Results whose data is not a GeocodeResponse return here, so no request is removed from
        // the set.
        val geocodeResponse = data as? GeocodeResponse ?: return

        val request = geocodeResponse.request
        val spec = request.spec as T
        val findResult = spec.searchResult
        // This uses the same first-match rule as shouldAnnex; if no delegate or no model is found,
        // the request is only completed.
        val delegate = updateDelegates.firstOrNull { it.canUpdateResponse(spec) }

        delegate?.let {

            val responseModel: ConvoResponseModel = delegate.getResponseModel(spec) ?: return@let

            // Coordinates go into the model before it is cached and converted below, so every copy
            // carries the new values.
            delegate.updateResponse(spec, geocodeResponse.addresses)

            bindingCache.update(spec.identity as? ResultIdentity, responseModel, responseModel.javaClass)

            val terrierResult = spec.terrierResult

            terrierResult?.let {

                when (spec) {

                    is NuggetResolver.Spec -> {

                        val nuggets = terrierResult
                                .getExtraArray("InformationNuggets", LinkedHashMap::class.java)

                        nuggets?.let {

                            // The nugget is picked by the spec's position in InformationNuggets; a
                            // position out of range yields null and leaves the entry untouched.
                            val nugget = nuggets
                                    .getOrNull(spec.infoNuggetPos)
                                    ?.let {

                                        @Suppress("UNCHECKED_CAST")
                                        (it as? LinkedHashMap<String, Any?>)
                                    }

                            if (nugget != null) {

                                // The updated model is converted to a map so
                                // CacheUpdateUtil.updateStaleNode can bring the cached nugget map
                                // up to date.
                                val nuggetNode = HoundifyMapper.get().objectMapper
                                        .convertValue(responseModel, LinkedHashMap::class.java)

                                @Suppress("UNCHECKED_CAST")
                                CacheUpdateUtil.updateStaleNode(nugget, nuggetNode as LinkedHashMap<String, Any?>, true)
                                (nuggets as? ArrayList)?.set(spec.infoNuggetPos, nugget)
                            }

                            terrierResult.setExtraField("InformationNuggets", nuggets)
                        }
                    }

                    is CommandResolver.Spec -> {

                        val data = terrierResult.getExtra("NativeData", ObjectNode::class.java)

                        data?.let {

                            // Command results keep the model in the NativeData node, which is
                            // updated from the model converted to an ObjectNode.
                            val modelNode = HoundifyMapper.get().objectMapper
                                    .convertValue(responseModel, ObjectNode::class.java)

                            CacheUpdateUtil.updateStaleNode(data, modelNode, true)
                            terrierResult.setExtraField("NativeData", data)
                        }
                    }
                }
            }

            HoundApplication.graph2.convoDirector.ltsResults.update(findResult!!)
            // Callbacks run only after the caches are updated, and callbacks that have already
            // been collected are not called.
            request.callbacks.forEach { it.onGeocoded(spec) }
        }

        // This runs for every geocode response, even when no delegate matched, so
        // startLiveAnnexation cannot find the request again.
        geocodeRequestSet.notifyRequestCompleted(geocodeResponse.request)
    }
}
