/*
 * Groups the four stream-audio collaborators behind the NativeDomain interface: the response
 * assessor, the conversation response source, the view binder and the action annexer. Each provide
 * method returns the instance passed to the constructor, so every call yields the same object. The
 * domain holds no other state.
 */
package com.landarix.android.domain.streamaudio

import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.domain.NativeDomain

class StreamAudioDomain(private val responseAssessor: StreamAudioResponseAssessor,
                        private val response: StreamAudioConvoResponse,
                        private val binder: StreamAudioCommandBinder,
                        private val annexer: StreamAudioAnnexer): NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind>
{
    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> = responseAssessor

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = response

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> = binder

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec> = annexer
}
