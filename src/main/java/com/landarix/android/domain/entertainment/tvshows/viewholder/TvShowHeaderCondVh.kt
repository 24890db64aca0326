/*
 * Condensed header row for a TV show: binding passes the show to the TvShowBigHeaderView with id
 * header, looked up lazily on first access, and reset clears it.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder

import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.view.TvShowBigHeaderView
import com.landarix.core.model.ent.TvShow

class TvShowHeaderCondVh(parent: ViewGroup, layoutRes: Int)
    : ResponseVh<TvShow, NuggetIdentity>(parent, layoutRes) {

    val headerView: TvShowBigHeaderView by lazy {
        itemView.findViewById<TvShowBigHeaderView>(R.id.header)
    }

    override fun reset() {
        super.reset()
        headerView.reset()
    }

    override fun bind(viewModel: TvShow?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)

        // A null show leaves the header in its reset state.
        if (viewModel != null) {
            headerView.bind(viewModel)
        }
    }
}
