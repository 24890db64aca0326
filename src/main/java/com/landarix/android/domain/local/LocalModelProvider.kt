/*
 * Fetches the local search model for a command: the first overload finds the command result by
 * identity, and the second reads its cached extra under the NativeData key, so a missing result
 * gives null.
 */
package com.landarix.android.domain.local

import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.two.local.LocalSearchModel

fun getLocalModel(identity: CommandIdentity, searchResult: HoundifyResult): LocalSearchModel? {
    return searchResult.getResult(identity)?.let {
        getLocalModel(identity, it)
    }
}

fun getLocalModel(identity: CommandIdentity, houndCommandResult: HoundCommandResult): LocalSearchModel? {
    return houndCommandResult.getCachedExtra("NativeData", identity, LocalSearchModel::class.java)
}
