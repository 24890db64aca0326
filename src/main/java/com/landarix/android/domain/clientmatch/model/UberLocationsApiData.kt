/*
 * Jackson-mapped conversation response giving the pickup and drop-off map locations, each optional
 * and left null when the JSON omits it.
 */
package com.landarix.android.domain.clientmatch.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.two.ConvoResponseModel

class UberLocationsApiData : ConvoResponseModel {
    /**
     * Origin location properties
     */
    @JsonProperty("PickupLocation")
    var pickupLocation: MapLocationSpec? = null

    /**
     * Destination location properties
     */
    @JsonProperty("DropOffLocation")
    var dropOffLocation: MapLocationSpec? = null

}
