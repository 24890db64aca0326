/*
 * Turns web-domain list items, identified by a ListItemIdentity, into view holders and fills them
 * with data from the HoundCommandResult payload. createViewHolder builds a holder for one of the
 * two supported view types, and bindViewHolder later casts that holder back by the item's view
 * type and binds it. Binding first looks up the nugget model through the list item's parent
 * identity, and attribution cards then derive their own model from that nugget model. A single
 * shared list of supported types drives createViewHolder's type checks, the support queries and
 * divider decoration.
 */
package com.landarix.android.domain.web.binder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.domain.web.WebModelProvider
import com.landarix.android.domain.web.viewholder.WebAttributionCardVh
import com.landarix.android.domain.web.viewholder.WebSearchVideoListItemVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.decoration.ListItemDividerDecoration
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

/**
 * Binds page items from the web domain that correspond to items in a ListItem.
 *
 * @see ListItemIdentity
 */
class WebListItemBinder : ViewBinder<ListItemIdentity, HoundCommandResult>, ViewBinder.Decorated {

    /**
     * Any view type other than the two handled here yields null rather than a holder of the wrong
     * kind.
     */
    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        return when (viewDef.viewType) {
            ConvoView.Type.WEB_NUGGET_VIDEO_LIST_ITEM -> WebSearchVideoListItemVh(parent, viewDef.layoutRes)
            ConvoView.Type.WEB_NUGGET_ATTRIBUTION -> WebAttributionCardVh(parent, viewDef.layoutRes)
            else -> null
        }
    }

    /**
     * The parent identity is cast with a non-null `as`, so a null or non-NuggetIdentity parent
     * throws ClassCastException or NullPointerException before any binding happens.
     */
    override fun bindViewHolder(
            responseItem: ConvoResponse.Item<ListItemIdentity>,
            holder: ResponseVh<*, *>,
            payload: HoundCommandResult) {
        // we need the nugget model from the nugget pipe identified by the list item's parent
        // (this may not always be the case, but it is accurate for the current implementation)
        val nuggetModel = WebModelProvider.getNuggetModel(payload, responseItem.identity.parentIdentity as NuggetIdentity)

        // Each holder cast assumes it was built by createViewHolder for the same view type; a
        // mismatch throws ClassCastException, while unsupported types are ignored.
        when (responseItem.viewType) {
            ConvoView.Type.WEB_NUGGET_VIDEO_LIST_ITEM -> (holder as WebSearchVideoListItemVh).bind(nuggetModel, responseItem.identity)
            ConvoView.Type.WEB_NUGGET_ATTRIBUTION -> {
                val attributionModel = WebModelProvider.getAttributionModel(nuggetModel)
                (holder as WebAttributionCardVh).bind(attributionModel, responseItem.identity)
            }
            else -> {}
        }
    }

    override fun getSupportedViewTypes() = supported
    override fun isTypeSupported(vhType: ConvoView.Type) = supported.contains(vhType)
    /**
     * A null view type gives false because the list holds no null, and any decoration other than
     * ListItemDividerDecoration is refused.
     */
    override fun shouldDecorate(vhType: ConvoView.Type?, itemDecoration: RecyclerView.ItemDecoration?): Boolean {
        return supported.contains(vhType) && itemDecoration is ListItemDividerDecoration
    }

    companion object {
        /**
         * Adding a type here also needs a branch in both when expressions, or it is reported as
         * supported but gets no holder and no binding.
         */
        private val supported = listOf(
                ConvoView.Type.WEB_NUGGET_VIDEO_LIST_ITEM,
                ConvoView.Type.WEB_NUGGET_ATTRIBUTION)
    }
}
