/*
 * Bundles the command-level car control response source, binder and assessor into one NativeDomain
 * typed on CommandIdentity, CommandResolver.Spec and CommandKind. The source decides support and
 * emits the CAR_CONTROL_VH item, the binder builds and fills the holder for it, and the assessor
 * reads the result. Each provider returns the constructor-supplied instance, so callers share it.
 */
package com.landarix.android.two.resolver.appnative.carcontrol.command

import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.domain.NativeDomain

class CarControlDomain(
        private val carControlResponseSource: CarControlResponseSource,
        private val carControlBinder: CarControlBinder,
        private val carControlAssessor: CarControlResponseAssessor
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {
        override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
                return carControlResponseSource
        }

        override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> {
                return carControlBinder
        }

        override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> {
                return carControlAssessor
        }
}
