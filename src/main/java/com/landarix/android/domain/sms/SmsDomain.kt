/*
 * Bundles the SMS assessor, alert, convo-response and binder components behind the NativeDomain
 * contract for CommandIdentity, CommandResolver.Spec and CommandKind. Every provide method returns
 * its injected collaborator unchanged, so the domain keeps no state beyond these references.
 */
package com.landarix.android.domain.sms

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.sms.alert.SmsAlert
import com.landarix.android.domain.sms.binder.SmsBinder
import com.landarix.android.domain.sms.convoresponse.SmsConvoResponse
import com.landarix.android.domain.sms.dynamicresponse.SmsResponseAssessor
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * The collaborators are private, so other code reaches them only through the provide methods,
 * typed to the framework interfaces.
 */
class SmsDomain(private val responseAssessor: SmsResponseAssessor, private val alert: SmsAlert, private val convoResponse: SmsConvoResponse, private val binder: SmsBinder) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> = responseAssessor

    /**
     * Unlike SmallTalkDomain, the SMS domain also supplies an alert response source.
     */
    override fun provideAlertResponse(): AlertResponseSource<CommandResolver.Spec> = alert

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = convoResponse

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> = binder
}
