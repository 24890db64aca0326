/*
 * Lists up to a configured number of TV shows as condensed header rows inside one card, with a
 * see-more link when there are more shows than rows. The constructor creates one
 * TvShowHeaderCondView per slot and adds it to the container once. bind fills the first slots from
 * requestedTvShows and hides the rest, and reset clears every slot. Each row and the see-more link
 * open a detail response through launchDetailResponse; each row passes a ListItemIdentity that
 * carries its index.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.view.TvShowHeaderCondView
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.ent.TvShow
import com.landarix.core.two.entertain.TvShowsModel
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class TvShowsCondVh(
    parent: ViewGroup?,
    @LayoutRes layoutRes: Int
) : ResponseVh<TvShowsModel, NuggetIdentity>(parent, layoutRes),
    SeeMore<TvShowsModel, NuggetIdentity> {

    /**
     * Read once per holder from the app config and fixes how many row views exist, so a changed
     * value only affects holders created afterwards.
     */
    private val maxItems: Int =
        HoundApplication.getGraph().config.numberOfSearchListItemsToDisplay

    private var headerViews: Array<TvShowHeaderCondView?> = arrayOfNulls(maxItems)

    init {
        val viewGroup = itemView.findViewById<ViewGroup>(R.id.tv_shows_cond_container)
        // Rows are created up front rather than on each bind, so binding a recycled holder never
        // adds or removes child views.
        for (i in 0 until maxItems) {
            val view = TvShowHeaderCondView(parent?.context)
            viewGroup.addView(view)
            headerViews[i] = view
        }
    }

    override fun reset() {
        super.reset()
        headerViews.forEach { view ->
            view?.reset()
        }
    }

    override fun bind(viewModel: TvShowsModel?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)
        if (viewModel == null) {
            return
        }

        val tvShows = viewModel.requestedTvShows
        // An empty list returns before the loop, so the rows keep whatever visibility they already
        // had.
        if (tvShows.isEmpty()) {
            return
        }

        val size = tvShows.size
        var item: TvShow
        for (i in 0 until maxItems) {
            val view = headerViews[i]
            when {
                // Example: with maxItems 3 and 2 shows, slots 0 and 1 are bound and shown and slot
                // 2 is gone.
                i >= size -> {
                    view?.gone()
                }
                else -> {
                    item = tvShows[i].tvShow
                    view?.run {
                        bind(item)
                        // i is a new val on each pass, so each row's listener launches with its
                        // own index.
                        setOnClickListener {
                            launchDetailResponse(ListItemIdentity(i, identity))
                        }

                        show()
                    }
                }
            }
        }
    }

    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        return arrayOf(ResponseVh.FixtureType.SeeMore)
    }

    override fun isSeeMoreEnabled(viewModel: TvShowsModel?): Boolean {
        // True only when the list is longer than the number of rows shown, for example 4 shows
        // with maxItems 3.
        return (viewModel != null
                && !viewModel.requestedTvShows.isEmpty()
                && viewModel.requestedTvShows.size > maxItems)
    }

    override fun getSeeMoreDisplayText(viewModel: TvShowsModel?): String {
        return itemView.context.getString(R.string.fixture_see_more)
    }

    override fun getSeeMoreClickListener(
        identity: NuggetIdentity?,
        viewModel: TvShowsModel?
    ): View.OnClickListener {
        // A null identity makes the click do nothing.
        return View.OnClickListener { _ ->
            identity?.let { item ->
                launchDetailResponse(item)
            }
        }
    }

}
