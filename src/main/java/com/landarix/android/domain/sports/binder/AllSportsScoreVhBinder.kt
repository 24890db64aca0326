/*
 * Binds the single-score card. It builds the score view holder, and on bind it looks up the game
 * score for the item's nugget and passes it straight to that holder.
 */
package com.landarix.android.domain.sports.binder

import android.view.ViewGroup
import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.sports.getGameScore
import com.landarix.android.domain.sports.viewholder.AllSportsScoreVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class AllSportsScoreVhBinder : ViewHolderBinder<NuggetIdentity, HoundCommandResult> {

    override fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: ConvoView.Type): ResponseVh<*, *> {
        return AllSportsScoreVh(parent!!, layoutRes)
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>?, holder: ResponseVh<*, *>?, result: HoundCommandResult?) {
        responseItem ?: return
        // The cast throws if the item carries no identity, so callers must supply one.
        val identity = responseItem.identity as NuggetIdentity
        // Unlike the recent and upcoming binders, this result is bound even when the lookup yields
        // null.
        val gameScore = getGameScore(identity, result)
        (holder as AllSportsScoreVh).bind(gameScore, identity)
    }
}
