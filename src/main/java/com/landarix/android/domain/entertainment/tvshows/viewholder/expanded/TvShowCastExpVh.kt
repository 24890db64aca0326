/*
 * Shows a TV show's cast in an expanded card by handing the whole show and its identity to a
 * CastView that is found lazily and cleared in reset before reuse.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder.expanded

import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.view.CastView
import com.landarix.core.model.ent.TvShow

class TvShowCastExpVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ResponseVh<TvShow, NuggetIdentity>(parent, layoutRes, false) {

    private val castView: CastView by lazy {
        itemView.findViewById<CastView>(R.id.cast)
    }

    override fun reset() {
        super.reset()
        castView.reset()
    }

    override fun bind(model: TvShow?, identity: NuggetIdentity) {
        super.bind(model, identity)
        // A null model skips populate and leaves the view as reset left it.
        model?.run {
            castView.populate(this, identity)
        }
    }

}
