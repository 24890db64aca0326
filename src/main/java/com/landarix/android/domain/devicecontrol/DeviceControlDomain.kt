/*
 * Assembles the device-control feature for the native-domain contract from five injected
 * collaborators, returning each one unchanged from its provide method. Dynamic-response
 * assessment, the conversational response, action annexing, result view binding and the
 * write-settings alert therefore all come from outside. The class keeps no state beyond these
 * references and chooses nothing between them, so changing behaviour means changing what gets
 * injected.
 */
package com.landarix.android.domain.devicecontrol

import com.landarix.android.domain.devicecontrol.alert.WriteSettingsAlert
import com.landarix.android.domain.devicecontrol.annexer.DeviceControlAnnexer
import com.landarix.android.domain.devicecontrol.convoresponse.DeviceControlConvoResponse
import com.landarix.android.domain.devicecontrol.dynamicresponse.DeviceControlResponseAssessor
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.domain.NativeDomain

class DeviceControlDomain(private val deviceControlResponseAssessor: DeviceControlResponseAssessor,
                          private val deviceControlConvoResponse: DeviceControlConvoResponse,
                          private val deviceControlAnnexer: DeviceControlAnnexer,
                          private val deviceControlViewBinder: DeviceControlViewBinder,
                          private val writeSettingsAlert: WriteSettingsAlert
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    /**
     * The contract allows null here, but this domain always returns its injected assessor.
     */
    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity>? = deviceControlResponseAssessor

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = deviceControlConvoResponse

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec>? = deviceControlAnnexer

    /**
     * Device control supplies a result binder, whereas currency supplies a list-item binder.
     */
    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> = deviceControlViewBinder

    /**
     * This domain's alert is the write-settings alert, so callers receive a non-null alert source
     * from it.
     */
    override fun provideAlertResponse(): AlertResponseSource<CommandResolver.Spec>? = writeSettingsAlert
}
