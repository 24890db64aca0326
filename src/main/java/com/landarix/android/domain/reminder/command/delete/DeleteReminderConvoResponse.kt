/*
 * Turns a delete-reminder command spec into a one-view conversation response whose view type
 * follows the search item kind. Only Live and Amendment items add the command identity to the
 * injected ReminderInterceder. The expanded response delegates to the condensed one, so both
 * shapes are identical and each call performs that add again.
 */
package com.landarix.android.domain.reminder.command.delete

import com.landarix.android.domain.reminder.command.ReminderInterceder
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

/**
 * For LIVE and AMENDMENTS, we display DeletedRemindersVH and hand the identity to the interceder.
 * For everything else, we just display HistoricalReminderVH (the ConvoView).
 */
class DeleteReminderConvoResponse(
    val interceder: ReminderInterceder
) : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getCondensedConvoResponse(
        spec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse {
        // The add happens inside the when branch, before the response is built. Any other kind,
        // including one added to SearchItemKind later, falls to the historical view without
        // touching the interceder.
        val convoViewType = when (searchItemKind) {
            SearchItemKind.Live, SearchItemKind.Amendment -> {
                interceder.add(spec.identity)
                ConvoView.Type.DELETED_REMINDERS_VH
            }
            else -> ConvoView.Type.HISTORICAL_REMINDER_VH
        }

        return ConvoResponse.Builder(1)
            .add(convoViewType, spec.identity)
            .build()
    }

    /**
     * Calling both condensed and expanded for one spec adds its identity to the interceder twice.
     */
    override fun getExpandedConvoResponse(
        spec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ) = getCondensedConvoResponse(spec, searchItemKind)

    override fun getKind() = CommandKind.DeleteReminderCommand

    /**
     * Support is claimed for every spec without looking at it.
     */
    override fun hasNativeSupport(spec: CommandResolver.Spec) = true
}
