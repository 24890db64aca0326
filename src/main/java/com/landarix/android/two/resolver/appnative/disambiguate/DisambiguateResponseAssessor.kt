/*
 * Gives disambiguation items their dynamic response, taken from the command result under the
 * "RequiredFeaturesSupportedResult" key for the item's identity. It never asks to hide the
 * top-level item. The shared instance comes from the application graph through the companion's
 * get.
 */
package com.landarix.android.two.resolver.appnative.disambiguate

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.getDynamicResponse
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.two.command.HoundDynResponse

/**
 * Assesses dynamic responses for disambiguation commands.
 */
class DisambiguateResponseAssessor
    : DynamicResponseAssessor<CommandIdentity> {

    companion object {
        /**
         * Instance provided by the application graph.
         */
        fun get(): DisambiguateResponseAssessor {
            return HoundApplication.graph2.disambiguateResponseAssessor
        }
    }


    // The search kind, identity and result are ignored, so the top level is kept for every
    // disambiguation result.
    override fun isSuppressTopLevel(
            searchKind: SearchItemKind, identity: CommandIdentity,
            result: HoundCommandResult): Boolean {
        return false
    }

    override fun getAssessedResponse(identity: CommandIdentity, result: HoundCommandResult?)
            : HoundDynResponse? {
        // A null result gives null without any lookup; otherwise only the
        // "RequiredFeaturesSupportedResult" entry for this identity is returned.
        return result?.getDynamicResponse(identity, "RequiredFeaturesSupportedResult")
    }

}
