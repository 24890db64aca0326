/*
 * Builds the conversation response for reminder commands. For live and amendment searches it first
 * registers the spec's identity with the interceder, the same kind of object that ReminderAnnexer
 * checks before acting. Only the disambiguate sub-command produces a view. Live searches get the
 * interactive view, and other search kinds get the historical one. Expanded and condensed
 * responses are identical.
 */
package com.landarix.android.domain.reminder.command

import com.landarix.android.domain.reminder.ReminderCommandKind
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class ReminderConvoResponse(private val interceder: ReminderInterceder) : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun hasNativeSupport(spec: CommandResolver.Spec?): Boolean {
        // Compares the spec's command kind with the name of getKind(). A null spec gives false.
        return spec?.commandKind.equals(kind.name)
    }

    override fun getKind(): CommandKind {
        return CommandKind.ReminderCommand
    }

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        // Other search kinds build the response without registering the identity.
        if (searchItemKind == SearchItemKind.Live || searchItemKind == SearchItemKind.Amendment) {
            interceder.add(spec.identity)
        }
        val commandKind = ReminderCommandKind.find(spec.subCommandKind)
        // For example, disambiguate with Live gives DISAMBIGUATE_REMINDER_VH, with Amendment gives
        // HISTORICAL_REMINDER_VH, and any other sub-command gives null.
        val viewDefType: ConvoView.Type? = when (commandKind) {
            ReminderCommandKind.DisambiguateReminderCommand -> {
                if (searchItemKind == SearchItemKind.Live) {
                    ConvoView.Type.DISAMBIGUATE_REMINDER_VH
                } else {
                    ConvoView.Type.HISTORICAL_REMINDER_VH
                }
            }
            else -> {
                null
            }
        }
        val builder = ConvoResponse.Builder(1)
        // With no view type the built response has no items.
        if (viewDefType != null) {
            builder.add(viewDefType, spec.identity)
        }
        return builder.build()
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec,
                                          searchItemKind: SearchItemKind): ConvoResponse {
        return getCondensedConvoResponse(spec, searchItemKind)
    }

}
