/*
 * Decides whether a navigation command is shown natively and builds its conversation response.
 * Only a NavigationV2Command whose sub-kind is NavigationV2StartCommand or StartNavigationCommand
 * qualifies. For live and amendment searches it also checks location settings and starts an action
 * timer. The expanded and condensed responses are identical.
 */
package com.landarix.android.domain.navigation.command.convoresponse

import com.landarix.android.domain.navigation.NavigationCommandKind
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.QueryResponseUtil
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.ActionTimerManager

class NavigationConvoResponse(
        private val actionTimerManager: ActionTimerManager,
        private val convoDirector: ConvoDirector
) : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind(): CommandKind {
        return CommandKind.NavigationV2Command
    }

    override fun hasNativeSupport(spec: CommandResolver.Spec): Boolean {
        // Both the top-level kind and the sub-kind must match, so another sub-kind under
        // NavigationV2Command reports no native support.
        return CommandKind.parse(spec.commandKind) == getKind() &&
                listOf(
                        NavigationCommandKind.NavigationV2StartCommand,
                        NavigationCommandKind.StartNavigationCommand
                ).contains(NavigationCommandKind.find(spec.subCommandKind))
    }

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // Without a CommandIdentity there is nothing for the navigation view to bind, so no
        // response is built.
        if (!spec.hasIdentityOfType(CommandIdentity::class.java)) {
            return null
        }

        return if (listOf(
                        NavigationCommandKind.NavigationV2StartCommand,
                        NavigationCommandKind.StartNavigationCommand
                ).contains(NavigationCommandKind.find(spec.subCommandKind))) {

            // takeIf yields null for other search kinds, so the location check and the timer are
            // skipped for them and the response is still built.
            actionTimerManager.takeIf {
                (searchItemKind == SearchItemKind.Live) || (searchItemKind == SearchItemKind.Amendment)
            }?.also {

                // With location disabled, the historical response is suppressed and null is
                // returned from the whole method, because the inline also block lets return leave
                // the function.
                if (!ConfigInterProc.get().isLocationEnabled) {
                    QueryResponseUtil.suppressHistoricalResponse(convoDirector, spec)
                    return null
                }

                // The timer is keyed by the result's UUID and is added only after the location
                // check has passed.
                actionTimerManager.addTimer(spec.searchResultUuid)
            }

            // The response holds exactly one view, typed to match what NavigationBinder supports.
            ConvoResponse.Builder()
                    .add(ConvoView.Type.NAVIGATION_START_VH, spec.identity)
                    .build()
        } else {
            null
        }
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // Both levels delegate here, so timers and location checks apply once per call regardless
        // of which is requested.
        return getCondensedConvoResponse(spec, searchItemKind)
    }
}
