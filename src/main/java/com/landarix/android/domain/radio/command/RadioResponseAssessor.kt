/*
 * Judges radio command results for the framework using RadioCommandKind.find. Any recognised kind
 * suppresses the top-level response and yields the result's success response for the identity,
 * while Unknown leaves the top level alone and yields no response.
 */
package com.landarix.android.domain.radio.command

import com.landarix.android.domain.radio.RadioCommandKind
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class RadioResponseAssessor : DynamicResponseAssessor<CommandIdentity> {

    override fun isSuppressTopLevel(searchKind: SearchItemKind,
                                    identity: CommandIdentity,
                                    result: HoundCommandResult): Boolean {
        // searchKind does not affect the outcome; only the kind found from identity and result
        // does.
        val kind = RadioCommandKind.find(identity, result)
        return when (kind) {
            RadioCommandKind.Unknown -> false
            else -> true
        }
    }

    override fun getAssessedResponse(identity: CommandIdentity,
                                     result: HoundCommandResult?): HoundDynResponse? {
        val kind = RadioCommandKind.find(identity, result)

        // A null result gives null here even for a recognised kind, through the safe call.
        return when (kind) {
            RadioCommandKind.Unknown -> null
            else -> result?.success(identity)
        }
    }

}
