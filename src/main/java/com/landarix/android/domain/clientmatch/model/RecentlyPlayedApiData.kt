/*
 * Jackson-mapped conversation response holding a list of media tiles and the identity of their
 * result.
 */
package com.landarix.android.domain.clientmatch.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.CarMediaTile
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.two.ConvoResponseModel

class RecentlyPlayedApiData : ConvoResponseModel {

    @JsonProperty("ItemList")
    var itemList: List<CarMediaTile>? = null

    @JsonProperty("Identity")
    var identity: ResultIdentity? = null

    /**
     * Unlike the other fields, it has no JsonProperty name and defaults to false.
     */
    var autoPlay: Boolean = false

}
