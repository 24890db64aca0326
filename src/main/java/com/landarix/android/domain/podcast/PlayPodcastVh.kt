/*
 * Renders a play-podcast command as a stack of episode rows inflated into the holder's root
 * layout. bind takes the first podcast, picks its episode list and appends one row per episode.
 * reset removes every child of the root, so it has to run before the holder is bound again or the
 * earlier rows stay on screen.
 */
package com.landarix.android.domain.podcast

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoPodcastEpisodeRowBinding
import com.landarix.android.appcommon.databinding.TwoPodcastPlayVhBinding
import com.landarix.android.domain.podcast.extensions.bind
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.core.model.podcast.PlayPodcastCommand

class PlayPodcastVh(parent: ViewGroup?, layoutRes: Int) : ResponseVh<PlayPodcastCommand, ResultIdentity>(parent, layoutRes), Attribution<PlayPodcastCommand> {

    var binding: TwoPodcastPlayVhBinding = TwoPodcastPlayVhBinding.bind(this.contentView)
    private val playerX = HoundApplication.graph2.houndPlayerX

    override fun reset() {
        super.reset()
        this.binding.root.removeAllViews()
    }

    override fun bind(playPodcastCommand: PlayPodcastCommand?, identity: ResultIdentity?) {
        super.bind(playPodcastCommand, identity)

        val inflater = LayoutInflater.from(itemView.context)

        var index = 0
        // Only the first podcast is shown; a null command, null podcasts or an empty podcast list
        // leaves the root with no rows.
        playPodcastCommand?.podcasts?.firstOrNull()?.let {podcast ->
            // Fall back to the podcast's own episodes when the command lists none
            val episodes = when {
                playPodcastCommand.episodes?.isNotEmpty() == true -> playPodcastCommand.episodes
                else -> podcast.episodes
            }

            episodes.forEach {e ->
                val episodeRow = TwoPodcastEpisodeRowBinding.inflate(inflater, binding.root, true)
                // The last flag is false for the first row and true for every later one, so three
                // episodes pass false, true, true.
                episodeRow.bind(itemView.context, identity, podcast, e, playPodcastCommand.iHeartUserData, playerX, index != 0)
                index++
            }
        }
    }
}
