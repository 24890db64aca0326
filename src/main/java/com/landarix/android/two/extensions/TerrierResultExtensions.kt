/*
 * Reads HoundDynResponse objects stored under named keys in a HoundCommandResult, from the result
 * node picked by a ClauseIdentity or else from the result's extras, and tags each with its key.
 * The plural forms run the single lookup per key and gather the non-null hits into a map. The last
 * three functions fetch fixed keys for feature support and client-action success or failure.
 */
package com.landarix.android.two.extensions

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.getSingleResultNode
import com.landarix.core.two.command.HoundDynResponse

fun HoundCommandResult.getDynamicResponse(identity: ResultIdentity? = null,
                                                   responseKey: String
): HoundDynResponse? {

    // A ClauseIdentity selects one result node, and a missing node or missing key yields null.
    if (identity is ClauseIdentity) {

        val resultNode = getSingleResultNode(this, identity)
            ?.get(responseKey) ?: return null

        return HoundifyMapper.get()
            .read(resultNode, HoundDynResponse::class.java)
            ?.also {

                it.dynamicResponseKey = responseKey
            }

    } else {

        // Any other identity, including null, falls back to the extra stored under the key.
        return getExtra(responseKey, HoundDynResponse::class.java)
            ?.also {

                it.dynamicResponseKey = responseKey
            }
    }
}

fun HoundCommandResult.getDynamicResponses(identity: ResultIdentity?,
                                                    responseKeys: List<String>?
): Map<String, HoundDynResponse> {

    // A null or empty key list gives an empty map without reading the result.
    return if (responseKeys.isNullOrEmpty().not()) {

        getDynamicResponses(identity, *responseKeys!!.toTypedArray())
    } else {

        hashMapOf()
    }
}

fun HoundCommandResult?.getDynamicResponses(identity: ResultIdentity?,
                                            vararg responseKeys: String
): Map<String, HoundDynResponse> {

    val results = hashMapOf<String, HoundDynResponse>()

    // A null result gives an empty map, and keys with no response are left out of it.
    if (this == null) {

        return results
    }

    responseKeys.forEach {

        val response = getDynamicResponse(identity, it)
        if (response != null) {

            results[it] = response
        }
    }

    return results
}

fun HoundCommandResult.requiredFeaturesSupported(identity: ResultIdentity?) =

    getDynamicResponse(identity, "RequiredFeaturesSupportedResult")

fun HoundCommandResult.success(identity: ResultIdentity? = null) =

    getDynamicResponse(identity, "ClientActionSucceededResult")

fun HoundCommandResult.failure(identity: ResultIdentity? = null) =

    getDynamicResponse(identity, "ClientActionFailedResult")
