/*
 * Creates and binds WikipediaListItemVh holders for Wikipedia list entries and opts them into
 * divider decoration. Unlike WikipediaBinder, binding reads the model by position through
 * NuggetUtil.getModel rather than through the cached lookup. The position comes from the list
 * item's parent identity. shouldDecorate limits decoration to the supported type paired with a
 * ListItemDividerDecoration.
 */
package com.landarix.android.domain.wikipedia.binder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.domain.wikipedia.viewholder.WikipediaListItemVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.decoration.ListItemDividerDecoration
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.wikipedia.WikipediaInformationNugget

class WikipediaListItemBinder : ViewBinder<ListItemIdentity, HoundCommandResult>, ViewBinder.Decorated {
    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        val viewType = viewDef.viewType
        return when (viewType) {
            ConvoView.Type.WIKIPEDIA_LIST_ITEM_VH -> WikipediaListItemVh(parent, viewDef.layoutRes)
            else -> null
        }
    }

    /**
     * The parent identity is cast to NuggetIdentity, so a list item whose parent has another
     * identity type throws ClassCastException before any binding happens.
     */
    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<ListItemIdentity>,
        holder: ResponseVh<*, *>, payload: HoundCommandResult
    ) {
        // Reads the nugget at the position of the list item's parent nugget identity.
        val model = NuggetUtil.getModel(payload, (responseItem.identity.parentIdentity as NuggetIdentity).nuggetPosition, WikipediaInformationNugget::class.java)
        // Any view type other than the list-item type is skipped without touching the holder.
        when (responseItem.viewType) {
            ConvoView.Type.WIKIPEDIA_LIST_ITEM_VH ->
                (holder as WikipediaListItemVh).bind(model, responseItem.identity)
            else -> {}
        }
    }

    override fun getSupportedViewTypes() = SUPPORTED_TYPES

    override fun isTypeSupported(vhType: ConvoView.Type?) = SUPPORTED_TYPES.contains(vhType)

    /**
     * Both conditions must hold. For example, WIKIPEDIA_LIST_ITEM_VH with a
     * ListItemDividerDecoration returns true, the same type with any other decoration returns
     * false, and a null type returns false.
     */
    override fun shouldDecorate(vhType: ConvoView.Type?, itemDecoration: RecyclerView.ItemDecoration?): Boolean {
        return SUPPORTED_TYPES.contains(vhType) && itemDecoration is ListItemDividerDecoration
    }

    companion object {
        /**
         * This single-entry list drives support checks and decoration.
         */
        private val SUPPORTED_TYPES = listOf(ConvoView.Type.WIKIPEDIA_LIST_ITEM_VH)
    }
}
