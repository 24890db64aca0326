package com.landarix.android.domain.smalltalk.dynamicresponse

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

/**
 * Allows SmallTalk domain to make decisions on if an interim response should be suppressed.
 * SmallTalk demands the view to be suppressed.
 */
class SmallTalkResponseAssessor: DynamicResponseAssessor<NuggetIdentity> {

    /**
     * SmallTalk wants to suppress the view.  So lets not assess here.
     */
    override fun getAssessedResponse(identity: NuggetIdentity, result: HoundCommandResult?): HoundDynResponse? {
        // Null means no dynamic response is produced for any identity or result, including a null
        // result.
        return null
    }

    /**
     * Always true regardless of search kind, identity or result, so the top-level view is
     * suppressed in every case.
     */
    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: NuggetIdentity, result: HoundCommandResult): Boolean = true

}
