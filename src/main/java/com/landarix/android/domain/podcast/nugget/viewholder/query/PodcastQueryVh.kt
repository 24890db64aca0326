/*
 * Renders a podcast search-result nugget into a card, choosing between two layouts by how many
 * podcasts would be shown. When the capped count is exactly one, a detailed single-podcast layout
 * is inflated with header image, play button, a collapsible description and up to
 * numEpisodesToDisplay episode rows; otherwise one show row per podcast is appended to
 * binding.root. The same capped count drives whether the see-more fixture is enabled and which
 * label it gets. Every inflated view lands in binding.root, which reset empties, so a recycled
 * holder only starts clean if reset runs before the next bind.
 */
package com.landarix.android.domain.podcast.nugget.viewholder.query

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoPodcastEpisodeRowBinding
import com.landarix.android.databinding.TwoPodcastQueryVhBinding
import com.landarix.android.databinding.TwoPodcastShowRowBinding
import com.landarix.android.databinding.TwoPodcastSingleBinding
import com.landarix.android.domain.podcast.extensions.bind
import com.landarix.android.domain.podcast.extensions.loadPodImage
import com.landarix.android.logger.Logger
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.detail.DetailSearchPage
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.extensions.isEllipsized
import com.landarix.android.two.extensions.setTextOrHide
import com.landarix.android.two.playerx.podcast.PodcastRoster
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.podcast.Podcast
import com.landarix.core.model.podcast.PodcastQueryInformationNugget
import com.landarix.core.model.radio.IHeartUserData
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.invisible
import com.miderio.dogpark.treats.extensions.showOrGone

/**
 * View holder for podcast query results that also supplies the see-more and attribution fixtures
 * listed by getFixtures.
 */
open class PodcastQueryVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int,
    wrapWithCardView: Boolean
) : ResponseVh<PodcastQueryInformationNugget, ResultIdentity>(parent, layoutRes, wrapWithCardView),
    SeeMore<PodcastQueryInformationNugget, ResultIdentity>,
    Attribution<PodcastQueryInformationNugget> {

    /**
     * Container for all rows inflated by bind; bindFirstPodcast shadows this name with its own
     * local binding, so it refers to this one as this.binding.
     */
    var binding: TwoPodcastQueryVhBinding = TwoPodcastQueryVhBinding.bind(contentView)

    //region protected

    protected val playerX = HoundApplication.graph2.houndPlayerX

    //endregion

    var episodeRowBindingList = ArrayList<TwoPodcastEpisodeRowBinding>()
    /**
     * Upper bound on podcasts shown, read from app config; open so subclasses can change the cap,
     * which the private function of the same name applies to the nugget's list.
     */
    open val numPodcastsToDisplay: Int =
        HoundApplication.graph.config.numberOfSearchListItemsToDisplay
    var numEpisodesToDisplay: Int = DEFAULT_NUM_EPISODES_TO_DISPLAY

    /**
     * Collapsed line count for the description, read from resources on every access and compared
     * against the view's current maxLines to decide the toggle direction.
     */
    private val descriptionMaxLines: Int
        get() = itemView.context.resources.getInteger(R.integer.podcast_desc_max_lines)

    override fun reset() {
        super.reset()
        // Drops rows from the previous bind, since both bind paths only add views and never remove
        // them.
        binding.root.removeAllViews()
    }

    override fun bind(infoNugget: PodcastQueryInformationNugget?, identity: ResultIdentity?) {
        super.bind(infoNugget, identity)
        if (infoNugget == null) {
            return
        }
        val inflater = LayoutInflater.from(itemView.context)
        // For example, 5 podcasts with a cap of 3 gives 3 and takes the list path; a single
        // podcast takes the detailed path; an empty list gives 0 and the list path adds nothing.
        val numItems = numPodcastsToDisplay(infoNugget)
        if (numItems == 1) {
            bindFirstPodcast(inflater, identity, infoNugget)
        } else {
            bindPodcastList(inflater, identity, infoNugget, numItems)
        }
    }

    /**
     * Returns min(podcast count, cap), or 0 when the nugget or its podcast list is null.
     */
    private fun numPodcastsToDisplay(infoNugget: PodcastQueryInformationNugget?) =
        infoNugget?.podcasts?.size?.coerceAtMost(numPodcastsToDisplay) ?: 0

    private fun bindFirstPodcast(
        inflater: LayoutInflater,
        identity: ResultIdentity?,
        infoNugget: PodcastQueryInformationNugget
    ) {
        // Inflated with attachToRoot true, so the single layout is added to the container here.
        val binding = TwoPodcastSingleBinding.inflate(inflater, this.binding.root, true)
        val context = inflater.context
        // Index 0 exists because this path runs only when the capped count is 1.
        val podcast: Podcast = infoNugget.podcasts[0]
        val userData: IHeartUserData = infoNugget.iHeartUserData

        binding.name.text = podcast.name
        binding.publisher.setTextOrHide(podcast.host?.name)
        binding.headerImage.run {
            podcast.loadPodImage(context, this)
        }
        // When no roster can be built for this podcast, the play button is hidden instead of
        // wired.
        PodcastRoster.of(podcast, identity, userData)?.let { roster ->
            binding.playPodcastButton.onRosterClicked(roster)
        } ?: binding.playPodcastButton.gone()

        // Declared lateinit so the lambda can refer to itself and unregister after its first run,
        // making the ellipsis check one-shot.
        lateinit var updateViewMoreListener: OnGlobalLayoutListener
        updateViewMoreListener = OnGlobalLayoutListener {
            // Runs after layout, when the TextView knows whether its text was truncated; View more
            // is shown only then.
            binding.viewMore.showOrGone(binding.description.isEllipsized())
            // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, hence
            // the check.
            if (binding.description.viewTreeObserver.isAlive) {
                binding.description.viewTreeObserver.removeOnGlobalLayoutListener(
                    updateViewMoreListener
                )
            }
        }
        // Registered before the text is set so the layout pass caused by the new text is observed.
        binding.description.viewTreeObserver.addOnGlobalLayoutListener(updateViewMoreListener)
        binding.description.text = podcast.description
        binding.viewMore.setOnClickListener {
            // Toggle between the collapsed and the fully expanded description
            if (binding.description.maxLines == descriptionMaxLines) {
                // Expands with no line limit; the next click finds maxLines unequal to
                // descriptionMaxLines and collapses it again.
                binding.description.maxLines = Integer.MAX_VALUE
                binding.viewMore.text = context.getString(R.string.podcast_view_less)
            } else {
                binding.description.maxLines = descriptionMaxLines
                binding.viewMore.text = context.getString(R.string.podcast_view_more)
            }
        }

        bindEpisodes(
            podcast,
            inflater,
            binding.episodeLayout,
            context,
            identity,
            userData
        )
    }

    open fun bindEpisodes(
        podcast: Podcast,
        inflater: LayoutInflater,
        episodeLayout: ViewGroup,
        context: Context,
        identity: ResultIdentity?,
        iHeartUserData: IHeartUserData
    ) {

        // Takes at most numEpisodesToDisplay, e.g. 10 episodes with the default of 3 inflates
        // three rows, each attached to episodeLayout.
        podcast.episodes.take(numEpisodesToDisplay).forEach { episode ->
            val binding = TwoPodcastEpisodeRowBinding.inflate(inflater, episodeLayout, true)
            binding.bind(
                context,
                identity,
                podcast,
                episode,
                iHeartUserData,
                playerX
            )
        }
    }

    private fun bindPodcastList(
        inflater: LayoutInflater,
        identity: ResultIdentity?,
        infoNugget: PodcastQueryInformationNugget,
        numItems: Int
    ) {
        // Applies the same cap as numItems, so for 5 podcasts with a cap of 3 the indexes run 0 to
        // 2.
        infoNugget.podcasts?.take(numPodcastsToDisplay)?.forEachIndexed { index, podcast ->
            val binding = TwoPodcastShowRowBinding.inflate(inflater)
            binding.name.text = podcast.name
            binding.publisher.setTextOrHide(podcast.host?.name)
            podcast.loadPodImage(itemView.context, binding.imageView)

            // The last row hides its divider; with numItems 3 that is index 2.
            if (index == numItems - 1) {
                // Invisible rather than gone, so the row keeps the divider's space.
                binding.divider.invisible()
            }

            binding.root.setOnClickListener {
                // Tapping a row opens a detail search page built from a query containing the
                // podcast name.
                val query = inflater.context.getString(R.string.two_podcast_name_query, podcast.name)
                // Does nothing when the renderer has no navigation controls.
                ConvoRenderer.get().navControls?.goToDetail(DetailSearchPage.newInstance(query))
            }

            PodcastRoster.of(podcast, identity, infoNugget.iHeartUserData)?.let { roster ->
                binding.playPodcastButton.onRosterClicked(roster, binding.imageView)
            } ?: binding.playPodcastButton.gone()

            // The row was inflated without a parent, so it is added explicitly here.
            this.binding.root.addView(binding.root)
        }
    }

    override fun isSeeMoreEnabled(infoNugget: PodcastQueryInformationNugget?): Boolean {
        if (infoNugget == null) {
            return false
        }
        // Single mode asks whether the podcast has more episodes than shown (5 episodes against 3
        // is true); list mode asks whether podcasts exceed the cap.
        return if (numPodcastsToDisplay(infoNugget) == 1) {
            (infoNugget.podcasts.firstOrNull()?.episodes?.size ?: 0) > numEpisodesToDisplay
        } else {
            (infoNugget.podcasts?.size ?: 0) > numPodcastsToDisplay
        }
    }

    override fun getSeeMoreDisplayText(infoNugget: PodcastQueryInformationNugget?): String {
        val res: Resources = itemView.context.resources
        return if (numPodcastsToDisplay(infoNugget) == 1) {
            // The label says see-all-episodes only while the episode count is still the default;
            // any other count shows view-more instead.
            if (numEpisodesToDisplay == DEFAULT_NUM_EPISODES_TO_DISPLAY) {
                res.getString(R.string.podcast_see_all_episodes)
            } else {
                res.getString(R.string.podcast_view_more)
            }
        } else {
            res.getString(R.string.podcast_see_all_podcasts)
        }
    }

    override fun getAttributionImgLabel(viewModel: PodcastQueryInformationNugget?) =
        viewModel?.attribution?.logoLabel

    override fun getAttributionImgUrl(viewModel: PodcastQueryInformationNugget?) =
        viewModel?.attribution?.logoUrl

    override fun getSeeMoreClickListener(
        identity: ResultIdentity,
        viewModel: PodcastQueryInformationNugget?
    ): OnClickListener {
        return OnClickListener {
            // The click opens the detail response for this identity under the podcast view-all
            // page name.
            launchDetailResponse(identity, Logger.HoundEventGroup.PageName.podcastViewAllPage)
        }
    }

    /**
     * Tells the base view holder which fixtures this card shows: see-more and attribution.
     */
    override fun getFixtures() = listOf(
        ResponseVh.FixtureType.SeeMore,
        ResponseVh.FixtureType.Attribution
    ).toTypedArray()

    companion object {
        // Initial episode row count, also the value getSeeMoreDisplayText compares against.
        const val DEFAULT_NUM_EPISODES_TO_DISPLAY = 3
    }
}
