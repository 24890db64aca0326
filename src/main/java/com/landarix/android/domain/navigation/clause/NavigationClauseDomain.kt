/*
 * Bundles the four navigation-clause collaborators into one NativeDomain typed on ClauseIdentity,
 * ClauseResolver.Spec and ClauseKind. Each provide method returns the instance given at
 * construction, so repeated calls yield the same object and the domain holds no other state. The
 * alert source decides banners, the response source builds conversation items, and the binder
 * turns those items into views; the assessor is passed through unchanged.
 */
package com.landarix.android.domain.navigation.clause

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.navigation.clause.alert.NavigationClauseAlert
import com.landarix.android.domain.navigation.clause.binder.NavigationClauseBinder
import com.landarix.android.domain.navigation.clause.convoresponse.NavigationClauseResponse
import com.landarix.android.domain.navigation.clause.dynamicresponse.NavigationClauseResponseAssessor
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * All four dependencies are required and never reassigned, so a caller can keep whatever a provide
 * method returns.
 */
class NavigationClauseDomain(
        private val alert: NavigationClauseAlert,
        private val responseAssessor: NavigationClauseResponseAssessor,
        private val convoResponse: NavigationClauseResponse,
        private val binder: NavigationClauseBinder
) : NativeDomain<ClauseIdentity, ClauseResolver.Spec, ClauseKind> {

    override fun provideAlertResponse(): AlertResponseSource<ClauseResolver.Spec> = alert

    override fun provideResponseAssessor(): DynamicResponseAssessor<ClauseIdentity> = responseAssessor

    override fun provideConvoResponse(): ConvoResponseSource<ClauseResolver.Spec, ClauseKind> = convoResponse

    override fun provideResultBinder(): ViewBinder<ClauseIdentity, HoundCommandResult> = binder
}
