/*
 * Builds the chat response for a client-match command. It first deletes the command from history
 * when the result asks for that. Then, depending on the result type and whether the search is
 * live, it registers the item's uuid with the one-time singleton or the action timer and adds at
 * most one view type for ClientMatchBinder to render. For live searches many types only record the
 * uuid and leave the response empty, while non-live items render just three types. Expanded and
 * condensed responses are identical.
 */
package com.landarix.android.domain.clientmatch.convoresponse

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.clientmatch.ClientMatchResult
import com.landarix.android.domain.clientmatch.getPerformSearchModel
import com.landarix.android.domain.clientmatch.getProcessingInstructionsModel
import com.landarix.android.domain.clientmatch.getResultType
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.QueryUtil
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.ActionTimerManager
import kotlinx.coroutines.Job

class ClientMatchCommandResponse(
    private val oneTimeSingleton: OneTimeSingleton,
    private val actionTimerManager: ActionTimerManager,
    private val convoDirector: ConvoDirector,
    private val convoResponseResolver: ConvoResponseResolver,
    private val convoRenderer: ConvoRenderer,
) : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    /**
     * Claims only specs whose command kind string is exactly "ClientMatchCommand".
     */
    override fun hasNativeSupport(spec: CommandResolver.Spec): Boolean {
        return "ClientMatchCommand" == spec.commandKind
    }

    override fun getKind(): CommandKind {
        return CommandKind.ClientMatchCommand
    }

    /**
     * History removal runs first and for any searchItemKind; the Job it returns is neither kept
     * nor joined here, so the response is built while removal may still be running.
     */
    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        if (shouldRemoveFromHistory(spec)) {
            removeFromHistory(spec)
        }

        val builder = ConvoResponse.Builder()
        // Example: a live LAUNCH_URL result adds a timer for its uuid and one LAUNCH_URL_VH row,
        // while a live PERFORM_SEARCH only records the uuid and yields an empty response.
        if (searchItemKind == SearchItemKind.Live) {
            when (getResultType(spec)) {
                ClientMatchResult.PERFORM_SEARCH, ClientMatchResult.SET_CONFIG, ClientMatchResult.VPA_MODAL,
                ClientMatchResult.VPA_ALERT, ClientMatchResult.VPA_ALERT_ACTION, ClientMatchResult.VPA_MOCK,
                ClientMatchResult.VPA_MOCK_LIST, ClientMatchResult.LAUNCH_DEEPLINK -> {
                    // These types record the uuid but add no view.
                    oneTimeSingleton.add(spec.identity?.uuid)
                }
                // If the in car match result is navigation and the device has controllable navigation,
                // the one time interceder is used to remove the client match response from the chat window,
                // so no view holder is built here.
                ClientMatchResult.IN_CAR_NAVIGATE -> {
                    if (HoundApplication.graph2.inCarContext.hasControllableNavigation()) {
                        oneTimeSingleton.add(spec.identity?.uuid)
                    }
                }

                // If the recipe match result is show or hide ingredients and ingredients are available,
                // the one time interceder is used to remove the client match response from the chat window,
                // so no view holder is built here.
                ClientMatchResult.SHOW_INGREDIENTS,
                ClientMatchResult.HIDE_INGREDIENTS -> {
                    if (HoundApplication.graph2.recipeAidContext.hasIngredients()) {
                        oneTimeSingleton.add(spec.identity?.uuid)
                    }
                }
                ClientMatchResult.SHOW_IMAGE -> {
                    oneTimeSingleton.add(spec.identity?.uuid)
                    builder.add(ConvoView.Type.MOCK_DEMO_VH, spec.identity)
                }
                ClientMatchResult.CHAT_RECENTLY_PLAYED -> {
                    oneTimeSingleton.add(spec.identity?.uuid)
                    builder.add(ConvoView.Type.CHAT_RECENTLY_PLAYED_VH, spec.identity)
                }
                // The only rendered type that registers with the action timer instead of the
                // one-time singleton; the binder likewise gives LaunchUrlVh an ActionTimerManager.
                ClientMatchResult.LAUNCH_URL -> {
                    actionTimerManager.addTimer(spec.identity?.uuid)
                    builder.add(ConvoView.Type.LAUNCH_URL_VH, spec.identity)
                }
                ClientMatchResult.CLEAR_HISTORY -> {
                    oneTimeSingleton.add(spec.identity?.uuid)
                    builder.add(ConvoView.Type.CLEAR_HISTORY_VH, spec.identity)
                }
                ClientMatchResult.SHOW_CLICKABLE_LINKS -> {
                    oneTimeSingleton.add(spec.identity?.uuid)
                    builder.add(ConvoView.Type.SHOW_CLICKABLE_LINKS_VH, spec.identity)
                }
                // UNKNOWN has no side effects and leaves the response empty.
                ClientMatchResult.UNKNOWN -> {
                }
            }
        } else {
            // Outside live searches only image, recently-played and clickable-link results are
            // rendered; every other type, LAUNCH_URL and CLEAR_HISTORY included, gives an empty
            // response with no registration.
            when (getResultType(spec)) {
                ClientMatchResult.SHOW_IMAGE -> {
                    oneTimeSingleton.add(spec.identity?.uuid)
                    builder.add(ConvoView.Type.MOCK_DEMO_VH, spec.identity)
                }
                ClientMatchResult.CHAT_RECENTLY_PLAYED -> {
                    oneTimeSingleton.add(spec.identity?.uuid)
                    builder.add(ConvoView.Type.CHAT_RECENTLY_PLAYED_VH, spec.identity)
                }
                ClientMatchResult.SHOW_CLICKABLE_LINKS -> {
                    oneTimeSingleton.add(spec.identity?.uuid)
                    builder.add(ConvoView.Type.SHOW_CLICKABLE_LINKS_VH, spec.identity)
                }
                else -> {
                }
            }
        }
        return builder.build()
    }

    /**
     * Because this delegates, history removal and uuid registration also run again on each
     * expanded request.
     */
    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    /**
     * PERFORM_SEARCH reads its flag from the perform-search model, while every other type reads it
     * from the processing-instructions model. A null terrier result, model or flag at any step
     * gives false.
     */
    private fun shouldRemoveFromHistory(spec: CommandResolver.Spec): Boolean {
        return when (getResultType(spec)) {
            ClientMatchResult.PERFORM_SEARCH -> {
                spec.terrierResult?.let {
                    val clientMatch = it.getPerformSearchModel()
                    clientMatch?.removeFromHistory
                }
            }
            else -> {
                val clientMatch = spec.terrierResult?.let { it.getProcessingInstructionsModel() }
                clientMatch?.processingInstructionsModel?.isRemoveFromHistory
            }
        } ?: false
    }

    /**
     * The cast fails if the identity is null or is not a ResultIdentity.
     */
    private fun removeFromHistory(spec: CommandResolver.Spec): Job {
        return QueryUtil.removeConvoResponse(
            convoDirector, convoResponseResolver, convoRenderer,
            spec.searchResult, spec.identity as ResultIdentity
        )
    }
}
