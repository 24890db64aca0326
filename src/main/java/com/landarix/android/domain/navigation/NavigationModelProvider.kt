/*
 * Looks up a cached navigation start model for a search result, with the lookup path chosen by the
 * kind of result identity.
 */
package com.landarix.android.domain.navigation

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.getSingleResultNode
import com.landarix.core.model.map.NavigationMethod
import com.landarix.core.two.navigation.NavigationStartModel

private const val NAVIGATION_MODEL_KEY = "RouteInformation"
const val START_NAVIGATING = true
val NAVIGATION_METHOD = NavigationMethod.DRIVE

fun getNavigationStartModel(
    identity: ResultIdentity,
    houndCommandResult: HoundCommandResult?
): NavigationStartModel? {
    // Command identities read the cached extra from the result itself, giving null when the result
    // is null; clause identities read the "RouteInformation" field of their single result node
    // through the mapper cache; any other identity gets null.
    return if (identity is CommandIdentity) {
        houndCommandResult?.getCachedExtra(
            NAVIGATION_MODEL_KEY,
            identity,
            NavigationStartModel::class.java
        )
    } else if (identity is ClauseIdentity) {
        HoundifyMapper.get().readCached(
            getSingleResultNode(houndCommandResult, identity)?.get(
                NAVIGATION_MODEL_KEY
            ),
            identity,
            NavigationStartModel::class.java
        )
    } else {
        null
    }
}
