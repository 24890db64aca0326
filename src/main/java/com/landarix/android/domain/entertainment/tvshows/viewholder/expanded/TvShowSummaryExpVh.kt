/*
 * Shows a TV show's description in one text view, with a see-all action that opens the same
 * description in a summary detail view. reset blanks the text and bind fills it from
 * TvShowUtils.getDescription. The click listener calls that helper again, so the inline text and
 * the detail content come from the same source.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder.expanded

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.landarix.android.R
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.detail.entertainment.SummaryDetailed
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.ent.TvShow

class TvShowSummaryExpVh(parent: ViewGroup?, layoutRes: Int) :
    ResponseVh<TvShow, NuggetIdentity>(parent, layoutRes, false), SeeMore<TvShow, NuggetIdentity> {

    /**
     * Looked up on first access and then kept for the holder's lifetime, avoiding repeated
     * findViewById calls across binds.
     */
    private val summaryText: TextView by lazy { itemView.findViewById<TextView>(R.id.summary_text) }

    override fun reset() {
        super.reset()
        summaryText.text = ""
    }

    override fun bind(model: TvShow?, identity: NuggetIdentity) {
        super.bind(model, identity)
        // The model is passed as is, null included, so what appears for a null model depends on
        // getDescription.
        summaryText.text = TvShowUtils.getDescription(model)
    }

    override fun getFixtures(): Array<FixtureType> = arrayOf(FixtureType.SeeMore)

    override fun getSeeMoreDisplayText(viewModel: TvShow?): String =
        itemView.context.getString(R.string.v_entertainment_see_all)

    /**
     * Unlike the reviews holder, identity is nullable here and is passed to SummaryDetailed
     * unchanged. A null model makes the click do nothing, and navigation is skipped when
     * navControls is null.
     */
    override fun getSeeMoreClickListener(identity: NuggetIdentity?, model: TvShow?): View.OnClickListener =
        View.OnClickListener {
            model?.let {
                val content = TvShowUtils.getDescription(it)
                ConvoRenderer.get().navControls?.goToDetail(SummaryDetailed.newInstance(content, identity))
            }
        }

    override fun isSeeMoreEnabled(viewModel: TvShow?): Boolean = true
}
