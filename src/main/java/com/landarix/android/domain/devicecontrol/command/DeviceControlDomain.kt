/*
 * Bundles five device-control collaborators and exposes each through the NativeDomain provider
 * methods. It adds no logic of its own. Every provider returns the instance passed to the
 * constructor, so all callers share the same objects.
 */
package com.landarix.android.domain.devicecontrol.command

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.devicecontrol.command.alert.WriteSettingsAlert
import com.landarix.android.domain.devicecontrol.command.annexer.DeviceControlAnnexer
import com.landarix.android.domain.devicecontrol.command.convoresponse.DeviceControlConvoResponse
import com.landarix.android.domain.devicecontrol.command.dynamicresponse.DeviceControlResponseAssessor
import com.landarix.android.domain.devicecontrol.command.viewbinder.DeviceControlViewBinder
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * The constructor is the only place these collaborators are set. The fields are private vals, so
 * the instances stay fixed for the lifetime of the domain.
 */
class DeviceControlDomain(
    private val deviceControlResponseAssessor: DeviceControlResponseAssessor,
    private val deviceControlConvoResponse: DeviceControlConvoResponse,
    private val deviceControlAnnexer: DeviceControlAnnexer,
    private val deviceControlViewBinder: DeviceControlViewBinder,
    private val writeSettingsAlert: WriteSettingsAlert
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {
    /**
     * This returns the injected assessor as its DynamicResponseAssessor view, keyed by
     * CommandIdentity.
     */
    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> =
        deviceControlResponseAssessor

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> =
        deviceControlConvoResponse

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec> =
        deviceControlAnnexer

    /**
     * The view binder pairs a CommandIdentity with a HoundCommandResult when it binds results.
     */
    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> =
        deviceControlViewBinder

    /**
     * Alerts for this domain come from WriteSettingsAlert, which decides whether the
     * write-settings banner is shown.
     */
    override fun provideAlertResponse(): AlertResponseSource<CommandResolver.Spec> =
        writeSettingsAlert
}
