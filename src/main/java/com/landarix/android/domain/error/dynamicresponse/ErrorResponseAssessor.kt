/*
 * Decides whether an error result should suppress the top-level response. Only MissingLocation and
 * NoContactInfo errors can suppress it, and only when the command was ignored. It never builds an
 * assessed dynamic response of its own.
 */
package com.landarix.android.domain.error.dynamicresponse

import com.landarix.android.domain.error.kind.ErrorKind
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

/**
 * @see DynamicResponseAssessor see for explanation regarding 'assess' methods
 */
class ErrorResponseAssessor : DynamicResponseAssessor<CommandIdentity> {

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, result: HoundCommandResult): Boolean {
        // The error kind comes from the result's ErrorType extra, read as a String.
        val errorKind = ErrorKind.parse(result.getExtra("ErrorType", String::class.java))
        return when (errorKind) {
            ErrorKind.MissingLocation,
            ErrorKind.NoContactInfo -> {
                // For these two kinds the answer follows the ignored flag. For example, a
                // NoContactInfo error on an ignored command returns true.
                result.isCommandIgnored
            }
            else -> false
        }
    }

    override fun getAssessedResponse(identity: CommandIdentity, result: HoundCommandResult?): HoundDynResponse? {
        // Always returns null, for any identity or result.
        return null
    }

}
