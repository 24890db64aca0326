/*
 * Groups the three radio command pieces into one NativeDomain: the response source that picks the
 * view type, the binder that fills the holder, and the assessor that decides top-level suppression
 * and the dynamic response. Each provide method returns the instance passed to the constructor, so
 * every caller gets the same objects.
 */
package com.landarix.android.domain.radio.command

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class RadioCommandDomain(private val radioResponseSource: RadioCommandResponse,
                         private val radioBinder: RadioCommandBinder,
                         private val radioAssessor: RadioResponseAssessor)
    : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> =
            radioResponseSource

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> =
            radioBinder

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> =
            radioAssessor

}
