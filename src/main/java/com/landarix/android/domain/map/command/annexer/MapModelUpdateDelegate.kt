/*
 * Applies geocoding results to show-map responses: it accepts only ShowMap specs and passes the
 * address map to every location spec in the spec's MapModel.
 */
package com.landarix.android.domain.map.command.annexer

import android.location.Address
import com.landarix.android.domain.map.MapKind
import com.landarix.android.domain.map.toMapKind
import com.landarix.android.domain.map.util.getMapModel
import com.landarix.android.two.geocode.GeocodeResponseUpdateDelegate
import com.landarix.android.two.geocode.updateWith
import com.landarix.android.two.resolver.CommandResolver.Spec
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.two.local.MapModel

class MapModelUpdateDelegate : GeocodeResponseUpdateDelegate<Spec, MapModel> {

    override fun canUpdateResponse(spec: Spec): Boolean {
        // Uses an identity comparison, so only the ShowMap value returned by toMapKind matches.
        return spec.toMapKind() === MapKind.ShowMap
    }

    override fun updateResponse(spec: Spec, addresses: Map<MapLocationSpec, Address>) {
        getResponseModel(spec)?.let {
            // A null model or a null location list leaves nothing updated, and an empty list does
            // nothing.
            it.mapLocationSpecs?.forEach { it.updateWith(addresses) }
        }
    }

    override fun getResponseModel(spec: Spec): MapModel? {
        return spec.getMapModel()
    }

}
