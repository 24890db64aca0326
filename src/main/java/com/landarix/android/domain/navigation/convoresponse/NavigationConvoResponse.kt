/*
 * Turns a navigation start command into a conversation response holding one navigation start card.
 * hasNativeSupport accepts only the NavigationV2Command kind with the NavigationV2StartCommand sub
 * kind, and the condensed and expanded responses are identical. For live and amended items it
 * first checks location. When location is disabled it suppresses the stored response and returns
 * nothing; otherwise it starts an action timer for the search result before building the card.
 */
package com.landarix.android.domain.navigation.convoresponse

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
        private val conversationCache: ConvoDirector) : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    /** {@inheritDoc}  */
    override fun getKind() = CommandKind.NavigationV2Command

    /** {@inheritDoc}  */
    override fun hasNativeSupport(spec: CommandResolver.Spec): Boolean {

        // The sub kind is compared only after the top-level kind matches.
        val kind = CommandKind.parse(spec.commandKind)
        if (kind != getKind()) return false

        return NavigationCommandKind.find(spec.subCommandKind) ==
                NavigationCommandKind.NavigationV2StartCommand
    }

    /** {@inheritDoc}  */
    override fun getCondensedConvoResponse(spec: CommandResolver.Spec,
                                           searchItemKind: SearchItemKind): ConvoResponse? {

        // Specs without a CommandIdentity give no response, whatever the sub kind.
        if (!spec.hasIdentityOfType(CommandIdentity::class.java)) return null

        return when (NavigationCommandKind.find(spec.subCommandKind)) {

            NavigationCommandKind.NavigationV2StartCommand -> {

                // Any other search item kind skips both the location check and the timer and gets
                // the card directly.
                if (searchItemKind == SearchItemKind.Live || searchItemKind == SearchItemKind.Amendment) {

                    val proc = ConfigInterProc.get()
                    if (!proc.isLocationEnabled) {

                        QueryResponseUtil.suppressHistoricalResponse(conversationCache, spec)
                        return null
                    }

                    // The timer is keyed by the search result's UUID.
                    actionTimerManager.addTimer(spec.searchResultUuid)
                }

                // NavigationBinder later casts this identity to ResultIdentity when binding the
                // card.
                ConvoResponse.Builder()
                        .add(ConvoView.Type.NAVIGATION_START_VH, spec.identity)
                        .build()
            }

            else -> null
        }
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec,
                                          searchItemKind: SearchItemKind): ConvoResponse? =
            getCondensedConvoResponse(spec, searchItemKind)
}
