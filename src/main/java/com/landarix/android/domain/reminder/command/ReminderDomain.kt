/*
 * Bundles the reminder conversation parts behind the NativeDomain interface: response source,
 * dynamic assessor, result binder and action annexer. Each provider returns the instance given to
 * the constructor, so repeated calls hand back the same object. Whether the response source and
 * annexer share interceder state depends on them being built with the same ReminderInterceder.
 */
package com.landarix.android.domain.reminder.command

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.reminder.command.disambiguate.DisambiguateReminderAssessor
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class ReminderDomain(private val reminderConvoResponse: ReminderConvoResponse,
                     private val disambiguateReminderAssessor: DisambiguateReminderAssessor,
                     private val commandBinder: ReminderCommandBinder,
                     private val reminderAnnexer: ReminderAnnexer) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        return reminderConvoResponse
    }

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> {
        // The only dynamic assessor supplied here is the disambiguation one.
        return disambiguateReminderAssessor
    }

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> {
        return commandBinder
    }

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec> {
        return reminderAnnexer
    }
}
