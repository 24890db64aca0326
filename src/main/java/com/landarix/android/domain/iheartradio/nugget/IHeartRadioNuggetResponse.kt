/*
 * Decides whether an iHeartRadio information nugget can be shown natively, and which views make up
 * its condensed and expanded forms. Both forms need the spec's result to yield a station listing
 * through getRadioStationListing; with no result or no listing they return null. In both forms a
 * single station maps to the one-station view. Otherwise the condensed form uses the listing view,
 * and the expanded form adds one list-item row per station for IHeartRadioNuggetListItemBinder to
 * bind.
 */
package com.landarix.android.domain.iheartradio.nugget

import com.landarix.android.domain.iheartradio.getRadioStationListing
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class IHeartRadioNuggetResponse : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    override fun getKind(): NuggetKind
        {
            return NuggetKind.IHeartRadioInformationNugget
        }

    /**
     * Compares the spec's nuggetKind string with the name of this source's kind, so only specs
     * naming IHeartRadioInformationNugget get native support.
     */
    override fun hasNativeSupport(spec: NuggetResolver.Spec): Boolean {
        return spec.nuggetKind == kind.name
    }

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // collect condensed views
        val nuggetIdentity = spec.identity as ResultIdentity

        val terrierResult = spec.terrierResult
        if (terrierResult != null) {
            // ensure there is a listing as pathway requirements
            val stationListing = getRadioStationListing(terrierResult, nuggetIdentity)
            if (stationListing != null) {
                // Example: one station picks RADIO_NUGGET_STATION_VH; zero or three stations pick
                // the condensed listing view.
                val type = if (stationListing.stations.size == 1)
                    ConvoView.Type.RADIO_NUGGET_STATION_VH
                else
                    ConvoView.Type.RADIO_NUGGET_STATIONS_COND_VH

                return ConvoResponse.Builder(1)
                        .add(type, nuggetIdentity, false)
                        .build()
            }
        }

        return null
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // Specs whose identity is not a NuggetIdentity return null before any parsing, so the cast
        // below does not throw.
        if (!spec.hasIdentityOfType(NuggetIdentity::class.java)) {
            return null
        }

        val nuggetIdentity = spec.identity as NuggetIdentity

        val terrierResult = spec.terrierResult
        if (terrierResult != null) {

            // ensure there is a listing as pathway requirements
            val stationListing = getRadioStationListing(terrierResult, nuggetIdentity)
            if (stationListing != null) {

                val isSingleStation = stationListing.stations.size == 1

                return if (isSingleStation) {
                    ConvoResponse.Builder(1)
                            .add(ConvoView.Type.RADIO_NUGGET_STATION_VH, nuggetIdentity)
                            .build()
                } else {
                    // Example: three stations give rows with indices 0, 1 and 2, each wrapping the
                    // same nugget identity. An empty listing adds no rows but still returns a
                    // built response, not null.
                    val builder = ConvoResponse.Builder(1)
                    for (i in stationListing.stations.indices) {
                        val listItemIdentity = ListItemIdentity(i, nuggetIdentity)
                        builder.add(ConvoView.Type.RADIO_NUGGET_STATION_LIST_ITEM_VH, listItemIdentity)
                    }
                    builder.build()
                }
            }
        }

        return null
    }
}
