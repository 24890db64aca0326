/*
 * Joins the radio clause parts into a NativeDomain for clause identities by handing out the
 * response source, view binder and response assessor it was built with.
 */
package com.landarix.android.domain.radio.clause

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * Holds no state beyond the three constructor-supplied objects; each provide method returns the
 * same instance on every call.
 */
class RadioClauseDomain(private val radioClauseResponse: RadioClauseResponse, private val radioClauseBinder: RadioClauseBinder,
                        private val radioClauseResponseAssessor: RadioClauseResponseAssessor):
        NativeDomain<ClauseIdentity, ClauseResolver.Spec, ClauseKind> {

    override fun provideConvoResponse(): ConvoResponseSource<ClauseResolver.Spec, ClauseKind> =
            radioClauseResponse

    override fun provideResultBinder(): ViewBinder<ClauseIdentity, HoundCommandResult> = radioClauseBinder

    override fun provideResponseAssessor(): DynamicResponseAssessor<ClauseIdentity> = radioClauseResponseAssessor
}
