/*
 * Wires the set-reminder command into the native-domain framework by returning three
 * constructor-injected collaborators: the set-reminder convo response source, the reminder result
 * binder and the reminder annexer. No provider creates anything, so repeated calls hand back the
 * same objects. The binder maps a CommandIdentity and HoundCommandResult into views with the same
 * reminder types used for deleting reminders.
 */
package com.landarix.android.domain.reminder.command.set

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.reminder.command.ReminderAnnexer
import com.landarix.android.domain.reminder.command.ReminderCommandBinder
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * We respond to SetReminderCommand
 */
class SetReminderDomain(
    private val setReminderConvoResponse: SetReminderConvoResponse,
    private val reminderCommandBinder: ReminderCommandBinder,
    private val reminderAnnexer : ReminderAnnexer
): NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind>
            = setReminderConvoResponse

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> =
        reminderCommandBinder

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec> = reminderAnnexer
}
