/*
 * Renders a podcast category nugget as clickable pill views inside a flexbox. Subclasses decide
 * how many pills appear through numPodcastCategoryDisplay. bind appends one pill per named
 * category and reset removes them. Tapping a pill formats the category into a query string and
 * navigates to a detail search page.
 */
package com.landarix.android.domain.podcast.nugget.viewholder.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.flexbox.FlexboxLayout
import com.landarix.android.R
import com.landarix.android.databinding.TwoPodcastCategoryPillBinding
import com.landarix.android.databinding.TwoPodcastCategoryVhBinding
import com.landarix.android.logger.Logger
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.detail.DetailSearchPage
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.podcast.PodcastCategoryInformationNugget
import com.miderio.android.components.extensions.getDimenPxSize
import com.miderio.android.utils.view.font.HoundTextView

abstract class PodcastCategoryVh(parent: ViewGroup, @LayoutRes layoutRes: Int, wrapWithCardView: Boolean) :
        ResponseVh<PodcastCategoryInformationNugget, ResultIdentity>(parent, layoutRes, wrapWithCardView) {

    var binding: TwoPodcastCategoryVhBinding = TwoPodcastCategoryVhBinding.bind(contentView)

    abstract val numPodcastCategoryDisplay: Int

    /**
     * bind only ever adds pills, so any pills from an earlier bind stay in the flexbox until they
     * are removed here.
     */
    override fun reset() {
        super.reset()
        binding.flexbox.removeAllViews()
    }

    override fun bind(infoNugget: PodcastCategoryInformationNugget?, identity: ResultIdentity?) {
        super.bind(infoNugget, identity)
        val inflater = LayoutInflater.from(itemView.context)
        // take applies the cap before null names are skipped, so unnamed categories still use up
        // slots. With a cap of 3 and names [a, null, b, c], only a and b appear.
        infoNugget?.categories?.take(numPodcastCategoryDisplay)?.forEach { podcastCategory ->
            podcastCategory.name?.let { category ->
                binding.flexbox.addView(makePill(inflater, category))
            }
        }
    }

    /**
     * The pill is inflated with no parent, so FlexboxLayout params are built here. Its right and
     * bottom margins come from dimension resources and space the pills apart.
     */
    private fun makePill(inflater: LayoutInflater, category: String): HoundTextView {
        val binding = TwoPodcastCategoryPillBinding.inflate(inflater)
        binding.apply {
            pillText.text = category
            pillText.layoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT).apply {
                setMargins(
                        0,
                        0,
                        toPixel(R.dimen.two_margin_4),
                        toPixel(R.dimen.two_margin_12))
            }
            // The listener captures this pill's category string, so each pill opens its own query.
            root.setOnClickListener {
                showDetailPagePodcastCategory(root.context, category)
            }
        }
        return binding.root
    }

    private fun toPixel(dimen: Int): Int {
        return itemView.context.getDimenPxSize(dimen)
    }

    /**
     * navControls is nullable, so the tap does nothing when it is absent.
     */
    private fun showDetailPagePodcastCategory(context: Context, category: String) {
        val query = context.getString(R.string.two_podcast_category_query, category)
        ConvoRenderer.get().navControls?.goToDetail(DetailSearchPage.newInstance(
                query,
                Logger.HoundEventGroup.PageName.podcastCategoryDetailPage))
    }
}
