/*
 * Decides how dynamic responses behave for recipe-aid nuggets. Top-level output is suppressed for
 * every search kind, identity and result. No assessed response is ever produced. Search options
 * are left to the interface's default handling.
 */
package com.landarix.android.domain.recipe.aid.dynamicresponse

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.two.command.HoundDynResponse

class RecipeAidResponseAssessor : DynamicResponseAssessor<NuggetIdentity> {

    override fun isSuppressTopLevel(searchKind: SearchItemKind,
                                    identity: NuggetIdentity,
                                    result: HoundCommandResult): Boolean {
        // The arguments are ignored, so suppression applies to every recipe-aid result.
        return true
    }

    override fun getAssessedResponse(identity: NuggetIdentity,
                                     result: HoundCommandResult?): HoundDynResponse? {
        // Returns null for any input, including a null result, so callers get no replacement
        // response from this assessor.
        return null
    }

    override fun updateSearchOptions(identity: NuggetIdentity,
                                     result: HoundCommandResult,
                                     options: SearchOptions) {
        // Only forwards to the interface's default; options stay as that default leaves them.
        super.updateSearchOptions(identity, result, options)
    }

}
