/*
 * Bundles the device-control clause components behind the NativeDomain interface, so callers get
 * each role through it: response assessment, conversational response, action annexing, result view
 * binding and alerts. Every part comes in through the constructor, and each provider method
 * returns the same injected instance on every call. The class holds no other state.
 */
package com.landarix.android.domain.devicecontrol.clause

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.devicecontrol.clause.alert.WriteSettingsClauseAlert
import com.landarix.android.domain.devicecontrol.clause.annexer.DeviceControlClauseActionAnnexer
import com.landarix.android.domain.devicecontrol.clause.convoresponse.DeviceControlClauseResponse
import com.landarix.android.domain.devicecontrol.clause.dynamicresponse.DeviceControlClauseResponseAssessor
import com.landarix.android.domain.devicecontrol.clause.viewbinder.DeviceControlClauseViewBinder
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * The parameters are typed to the device-control implementations, and the provide methods widen
 * them to the generic NativeDomain interfaces.
 */
class DeviceControlClauseDomain(
    private val deviceControlClauseResponseAssessor: DeviceControlClauseResponseAssessor,
    private val deviceControlClauseResponse: DeviceControlClauseResponse,
    private val deviceControlAnnexer: DeviceControlClauseActionAnnexer,
    private val deviceControlClauseViewBinder: DeviceControlClauseViewBinder,
    private val writeSettingsClauseAlert: WriteSettingsClauseAlert
) : NativeDomain<ClauseIdentity, ClauseResolver.Spec, ClauseKind> {

    /**
     * The assessor is keyed by ClauseIdentity, which matches the identity type the domain is
     * declared with.
     */
    override fun provideResponseAssessor(): DynamicResponseAssessor<ClauseIdentity> {
        return deviceControlClauseResponseAssessor
    }

    override fun provideConvoResponse(): ConvoResponseSource<ClauseResolver.Spec, ClauseKind> {
        return deviceControlClauseResponse
    }

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<ClauseResolver.Spec> {
        return deviceControlAnnexer
    }

    override fun provideResultBinder(): ViewBinder<ClauseIdentity, HoundCommandResult> {
        return deviceControlClauseViewBinder
    }

    /**
     * Alerts for this domain come from the write-settings clause alert, returned as the generic
     * alert source.
     */
    override fun provideAlertResponse(): AlertResponseSource<ClauseResolver.Spec> {
        return writeSettingsClauseAlert
    }

}
