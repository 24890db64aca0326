/*
 * Extension functions that pull iHeart radio models out of cached search results. A listing is
 * looked up by identity kind: command identities go through the mapper cache, nugget identities go
 * through the nugget cache, and a list item falls back to its parent identity. User data is read
 * from a command's extras.
 */
package com.landarix.android.domain.iheartradio

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.ParseException
import com.landarix.core.model.radio.IHeartUserData
import com.landarix.core.model.radio.RadioStationListing

/**
 * Resolves the command result for the identity first, so a missing result gives null before any
 * listing lookup.
 */
fun HoundifyResult.getRadioStationListing(identity: ResultIdentity): RadioStationListing? {
    return getResult(identity)?.getRadioStationListing(identity)
}

/**
 * Call form of the two extensions here, for callers that pass the result (which may be null)
 * first.
 */
@JvmName("getRadioStationListingOf")
fun getRadioStationListing(searchResult: HoundifyResult?, identity: ResultIdentity): RadioStationListing? =
        searchResult?.getRadioStationListing(identity)

@JvmName("getRadioStationListingOf")
fun getRadioStationListing(result: HoundCommandResult?, identity: ResultIdentity): RadioStationListing? =
        result?.getRadioStationListing(identity)

fun HoundCommandResult.getRadioStationListing(identity: ResultIdentity): RadioStationListing? {
    return when (identity) {
        is CommandIdentity -> {
            HoundifyMapper.get().readCached(this, identity, RadioStationListing::class.java)
        }
        is NuggetIdentity -> {
            NuggetUtil.getCachedModel(this, identity, RadioStationListing::class.java)
        }
        is ListItemIdentity -> {
            // Only one level is followed: a list item whose parent is itself a list item, or any
            // other kind, gives null.
            identity.parentIdentity.let { identity ->
                when (identity) {
                    is CommandIdentity -> HoundifyMapper.get().readCached(this, identity, RadioStationListing::class.java)
                    is NuggetIdentity -> NuggetUtil.getCachedModel(this, identity, RadioStationListing::class.java)
                    else -> null
                }
            }
        }
        else -> null
    }
}

fun HoundifyResult.getIHeartUserData(identity: ResultIdentity): IHeartUserData? {
    // Only command identities carry user data here. A ParseException while reading the extra is
    // caught and gives null, the same as a missing result.
    return if (identity is CommandIdentity) {
        try {
            getResult(identity)?.getExtra("IHeartMediaUserIdentificationData", IHeartUserData::class.java)
        } catch (e: ParseException) {
            null
        }
    } else {
        null
    }
}
