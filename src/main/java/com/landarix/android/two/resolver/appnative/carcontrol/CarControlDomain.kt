/*
 * Gathers the car-control response source, view binder and response assessor behind the
 * NativeDomain interface. Each provider returns the same constructor-injected instance on every
 * call, so all callers share one binder and its supported-type list.
 */
package com.landarix.android.two.resolver.appnative.carcontrol

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * All three collaborators are required and never replaced after construction.
 */
class CarControlDomain(private val carControlResponseSource: CarControlResponseSource,
                       private val carControlBinder: CarControlBinder,
                       private val carControlAsessor: CarControlResponseAssessor)
    : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        return carControlResponseSource
    }

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> {
        return carControlBinder
    }

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> {
        return carControlAsessor
    }
}
