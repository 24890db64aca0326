package com.landarix.android.domain.map.command.annexer

import com.landarix.android.two.convo.response.annex.AnnexResult

/**
 * Receives the results of reverse geocode requests.
 *
 */
interface GeocodeRequestListener {

    /**
     * Called when a reverse geocode result arrives.
     *
     * @param result the annexed result holding the resolved location
     */
    fun onAddressFound(result: AnnexResult<MapLocation>)
}
