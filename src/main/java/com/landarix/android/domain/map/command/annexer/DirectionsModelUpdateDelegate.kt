/*
 * Applies geocoding results to directions responses. The delegate accepts only specs whose map
 * kind is ShowDirections, reads the DirectionsModel from the spec, and passes the address map to
 * both the start and the destination location specs.
 */
package com.landarix.android.domain.map.command.annexer

import android.location.Address
import com.landarix.android.domain.map.MapKind
import com.landarix.android.domain.map.toMapKind
import com.landarix.android.domain.map.util.getDirectionsModel
import com.landarix.android.two.geocode.GeocodeResponseUpdateDelegate
import com.landarix.android.two.geocode.updateWith
import com.landarix.android.two.resolver.CommandResolver.Spec
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.two.local.DirectionsModel

class DirectionsModelUpdateDelegate : GeocodeResponseUpdateDelegate<Spec, DirectionsModel> {

    override fun canUpdateResponse(spec: Spec): Boolean {
        return spec.toMapKind() === MapKind.ShowDirections
    }

    override fun updateResponse(spec: Spec, addresses: Map<MapLocationSpec, Address>) {
        // The model is looked up separately for each endpoint. A missing model skips both, and a
        // null start spec does not stop the destination from being updated.
        getResponseModel(spec)?.let {
            it.startLocationSpec?.updateWith(addresses)
        }
        getResponseModel(spec)?.let {
            it.destinationLocationSpec?.updateWith(addresses)
        }
    }

    override fun getResponseModel(spec: Spec): DirectionsModel? {
        return spec.getDirectionsModel()
    }

}
