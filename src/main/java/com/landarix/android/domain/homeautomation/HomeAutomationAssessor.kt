/*
 * Works out the dynamic response for home automation command results. A missing result gives no
 * response, and a response from the required-features check takes precedence over the success
 * response.
 */
package com.landarix.android.domain.homeautomation

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.requiredFeaturesSupported
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class HomeAutomationAssessor : DynamicResponseAssessor<CommandIdentity> {

    override fun getAssessedResponse(
        identity: CommandIdentity,
        result: HoundCommandResult?): HoundDynResponse? {
        // A null result returns null before either extension is called.
        return if (result != null) {
            // assess if required features are supported
            val requiredFeaturesResponse = result
                .requiredFeaturesSupported(identity)
            // Any non-null value from the feature check is returned as is, so the success response
            // is only built when that check yields null.
            if (requiredFeaturesResponse != null) {
                requiredFeaturesResponse
            } else {
                result.success(identity)
            }
        } else {
            null
        }
    }

    /**
     * All three arguments are ignored; the answer is fixed at true whatever the search kind or
     * result.
     */
    override fun isSuppressTopLevel(
        searchKind: SearchItemKind,
        identity: CommandIdentity, result: HoundCommandResult): Boolean {
        // home automation command results are never displayed from the TopLevel
        return true
    }
}
