/*
 * Looks up the CurrencyConverter model stored on a search result under the "NativeData" key for
 * one result identity. The two overloads differ only in how the identity is obtained, and both
 * return whatever getCachedExtra yields, including null.
 */
package com.landarix.android.domain.currency

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.currency.CurrencyConverter

/**
 * The item's identity is cast to ResultIdentity, so an identity of any other type throws
 * ClassCastException here.
 */
fun getCurrencyConverterModel(houndCommandResult: HoundCommandResult, responseItem: ConvoResponse.Item<CommandIdentity>): CurrencyConverter? {
    return houndCommandResult.getCachedExtra("NativeData", responseItem.identity as ResultIdentity, CurrencyConverter::class.java)
}

fun getCurrencyConverterModel(houndCommandResult: HoundCommandResult, resultIdentity: ResultIdentity): CurrencyConverter? {
    return houndCommandResult.getCachedExtra("NativeData", resultIdentity, CurrencyConverter::class.java)
}
