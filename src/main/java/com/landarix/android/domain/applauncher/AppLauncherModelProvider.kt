/*
 * Reads the cached app launcher model from a command result, either directly or after picking the
 * result for an identity out of a search result.
 */
package com.landarix.android.domain.applauncher

import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.two.applauncher.AppLauncherModel

object AppLauncherModelProvider {

    fun getModel(searchResult: HoundifyResult, identity: CommandIdentity): AppLauncherModel? {
        return getModel(searchResult.getResult(identity), identity)
    }

    /**
     * Takes any ResultIdentity; a null result gives null.
     */
    fun getModel(result: HoundCommandResult?, identity: ResultIdentity) =
        result?.getCachedExtra("NativeData", identity, AppLauncherModel::class.java)

}
