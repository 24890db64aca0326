/*
 * Shows one TV show as a single condensed row in an expanded list, reusing TvShowHeaderCondView,
 * and opens the show's detail response when the row is tapped.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder.expanded

import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.view.TvShowHeaderCondView
import com.landarix.core.model.ent.TvShow

class TvShowListItemVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ResponseVh<TvShow, ListItemIdentity>(parent, layoutRes, false) {

    private val tvShowListItemView: TvShowHeaderCondView by lazy {
        itemView.findViewById<TvShowHeaderCondView>(R.id.tv_list_item_view)
    }

    override fun reset() {
        super.reset()

        tvShowListItemView.reset()
    }

    override fun bind(model: TvShow?, identity: ListItemIdentity) {
        super.bind(model, identity)
        // A null model returns before this bind sets a click listener.
        if (model == null) {
            return
        }

        tvShowListItemView.bind(model)
        // The listener captures the ListItemIdentity passed to this bind, and each rebind replaces
        // it, so a tap opens the row's current item.
        tvShowListItemView.setOnClickListener {
            launchDetailResponse(identity)
        }
    }

}
