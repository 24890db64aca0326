/*
 * Builds the set-reminder command's conversation response the same way the delete response is
 * built, with one view per call whose type follows the search item kind. Only Live and Amendment
 * items add the command identity to the injected ReminderInterceder. The other kinds get the
 * historical view with no side effect. Because of that add, building the response is not free of
 * side effects and should not be called just to inspect it.
 */
package com.landarix.android.domain.reminder.command.set

import com.landarix.android.domain.reminder.command.ReminderInterceder
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

/**
 * ConvoView we build depends on the type of SearchItem
 * - Live/Amendment - SetReminderCondConvoView, and the identity is handed to the interceder.
 * - everything else - HistoricalReminderView
 */
class SetReminderConvoResponse(
    val interceder: ReminderInterceder
) : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind() = CommandKind.SetReminderCommand

    override fun getCondensedConvoResponse(
        spec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ) : ConvoResponse {
        // A Live or Amendment item both registers the identity and picks SET_REMINDER_COND_VH. The
        // registration comes first, so it happens even though the view is only chosen afterwards.
        val convoViewType = when(searchItemKind) {
            SearchItemKind.Live, SearchItemKind.Amendment -> {
                interceder.add(spec.identity)
                ConvoView.Type.SET_REMINDER_COND_VH
            }
            else -> ConvoView.Type.HISTORICAL_REMINDER_VH
        }

        return ConvoResponse.Builder(1)
            .add(convoViewType, spec.identity)
            .build()
    }

    /**
     * This just delegates, so expanded and condensed are always the same single view. Asking for
     * both adds the identity to the interceder twice.
     */
    override fun getExpandedConvoResponse(
        spec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ) : ConvoResponse =
        getCondensedConvoResponse(spec, searchItemKind)

    /**
     * Support is claimed for every spec without inspecting it.
     */
    override fun hasNativeSupport(spec: CommandResolver.Spec) = true
}
