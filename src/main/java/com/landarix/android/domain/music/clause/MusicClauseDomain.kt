/*
 * Collects the music clause components behind the NativeDomain contract, so callers get the
 * assessor, convo response source, result binder, list-item binder and annexer from one object.
 * Each provide method returns the instance passed to the constructor. Repeated calls therefore
 * share whatever state those components hold, and nothing is created or cached here.
 */
package com.landarix.android.domain.music.clause

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.music.clause.annexer.MusicClauseAnnexer
import com.landarix.android.domain.music.clause.binder.MusicClauseBinder
import com.landarix.android.domain.music.clause.binder.MusicClauseListItemBinder
import com.landarix.android.domain.music.clause.convoresponse.MusicClauseResponse
import com.landarix.android.domain.music.clause.dynamicresponse.MusicClauseResponseAssessor
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * The type arguments tie this domain to ClauseIdentity, ClauseResolver.Spec and ClauseKind, and
 * each provider's generic return type has to match them.
 */
class MusicClauseDomain(

    private val musicResponseAssessor: MusicClauseResponseAssessor,
    private val musicCommandResponse: MusicClauseResponse,
    private val musicCommandBinder: MusicClauseBinder,
    private val musicCommandListItemBinder: MusicClauseListItemBinder,
    private val musicAnnexer: MusicClauseAnnexer
) : NativeDomain<ClauseIdentity, ClauseResolver.Spec, ClauseKind> {

    override fun provideResponseAssessor(): DynamicResponseAssessor<ClauseIdentity> =
        musicResponseAssessor

    override fun provideConvoResponse(): ConvoResponseSource<ClauseResolver.Spec, ClauseKind> =
        musicCommandResponse

    override fun provideResultBinder(): ViewBinder<ClauseIdentity, HoundCommandResult> =
        musicCommandBinder

    /**
     * List rows use their own binder, keyed by ListItemIdentity rather than ClauseIdentity, while
     * both binders produce a HoundCommandResult view.
     */
    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult> =
        musicCommandListItemBinder

    /**
     * The annexer is returned behind the generic AnnexResult<*> type, so its responses reach it
     * untyped and it must check the payload type itself.
     */
    override fun provideConvoApiAnnexer(): ConvoApiAnnexer<ClauseResolver.Spec, AnnexResult<*>> =
        musicAnnexer
}
