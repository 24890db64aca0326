/*
 * Fills one podcast episode row from an Episode and wires its clicks. bind sets the text through
 * the Episode formatters, then delegates the progress bar and play button to the two
 * bindToPodEpisode helpers, which both compare remainingDuration with duration. Play clicks hand a
 * PodcastRoster to the player, and row clicks open the episode detail screen.
 */
package com.landarix.android.domain.podcast.extensions

import android.content.Context
import android.util.Log
import com.landarix.android.R
import com.landarix.android.databinding.TwoPodcastEpisodeRowBinding
import com.landarix.android.domain.podcast.detail.EpisodeDetailed
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.podcast.PodcastRoster
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.podcast.Episode
import com.landarix.core.model.podcast.Podcast
import com.landarix.core.model.radio.IHeartUserData
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.showOrGone
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton

fun TwoPodcastEpisodeRowBinding.bind(context: Context,
                                      identity: ResultIdentity?,
                                      podcast: Podcast,
                                      episode: Episode,
                                      iHeartUserData: IHeartUserData,
                                      playerX: HoundPlayerX,
                                      showTopDivider: Boolean = true) {
    // The divider is only hidden here; a true value leaves its current visibility as it is.
    if (!showTopDivider) {
        divider.gone()
    }

    name.text = episode.name
    description.text = episode.formattedDescription()
    dateDuration.text = episode.formattedDateDuration(context)

    durationProgress.bindToPodEpisode(episode)

    episode.loadImage(context, imageView)
    playButton.bindToPodEpisode(episode)

    playButton.setOnClickListener {
        // Playback needs the podcast name; without it, the click only logs an error.
        podcast.name?.let { name ->
            playerX.startPlaybackAfterTts(PodcastRoster.of(name, episode, identity, iHeartUserData))
        } ?: run {
            Log.e("PodEpisodeBinding", "Cannot start playback due to missing information")
        }
    }

    root.setOnClickListener {
        // If navControls is null, the click does nothing.
        ConvoRenderer.get().navControls?.goToDetail(
            EpisodeDetailed.newInstance(identity, podcast.name, episode, iHeartUserData))
    }
}

fun AppCompatButton.bindToPodEpisode(episode: Episode) {
    // Shows Continue only for a partly played episode: with duration 3600, 1200 remaining gives
    // Continue, while 3600 or 0 remaining gives Play.
    setText(
        if (episode.remainingDuration != episode.duration && episode.remainingDuration > 0) {
            R.string.podcast_continue
        } else {
            R.string.podcast_play
        }
    )
}

fun ProgressBar.bindToPodEpisode(episode: Episode) {
    // Hidden for unplayed episodes; progress counts seconds played, so duration 3600 with 1200
    // remaining fills 2400 of 3600.
    this.showOrGone(episode.remainingDuration != episode.duration)
    this.max = episode.duration
    this.progress = episode.duration.minus(episode.remainingDuration)
}
