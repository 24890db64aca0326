/*
 * Expanded podcast query holder that shows every podcast. For each podcast it inflates every
 * episode row but shows only the first numEpisodesToDisplay, and it keeps the row bindings in
 * episodeRowBindingList. A See More click raises that count, refreshes the See More fixture, and
 * then toggles visibility on the rows already inflated, without rebinding them.
 */
package com.landarix.android.domain.podcast.nugget.viewholder.query

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoPodcastEpisodeRowBinding
import com.landarix.android.domain.podcast.extensions.bind
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.fixtures.SeeMoreHandler
import com.landarix.core.model.podcast.Podcast
import com.landarix.core.model.podcast.PodcastQueryInformationNugget
import com.landarix.core.model.radio.IHeartUserData
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class ExpPodcastQueryVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
        PodcastQueryVh(parent, layoutRes, false) {

    override val numPodcastsToDisplay: Int
        get() = Integer.MAX_VALUE

    override fun bindEpisodes(podcast: Podcast, inflater: LayoutInflater, episodeLayout: ViewGroup, context: Context,
                              identity: ResultIdentity?, iHeartUserData: IHeartUserData) {
        // The list is cleared so it holds only the rows inflated by this call, each attached to
        // episodeLayout.
        episodeRowBindingList.clear()
        podcast.episodes.forEachIndexed { idx, episodeRow ->
            val container = TwoPodcastEpisodeRowBinding.inflate(inflater, episodeLayout, true)

            container.bind(
                    context,
                    identity,
                    podcast,
                    podcast.episodes[idx],
                    iHeartUserData,
                    playerX
            )

            // Rows past the count are marked gone rather than skipped, so a later See More click
            // can reveal them.
            if (idx < numEpisodesToDisplay) {
                container.root.show()
            } else {
                container.root.gone()
            }
            episodeRowBindingList.add(container)
        }
    }

    override fun getSeeMoreClickListener(identity: ResultIdentity, viewModel: PodcastQueryInformationNugget?):
            View.OnClickListener {
        return View.OnClickListener {
            val numPodcastCategoriesToDisplay = HoundApplication.graph.config.numPodcastCategoriesToDisplay
            // Example with a config value of 5: a count of 3 becomes 5, then 10, then 15. A count
            // above the number of episodes simply shows every row.
            numEpisodesToDisplay = if (numEpisodesToDisplay == 3) {
                numPodcastCategoriesToDisplay
            } else {
                numEpisodesToDisplay + numPodcastCategoriesToDisplay
            }
            // The fixture's enabled state and text are refreshed before the row visibility is
            // updated.
            updateSeeMoreFixture()
            episodeRowBindingList.forEachIndexed { idx, item ->
                if (idx < numEpisodesToDisplay) {
                    item.root.show()
                } else {
                    item.root.gone()
                }
            }
        }
    }

    private fun updateSeeMoreFixture() {
        // as? yields null when no SeeMore entry exists or it is another type, and then nothing is
        // updated.
        val fixtureHandler = (fixtureHandlers[FixtureType.SeeMore] as? SeeMoreHandler)
        fixtureHandler?.let {
            it.updateEnabled()
            it.updateText()
        }
    }

}
