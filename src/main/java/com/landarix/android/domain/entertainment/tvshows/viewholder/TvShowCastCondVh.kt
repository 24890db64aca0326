/*
 * Condensed cast row for a TV show: binding passes the whole show and its identity to the CastView
 * with id cast, found lazily on first use, and reset clears it.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder

import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.view.CastView
import com.landarix.core.model.ent.TvShow

class TvShowCastCondVh(parent: ViewGroup, layoutRes: Int)
    : ResponseVh<TvShow, NuggetIdentity>(parent, layoutRes) {

    private val castView: CastView by lazy { itemView.findViewById<CastView>(R.id.cast) }

    override fun reset() {
        super.reset()
        castView.reset()
    }

    override fun bind(viewModel: TvShow?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)
        // A null show leaves the view in its reset state.
        if (viewModel != null) {
            castView.populate(viewModel, identity)
        }
    }
}
