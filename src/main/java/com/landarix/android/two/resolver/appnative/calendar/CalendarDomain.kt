/*
 * Groups the calendar's four collaborators (alert source, conversation response source, view
 * binder and response assessor) behind the NativeDomain interface, so callers reach each one
 * through a provide method. Each provider returns the same instance passed to the constructor, so
 * any state those objects hold, such as the binder's conversation cache, is shared by every
 * caller.
 */
package com.landarix.android.two.resolver.appnative.calendar

import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.domain.NativeDomain

class CalendarDomain(
    private val calendarAlert: CalendarAlert,
    private val calendarResponseSource: CalendarResponseSource,
    private val calendarBinder: CalendarBinder,
    private val calendarAssessor: CalendarResponseAssessor
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideAlertResponse(): AlertResponseSource<CommandResolver.Spec> {
        return calendarAlert
    }

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        return calendarResponseSource
    }

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> {
        return calendarBinder
    }

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> {
        return calendarAssessor
    }
}
