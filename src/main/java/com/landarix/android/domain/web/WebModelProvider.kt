/*
 * Reads parts of a web search answer. getNuggetModel fetches the WebNuggetModel for an identity
 * through NuggetUtil.getCachedModel, and the other helpers walk down from that model. Every path
 * goes through the first search result only, then its result set, then the Bing web results, and
 * returns null, or false, as soon as a step is missing. The helpers are built on one another, so a
 * change to getFirstSearchResult changes what all the later helpers return.
 */
package com.landarix.android.domain.web

import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.common.Attribution
import com.landarix.core.model.nugget.web.BingFacts
import com.landarix.core.model.nugget.web.BingRelatedSearches
import com.landarix.core.model.nugget.web.BingWebSearchResults
import com.landarix.core.model.nugget.web.WebSearchResult
import com.landarix.core.model.nugget.web.WebSearchResultsSet
import com.landarix.core.two.web.WebNuggetModel

class WebModelProvider {
    companion object {
        /**
         * Picks the command result for this identity and delegates to the overload below.
         */
        fun getNuggetModel(houndifyResult: HoundifyResult, identity: NuggetIdentity): WebNuggetModel? {
            return getNuggetModel(houndifyResult.getResult(identity), identity)
        }

        fun getNuggetModel(
            houndCommandResult: HoundCommandResult?,
            identity: NuggetIdentity
        ): WebNuggetModel? {
            // The model is looked up by its class; how it is found or kept is left to NuggetUtil.
            return NuggetUtil.getCachedModel(
                houndCommandResult, identity,
                WebNuggetModel::class.java
            )
        }

        fun getBingSearchResults(webNuggetModel: WebNuggetModel?): BingWebSearchResults? {
            val searchResultSet = getSearchResultSet(webNuggetModel)
            return searchResultSet?.bingWebSearchResults
        }

        fun getFirstSearchResult(webSearchNugget: WebNuggetModel?): WebSearchResult? {
            // getOrNull(0) gives null for an empty list instead of throwing.
            return webSearchNugget?.searchResults?.getOrNull(0)
        }

        fun getSearchResultSet(viewModel: WebNuggetModel?): WebSearchResultsSet? {
            val firstSearchResult = getFirstSearchResult(viewModel)
            return firstSearchResult?.searchResultsSet
        }

        fun getSmallScreenUrl(viewModel: WebNuggetModel?): String? {
            val firstSearchResult = getFirstSearchResult(viewModel)
            // The null check guards the !! on the next line.
            return if (firstSearchResult?.webSearchResultsReference != null) {
                firstSearchResult.webSearchResultsReference!!.smallScreenUrl
            } else null
        }

        fun getAttributionModel(viewModel: WebNuggetModel?): Attribution? {
            val searchResultSet = getSearchResultSet(viewModel)
            return searchResultSet?.attribution
        }

        fun getBingRelatedSearches(webNuggetModel: WebNuggetModel?): BingRelatedSearches? {
            val bingSearchResults = getBingSearchResults(webNuggetModel)
            return if (bingSearchResults != null) bingSearchResults.relatedSearches else null
        }

        fun getBingFacts(webNuggetModel: WebNuggetModel?): BingFacts? {
            val bingSearchResults = getBingSearchResults(webNuggetModel)
            return if (bingSearchResults != null) bingSearchResults.facts else null
        }

        /**
         * Unlike getBingFacts, an empty items list counts as no facts, so facts with zero items
         * give false here.
         */
        fun hasBingFacts(webNuggetModel: WebNuggetModel?): Boolean {
            val bingSearchResults = getBingSearchResults(webNuggetModel)
            return (bingSearchResults != null && bingSearchResults.facts != null
                    && bingSearchResults.facts.items != null && !bingSearchResults.facts.items.isEmpty())
        }
    }
}
