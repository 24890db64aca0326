/*
 * Plugs home automation into the NativeDomain contract by handing out four collaborators injected
 * through the constructor. These are the conversation response source, the dynamic response
 * assessor, the action annexer and the result view binder. Each provider returns the same instance
 * on every call, so any state those objects hold is shared by every caller that asks the domain
 * for them.
 */
package com.landarix.android.domain.homeautomation.command

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.homeautomation.command.annexer.HomeAutomationAnnexer
import com.landarix.android.domain.homeautomation.command.convoresponse.HomeAutomationConvoResponse
import com.landarix.android.domain.homeautomation.command.dynamicresponse.HomeAutomationResponseAssessor
import com.landarix.android.domain.homeautomation.command.viewbinder.HomeAutomationViewBinder
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class HomeAutomationDomain(
        private val homeAutomationResponseSource: HomeAutomationConvoResponse,
        private val homeAutomationAssessor: HomeAutomationResponseAssessor,
        private val homeAutomationAnnexer: HomeAutomationAnnexer,
        private val homeAutomationViewBinder: HomeAutomationViewBinder
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        return homeAutomationResponseSource
    }

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> {
        return homeAutomationAssessor
    }

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec> {
        return homeAutomationAnnexer
    }

    /**
     * The binder is typed on HoundCommandResult, so it binds views from command results keyed by
     * CommandIdentity.
     */
    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> {
        return homeAutomationViewBinder
    }

}
