package com.landarix.android.two.screen.settings.page.navigation.places

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.search.adhoc.AdhocSearcher
import com.landarix.android.two.search.builder.AppRequestInfoFactory
import com.landarix.android.two.search.builder.DomainNames
import com.landarix.android.two.search.builder.Domains
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.search.result.TerrierResult
import com.landarix.android.vertical.common.util.JsonUtils
import com.landarix.core.HoundMapper

/**
 * Encapsulates the passing of an ad hoc Houndify query, with custom domain limiting. The query is
 * executed when execute() is called, with a subsequent callback that specifies a given
 * Houndify query failed, was aborted, or returned a query response.
 */
abstract class AdHocHoundifyQuery(private val query: String) {

    companion object {
        /**
         * Domain names sent as the "only" filter, so the query is answered by these domains alone.
         */
        private val acceptedDomains: List<String> =
                listOf("User Memory", "Map", "Query Glue")
    }

    private val textSearch: AsyncTextSearch

    init {
        val appComponent = HoundApplication.getGraph()
        val infoBuilder = AppRequestInfoFactory.create(appComponent.context)
        val objectMapper = JsonUtils.getObjectMapper()
        val domains = Domains().also {
            val domainsNames = DomainNames().also {
                it.domainNames = acceptedDomains
            }
            it.only = domainsNames
        }
        // Must be set before the searcher is built from infoBuilder, or the domain limit is not
        // part of the request.
        infoBuilder.setExtraField("Domains", objectMapper.valueToTree(domains))
        textSearch = AdhocSearcher.TextSearchAsync(infoBuilder).also {
            it.setQuery(query)
            it.setListener(object : AsyncTextSearch.RawResponseListener {
                override fun onError(e: Exception?, info: VoiceSearchInfo?) =
                        this@AdHocHoundifyQuery.onError(e)

                override fun onAbort(info: VoiceSearchInfo?) =
                        this@AdHocHoundifyQuery.onAbort()

                // Only the first result is passed on; an empty result list gives the subclass
                // null.
                override fun onResponse(s: String?, info: VoiceSearchInfo?) {
                    // The raw response string is mapped here on the listener's thread, so a
                    // malformed response fails inside this callback.
                    val parsed: HoundifyResult = HoundMapper.get().read(s, HoundifyResult::class.java)
                    // The first command result is re-read as the TerrierResult the subclasses take.
                    this@AdHocHoundifyQuery.onResponse(parsed.results.firstOrNull()?.let {
                        HoundMapper.get().read(it, TerrierResult::class.java)
                    })
                }
            })
        }.build()
    }

    /**
     * Each call starts the search built in init; the query text and domain filter are fixed at
     * construction.
     */
    fun execute() {
        textSearch.start()
    }

    abstract fun onAbort()
    abstract fun onError(e: Exception?)
    abstract fun onResponse(terrierResult: TerrierResult?)
}
