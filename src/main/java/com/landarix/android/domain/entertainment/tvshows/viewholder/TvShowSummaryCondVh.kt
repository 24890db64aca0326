/*
 * Shows a TV show's summary in a condensed card, with a see-all link that opens the full
 * description in a detail screen. A SummaryView, looked up lazily, is cleared in reset and filled
 * in bind. The SeeMore methods supply the link's text, keep it always enabled and build a click
 * listener that wraps TvShowUtils' description of the show in a SummaryDetailed.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.detail.entertainment.SummaryDetailed
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils
import com.landarix.android.two.viewholder.entertain.view.SummaryView
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.ent.TvShow

class TvShowSummaryCondVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ResponseVh<TvShow, NuggetIdentity>(parent, layoutRes), SeeMore<TvShow, NuggetIdentity> {

    /**
     * Looked up on first use and then kept, so reset and bind work on the same view for the life
     * of the holder.
     */
    private val summaryView: SummaryView by lazy {
        itemView.findViewById<SummaryView>(R.id.summary)
    }

    override fun reset() {
        super.reset()
        summaryView.reset()
    }

    override fun bind(viewModel: TvShow?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)
        // A null show returns after the base bind and leaves the summary as reset left it.
        if (viewModel == null) {
            return
        }

        summaryView.bind(viewModel)
    }

    override fun getFixtures(): Array<ResponseVh.FixtureType>? {
        return arrayOf(ResponseVh.FixtureType.SeeMore)
    }

    override fun getSeeMoreDisplayText(viewModel: TvShow?): String {
        return itemView.context.getString(R.string.v_entertainment_see_all)
    }

    override fun getSeeMoreClickListener(
        identity: NuggetIdentity?,
        viewModel: TvShow?
    ): View.OnClickListener? {
        // The show and identity are captured when the listener is made; a null show or a null
        // navControls makes the click do nothing.
        return View.OnClickListener { view ->
            viewModel?.let {
                val detailed = SummaryDetailed.newInstance(TvShowUtils.getDescription(it), identity)
                ConvoRenderer.get().navControls?.goToDetail(detailed!!)
            }
        }
    }

    override fun isSeeMoreEnabled(viewModel: TvShow?): Boolean = true

}
