package com.landarix.android.domain.alarm

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.graph.HoundComponent
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * This is the AlarmDomain "domain" class for the Houndify Assistant app.
 *
 * Types:
 * CommandIdentity = The [ResultIdentity] type that uniquely identifies the [HoundifyResult] for this domain spec.
 * CommandResolver.Spec = The [Spec] class is the thing that decides what [HoundifyResult]s we're interested in.
 * CommandKind = This type is used to identify which type of [CommandResult] or [SearchItem] this domain will create a [ConvoResponse] for.
 */
class AlarmDomain(private val hound2Graph: HoundComponent) :
    NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    /**
     * Every override here reads from the injected HoundComponent, so the graph decides which alarm
     * instances are shared.
     */
    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> = hound2Graph.alarmResponseAssessor

    /**
     * This supplies the one member NativeDomain requires; the others replace its empty defaults.
     */
    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = hound2Graph.alarmCommandResponse

    /**
     * The override narrows the return type to non-null, so callers holding AlarmDomain directly
     * need no null check.
     */
    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> = hound2Graph.alarmCommandBinder

    /**
     * Only list-item binding and action annexing go beyond what AppLauncherDomain overrides; the
     * API, alert, navigation, omni and activity-result defaults stay empty.
     */
    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult> = hound2Graph.alarmListItemBinder

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec> = hound2Graph.alarmAnnexer

}
