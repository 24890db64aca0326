/*
 * Builds map or directions conversation responses for command specs, choosing the view from the
 * spec's map kind. Live and amendment results are gated on the location setting: when it is off,
 * the historical response is suppressed through the conversation cache and no view is returned.
 * When location is on, a spec with an editable location logs an impression. A live or amendment
 * directions result also starts an action timer keyed by the search result UUID before its view is
 * returned.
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
import com.landarix.android.two.extensions.isEditable
import com.landarix.android.two.map.MapLogging
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.QueryResponseUtil
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.ActionTimerManager
import com.landarix.core.model.common.MapLocationSpec

class MapCommandResponse(
    private val actionTimerManager: ActionTimerManager,
    private val conversationCache: ConvoDirector
) : ConvoResponseSource<CommandResolver.Spec, CommandKind?> {
    /**
     * Claims any spec not mapped to Unknown; kinds other than ShowMap and ShowDirections still
     * reach the when below and yield null.
     */
    override fun hasNativeSupport(spec: CommandResolver.Spec): Boolean {
        return spec.toMapKind() != MapKind.Unknown
    }

    override fun getKind(): CommandKind? = CommandKind.MapCommand

    override fun getCondensedConvoResponse(
        spec: CommandResolver.Spec, searchItemKind: SearchItemKind
    ): ConvoResponse? {
        // Stays null unless one of the two handled map kinds assigns it.
        var response: ConvoResponse? = null

        // Only these two item kinds go through the location check, edit logging and timer; other
        // kinds always build their view directly.
        val isLiveOrAmendment = searchItemKind == SearchItemKind.Live || searchItemKind == SearchItemKind.Amendment

        // Location off on a live or amendment result: suppress the cached historical response and
        // return null before any view is built.
        if (isLiveOrAmendment && !ConfigInterProc.get().isLocationEnabled) {
            QueryResponseUtil.suppressHistoricalResponse(conversationCache, spec)
            return response
        } else if (isLiveOrAmendment && spec.isEditableSpec) {
            MapLogging.logLocationEdit(Logger.HoundEventGroup.UiEventImpression.display)
        }

        when (spec.toMapKind()) {
            MapKind.ShowMap -> {
                response = ConvoResponse.Builder(1)
                    .add(ConvoView.Type.SHOW_MAP_VH, spec.identity, false)
                    .build()
            }
            MapKind.ShowDirections -> {
                if (isLiveOrAmendment) {
                    // Started only for live or amendment directions, so rebuilding another item
                    // kind never adds a timer.
                    actionTimerManager.addTimer(spec.searchResultUuid)
                }

                response = ConvoResponse.Builder(1)
                    .add(ConvoView.Type.SHOW_DIRECTIONS_VH, spec.identity, false)
                    .build()
            }
            else -> Unit
        }

        return response
    }

    override fun getExpandedConvoResponse(
        spec: CommandResolver.Spec, searchItemKind: SearchItemKind
    ): ConvoResponse? {
        // Because expansion reuses the condensed path, the location gating, logging and timer also
        // run when expanding.
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    companion object {
        // Spec has at least one MapLocationSpec that can be edited
        private val CommandResolver.Spec.isEditableSpec: Boolean
            get() {
                // Assigned exactly once in every branch of the when, which lets it be a val.
                val mapLocationSpecs: List<MapLocationSpec>

                when (toMapKind()) {
                    MapKind.ShowMap -> {
                        mapLocationSpecs = this.getMapModel()?.mapLocationSpecs ?: emptyList()
                    }

                    MapKind.ShowDirections -> {
                        val directionsLocationSpecs = ArrayList<MapLocationSpec>()
                        // A missing directions model leaves the list empty; when the model is
                        // present, both the start and the destination are checked.
                        this.getDirectionsModel()?.apply {
                            directionsLocationSpecs.add(this.startLocationSpec)
                            directionsLocationSpecs.add(this.destinationLocationSpec)
                        }
                        mapLocationSpecs = directionsLocationSpecs
                    }

                    else -> mapLocationSpecs = ArrayList()
                }

                // Calling any on an empty list gives false, e.g. ShowMap with no map model yields
                // false and no edit impression is logged.
                return mapLocationSpecs.any { it.isEditable() }
            }
    }
}
