/*
 * Groups the compound-result response source and binder passed to the constructor, and supplies a
 * response assessor, all through the NativeDomain getters.
 */
package com.landarix.android.domain.compoundresult

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.appnative.carcontrol.CarControlResponseAssessor
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * Both collaborators are public vals, so they can also be read directly and not only through the
 * getters.
 */
class CompoundResultDomain(
        val compoundResultConvoResponse: CompoundResultConvoResponse,
        val compoundResultBinder: CompoundResultBinder) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {
    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = compoundResultConvoResponse

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> = compoundResultBinder

    /**
     * Creates a new CarControlResponseAssessor on each call, unlike the other two getters, which
     * return the constructor instances.
     */
    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> = CarControlResponseAssessor()
}
