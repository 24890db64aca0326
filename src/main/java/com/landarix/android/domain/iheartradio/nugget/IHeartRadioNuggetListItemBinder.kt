/*
 * Creates and fills the per-station rows that the expanded nugget response emits when a listing
 * does not hold exactly one station. Each row's ListItemIdentity carries its index and the parent
 * nugget identity. bindViewHolder hands that identity to the holder, together with the station
 * listing parsed from the result. Implementing Decorated lets the list ask whether these rows get
 * a divider.
 */
package com.landarix.android.domain.iheartradio.nugget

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

class IHeartRadioNuggetListItemBinder : ViewBinder<ListItemIdentity, HoundCommandResult>, ViewBinder.Decorated {

    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return SUPPORTED_TYPES
    }

    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return SUPPORTED_TYPES.contains(vhType)
    }

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        var viewHolder: ResponseVh<*, *>? = null
        // Only the list-item type yields a holder; every other type returns null.
        if (viewDef.viewType === ConvoView.Type.RADIO_NUGGET_STATION_LIST_ITEM_VH) {
            viewHolder = RadioStationListItemVh(parent, viewDef.layoutRes)
        }
        return viewHolder
    }

    /**
     * The identity is force-unwrapped, so an item without one throws before the view type is
     * checked. Each row parses the whole listing again, so n stations mean n parses of the same
     * result.
     */
    override fun bindViewHolder(responseItem: ConvoResponse.Item<ListItemIdentity>, holder: ResponseVh<*, *>, result: HoundCommandResult) {
        // identity
        val identity = responseItem.identity

        // parse station listing from the result
        val stationListing = getRadioStationListing(result, identity!!)

        if (responseItem.viewType === ConvoView.Type.RADIO_NUGGET_STATION_LIST_ITEM_VH) {
            val stationVh = holder as RadioStationListItemVh
            stationVh.bind(stationListing, identity)
        }
    }

    /**
     * A divider applies only to the list-item type, and only when the decoration is a
     * ListItemDividerDecoration; a null decoration fails the is check.
     */
    override fun shouldDecorate(vhType: ConvoView.Type, itemDecoration: RecyclerView.ItemDecoration?): Boolean {
        return isTypeSupported(vhType) && itemDecoration is ListItemDividerDecoration
    }

    companion object {
        private val SUPPORTED_TYPES = listOf(ConvoView.Type.RADIO_NUGGET_STATION_LIST_ITEM_VH)
    }
}
