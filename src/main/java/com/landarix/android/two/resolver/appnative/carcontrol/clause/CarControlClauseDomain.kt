/*
 * Bundles the three clause-level car control parts into one NativeDomain. The response source
 * decides support and lays out the view item, the binder creates and fills the view holder, and
 * the assessor reads the command result. Each provider returns the instance passed to the
 * constructor on every call, so all callers share the same three objects.
 */
package com.landarix.android.two.resolver.appnative.carcontrol.clause

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class CarControlClauseDomain(
        private val carControlClauseResponse: CarControlClauseResponse,
        private val carControlClauseBinder: CarControlClauseBinder,
        private val carControlClauseResponseAssessor: CarControlClauseResponseAssessor
)
    : NativeDomain<ClauseIdentity, ClauseResolver.Spec, ClauseKind> {
    override fun provideConvoResponse(): ConvoResponseSource<ClauseResolver.Spec, ClauseKind> {
        return carControlClauseResponse
    }

    override fun provideResultBinder(): ViewBinder<ClauseIdentity, HoundCommandResult> {
        return carControlClauseBinder
    }

    override fun provideResponseAssessor(): DynamicResponseAssessor<ClauseIdentity> {
        return carControlClauseResponseAssessor
    }
}
