/*
 * Turns a web-search nugget's result into an ordered list of conversation view rows. getKind and
 * hasNativeSupport let callers match this source to specs of the web-search kind with the
 * WebSearchResults sub-kind. The condensed path reads the nugget model through WebModelProvider
 * and returns either one small-screen URL row or a fixed sequence of Bing section rows, each added
 * only when its data is present. The expanded path picks a video list or an image grid from the
 * expanded identity's type, uses the condensed rows for any other identity, and ends each expanded
 * list with an attribution row. The only held state is the injected OneTimeSingleton, which is
 * handed identity uuids for live small-screen results.
 */
package com.landarix.android.domain.web.convoresponse

import com.landarix.android.domain.web.WebModelProvider
import com.landarix.android.domain.web.WebSearchNuggetKind
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.NuggetResolver.Spec
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.WebExpandedIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.model.nugget.web.BingWebSearchResults
import com.landarix.core.model.nugget.web.WebSearchResult

class WebConvoResponse(
        private val oneTimeSingleton: OneTimeSingleton
) : ConvoResponseSource<Spec, NuggetKind> {
    override fun getKind(): NuggetKind {
        return NuggetKind.WebSearch
    }

    override fun hasNativeSupport(spec: Spec): Boolean {
        // Both checks must pass: the spec's kind string must equal the enum name of getKind(), and
        // its parsed sub-kind must be WebSearchResults; anything else returns false.
        return kind.name == spec.nuggetKind &&                 //WebPage results (incls Related, Video, News)
                WebSearchNuggetKind.parse(spec.subNuggetKind) == WebSearchNuggetKind.WebSearchResults
    }

    /**
     * A null at any link (results, ads, items) counts as zero ads.
     */
    private fun getNumberOfAds(bingWebSearchResults: BingWebSearchResults?): Int {
        return bingWebSearchResults?.bingAds?.items?.size ?: 0
    }

    /**
     * Like the other has* helpers below, this is true only when the list exists and holds at least
     * one entry; a null results object gives false.
     */
    private fun hasImageResults(bingWebSearchResults: BingWebSearchResults?): Boolean {
        val items = bingWebSearchResults?.images?.items
        return items != null && items.isNotEmpty()
    }

    private fun hasVideoResults(bingWebSearchResults: BingWebSearchResults?): Boolean {
        val items = bingWebSearchResults?.videos?.items
        return items != null && items.isNotEmpty()
    }

    private fun hasWebResults(bingWebSearchResults: BingWebSearchResults?): Boolean {
        val items = bingWebSearchResults?.webPages?.items
        return items != null && items.isNotEmpty()
    }

    private fun hasRelatedSearches(bingWebSearchResults: BingWebSearchResults?): Boolean {
        val items = bingWebSearchResults?.relatedSearches?.items
        return items != null && items.isNotEmpty()
    }

    private fun hasNewsResults(bingWebSearchResults: BingWebSearchResults?): Boolean {
        val items = bingWebSearchResults?.news?.items
        return items != null && items.isNotEmpty()
    }

    override fun getCondensedConvoResponse(spec: Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // The cast throws ClassCastException if the spec carries any other identity type.
        val identity = spec.identity as NuggetIdentity
        val result = spec.searchResult
        val model = WebModelProvider.getNuggetModel(result, identity)
        val bingSearchResults = WebModelProvider.getBingSearchResults(model)
        val numberOfAds = getNumberOfAds(bingSearchResults)
        val builder = ConvoResponse.Builder()


        /*We show alternative small screen if it is present ONLY when...
        1 - There IS a smallScreenUrl, AND
        2 - There are NO web_pages images, videos, related_searches, or bing_ads

        Bing data means show those! */
        val url = WebModelProvider.getSmallScreenUrl(model)
        // The small-screen branch depends only on the Bing results object being null, not on its
        // lists being empty, so a Bing object with all-empty lists still goes through the section
        // rows below.
        if (bingSearchResults == null
                && !url.isNullOrEmpty()) {
            builder.add(Type.WEB_SMALLSCREEN_URL, identity)

            // Only live searches hand the uuid to the shared OneTimeSingleton; other search kinds
            // return the same row without touching it.
            if (searchItemKind == SearchItemKind.Live) {
                oneTimeSingleton.add(identity.uuid)
            }

            return builder.build()
        }

        // Rows are added in a fixed order: direct response, leading ad, news, condensed web pages,
        // trailing ad, images, videos, related searches. If nothing matches, an empty response is
        // built.
        if (WebModelProvider.hasBingFacts(model)) {
            builder.add(Type.WEB_NUGGET_DIRECT_RESPONSE, identity)
        }
        if (numberOfAds > 0) {
            builder.add(Type.WEB_NUGGET_LEADING_AD, identity)
        }
        if (hasNewsResults(bingSearchResults)) {
            builder.add(Type.WEB_NUGGET_NEWS, identity)
        }
        if (hasWebResults(bingSearchResults)) {
            builder.add(Type.WEB_NUGGET_COND, identity)
        }
        // One ad yields only the leading ad row; two or more also add a trailing row. For example,
        // 5 ads still give just two ad rows.
        if (numberOfAds > 1) {
            builder.add(Type.WEB_NUGGET_TRAILING_AD, identity)
        }
        if (hasImageResults(bingSearchResults)) {
            builder.add(Type.WEB_NUGGET_IMAGES, identity)
        }
        if (hasVideoResults(bingSearchResults)) {
            builder.add(Type.WEB_NUGGET_VIDEOS, identity)
        }
        if (hasRelatedSearches(bingSearchResults)) {
            builder.add(Type.WEB_NUGGET_RELATED_SEARCHES, identity)
        }
        return builder.build()
    }

    override fun getExpandedConvoResponse(spec: Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val response: ConvoResponse?
        response = if (spec.identity is WebExpandedIdentity) {
            val identity = spec.identity as WebExpandedIdentity
            // expanded type 1 is the video list, 0 the image grid
            when (identity.expandedType) {
                1 -> {
                    val result = spec.searchResult
                    buildExpandedVideoConvoResponse(result, identity)
                }
                0 -> {
                    val result = spec.searchResult
                    buildExpandedImageConvoResponse(result, identity)
                }
                else -> null
            }
        } else {
            getCondensedConvoResponse(spec, searchItemKind)
        }
        return response
    }

    private fun buildExpandedVideoConvoResponse(searchResult: HoundifyResult,
                                                identity: WebExpandedIdentity): ConvoResponse {
        val nuggetModel = WebModelProvider.getNuggetModel(searchResult, identity)
        // The size passed to the builder is the count of search results, not of video rows, and it
        // stays 1 when the model or its list is null.
        var size = 1
        val searchResults = nuggetModel?.searchResults
        if (nuggetModel != null && searchResults != null) {
            size = searchResults.size
        }
        val builder = ConvoResponse.Builder(size)

        var videoIndex = 0
        if (nuggetModel != null) {
            // Null entries are skipped, and a result with no result set, no Bing data or no videos
            // adds no rows, which leaves videoIndex unchanged.
            searchResults?.filterNotNull()
                    ?.forEach { result: WebSearchResult ->
                        val searchResultsSet = result.searchResultsSet
                        searchResultsSet?.let {
                            val bingWebSearchResults = it.bingWebSearchResults
                            val videos = bingWebSearchResults?.videos
                            val items = videos?.items
                            // Each row's index is videoIndex, which keeps counting across every
                            // search result, so no two rows share an index.
                            items?.forEachIndexed { index, video ->
                                builder.add(Type.WEB_NUGGET_VIDEO_LIST_ITEM, ListItemIdentity(videoIndex, identity))
                                videoIndex++
                            }
                        }
                    }
        }
        // The attribution row's list index is the number of video rows added before it, counted
        // across every search result. For example, two results holding 3 and 2 videos give the
        // rows indices 0-4, and the attribution row gets 5.
        builder.add(Type.WEB_NUGGET_ATTRIBUTION, ListItemIdentity(videoIndex, identity))
        return builder.build()
    }

    private fun buildExpandedImageConvoResponse(searchResult: HoundifyResult,
                                                identity: WebExpandedIdentity): ConvoResponse {
        val nuggetModel = WebModelProvider.getNuggetModel(searchResult, identity)
        val bingSearchResults = WebModelProvider.getBingSearchResults(nuggetModel)
        val images = bingSearchResults?.images
        // A null at any link gives 0, so the attribution row then gets index 0.
        val items = images?.items?.size ?: 0

        val builder = ConvoResponse.Builder()
        // The whole image grid is a single row, but the attribution index is the image count. For
        // example, 12 images give the attribution row index 12.
        builder.add(Type.WEB_NUGGET_IMAGES_EXP, identity)
        builder.add(Type.WEB_NUGGET_ATTRIBUTION, ListItemIdentity(items, identity))
        return builder.build()
    }
}
