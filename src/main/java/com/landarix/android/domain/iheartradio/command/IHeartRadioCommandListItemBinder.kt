/*
 * Builds and fills the row views for single stations in an expanded iHeartRadio list, and asks for
 * dividers between those rows. The one SUPPORTED_TYPES list drives getSupportedViewTypes,
 * isTypeSupported and shouldDecorate, so a type added there widens all three at once.
 */
package com.landarix.android.domain.iheartradio.command

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.domain.iheartradio.getRadioStationListing
import com.landarix.android.domain.iheartradio.viewholder.RadioStationListItemVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.decoration.ListItemDividerDecoration
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class IHeartRadioCommandListItemBinder : ViewBinder<ListItemIdentity, HoundCommandResult>,
    ViewBinder.Decorated {
    override fun getSupportedViewTypes(): List<ConvoView.Type>
        {
            return SUPPORTED_TYPES
        }

    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return SUPPORTED_TYPES.contains(vhType)
    }

    /**
     * Any view type other than the radio station list item yields null.
     */
    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        var vh: ResponseVh<*, *>? = null
        when (viewDef.viewType) {
            ConvoView.Type.RADIO_STATION_LIST_ITEM_VH -> vh = RadioStationListItemVh(parent, viewDef.layoutRes)
            else -> {
            }
        }

        return vh
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<ListItemIdentity>, holder: ResponseVh<*, *>,
        result: HoundCommandResult
    ) {
        // The item must carry an identity, or this throws before any lookup. The listing is
        // fetched before the type check, so the lookup runs even for a type that is not bound.
        val identity = responseItem.identity!!
        val radioStationListing = getRadioStationListing(result, identity)
        val type = responseItem.viewType
        if (type == ConvoView.Type.RADIO_STATION_LIST_ITEM_VH) {
            (holder as RadioStationListItemVh).bind(radioStationListing, identity)
        }
    }

    /**
     * True only for a supported type paired with a ListItemDividerDecoration. Any other
     * decoration, or null, is refused.
     */
    override fun shouldDecorate(vhType: ConvoView.Type, itemDecoration: RecyclerView.ItemDecoration?): Boolean {
        return (isTypeSupported(vhType)
                && itemDecoration is ListItemDividerDecoration)
    }

    companion object {
        private val SUPPORTED_TYPES: List<ConvoView.Type> = listOf(
            ConvoView.Type.RADIO_STATION_LIST_ITEM_VH
        )
    }
}
