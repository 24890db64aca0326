/*
 * Turns client-match conversation items into on-screen rows. createViewHolder builds one of five
 * view holders from a ConvoView's type and layout. bindViewHolder later fills that holder with a
 * model derived from the HoundCommandResult payload, plus the item's identity. The five types
 * listed by getSupportedViewTypes are the same five that ClientMatchCommandResponse adds to its
 * responses, so every row it emits has a holder here. Creation comes before binding, and both
 * switch on the same view type, so a new type needs a branch in createViewHolder, bindViewHolder
 * and the supported list.
 */
package com.landarix.android.domain.clientmatch.binder

import android.view.ViewGroup
import com.landarix.android.domain.clientmatch.annexer.ClientMatchInterceder
import com.landarix.android.domain.clientmatch.getMockDemoModel
import com.landarix.android.domain.clientmatch.getRecentlyPlayedApiDataModel
import com.landarix.android.domain.clientmatch.getRecentlyPlayedModel
import com.landarix.android.domain.clientmatch.getShowClickableLinksModel
import com.landarix.android.domain.clientmatch.getWebLauncherModel
import com.landarix.android.domain.clientmatch.vh.ChatRecentlyPlayedItemsVh
import com.landarix.android.domain.clientmatch.vh.ClearHistoryVh
import com.landarix.android.domain.clientmatch.vh.LaunchUrlVh
import com.landarix.android.domain.clientmatch.vh.MockDemoVh
import com.landarix.android.domain.clientmatch.vh.ShowClickableLinksVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.ActionTimerManager
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class ClientMatchBinder(
    private val oneTimeSingleton: OneTimeSingleton,
    private val actionTimerManager: ActionTimerManager,
    private val clientMatchInterceder: ClientMatchInterceder,
) : ViewBinder<CommandIdentity, HoundCommandResult> {

    /**
     * Kept as a field so bindViewHolder can hand it to the recently-played holder's preBind step.
     */
    private val interceder: ClientMatchInterceder = clientMatchInterceder
    /**
     * Returns null for any type outside the five handled here. The layout resource always comes
     * from the view definition, while only the clear-history and launch-URL holders receive a
     * shared dependency.
     */
    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        val layoutRes: Int = viewDef.getLayoutRes()
        return when (viewDef.getViewType()) {
            ConvoView.Type.CLEAR_HISTORY_VH -> ClearHistoryVh(oneTimeSingleton, parent, layoutRes)
            ConvoView.Type.LAUNCH_URL_VH -> LaunchUrlVh(actionTimerManager, parent, layoutRes)
            ConvoView.Type.MOCK_DEMO_VH -> MockDemoVh(parent, layoutRes)
            ConvoView.Type.CHAT_RECENTLY_PLAYED_VH -> ChatRecentlyPlayedItemsVh(parent, layoutRes)
            ConvoView.Type.SHOW_CLICKABLE_LINKS_VH -> ShowClickableLinksVh(parent, layoutRes)
            else -> null
        }
    }

    /**
     * Each branch first checks that the holder's class matches the item's view type and returns
     * without binding if it does not, so a mismatched holder is left showing whatever it held
     * before.
     */
    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<CommandIdentity>,
        holder: ResponseVh<*, *>,
        payload: HoundCommandResult,
    ) {

        val identity = responseItem.identity
        when (responseItem.viewType) {
            ConvoView.Type.CLEAR_HISTORY_VH -> {
                if (holder !is ClearHistoryVh) {
                    return
                }
                // Clear-history binds no model at all, only the item's identity.
                holder.bind(
                    null,
                    identity
                )
            }
            ConvoView.Type.LAUNCH_URL_VH -> {
                if (holder !is LaunchUrlVh) {
                    return
                }
                holder.bind(
                    getWebLauncherModel(payload),
                    identity
                )
            }
            ConvoView.Type.MOCK_DEMO_VH -> {
                if (holder !is MockDemoVh) {
                    return
                }
                holder.bind(
                    getMockDemoModel(payload),
                    identity
                )
            }

            ConvoView.Type.CHAT_RECENTLY_PLAYED_VH -> {
                if (holder !is ChatRecentlyPlayedItemsVh) {
                    return
                }
                // preBind runs before bind so the holder already has the recently-played model and
                // the interceder when the API data model arrives.
                holder.preBind(getRecentlyPlayedModel(payload), interceder)
                holder.bind(
                    getRecentlyPlayedApiDataModel(payload),
                    identity
                )
            }
            ConvoView.Type.SHOW_CLICKABLE_LINKS_VH -> {
                if (holder !is ShowClickableLinksVh) {
                    return
                }
                // identity!! throws a NullPointerException if the item has no identity; this is
                // the only model built from the identity as well as the payload.
                holder.bind(getShowClickableLinksModel(payload, identity!!), identity)
            }
            else -> {
            }
        }
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type?>? {
        return listOf(
            ConvoView.Type.CLEAR_HISTORY_VH,
            ConvoView.Type.LAUNCH_URL_VH,
            ConvoView.Type.MOCK_DEMO_VH,
            ConvoView.Type.CHAT_RECENTLY_PLAYED_VH,
            ConvoView.Type.SHOW_CLICKABLE_LINKS_VH,
        )
    }

    /**
     * False both when the type is not in the list and when the list is null.
     */
    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return supportedViewTypes?.contains(vhType) ?: false
    }
}
