/*
 * Renders a podcast play command as a list of episode rows inside one conversation view holder.
 * Each bind takes the payload's first podcast, picks its episode list and appends one inflated row
 * per episode to the root container, passing each row the shared player. Reset clears those rows
 * so a reused holder starts empty.
 */
package com.landarix.android.domain.podcast.command

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoPodcastEpisodeRowBinding
import com.landarix.android.databinding.TwoPodcastPlayVhBinding
import com.landarix.android.domain.podcast.extensions.bind
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.core.model.podcast.Episode
import com.landarix.core.model.podcast.PlayPodcastCommand
import com.landarix.core.model.podcast.Podcast

class PlayPodcastVh(parent: ViewGroup, layout: Int) : ResponseVh<PlayPodcastCommand, ResultIdentity>(parent, layout), Attribution<PlayPodcastCommand> {

    var binding: TwoPodcastPlayVhBinding = TwoPodcastPlayVhBinding.bind(contentView)
    private val playerX = HoundApplication.graph2.houndPlayerX

    override fun reset() {
        super.reset()
        // Rows are attached to the root on every bind, so without this a recycled holder would
        // also show the previous payload's rows.
        binding.root.removeAllViews()
    }

    override fun bind(payload: PlayPodcastCommand?, identity: ResultIdentity) {
        super.bind(payload, identity)
        val inflater = LayoutInflater.from(itemView.context)

        // A null payload or an empty podcast list inflates nothing, and podcasts after the first
        // are ignored.
        payload?.podcasts?.firstOrNull()?.let { podcast: Podcast ->
            // Prefer episodes from the payload. If not available, use episodes from the podcast object
            val episodes =
                when {
                    payload.episodes.isEmpty() -> podcast.episodes
                    else -> payload.episodes
                }

            val iHeartUserData = payload.iHeartUserData

            // The assertion throws if the payload's episode list is empty and the podcast's own
            // list is null.
            episodes!!.forEachIndexed { index: Int, episode: Episode ->
                // Rows after the first are bound with the TTS flag set
                val needsTTS = index != 0

                // Inflating with attachToRoot true appends each row in order, so three episodes
                // give rows with needsTTS false, true, true.
                TwoPodcastEpisodeRowBinding
                    .inflate(inflater, binding.root, true)
                    .also {
                        it.bind(
                            itemView.context,
                            identity,
                            podcast,
                            episode,
                            iHeartUserData,
                            playerX,
                            needsTTS
                        )
                    }
            }
        }
    }
}
