/*
 * Plugs the music domain into the NativeDomain contract, keyed by command identities, command
 * resolver specs and command kinds. Each provider returns one of the six collaborators received in
 * the constructor, so repeated calls share the same instance and never build a new one. The class
 * keeps no other state and has no required call order; each provider can be called on its own.
 */
package com.landarix.android.domain.music

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.music.annexer.MusicAnnexer
import com.landarix.android.domain.music.binder.MusicCommandBinder
import com.landarix.android.domain.music.binder.MusicCommandListItemBinder
import com.landarix.android.domain.music.convonavigation.MusicConvoNavigation
import com.landarix.android.domain.music.convoresponse.MusicCommandResponse
import com.landarix.android.domain.music.dynamicresponse.MusicResponseAssessor
import com.landarix.android.two.convo.response.ConvoNavigation
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * All six collaborators are non-null constructor parameters, kept as given and never reassigned.
 */
class MusicDomain(
    private val musicResponseAssessor: MusicResponseAssessor,
    private val musicCommandResponse: MusicCommandResponse,
    private val musicCommandBinder: MusicCommandBinder,
    private val musicCommandListItemBinder: MusicCommandListItemBinder,
    private val musicAnnexer: MusicAnnexer,
    private val convoNavigation: MusicConvoNavigation
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    /**
     * The assessor is typed to CommandIdentity, matching the identity parameter this domain
     * declares.
     */
    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> {
        return musicResponseAssessor
    }

    /**
     * The response source works on command resolver specs and command kinds, the same pair of type
     * parameters declared for this domain.
     */
    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        return musicCommandResponse
    }

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> {
        return musicCommandBinder
    }

    /**
     * The return type allows null, but this domain always supplies its list-item binder for
     * ListItemIdentity results.
     */
    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult>? {
        return musicCommandListItemBinder
    }

    /**
     * MusicAnnexer decides per spec whether a music command is annexed and which sub-annexer
     * handles it.
     */
    override fun provideConvoApiAnnexer(): ConvoApiAnnexer<CommandResolver.Spec, AnnexResult<*>> {
        return musicAnnexer
    }

    /**
     * The nullable return type is never used here; the injected navigation is always returned.
     */
    override fun provideConvoNavigation(): ConvoNavigation? {
        return convoNavigation
    }

}
