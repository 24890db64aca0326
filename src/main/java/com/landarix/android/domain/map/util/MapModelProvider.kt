/*
 * Extension helpers read a MapModel or a DirectionsModel out of command results. The spec variants
 * look only at the first search result, using the spec's own identity.
 */
package com.landarix.android.domain.map.util

import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.two.ConvoResponseModel
import com.landarix.core.two.local.DirectionsModel
import com.landarix.core.two.local.MapModel

/**
 * An empty results list gives null instead of throwing.
 */
fun BaseResolver.Spec.getMapModel(): MapModel? = searchResult.results.firstOrNull()?.getMapModel(identity)

fun BaseResolver.Spec.getDirectionsModel(): DirectionsModel? = searchResult.results.firstOrNull()?.getDirectionsModel(identity)

fun HoundCommandResult.getMapModel(identity: Identity): MapModel? = getModel(identity, MapModel::class.java)

fun HoundCommandResult.getDirectionsModel(identity: Identity): DirectionsModel? = getModel(identity, DirectionsModel::class.java)

/**
 * The lookup depends on the identity type. Command identities read the cached "NativeData" extra,
 * and nugget identities go through NuggetUtil. Any other identity yields null.
 */
private fun <T : ConvoResponseModel> HoundCommandResult.getModel(identity: Identity, clazz: Class<T>): T? = when (identity) {
    is CommandIdentity -> getCachedExtra("NativeData", identity, clazz)
    is NuggetIdentity -> NuggetUtil.getCachedModel(this, identity, clazz)
    else -> null
}
