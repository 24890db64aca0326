/*
 * Exposes the SmallTalk components through the NativeDomain contract, keyed by NuggetIdentity,
 * NuggetResolver.Spec and NuggetKind. Each provide method returns the instance passed to the
 * constructor as it is, so repeated calls hand out the same object.
 */
package com.landarix.android.domain.smalltalk

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.smalltalk.binder.SmallTalkBinder
import com.landarix.android.domain.smalltalk.convoresponse.SmallTalkConvoResponse
import com.landarix.android.domain.smalltalk.dynamicresponse.SmallTalkResponseAssessor
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * Domain for SmallTalk commands.
 */
class SmallTalkDomain(
        val responseAssessor: SmallTalkResponseAssessor,
        val convoResponse: SmallTalkConvoResponse,
        val binder: SmallTalkBinder
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    /**
     * The assessor passed in never gives an assessed response and answers true to every top-level
     * suppression check.
     */
    override fun provideResponseAssessor(): DynamicResponseAssessor<NuggetIdentity> = responseAssessor

    /**
     * Unlike SmsDomain, this class overrides no alert provider, only the assessor, the convo
     * response and the binder.
     */
    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> = convoResponse

    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> = binder


}
