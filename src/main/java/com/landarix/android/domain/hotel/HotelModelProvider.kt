/*
 * Looks up the cached ShowListHotel model for a nugget identity, either from a whole search result
 * or from a single command result. The first overload narrows to the identity's command result,
 * returns null when there is none, and otherwise defers to the second.
 */
package com.landarix.android.domain.hotel

import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.two.hotel.ShowListHotel
import kotlin.jvm.JvmStatic

object HotelModelProvider {

    /**
     * JvmStatic lets Java callers invoke both overloads as static methods on HotelModelProvider.
     */
    @JvmStatic
    fun getHotelModel(identity: NuggetIdentity, searchResult: HoundifyResult): ShowListHotel? {
        val result = searchResult.getResult(identity) ?: return null
        return getHotelModel(identity, result)
    }

    @JvmStatic
    fun getHotelModel(identity: NuggetIdentity, houndCommandResult: HoundCommandResult): ShowListHotel? {
        // NuggetUtil performs the cache lookup, with ShowListHotel passed as the model class.
        return NuggetUtil.getCachedModel(houndCommandResult, identity, ShowListHotel::class.java)
    }
}
