/*
 * Supplies conversation responses for map nuggets, and only the ShowDirections kind counts as
 * natively supported. For a nugget spec with a directions model, it collects the start and
 * destination locations whose coordinates are not precise. It queues them as one geocode request
 * on the shared request set and returns a single show-directions view. There is no expanded
 * response.
 */
package com.landarix.android.domain.map.nugget

import com.landarix.android.domain.map.MapKind
import com.landarix.android.domain.map.toMapKind
import com.landarix.android.domain.map.util.getDirectionsModel
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.extensions.areCoordinatesPrecise
import com.landarix.android.two.geocode.GeocodeRequest
import com.landarix.android.two.geocode.GeocodeRequestSet
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.core.model.common.MapLocationSpec

class MapNuggetConvoResponse(private val geocodeRequestSet: GeocodeRequestSet) : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
    override fun getKind(): NuggetKind {
        return NuggetKind.Map
    }

    /**
     * Support is decided by identity comparison against the ShowDirections map kind.
     */
    override fun hasNativeSupport(spec: NuggetResolver.Spec): Boolean {
        return spec.toMapKind() === MapKind.ShowDirections
    }

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // Non-nugget identities get null here, which keeps the cast on the next line from failing.
        if (!spec.hasIdentityOfType(NuggetIdentity::class.java)) return null

        val identity = spec.identity as NuggetIdentity
        // A spec without a directions model produces neither a view nor a geocode request.
        val directionsModel = spec.getDirectionsModel() ?: return null
        // Locations without precise coordinates still need geocoding
        val imprecisePlaces = LinkedHashSet<MapLocationSpec>()
        if (!directionsModel.startLocationSpec.areCoordinatesPrecise()) {
            imprecisePlaces.add(directionsModel.startLocationSpec)
        }
        if (!directionsModel.destinationLocationSpec.areCoordinatesPrecise()) {
            imprecisePlaces.add(directionsModel.destinationLocationSpec)
        }
        // A request is queued only when at least one location is imprecise. The view below is
        // returned either way.
        if (imprecisePlaces.isNotEmpty()) {
            geocodeRequestSet.addRequest(GeocodeRequest(spec, imprecisePlaces))
        }
        // The builder is sized for exactly one view, bound to the nugget identity.
        return ConvoResponse.Builder(1)
                .add(ConvoView.Type.SHOW_DIRECTIONS_VH, identity, false)
                .build()
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return null
    }
}
