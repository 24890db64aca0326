/*
 * Creates and fills the two radio view holders for command responses. createViewHolder maps the
 * view type to a holder built from the view definition's layout. bindViewHolder reads the radio
 * listing from the command result and hands it to the holder that matches the item's view type.
 */
package com.landarix.android.domain.iheartradio.command

import android.view.ViewGroup
import com.landarix.android.domain.iheartradio.getRadioStationListing
import com.landarix.android.domain.iheartradio.viewholder.RadioStationCondVh
import com.landarix.android.domain.iheartradio.viewholder.RadioStationListingCondVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

/**
 * This class is responsible for creating and binding the viewholder for the radio station(s).
 */
class IHeartRadioCommandBinder : ViewBinder<CommandIdentity, HoundCommandResult> {

    companion object {
        /**
         * This one list backs both isTypeSupported and getSupportedViewTypes, so a type added here
         * is advertised by both; a null type is never contained.
         */
        private val SUPPORTED_TYPES = listOf(
                ConvoView.Type.RADIO_STATION_VH,
                ConvoView.Type.RADIO_STATIONS_COND_VH
        )
    }

    override fun isTypeSupported(vhType: ConvoView.Type?) = SUPPORTED_TYPES.contains(vhType)

    override fun getSupportedViewTypes() = SUPPORTED_TYPES

    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? {
        if (parent != null) {
            // A null viewDef makes the subject null and falls to the else branch, so the non-null
            // assertions below are reached only when a definition is present.
            return when (viewDef?.viewType) {
                ConvoView.Type.RADIO_STATION_VH -> {
                    RadioStationCondVh(parent, viewDef!!.layoutRes)
                }
                ConvoView.Type.RADIO_STATIONS_COND_VH -> {
                    RadioStationListingCondVh(parent, viewDef!!.layoutRes)
                }
                else -> {
                    null
                }
            }
        }
        return null
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<CommandIdentity>?, holder: ResponseVh<*, *>?, payload: HoundCommandResult?) {
        if (payload != null && responseItem != null) {
            val identity = responseItem.identity as ResultIdentity
            // The listing is fetched once for either view type and may be null; it is passed on as
            // is.
            val radioListing = payload.getRadioStationListing(identity)
            // A holder of the wrong class is skipped by the safe cast and stays unbound, as does
            // any other view type.
            when (responseItem.viewType) {
                ConvoView.Type.RADIO_STATIONS_COND_VH -> {
                    (holder as? RadioStationListingCondVh)?.bind(radioListing, responseItem.identity)
                }
                ConvoView.Type.RADIO_STATION_VH -> {
                    (holder as? RadioStationCondVh)?.bind(radioListing, identity)
                }
                else -> {
                }
            }
        }
    }
}
