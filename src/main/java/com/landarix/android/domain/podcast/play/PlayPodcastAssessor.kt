/*
 * Supplies the play podcast command's dynamic response, taken from a command result under the key
 * "ClientActionSucceededResult", and never asks to suppress the top-level response.
 */
package com.landarix.android.domain.podcast.play

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.getDynamicResponse
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class PlayPodcastAssessor : DynamicResponseAssessor<CommandIdentity> {

    override fun getAssessedResponse(identity: CommandIdentity, result: HoundCommandResult?): HoundDynResponse? {
        // A null result gives a null response.
        return result?.getDynamicResponse(identity, "ClientActionSucceededResult")
    }

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, result: HoundCommandResult): Boolean {
        // Returns false for every search kind, identity and result.
        return false
    }
}
