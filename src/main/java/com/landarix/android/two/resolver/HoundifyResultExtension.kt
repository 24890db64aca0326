/*
 * Adds an extension on HoundifyResult that finds the command result for a nugget identity and
 * turns it into an InfoNugget at that identity's nugget position.
 */
package com.landarix.android.two.resolver

import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.two.nugget.InfoNugget

object HoundifyResultExtension {

    fun HoundifyResult.getInfoNugget(nuggetIdentity: NuggetIdentity): InfoNugget? {
        // Returns null when getResult finds nothing for the identity; otherwise returns
        // NuggetUtil's answer, which may itself be null.
        return getResult(nuggetIdentity)?.let { result: HoundCommandResult ->
            return NuggetUtil.getInfoNugget(result, nuggetIdentity.nuggetPosition)
        }
    }

}
