/*
 * Shows a podcast category nugget as a wrapping row of tappable pills, one for each category that
 * has a name, inside a recycled response view holder. After the base bind, bind adds pills to the
 * flexbox, and reset removes them again, so a reused holder starts empty before its next bind.
 * Tapping a pill puts the category name into a query string and opens a detail search page for it.
 * The holder also declares an attribution fixture, whose logo label and URL come from the nugget's
 * attribution.
 */
package com.landarix.android.domain.podcast.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import com.google.android.flexbox.FlexboxLayout
import com.landarix.android.app.R
import com.landarix.android.appcommon.databinding.TwoPodcastCategoryPillBinding
import com.landarix.android.appcommon.databinding.TwoPodcastCategoryVhBinding
import com.landarix.android.logger.Logger
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.detail.DetailSearchPage
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.core.model.podcast.PodcastCategoryInformationNugget
import com.miderio.android.components.extensions.getDimenPxSize
import com.miderio.android.utils.view.font.HoundTextView

/**
 * ConvoView for Podcast Category Information Nugget
 */
class PodcastCategoryVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
        ResponseVh<PodcastCategoryInformationNugget, ResultIdentity>(parent, layoutRes), Attribution<PodcastCategoryInformationNugget> {

    /**
     * Bound once to the holder's content view; its flexbox is the only container that pills are
     * added to and cleared from.
     */
    var binding = TwoPodcastCategoryVhBinding.bind(contentView)

    override fun reset() {
        super.reset()
        // Clearing is needed because bind only ever adds views, so without this a recycled holder
        // would show the old pills followed by the new ones.
        binding.flexbox.removeAllViews()
    }

    /**
     * A null nugget or a null category list adds no pills. Categories without a name are skipped,
     * so the names "Jazz", null, "News" give two pills, in that order.
     */
    override fun bind(infoNugget: PodcastCategoryInformationNugget?, identity: ResultIdentity?) {
        super.bind(infoNugget, identity)

        val  inflater = LayoutInflater.from(itemView.context)
        infoNugget?.categories?.forEach { podcastCategory ->
            val podcastCategoryName = podcastCategory.name
            if (podcastCategoryName == null) return@forEach

            makePill(inflater, podcastCategoryName).also { pillWrapper ->
                binding.flexbox.addView(pillWrapper)
            }
        }
    }

    private fun makePill(inflater: LayoutInflater, category: String): HoundTextView {
        TwoPodcastCategoryPillBinding.inflate(inflater).let { pillBinding ->
            pillBinding.pillText.text = category

            // Only right and bottom margins are set, which spaces the pills apart as the flexbox
            // wraps them onto new lines.
            pillBinding.pillText.layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, R.dimen.two_margin_4.toPixel(), R.dimen.two_margin_12.toPixel())
            }

            // The listener keeps the category string, so a tap always queries the name this pill
            // was made for.
            pillBinding.root.setOnClickListener {
                showDetailPagePodcastCategory(pillBinding.root.context, category)
            }

            return pillBinding.root

        }
    }

    /**
     * Turns a dimension resource id into a pixel size, using the holder's own context.
     */
    private fun @receiver:DimenRes Int.toPixel() = itemView.context.getDimenPxSize(this)

    /**
     * The attribution fixture is listed first, ahead of whatever fixtures the base holder reports.
     */
    override fun getFixtures(): Array<FixtureType> =
            ArrayList<FixtureType>().apply {
                add(FixtureType.Attribution)
                addAll(super.getFixtures())
            }.toTypedArray()

    override fun getAttributionImgLabel(viewModel: PodcastCategoryInformationNugget?) =
            viewModel?.attribution?.logoLabel

    override fun getAttributionImgUrl(viewModel: PodcastCategoryInformationNugget?) =
            viewModel?.attribution?.logoUrl

    private fun showDetailPagePodcastCategory(context: Context, category: String) {
        // The category name is put into a formatted string resource to build the search query
        // text.
        val detailPageQuery = context.getString(R.string.two_podcast_category_query, category)
        // If navControls is null, the safe call means the tap does nothing.
        ConvoRenderer.get().navControls?.goToDetail(DetailSearchPage.newInstance(detailPageQuery, Logger.HoundEventGroup.PageName.podcastCategoryDetailPage))
    }
}
