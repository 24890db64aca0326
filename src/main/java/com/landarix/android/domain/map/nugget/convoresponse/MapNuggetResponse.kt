/*
 * Decides whether a map nugget appears in the conversation and builds its one-item response. For
 * live or amendment items it first checks the location setting. If location is off, it suppresses
 * the historical response and returns null. Otherwise it logs an impression when any location in
 * the cached model is editable, then starts a timer keyed by the search result's uuid. The
 * expanded response just delegates to the condensed one, and the editability check reads the model
 * cached for the first result.
 */
package com.landarix.android.domain.map.nugget.convoresponse

import com.landarix.android.two.resolver.appnative.map.MapKind
import com.landarix.android.logger.Logger
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.extensions.isEditable
import com.landarix.android.two.map.MapLogging
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.QueryResponseUtil
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.ActionTimerManager
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.two.ConvoResponseModel
import com.landarix.core.two.local.DirectionsModel
import com.landarix.core.two.local.MapModel

internal class MapNuggetResponse(private val actionTimerManager: ActionTimerManager,
                                 private val conversationCache: ConvoDirector) :
        ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    /**
     * Native support means the sub-kind resolves to a known MapKind.
     */
    override fun hasNativeSupport(spec: NuggetResolver.Spec) = MapKind.find(spec.subNuggetKind) != MapKind.Unknown

    override fun getKind() = NuggetKind.Map

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val nuggetKind = MapKind.find(spec.subNuggetKind)

        // Only Live and Amendment items are actionable. Every other kind skips the location check,
        // logging and timer, and is always rendered.
        val actionableResponse = when (searchItemKind) {
            SearchItemKind.Live, SearchItemKind.Amendment -> true
            else -> false
        }

        if (actionableResponse) {
            val noTrackingRequired = !ConfigInterProc
                    .get()
                    .isLocationEnabled()

            // Actionable map items are dropped entirely while location is disabled. The cached
            // conversation is told to suppress this spec, and no response is produced.
            if (noTrackingRequired) {
                QueryResponseUtil.suppressHistoricalResponse(conversationCache, spec)
                return null
            }

            if (hasEditableResponse(spec, nuggetKind)) {
                MapLogging.logLocationEdit(Logger.HoundEventGroup.UiEventImpression.display)
            }

            // The timer is started only for actionable items that survived the location check.
            actionTimerManager.addTimer(spec.searchResultUuid)
        }

        // Builds a response holding a single item whose view type comes from the resolved MapKind.
        return ConvoResponse.Builder(1)
                .add(nuggetKind.nuggetViewType, spec.identity, false)
                .build()
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // No expanded map to support yet
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    private fun hasEditableResponse(spec: NuggetResolver.Spec, nuggetKind: MapKind): Boolean {
        // Stays null for kinds other than ShowMap and ShowDirections, which makes the result
        // false.
        val locationSpecs: List<MapLocationSpec>?

        when (nuggetKind) {
            MapKind.ShowMap -> {
                val mapModel = getModel(spec, MapModel::class.java)
                locationSpecs = mapModel?.mapLocationSpecs
            }
            MapKind.ShowDirections -> {
                val directionsModel = getModel(spec, DirectionsModel::class.java)
                // If the directions model is missing, the list stays empty and any() returns
                // false.
                val directionSpecs = ArrayList<MapLocationSpec>()
                if (directionsModel != null) {
                    directionSpecs.add(directionsModel.startLocationSpec)
                    directionSpecs.add(directionsModel.destinationLocationSpec)
                }
                locationSpecs = directionSpecs
            }
            else -> locationSpecs = null
        }

        // For example, directions whose start is not editable but whose destination is editable
        // gives true. A null list gives false.
        return locationSpecs?.any {
            it.isEditable()
        } ?: false
    }

    private fun <T : ConvoResponseModel> getModel(spec: NuggetResolver.Spec, clazz: Class<T>): T? {
        // A safe cast, so an identity that is not a NuggetIdentity yields null instead of
        // throwing.
        val identity = spec.identity as? NuggetIdentity
        if (identity != null) {
            val houndifyResult = spec.searchResult
            val terrierResults = houndifyResult.results
            // Only the first result is consulted. first() throws NoSuchElementException when the
            // list is empty.
            val firstTerrierResult = terrierResults.first()

            return NuggetUtil.getCachedModel(
                    firstTerrierResult,
                    identity,
                    clazz)
        }

        return null
    }
}
