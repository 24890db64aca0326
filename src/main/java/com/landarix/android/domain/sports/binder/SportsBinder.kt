/*
 * Routes the three all-sports nugget card types to their per-type binders, both for creating view
 * holders and for binding them. The three sub-binders are created lazily on first use and then
 * reused for the lifetime of this instance. Types outside the supported list fall through both
 * dispatchers, so creation returns null and binding does nothing.
 */
package com.landarix.android.domain.sports.binder

import android.view.ViewGroup
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class SportsBinder : ViewBinder<NuggetIdentity, HoundCommandResult> {
    companion object {
        /**
         * This list must stay in step with the when branches below; a type added here but not
         * there yields a null holder and no binding.
         */
        private val SUPPORTED_VIEW_TYPES = listOf(
                ConvoView.Type.ALL_SPORTS_SCORE_VH,
                ConvoView.Type.ALL_SPORTS_RECENT_GAMES_VH,
                ConvoView.Type.ALL_SPORTS_UPCOMING_GAMES_VH
        )
    }

    /**
     * Each delegate is built only when its view type first appears.
     */
    private val scoreVhBinder by lazy { AllSportsScoreVhBinder() }
    private val recentScoreVhBinder by lazy { AllSportsRecentGamesVhBinder() }
    private val upcomingGamesVhBinder by lazy { AllSportsUpcomingGamesVhBinder() }

    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? {
        var vh: ResponseVh<*, *>? = null
        // A null viewDef makes the subject null, which matches no branch, so the !! inside the
        // branches cannot fail.
        when (viewDef?.viewType) {

            ConvoView.Type.ALL_SPORTS_SCORE_VH -> {
                vh = scoreVhBinder.createViewHolder(parent, viewDef!!.layoutRes, viewDef.viewType)
            }

            ConvoView.Type.ALL_SPORTS_RECENT_GAMES_VH -> {
                vh = recentScoreVhBinder.createViewHolder(parent, viewDef!!.layoutRes, viewDef.viewType)
            }

            ConvoView.Type.ALL_SPORTS_UPCOMING_GAMES_VH -> {
                vh = upcomingGamesVhBinder.createViewHolder(parent, viewDef!!.layoutRes, viewDef.viewType)
            }
            else -> {}
        }

        return vh
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>?, holder: ResponseVh<*, *>?, payload: HoundCommandResult?) {
        when (responseItem?.viewType) {

            ConvoView.Type.ALL_SPORTS_SCORE_VH -> {
                scoreVhBinder.bindViewHolder(responseItem, holder, payload)
            }

            ConvoView.Type.ALL_SPORTS_RECENT_GAMES_VH -> {
                recentScoreVhBinder.bindViewHolder(responseItem, holder, payload)
            }

            ConvoView.Type.ALL_SPORTS_UPCOMING_GAMES_VH -> {
                upcomingGamesVhBinder.bindViewHolder(responseItem, holder, payload)
            }
            else -> {}
        }
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return SUPPORTED_VIEW_TYPES
    }

    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean {
        // A null type gives false, because the list holds only non-null entries.
        return SUPPORTED_VIEW_TYPES.contains(vhType)
    }
}
