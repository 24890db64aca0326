/*
 * Creates and fills the view holders for an iHeartRadio nugget, shown either as one station or as
 * a condensed station listing. The two supported view types in the companion list drive every
 * method. createViewHolder builds the matching holder from the view definition's layout.
 * bindViewHolder later parses the station listing from the command result, using the item's
 * identity, and hands it to that holder. The holder passed in must have been created for the same
 * view type, because it is cast without a check.
 */
package com.landarix.android.domain.iheartradio.nugget

import android.util.Log
import android.view.ViewGroup
import com.landarix.android.domain.iheartradio.getRadioStationListing
import com.landarix.android.domain.iheartradio.viewholder.RadioStationCondVh
import com.landarix.android.domain.iheartradio.viewholder.RadioStationListingCondVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.radio.RadioStationListing

class IHeartRadioNuggetBinder : ViewBinder<NuggetIdentity, HoundCommandResult> {

    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return supportedTypes
    }

    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean {
        return supportedTypes.contains(vhType)
    }

    /**
     * Any view type other than the two supported ones falls through the empty else branch and
     * yields null.
     */
    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        var viewHolder: ResponseVh<*, *>? = null

        when (viewDef.viewType) {
            ConvoView.Type.RADIO_NUGGET_STATION_VH -> viewHolder = RadioStationCondVh(parent, viewDef.layoutRes)
            ConvoView.Type.RADIO_NUGGET_STATIONS_COND_VH -> viewHolder = RadioStationListingCondVh(parent, viewDef.layoutRes)
            else -> {
            }
        }

        return viewHolder
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>?, holder: ResponseVh<*, *>?, result: HoundCommandResult?) {
        // Binding is skipped silently when the item, its identity or the result is null. The
        // listing is parsed again on every bind, and it may be null; a null listing is passed to
        // the holder as is.
        if (responseItem != null && responseItem.identity != null && result != null) {
            val identity = responseItem.identity
            val viewType = responseItem.viewType
            var stationListing: RadioStationListing?
            when (viewType) {
                ConvoView.Type.RADIO_NUGGET_STATION_VH// station
                -> {
                    stationListing = getRadioStationListing(result, identity!!)
                    (holder as RadioStationCondVh).bind(stationListing, identity)
                }
                ConvoView.Type.RADIO_NUGGET_STATIONS_COND_VH// station listing
                -> {
                    stationListing = getRadioStationListing(result, identity!!)
                    (holder as RadioStationListingCondVh).bind(stationListing, identity)
                }
                else -> Log.e(LOG_TAG, "Unexpected viewType: " + responseItem.viewType)
            }
        }
    }

    companion object {

        /**
         * Tag from the class's simple name, used only when logging an unexpected view type.
         */
        private val LOG_TAG = IHeartRadioNuggetBinder::class.java.simpleName

        private val supportedTypes = listOf(
                ConvoView.Type.RADIO_NUGGET_STATIONS_COND_VH,
                ConvoView.Type.RADIO_NUGGET_STATION_VH
        )
    }
}
