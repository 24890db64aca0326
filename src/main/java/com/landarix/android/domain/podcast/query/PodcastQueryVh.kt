/*
 * Renders a podcast search result into a response card, either as one podcast with its description
 * and episode rows or as a list of tappable show rows. Each bind inflates child views into the
 * shared root container, and reset empties that container. The layout is chosen by the capped
 * podcast count: exactly one gives the detailed layout. The same count decides the see-more
 * fixture: for a single podcast it depends on episodes beyond numEpisodesDisplay, and otherwise on
 * podcasts beyond numPodcastsDisplay. Tapping a show row opens a detail search built from the
 * podcast name, while see more launches the detail response for the identity.
 */
package com.landarix.android.domain.podcast.query

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoPodcastEpisodeRowBinding
import com.landarix.android.appcommon.databinding.TwoPodcastQueryVhBinding
import com.landarix.android.appcommon.databinding.TwoPodcastShowRowBinding
import com.landarix.android.appcommon.databinding.TwoSinglePodcastBinding
import com.landarix.android.domain.podcast.extensions.bind
import com.landarix.android.logger.Logger
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.detail.DetailSearchPage
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.extensions.isEllipsized
import com.landarix.android.two.extensions.setTextOrHide
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.podcast.Podcast
import com.landarix.core.model.podcast.PodcastQueryInformationNugget
import com.landarix.core.model.radio.IHeartUserData
import com.miderio.android.components.extensions.invisible
import com.miderio.android.components.extensions.showOrHide

open class PodcastQueryVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int,
    wrapWithCardView: Boolean
) : ResponseVh<PodcastQueryInformationNugget, ResultIdentity>(parent, layoutRes, wrapWithCardView),
    Attribution<PodcastQueryInformationNugget>,
    SeeMore<PodcastQueryInformationNugget, ResultIdentity> {

    /**
     * Upper bound on rows in the list layout, read from Config when the holder is created.
     */
    open val numPodcastsDisplay: Int = Config.get().numberOfSearchListItemsToDisplay
    /**
     * Episode rows shown under a single podcast; also the threshold above which see more is
     * offered for it.
     */
    open val numEpisodesDisplay: Int = 3

    lateinit var binding: TwoPodcastQueryVhBinding

    init {
        // Bound to the content view from ResponseVh; its root is the container that every child
        // layout below is added to.
        binding = TwoPodcastQueryVhBinding.bind(contentView)
    }

    private val playerX = HoundApplication.graph2.houndPlayerX

    /**
     * Read from resources on each access; the view-more toggle compares against it to tell whether
     * the description is collapsed.
     */
    private val descriptionMaxLines: Int
        get() = itemView.context.resources.getInteger(R.integer.podcast_desc_max_lines)

    override fun reset() {
        super.reset()
        // Child layouts are appended on every bind, so clearing here keeps a reused holder from
        // stacking the previous result's rows under the new ones.
        binding.root.removeAllViews()
    }

    override fun bind(infoNugget: PodcastQueryInformationNugget?, identity: ResultIdentity?) {
        super.bind(infoNugget, identity)

        if (infoNugget == null) return

        val inflater = LayoutInflater.from(itemView.context)

        val numPodcastsToDisplay = numPodcastsToDisplay(infoNugget)

        // Example: with a limit of 5, one podcast gives a count of 1 and the detailed layout,
        // three podcasts give three list rows, and an empty list goes to bindPodcastList, which
        // then adds nothing.
        if (numPodcastsToDisplay == 1) {
            val podcast = infoNugget.podcasts[0]
            bindSinglePodcast(identity, inflater, podcast, infoNugget.iHeartUserData)
        } else {
            bindPodcastList(inflater, infoNugget, numPodcastsToDisplay)
        }
    }

    private fun numPodcastsToDisplay(infoNugget: PodcastQueryInformationNugget?): Int {
        // A null nugget or null podcast list counts as zero; otherwise the size is capped, e.g. 7
        // podcasts with a limit of 3 gives 3.
        val size: Int = infoNugget?.podcasts?.size ?: run { return 0 }
        return numPodcastsDisplay.coerceAtMost(size)
    }

    fun bindSinglePodcast(identity: ResultIdentity?, inflater: LayoutInflater, podcast: Podcast, iHeartUserData: IHeartUserData) {
        // Inside its own initializer the local name still resolves to the holder's field, so the
        // layout is attached to the shared root container; after this line binding means the
        // single-podcast layout.
        val binding = TwoSinglePodcastBinding.inflate(inflater, binding.root, true)

        val context = inflater.context

        binding.name.text = podcast.name
        binding.publisher.setTextOrHide(podcast.host?.name)
        binding.categories.setTextOrHide(null)

        // Only the first image is loaded; with no images no load is started.
        podcast.images?.firstOrNull()?.let { image ->
            Glide.with(context).load(image.value)
                    .placeholder(R.drawable.two_music_song_album_placeholder_bg)
                    .into(binding.headerImage)
        }

        // After the first layout, show "view more" only if the description is ellipsized, then stop listening
        var updateViewMoreListener: ViewTreeObserver.OnGlobalLayoutListener?=null
        // The listener is declared first as a nullable var so the lambda can refer to itself and
        // remove itself after one layout pass.
        updateViewMoreListener = ViewTreeObserver.OnGlobalLayoutListener {
            binding.viewMore.showOrHide(binding.description.isEllipsized())
            binding.description.viewTreeObserver.removeOnGlobalLayoutListener(updateViewMoreListener)
        }

        binding.description.viewTreeObserver.addOnGlobalLayoutListener(updateViewMoreListener)

        // The text is set after the listener is registered, so the layout pass that follows this
        // change is the one the listener checks.
        binding.description.text = podcast.description

        binding.viewMore.setOnClickListener {
            // While maxLines equals the resource limit, a tap expands the description to
            // Integer.MAX_VALUE and switches the label to view less; any other value collapses it
            // back and restores view more.
            if (binding.description.maxLines == descriptionMaxLines) {
                binding.description.maxLines = Integer.MAX_VALUE
                binding.viewMore.text = context.getString(R.string.podcast_view_less)
            } else {
                binding.description.maxLines = descriptionMaxLines
                binding.viewMore.text = context.getString(R.string.podcast_view_more)
            }
        }

        // At most numEpisodesDisplay rows, each attached to episodeLayout and bound with the
        // shared player instance.
        podcast.episodes.take(numEpisodesDisplay).forEach { episode ->
            val binding = TwoPodcastEpisodeRowBinding.inflate(inflater, binding.episodeLayout, true)
            binding.bind(context, identity, podcast, episode, iHeartUserData, playerX)
        }
    }

    fun bindPodcastList(inflater: LayoutInflater, infoNugget: PodcastQueryInformationNugget, numItems: Int) {
        // The rows are capped again here, while numItems, the capped count from bind, decides
        // which row is last.
        infoNugget.podcasts?.take(numPodcastsDisplay)?.forEachIndexed { index, podcast ->

            val binding = TwoPodcastShowRowBinding.inflate(inflater)

            binding.name.text = podcast.name
            binding.publisher.setTextOrHide(podcast.host?.name)
            podcast.images?.firstOrNull()?.let { image ->
                Glide.with(itemView.context).load(image.value)
                        .placeholder(R.drawable.two_music_thumbnail_bg)
                        .into(binding.imageView)
            }

            // Example: with numItems 3, the row at index 2 hides its divider.
            if (index == numItems - 1) {
                // last item does not have a divider
                binding.divider.invisible()
            }

            binding.root.setOnClickListener {
                // Formats a query from the podcast name and opens it as a detail search page; when
                // navControls is null the tap does nothing.
                val detailQueryString = inflater.context.getString(R.string.two_podcast_name_query, podcast.name)
                ConvoRenderer.get().navControls?.goToDetail(DetailSearchPage.newInstance(detailQueryString))
            }

            // this.binding is needed because the local binding shadows the field.
            this.binding.root.addView(binding.root)
        }
    }

    /**
     * Both fixtures are backed by the SeeMore and Attribution overrides below.
     */
    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        val fixtures: ArrayList<ResponseVh.FixtureType> = ArrayList()
        fixtures.add(ResponseVh.FixtureType.SeeMore)
        fixtures.add(ResponseVh.FixtureType.Attribution)

        return fixtures.toTypedArray()
    }

    override fun isSeeMoreEnabled(infoNugget: PodcastQueryInformationNugget?): Boolean {
        if (infoNugget == null) return false

        val numPodcastsToDisplay = numPodcastsToDisplay(infoNugget)

        // This mirrors bind. With one displayed podcast, see more targets its episodes: 5 episodes
        // with a limit of 3 enables it, but 3 episodes do not.
        if (numPodcastsToDisplay == 1) {
            val size = infoNugget.podcasts.firstOrNull()?.episodes?.size ?: 0
            return size > numEpisodesDisplay
        }

        // In the list case, see more is enabled only when podcasts were cut off, e.g. 6 podcasts
        // with a limit of 5.
        return infoNugget.podcasts.size > numPodcastsDisplay
    }

    override fun getSeeMoreDisplayText(infoNugget: PodcastQueryInformationNugget?): String? {
        val res = itemView.context.resources
        // A null nugget falls through to the all-podcasts label.
        return if (infoNugget != null && numPodcastsToDisplay(infoNugget) == 1)
            res.getString(R.string.podcast_see_all_episodes)
        else
            res.getString(R.string.podcast_see_all_podcasts)
    }

    override fun getSeeMoreClickListener(
        identity: ResultIdentity,
        viewModel: PodcastQueryInformationNugget?
    ): View.OnClickListener {
        return View.OnClickListener {
            // The nugget is not used; the detail view is chosen by identity alone and logged under
            // the podcast view-all page name.
            launchDetailResponse(identity, Logger.HoundEventGroup.PageName.podcastViewAllPage)
        }
    }

    override fun getAttributionImgLabel(viewModel: PodcastQueryInformationNugget?): String? {
        // Both attribution getters return null when the nugget or its attribution is missing.
        return viewModel?.attribution?.logoLabel
    }

    override fun getAttributionImgUrl(viewModel: PodcastQueryInformationNugget?): String? {
        return viewModel?.attribution?.logoUrl
    }
}
