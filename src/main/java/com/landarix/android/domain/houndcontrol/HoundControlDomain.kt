/*
 * Exposes hound-control command support to the native-domain contract by returning the two objects
 * passed to its constructor: one for conversational responses and one for assessing dynamic
 * responses. It holds no other state and builds nothing itself.
 */
package com.landarix.android.domain.houndcontrol

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.houndcontrol.convoresponse.HoundControlConvoResponse
import com.landarix.android.domain.houndcontrol.dynamicresponse.HoundControlResponseAssessor
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind

class HoundControlDomain(
    private val houndControlConvoResponse: HoundControlConvoResponse,
    private val houndControlResponseAssessor: HoundControlResponseAssessor
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    /**
     * Returns the same injected instance on every call, so any state it keeps is shared by all
     * callers.
     */
    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = houndControlConvoResponse

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> = houndControlResponseAssessor

}
