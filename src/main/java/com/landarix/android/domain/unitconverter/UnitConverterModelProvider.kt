/*
 * Looks up the UnitConverter model cached for a nugget identity, either from a single command
 * result or from a whole search result.
 */
package com.landarix.android.domain.unitconverter

import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.ucon.UnitConverter

fun getUnitConverterModel(identity: NuggetIdentity, result: HoundCommandResult?): UnitConverter? {
    return NuggetUtil.getCachedModel(result, identity, UnitConverter::class.java)
}

/**
 * Picks the command result that belongs to this identity, then defers to the lookup above.
 */
fun getUnitConverterModel(searchResult: HoundifyResult, identity: NuggetIdentity): UnitConverter? {
    return getUnitConverterModel(identity, searchResult.getResult(identity))
}
