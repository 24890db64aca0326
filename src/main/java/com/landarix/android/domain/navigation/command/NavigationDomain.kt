/*
 * Bundles the navigation command's alert source, response assessor, conversational response source
 * and result binder behind the NativeDomain interface, so the framework reaches all four through
 * one object. Each provide method returns the instance injected at construction, so repeated calls
 * hand back the same object and nothing is created here.
 */
package com.landarix.android.domain.navigation.command

import com.landarix.android.domain.navigation.command.alert.NavigationAlert
import com.landarix.android.domain.navigation.command.binder.NavigationBinder
import com.landarix.android.domain.navigation.command.convoresponse.NavigationConvoResponse
import com.landarix.android.domain.navigation.command.dynamicresponse.NavigationResponseAssessor
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.domain.NativeDomain

/**
 * Convenience class to centralize the [NativeDomain] responsibilities for
 * the navigation command.
 */
class NavigationDomain(
    private val alert: NavigationAlert,
    private val responseAssessor: NavigationResponseAssessor,
    private val convoResponse: NavigationConvoResponse,
    private val binder: NavigationBinder
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    /**
     * Hands out NavigationAlert, whose banner decision depends only on the fine-location
     * permission and not on the spec.
     */
    override fun provideAlertResponse(): AlertResponseSource<CommandResolver.Spec> = alert

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> =
        responseAssessor

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> =
        convoResponse
    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> = binder
}
