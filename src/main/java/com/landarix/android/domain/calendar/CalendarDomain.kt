/*
 * Gathers the calendar feature's five parts behind the NativeDomain interface. Each provide method
 * returns the matching constructor argument, so every call hands out the same instance: the alert
 * source, the conversation response source, the view binder, the response assessor and the action
 * annexer. Nothing is built, cached or changed here; the parts share state only through what they
 * hold themselves.
 */
package com.landarix.android.domain.calendar

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.calendar.annexer.CalendarActionAnnexer
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class CalendarDomain(
        private val calendarAlert: CalendarAlert,
        private val calendarResponseSource: CalendarResponseSource,
        private val calendarBinder: CalendarBinder,
        private val calendarAssessor: CalendarResponseAssessor,
        private val calendarAnnexer: CalendarActionAnnexer
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    /**
     * Typed to resolver specs and command kinds, matching the domain's own type parameters, so the
     * source can be returned without a cast.
     */
    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        return calendarResponseSource
    }

    override fun provideAlertResponse(): AlertResponseSource<CommandResolver.Spec> {
        return calendarAlert
    }

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> {
        return calendarBinder
    }

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> {
        return calendarAssessor
    }

    /**
     * Written as an expression body, yet it behaves like the other providers and returns the
     * stored annexer.
     */
    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec>
            = calendarAnnexer

}
