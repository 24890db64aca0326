/*
 * Defines how a spec's response model receives geocoded coordinates. The annexer picks the first
 * delegate whose canUpdateResponse accepts the spec and reads its model, then passes the addresses
 * to updateResponse, and the helpers below copy the matching coordinates.
 */
package com.landarix.android.two.geocode

import android.location.Address
import com.landarix.android.two.resolver.BaseResolver
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.two.ConvoResponseModel

/**
 * a meta interface hybrid that glues a [GeocodeApiAnnexer] to an [ConvoResponseModel] and
 * a [BaseResolver].
 */
interface GeocodeResponseUpdateDelegate<TSpec : BaseResolver.Spec, TModel : ConvoResponseModel> {


    fun canUpdateResponse(spec: TSpec): Boolean

    fun getResponseModel(spec: TSpec): TModel?

    fun updateResponse(spec: TSpec, addresses: Map<MapLocationSpec, Address>)
}


/**
 * {@link GeocodeResponseUpdateDelegate} helpers
 */
fun MapLocationSpec.updateWith(addresses: Map<MapLocationSpec, Address>) {

    // Entries are matched by address text, not by object identity; with no match the location
    // stays unchanged.
    addresses.entries
            .firstOrNull { (mapSpec) ->

                mapSpec.address == this.address
            }
            ?.value
            ?.let { address -> updateCoordinatesWith(address) }
}


fun MapLocationSpec.updateCoordinatesWith(address: Address) {

    this.latitude = address.latitude
    this.longitude = address.longitude
    this.setCoordinatesAreAdjusted(true)
    this.setCoordinatesAreApproximate(false)
}
