/*
 * Fetches a cached ConvoResponseModel of the requested class for a map answer, with each overload
 * matching where the model is stored. Result-identity overloads read the "NativeData" extra of a
 * TerrierResult or HoundCommandResult. The nugget overload asks NuggetUtils using the nugget's
 * position. The Spec overload narrows a resolver spec to its first search result and result
 * identity, then delegates.
 */
package com.landarix.android.domain.map

import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.TerrierResult
import com.landarix.android.two.util.NuggetUtils
import com.landarix.core.two.ConvoResponseModel

fun <T: ConvoResponseModel> getMapModel(spec: CommandResolver.Spec, clazz: Class<T>): T? {
    // Only the first result is used; first() throws NoSuchElementException on an empty list, and
    // the cast below throws ClassCastException when the identity is not a ResultIdentity.
    val result = spec.searchResult.results.first()
    val identity = spec.identity as ResultIdentity
    return getMapModel(result, identity, clazz)
}

fun <T: ConvoResponseModel> getMapModel(terrierResult: TerrierResult,
                                        identity: ResultIdentity, clazz: Class<T>): T? {
    return terrierResult.getCachedExtra("NativeData", identity, clazz)
}

fun <T: ConvoResponseModel> getMapModel(result: TerrierResult, nuggetIdentity: NuggetIdentity, clazz: Class<T>): T? {
    // Passes the nugget's position together with the identity itself, so the lookup is keyed by
    // both.
    return NuggetUtils.getCachedModel(result, nuggetIdentity.getNuggetPosition(), nuggetIdentity, clazz)
}

/**
 * The same model read from a result of the current HoundifyResult, whose results are
 * HoundCommandResults: the cached "NativeData" extra for this identity.
 */
fun <T: ConvoResponseModel> getMapModel(result: HoundCommandResult,
                                        identity: ResultIdentity, clazz: Class<T>): T? {
    return result.getCachedExtra("NativeData", identity, clazz)
}
