/*
 * Connects the app launcher domain to the dependency graph: the response assessor, convo response
 * source and result binder come from graph properties. Every other provider keeps the NativeDomain
 * default, which is an empty implementation or the default navigation.
 */
package com.landarix.android.domain.applauncher

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.graph.HoundComponent
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class AppLauncherDomain(private val hound2Graph: HoundComponent) :
    NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> = hound2Graph.appLauncherResponseAssessor

    /**
     * This is the one provider that NativeDomain leaves abstract, so every domain has to override
     * it.
     */
    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = hound2Graph.appLauncherCommandResponse

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> = hound2Graph.appLauncherBinder

}
