/*
 * Returns the NavigationStartModel cached as the "RouteInformation" extra for the given identity,
 * or null when houndCommandResult is null or the lookup yields null.
 */
package com.landarix.android.domain.navigation.util

import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.navigation.NavigationStartModel

fun getNavigationStartModel(identity: ResultIdentity, houndCommandResult: HoundCommandResult?): NavigationStartModel? {
    return houndCommandResult?.getCachedExtra("RouteInformation", identity, NavigationStartModel::class.java)
}
