/*
 * Saves or removes a place by sending its stored query text as a text search and, when the reply
 * parses to an information command, writing the outcome into the optional places cache and
 * invalidating the optional manifest cache. Both persist and delete build a request through
 * GhostSearcher.Framework, attach a raw response listener, then start it, and report the outcome
 * only through the optional Callback. A place without the needed query fails at once with no
 * request sent. Errors, aborts and every other command kind go to onFailure.
 */
package com.landarix.android.two.place.data

import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.experience.incar.data.CarManifestProvider
import com.landarix.android.two.place.data.cache.HoundifyPlacesCache
import com.landarix.android.two.place.model.HoundifyPlace
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.usermemory.UserMemory

/**
 * Both collaborators are optional; with neither set, the class only runs the query and reports the
 * outcome.
 */
class HoundifyPlacesPersister constructor(
    private val placesCache: HoundifyPlacesCache? = null,
    private val manifestProvider: CarManifestProvider? = null
) {

    companion object {
        /**
         * Receives the outcome of persist or delete; onSuccess gets the first command result of
         * the server's reply.
         */
        interface Callback {
            fun onSuccess(houndCommandResult: HoundCommandResult)
            fun onFailure(e: Exception)
        }
    }

    fun persist(
        houndifyPlace: HoundifyPlace,
        address: String,
        source: String,
        callback: Callback? = null
    ) {

        // A null or empty setQuery fails through the callback, and with no callback the call does
        // nothing.
        if (houndifyPlace.setQuery.isNullOrEmpty()) {
            callback?.onFailure(
                Exception("Failed to save ${houndifyPlace.display}. No query defined.")
            )
        } else {
            val searchRequest = GhostSearcher.Framework(source = source).apply {
                // The address follows the place's setQuery after one space, so a setQuery of "A"
                // and an address of "B" send "A B".
                setQuery("${houndifyPlace.setQuery} $address")
                setListener(object : AsyncTextSearch.RawResponseListener {
                    override fun onError(e: Exception, info: VoiceSearchInfo?) {
                        callback?.onFailure(e)
                    }

                    override fun onAbort(info: VoiceSearchInfo?) {
                        callback?.onFailure(Exception("Request aborted."))
                    }

                    override fun onResponse(rawResponse: String, info: VoiceSearchInfo?) {

                        // Only the first result of the parsed reply is used, and it may be null.
                        val houndCommandResult =
                            HoundifyMapper.get().read(
                                rawResponse,
                                HoundifyResult::class.java
                            ).getResult(0)

                        // A null result passes a null kind to CommandKind.parse; only a parsed
                        // InformationCommand counts as success, and every other kind goes to
                        // onFailure.
                        when (CommandKind.parse(houndCommandResult?.let { CommandUtil.getDomainCommand(it).commandKind })) {
                            // The cache stores the location spec of the first UserMemory nugget,
                            // or null when there is none; here the manifest cache is invalidated
                            // only when placesCache is set.
                            CommandKind.InformationCommand -> {

                                // TODO move this to a use case
                                placesCache?.apply {
                                    set(
                                        houndifyPlace,
                                        NuggetUtil.getModel(
                                            houndCommandResult,
                                            0,
                                            UserMemory::class.java
                                        )?.locationSpec
                                    )

                                    // TODO clean up
                                    manifestProvider?.invalidateCache()
                                }

                                callback?.onSuccess(houndCommandResult!!)
                            }
                            else -> {
                                callback?.onFailure(Exception("Unexpected response from server."))
                            }
                        }

                    }

                })
            }.build()

            // Query and listener are both set before build and start, so the listener is attached
            // when the reply arrives.
            searchRequest.start()
        }

    }

    /**
     * Mirrors persist, but sends deleteQuery as it is, with no address, and on success stores null
     * for the place in the cache.
     */
    fun delete(
        houndifyPlace: HoundifyPlace,
        source: String,
        callback: Callback? = null
    ) {
        // A null or empty deleteQuery fails through the callback without sending any request.
        if (houndifyPlace.deleteQuery.isNullOrEmpty()) {
            callback?.let {
                it.onFailure(
                    Exception("Failed to delete ${houndifyPlace.display}. No query defined.")
                )
            }
        } else {

            val searchRequest = GhostSearcher.Framework(source = source).apply {
                setQuery(houndifyPlace.deleteQuery)
                setListener(object : AsyncTextSearch.RawResponseListener {
                    override fun onError(e: Exception, info: VoiceSearchInfo?) {
                        callback?.onFailure(e)
                    }

                    override fun onAbort(info: VoiceSearchInfo?) {
                        callback?.onFailure(Exception("Request aborted."))
                    }

                    override fun onResponse(rawResponse: String, info: VoiceSearchInfo?) {

                        val houndCommandResult =
                            HoundifyMapper.get().read(
                                rawResponse,
                                HoundifyResult::class.java
                            ).getResult(0)

                        when (CommandKind.parse(houndCommandResult?.let { CommandUtil.getDomainCommand(it).commandKind })) {
                            // Unlike persist, the manifest cache is invalidated here even when
                            // placesCache is null.
                            CommandKind.InformationCommand -> {

                                // TODO move this to a use case
                                placesCache?.apply {

                                    // TODO null?
                                    set(
                                        houndifyPlace,
                                        null
                                    )
                                }

                                // TODO clean up
                                manifestProvider?.invalidateCache()

                                // On success the callback gets the same first command result whose
                                // kind was checked above.
                                callback?.onSuccess(houndCommandResult!!)
                            }
                            else -> {
                                callback?.onFailure(Exception("Unexpected response from server."))
                            }
                        }

                    }

                })
            }.build()

            searchRequest.start()

        }
    }
}
