/*
 * Plugs the user-memory feature into the NativeDomain contract by returning four collaborators
 * passed in through the constructor: a conversation response source, an action annexer, a result
 * view binder, and a geocode API annexer. Each provider returns its field as it is, with no state,
 * caching or construction, so every call returns the same instance.
 */
package com.landarix.android.domain.usermemory

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.devicecontrol.command.annexer.UserMemoryAnnexer
import com.landarix.android.domain.usermemory.binder.UserMemoryBinder
import com.landarix.android.domain.usermemory.convoresponse.UserMemoryConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.geocode.GeocodeApiAnnexer
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class UserMemoryDomain(
    private val userMemoryConvoResponse: UserMemoryConvoResponse,
    private val userMemoryAnnexer: UserMemoryAnnexer,
    private val userMemoryBinder: UserMemoryBinder,
    private val convoApiAnnexer: GeocodeApiAnnexer<NuggetResolver.Spec>
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return userMemoryConvoResponse
    }

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<NuggetResolver.Spec> {
        return userMemoryAnnexer
    }

    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> {
        return userMemoryBinder
    }

    /**
     * The geocode annexer is returned as the conversation API annexer, which works because its
     * type is accepted as a ConvoApiAnnexer over the same spec.
     */
    override fun provideConvoApiAnnexer(): ConvoApiAnnexer<NuggetResolver.Spec, AnnexResult<*>> {
        return convoApiAnnexer
    }

}
