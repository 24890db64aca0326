/*
 * Lists web search results in condensed form by keeping one WebSearchItemCondensed child per
 * result in a container and reusing those children across binds. bind pulls the result set through
 * WebModelProvider, grows or shrinks the container to the result count, and binds each child with
 * one shared thumbnail flag. It then pings the page-load URL. reset forwards to each child's
 * reset, and the attribution getters read the logo and label fields from WebModelProvider's
 * attribution model.
 */
package com.landarix.android.domain.web.viewholder

import android.text.TextUtils
import android.view.ViewGroup

import com.landarix.android.R
import com.landarix.android.domain.web.WebModelProvider
import com.landarix.android.domain.web.view.WebSearchItemCondensed
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.core.model.nugget.web.WebPage
import com.landarix.core.model.nugget.web.WebSearchResultsSet
import com.landarix.core.two.web.WebNuggetModel

class WebNuggetCondVh(parent: ViewGroup, layoutRes: Int) : ResponseVh<WebNuggetModel, NuggetIdentity>(parent, layoutRes), Attribution<WebNuggetModel> {

    /**
     * Lists FixtureType.Attribution as the one fixture, matching the Attribution interface this
     * holder implements.
     */
    override fun getFixtures()= arrayOf(FixtureType.Attribution)

    private val webResultsContainer: ViewGroup by lazy {
        itemView.findViewById<ViewGroup>(R.id.web_search_results_container)
    }

    override fun reset() {
        super.reset()
        // bind only adds WebSearchItemCondensed children, so this cast matches what the class
        // itself puts in the container.
        for (i in 0 until webResultsContainer.childCount) {
            (webResultsContainer.getChildAt(i) as WebSearchItemCondensed).reset()
        }
    }

    override fun bind(nuggetModel: WebNuggetModel?, identity: NuggetIdentity) {
        super.bind(nuggetModel, identity)

        // If either lookup gives null, bind ends early: the existing children are left as they
        // were and no ping is sent.
        val webSearchResultsSet: WebSearchResultsSet = WebModelProvider.getSearchResultSet(nuggetModel) ?: return
        val bingWebSearchResults: List<WebPage> = getBingResults(webSearchResultsSet) ?: return

        val searchResultCount = bingWebSearchResults.size
        // Computed once so every row gets the same thumbnail choice.
        val showThumbnail = isShowThumbnail(bingWebSearchResults)

        searchResultCount.let {
            // The number of views we want to add
            while (webResultsContainer.childCount < it) {
                webResultsContainer.addView(WebSearchItemCondensed(itemView.context))
            }

            // The number of views we want to remove
            while (webResultsContainer.childCount > it) {
                // Removing from index 0 drops the earliest children; the rest are rebound in order
                // below, so which ones go does not matter. For example, 5 children and 3 results
                // removes twice, leaving 3.
                webResultsContainer.removeViewAt(0)
            }

            for (i in 0 until it) {
                val searchItem = webResultsContainer.getChildAt(i) as WebSearchItemCondensed
                searchItem.bind(bingWebSearchResults[i], showThumbnail)
            }
        }

        // Reached only after every row is bound, so the ping follows each bind that found results.
        WebUtils.ping(webSearchResultsSet.bingWebSearchResults.pageLoadPingUrl)
    }

    override fun getAttributionImgLabel(model: WebNuggetModel?) =
            WebModelProvider.getAttributionModel(model)?.logoLabel

    override fun getAttributionImgUrl(model: WebNuggetModel?) =
            WebModelProvider.getAttributionModel(model)?.grayLogoUrl

    override fun getAttributionText(model: WebNuggetModel?) =
            WebModelProvider.getAttributionModel(model)?.textOnlyLabel

    /**
     * Returns null if any link from the result set down to items is null.
     */
    private fun getBingResults(searchResultsSet: WebSearchResultsSet?): List<WebPage>? {
        return searchResultsSet?.bingWebSearchResults?.webPages?.items
    }

    private fun isShowThumbnail(bingWebSearchResults: List<WebPage>?): Boolean {
        // Thumbnails are shown only when more than half of the results have one
        return bingWebSearchResults?.count { !TextUtils.isEmpty(it.thumbnailUrl) }?.let {
            // Integer division makes the bar strict. With 6 results, count must exceed 4, so 5 or
            // 6 thumbnails are needed. With 3 results it must exceed 2, so all 3 are needed. An
            // empty list gives 0 > 1, which is false.
            it > bingWebSearchResults.size / 2 + 1
        } ?: false
    }
}
