/*
 * Decides which conversation views an iHeartRadio command result produces, in condensed and
 * expanded forms. Both paths look up the station listing for the spec's result and identity, and
 * return null when either is missing. The expanded form emits one list row per station, which
 * IHeartRadioCommandListItemBinder renders.
 */
package com.landarix.android.domain.iheartradio.command

import com.landarix.android.domain.iheartradio.getRadioStationListing
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class IHeartRadioCommandResponse(private val oneTimeSingleton: OneTimeSingleton) : ConvoResponseSource<CommandResolver.Spec, CommandKind> {
    override fun hasNativeSupport(spec: CommandResolver.Spec?): Boolean {
        // A null spec gives a null command kind, which never equals the kind's name, so the result
        // is false.
        return spec?.commandKind == kind.name
    }

    override fun getKind(): CommandKind
        {
            return CommandKind.IHeartRadioCommand
        }

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // The cast is unchecked, so the identity must be a ResultIdentity or this throws
        // ClassCastException.
        val identity = spec.identity as ResultIdentity
        val result = spec.terrierResult
        var response: ConvoResponse? = null
        var type: ConvoView.Type? = null

        if (result != null) {
            val radioStationListing = getRadioStationListing(result, identity)
            if (radioStationListing != null) {
                // Only live searches record the identity's uuid in the shared oneTimeSingleton.
                // Nothing is recorded when the result or listing is null.
                if (searchItemKind === SearchItemKind.Live) {
                    oneTimeSingleton.add(identity.uuid)
                }

                // Exactly one station picks the single-station view. Any other count, zero
                // included, picks the condensed view: 3 stations give one RADIO_STATIONS_COND_VH
                // item.
                if (radioStationListing.stations.size == 1) {
                    type = ConvoView.Type.RADIO_STATION_VH
                } else {
                    type = ConvoView.Type.RADIO_STATIONS_COND_VH
                }
            }
        }

        if (type != null) {
            response = ConvoResponse.Builder()
                .add(type, identity)
                .build()
        }

        return response
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // Unlike the condensed path, an identity of another type returns null here instead of
        // throwing.
        val identity = spec.identity as? CommandIdentity
        if (identity == null) {
            return null
        }

        val result = spec.terrierResult
        var response: ConvoResponse? = null
        if (result != null) {
            val radioStationListing = getRadioStationListing(result, identity)
            if (radioStationListing != null) {
                val builder = ConvoResponse.Builder()
                if (radioStationListing.stations.size == 1) {
                    builder.add(ConvoView.Type.RADIO_STATION_VH, identity)
                } else {
                    // Each row wraps the command identity with its station index: 3 stations add
                    // rows 0, 1 and 2, and zero stations add no rows.
                    for (i in radioStationListing.stations.indices) {
                        builder.add(ConvoView.Type.RADIO_STATION_LIST_ITEM_VH, ListItemIdentity(i, identity))
                    }
                }

                response = builder.build()
            }
        }

        return response
    }
}
