/*
 * Two overloads find the cached WikipediaInformationNugget for a nugget identity. The
 * HoundifyResult form first picks that identity's command result and then delegates to the
 * HoundCommandResult form. That form asks NuggetUtil.getCachedModel for the Wikipedia nugget
 * class.
 */
package com.landarix.android.domain.wikipedia

import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.two.wikipedia.WikipediaInformationNugget

fun getWikipediaModelProvider(searchResult: HoundifyResult,
                              identity: NuggetIdentity): WikipediaInformationNugget? {
    // getResult may yield null, which the second overload accepts.
    return getWikipediaModelProvider(searchResult.getResult(identity), identity)
}

fun getWikipediaModelProvider(houndCommandResult: HoundCommandResult?,
                              identity: NuggetIdentity): WikipediaInformationNugget? {
    return NuggetUtil.getCachedModel(houndCommandResult, identity, WikipediaInformationNugget::class.java)
}
