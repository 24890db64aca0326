/*
 * Wires the delete-reminder command into the native-domain framework by returning three
 * constructor-injected collaborators: the delete-reminder convo response source, the reminder
 * result binder and the reminder annexer. Nothing is built per call, so each provider returns the
 * same instance every time and any state inside it is shared. SetReminderDomain uses the same
 * binder and annexer types, and only the response source differs.
 */
package com.landarix.android.domain.reminder.command.delete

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
 * We respond to the Delete Reminder command
 */
class DeleteReminderDomain(
    private val deleteReminderConvoResponse : DeleteReminderConvoResponse,
    private val reminderCommandBinder: ReminderCommandBinder,
    private val reminderAnnexer: ReminderAnnexer
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {
    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind>
        = deleteReminderConvoResponse

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> =
        reminderCommandBinder

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec> = reminderAnnexer
}
