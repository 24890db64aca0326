/*
 * Supplies the dynamic response for contact nuggets by reading the "ClientActionSucceededResult"
 * extra from the command result, with no success or failure check, and never suppresses the
 * top-level result.
 */
package com.landarix.android.domain.phone.nugget.dynamicresponse

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class ContactResponseAssessor: DynamicResponseAssessor<NuggetIdentity> {

    override fun getAssessedResponse(identity: NuggetIdentity, result: HoundCommandResult?): HoundDynResponse? {
        // A null result gives a null response rather than an error, and so does a result without
        // that extra if getExtra returns null for it.
        return result?.getExtra("ClientActionSucceededResult", HoundDynResponse::class.java)
    }

    override fun isSuppressTopLevel(
        searchKind: SearchItemKind,
        identity: NuggetIdentity,
        result: HoundCommandResult
    )= false

}
