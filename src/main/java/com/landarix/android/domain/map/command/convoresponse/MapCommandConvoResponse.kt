/*
 * Builds the conversation response for map commands as a single show-map or show-directions view
 * keyed by the spec's identity. For live or amendment items it first checks that location is
 * enabled, logs an impression when any location is editable, and queues geocode requests for
 * locations with imprecise coordinates. Directions also start an action timer for the search
 * result. The expanded response is the same as the condensed one.
 */
package com.landarix.android.domain.map.command.convoresponse

import com.landarix.android.domain.map.MapKind
import com.landarix.android.domain.map.toMapKind
import com.landarix.android.domain.map.util.getDirectionsModel
import com.landarix.android.domain.map.util.getMapModel
import com.landarix.android.logger.Logger
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.extensions.areCoordinatesPrecise
import com.landarix.android.two.extensions.isEditable
import com.landarix.android.two.geocode.GeocodeRequest
import com.landarix.android.two.geocode.GeocodeRequestSet
import com.landarix.android.two.map.MapLogging
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.CommandResolver.Spec
import com.landarix.android.two.resolver.QueryResponseUtil
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.ActionTimerManager
import com.landarix.core.model.common.MapLocationSpec

class MapCommandConvoResponse(
        private val actionTimerManager: ActionTimerManager,
        private val convoDirector: ConvoDirector,
        private val geocodeRequestSet: GeocodeRequestSet
) : ConvoResponseSource<Spec, CommandKind> {

    override fun getKind(): CommandKind {
        return CommandKind.MapCommand
    }

    override fun hasNativeSupport(spec: Spec): Boolean {
        return spec.toMapKind() !== MapKind.Unknown
    }

    /**
     * Side effects run only for Live and Amendment items. Other item kinds just get the view, or
     * null for an unknown map kind.
     */
    override fun getCondensedConvoResponse(spec: Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val kind = spec.toMapKind()
        if (searchItemKind == SearchItemKind.Live || searchItemKind == SearchItemKind.Amendment) {
            // With location disabled, the historical response is suppressed through the director
            // and no view is returned, even for a known map kind.
            if (!ConfigInterProc.get().isLocationEnabled) {
                QueryResponseUtil.suppressHistoricalResponse(convoDirector, spec)
                return null
            }
            if (isEditableSpec(spec)) {
                MapLogging.logLocationEdit(Logger.HoundEventGroup.UiEventImpression.display)
            }
            // Request geocoding for locations whose coordinates are not precise
            when (kind) {
                MapKind.ShowMap -> {
                    // Only imprecise specs are queued, and an empty list adds no request. For
                    // example, three locations with one imprecise produce one request holding one
                    // spec.
                    spec.getMapModel()
                            ?.mapLocationSpecs
                            ?.filter { !it.areCoordinatesPrecise() }
                            ?.let {
                                if (it.isNotEmpty()) geocodeRequestSet.addRequest(GeocodeRequest(spec, it.toSet()))
                            }
                }
                MapKind.ShowDirections -> {
                    spec.getDirectionsModel()?.let {
                        // Because this is a set, a start and destination that are equal collapse
                        // into one entry of the request.
                        val addresses = mutableSetOf<MapLocationSpec>()
                        if (!it.startLocationSpec.areCoordinatesPrecise())
                            addresses.add(it.startLocationSpec)
                        if (!it.destinationLocationSpec.areCoordinatesPrecise())
                            addresses.add(it.destinationLocationSpec)
                        if (addresses.isNotEmpty())
                            geocodeRequestSet.addRequest(GeocodeRequest(spec, addresses))
                    }
                    // The timer is added even when both endpoints are precise or the directions
                    // model is null.
                    actionTimerManager.addTimer(spec.searchResultUuid)
                }
                else -> {}
            }
        }
        return when (kind) {
            MapKind.ShowMap -> ConvoResponse.Builder(1).add(ConvoView.Type.SHOW_MAP_VH, spec.identity, false).build()
            MapKind.ShowDirections -> ConvoResponse.Builder(1).add(ConvoView.Type.SHOW_DIRECTIONS_VH, spec.identity, false).build()
            else -> null
        }
    }

    /**
     * Expanded requests reuse the condensed path, so they repeat its geocoding, logging and timer
     * side effects for live items.
     */
    override fun getExpandedConvoResponse(spec: Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    companion object {

        /**
         * Returns true when any location in the spec's model is editable. An unknown kind, a null
         * map model or a null location list gives false, and a null directions model gives an
         * empty list, which is also false.
         */
        private fun isEditableSpec(spec: Spec): Boolean {
            return when (spec.toMapKind()) {
                MapKind.ShowMap -> spec.getMapModel()?.mapLocationSpecs
                MapKind.ShowDirections -> mutableListOf<MapLocationSpec>().apply {
                    spec.getDirectionsModel()?.let {
                        add(it.startLocationSpec)
                        add(it.destinationLocationSpec)
                    }
                }
                else -> null
            }?.any { it.isEditable() } ?: false
        }

    }

}
