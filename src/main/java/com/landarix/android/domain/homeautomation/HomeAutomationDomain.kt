/*
 * Bundles a home automation response source and assessor behind the NativeDomain interface, so
 * callers obtain both through the domain; both are injected through the constructor and returned
 * unchanged.
 */
package com.landarix.android.domain.homeautomation

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.convo.response.annex.ConvoActivityResultAnnexer
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.convo.response.ConvoNavigation
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.omni.response.OmniSearchResponse
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * Keeps no state of its own; each provider returns the same injected instance on every call, so
 * any state those objects hold is shared by all callers.
 */
class HomeAutomationDomain(
    private val homeAutomationResponseSource: HomeAutomationResponseSource,
    private val homeAutomationAssessor: HomeAutomationAssessor
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    /**
     * Returned as the wider ConvoResponseSource type, so callers see only the interface methods.
     */
    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = homeAutomationResponseSource

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> = homeAutomationAssessor
}
