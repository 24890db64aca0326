/*
 * Callback that receives a reverse-geocode result for a map location.
 */
package com.landarix.android.two.viewholder.map

import com.landarix.android.domain.map.command.annexer.MapLocation
import com.landarix.android.two.convo.AnnexResult

interface GeocodeRequestListener {
    fun onAddressFound(result: AnnexResult<MapLocation>)
}
