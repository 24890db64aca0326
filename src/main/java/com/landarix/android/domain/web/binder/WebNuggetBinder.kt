/*
 * Maps web nugget view types to view holders and fills them from the WebNuggetModel that
 * WebModelProvider finds in the HoundCommandResult for the item's NuggetIdentity. createViewHolder
 * and bindViewHolder switch over the same view types, so the holder built for a type is the one
 * cast and bound later, and unknown types fall back to WebNuggetCondVh in both. Private helpers
 * narrow the nugget model to the part a holder needs, such as the first result's reference, the
 * news block or one ad by position, returning null when any link is missing. The injected
 * oneTimeSingleton is passed only to the chrome tab holder.
 */
package com.landarix.android.domain.web.binder

import android.view.ViewGroup
import com.landarix.android.domain.web.WebModelProvider
import com.landarix.android.domain.web.viewholder.WebDirectResponseVh
import com.landarix.android.domain.web.viewholder.WebNuggetCondVh
import com.landarix.android.domain.web.viewholder.WebSearchAdVh
import com.landarix.android.domain.web.viewholder.WebSearchChromeTabVh
import com.landarix.android.domain.web.viewholder.WebSearchImageExpVh
import com.landarix.android.domain.web.viewholder.WebSearchImageVh
import com.landarix.android.domain.web.viewholder.WebSearchNewsVh
import com.landarix.android.domain.web.viewholder.WebSearchRelatedVh
import com.landarix.android.domain.web.viewholder.WebSearchVideoVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.nugget.web.BingAd
import com.landarix.core.model.nugget.web.BingNewsItems
import com.landarix.core.model.nugget.web.WebSearchResultsReference
import com.landarix.core.two.web.WebNuggetModel

/**
 * Binds web domain nuggets to view holders.
 *
 * @see NuggetIdentity
 */
class WebNuggetBinder(private val oneTimeSingleton: OneTimeSingleton) : ViewBinder<NuggetIdentity, HoundCommandResult> {

    /**
     * Both ad types share WebSearchAdVh and differ only in the ad index chosen at bind time. Every
     * type outside the listed ones still gets a WebNuggetCondVh, so this never returns null.
     */
    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *> {
        val layout = viewDef.layoutRes
        return when (viewDef.viewType) {
            ConvoView.Type.WEB_SMALLSCREEN_URL -> WebSearchChromeTabVh(oneTimeSingleton, parent, layout)
            ConvoView.Type.WEB_NUGGET_IMAGES -> WebSearchImageVh(parent, layout)
            ConvoView.Type.WEB_NUGGET_IMAGES_EXP -> WebSearchImageExpVh(parent, layout)
            ConvoView.Type.WEB_NUGGET_VIDEOS -> WebSearchVideoVh(parent, layout)
            ConvoView.Type.WEB_NUGGET_NEWS -> WebSearchNewsVh(parent, layout)
            ConvoView.Type.WEB_NUGGET_LEADING_AD -> WebSearchAdVh(parent, layout)
            ConvoView.Type.WEB_NUGGET_TRAILING_AD -> WebSearchAdVh(parent, layout)
            ConvoView.Type.WEB_NUGGET_RELATED_SEARCHES -> WebSearchRelatedVh(parent, layout)
            ConvoView.Type.WEB_NUGGET_DIRECT_RESPONSE -> WebDirectResponseVh(parent, layout)
            ConvoView.Type.WEB_NUGGET_COND -> WebNuggetCondVh(parent, layout)
            else -> WebNuggetCondVh(parent, layout)
        }
    }

    /**
     * toList builds a new list from the set on every call, so callers cannot change the shared set
     * through it.
     */
    override fun getSupportedViewTypes() = supported.toList()

    override fun isTypeSupported(vhType: ConvoView.Type) = supported.contains(vhType)

    override fun bindViewHolder(
            responseItem: ConvoResponse.Item<NuggetIdentity>,
            holder: ResponseVh<*, *>,
            payload: HoundCommandResult) {
        val nugId = responseItem.identity
        // The `!!` throws NullPointerException when the item carries no identity, before any
        // holder is touched.
        val nugModel = WebModelProvider.getNuggetModel(payload, nugId!!)

        when (responseItem.viewType) {
            // The chrome tab holder is given only the results reference of the first search
            // result, or null when there is none.
            ConvoView.Type.WEB_SMALLSCREEN_URL -> (holder as WebSearchChromeTabVh).bind(getWebSearchResultsReference(nugModel), nugId)
            ConvoView.Type.WEB_NUGGET_IMAGES -> (holder as WebSearchImageVh).bind(nugModel, nugId)
            ConvoView.Type.WEB_NUGGET_IMAGES_EXP -> (holder as WebSearchImageExpVh).bind(nugModel, nugId)
            ConvoView.Type.WEB_NUGGET_VIDEOS -> (holder as WebSearchVideoVh).bind(nugModel, nugId)
            ConvoView.Type.WEB_NUGGET_NEWS -> (holder as WebSearchNewsVh).bind(getBingNews(nugModel), nugId)
            // The leading ad is item 0 and the trailing ad item 1, so with a single ad the
            // trailing holder is bound with null.
            ConvoView.Type.WEB_NUGGET_LEADING_AD -> (holder as WebSearchAdVh).bind(getBingAd(nugModel, 0), nugId)
            ConvoView.Type.WEB_NUGGET_TRAILING_AD -> (holder as WebSearchAdVh).bind(getBingAd(nugModel, 1), nugId)
            ConvoView.Type.WEB_NUGGET_RELATED_SEARCHES -> (holder as WebSearchRelatedVh).bind(nugModel, nugId)
            // Any type that reaches the fallback branch must have been created as WebNuggetCondVh
            // by the matching fallback in createViewHolder, or the cast below fails.
            ConvoView.Type.WEB_NUGGET_DIRECT_RESPONSE -> (holder as WebDirectResponseVh).bind(WebModelProvider.getBingFacts(nugModel), nugId)
            ConvoView.Type.WEB_NUGGET_COND -> (holder as WebNuggetCondVh).bind(nugModel, nugId)
            else -> (holder as WebNuggetCondVh).bind(nugModel, nugId)
        }
    }

    /**
     * Null-safe chain: a null model, no first result or no reference all give null.
     */
    private fun getWebSearchResultsReference(webNuggetModel: WebNuggetModel?): WebSearchResultsReference? {
        return WebModelProvider.getFirstSearchResult(webNuggetModel)?.webSearchResultsReference
    }

    private fun getBingNews(webNuggetModel: WebNuggetModel?): BingNewsItems? {
        return WebModelProvider.getBingSearchResults(webNuggetModel)?.news
    }

    /**
     * Example: with ads.items of size 1, index 0 passes the check (1 > 0) and returns that ad,
     * while index 1 fails it (1 > 1 is false) and returns null; a missing bingAds block also
     * returns null.
     */
    private fun getBingAd(webNuggetModel: WebNuggetModel?, index: Int): BingAd? {
        val ads = WebModelProvider.getBingSearchResults(webNuggetModel)?.bingAds
        if (ads != null && ads.items.size > index) {
            return ads.items[index]
        }
        return null
    }

    companion object {
        /**
         * A set, so membership checks in isTypeSupported are by value; WEB_NUGGET_COND is listed
         * even though its holder is also the fallback for unlisted types.
         */
        private val supported: Set<ConvoView.Type> = setOf(
                ConvoView.Type.WEB_SMALLSCREEN_URL,
                ConvoView.Type.WEB_NUGGET_COND,
                ConvoView.Type.WEB_NUGGET_IMAGES,
                ConvoView.Type.WEB_NUGGET_IMAGES_EXP,
                ConvoView.Type.WEB_NUGGET_VIDEOS,
                ConvoView.Type.WEB_NUGGET_NEWS,
                ConvoView.Type.WEB_NUGGET_LEADING_AD,
                ConvoView.Type.WEB_NUGGET_TRAILING_AD,
                ConvoView.Type.WEB_NUGGET_RELATED_SEARCHES,
                ConvoView.Type.WEB_NUGGET_DIRECT_RESPONSE
        )
    }
}
