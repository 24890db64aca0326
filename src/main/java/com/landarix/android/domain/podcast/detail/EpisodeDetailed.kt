/*
 * Shows one podcast episode on a scrollable detail page and lets the user start it. newInstance
 * stores the podcast name, episode and user data in the arguments bundle, and onCreateContent
 * reads them back through getters to fill the name, description, date, progress, artwork and play
 * button. A click on play builds a roster for the episode and asks the shared player to start it
 * after speech output.
 */
package com.landarix.android.domain.podcast.detail

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoPodcastEpisodeDetailedBinding
import com.landarix.android.domain.podcast.extensions.bindToPodEpisode
import com.landarix.android.domain.podcast.extensions.formattedDateDuration
import com.landarix.android.domain.podcast.extensions.formattedDescription
import com.landarix.android.domain.podcast.extensions.loadImage
import com.landarix.android.two.detail.DetailScrollableConvoPage
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.podcast.PodcastRoster
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.podcast.Episode
import com.landarix.core.model.radio.IHeartUserData

class EpisodeDetailed : DetailScrollableConvoPage() {

    companion object {
        private val LOG_TAG = EpisodeDetailed::class.java.simpleName

        private const val ARG_PODCAST_NAME = "ARG_PODCAST_NAME"
        private const val ARG_EPISODE = "ARG_EPISODE"
        private const val ARG_IHEART_USER_DATA = "ARG_IHEART_USER_DATA"

        fun newInstance(
            identity: ResultIdentity?,
            podcastName: String,
            episode: Episode,
            iHeartUserData: IHeartUserData
        ): EpisodeDetailed {

            val detailed = EpisodeDetailed()
            // The private getArgs overload starts from the base page's bundle for the identity and
            // adds this page's three values.
            detailed.arguments =
                detailed.getArgs(identity, podcastName, episode, iHeartUserData)
            return detailed
        }
    }

    override fun setCurrentScreen() {
        PageFlowLogger.setEpisodeDetail(context)
    }

    /**
     * These getters read the bundle on every access, so each yields null when the arguments or the
     * key are absent.
     */
    private val podcastNameArg get() = arguments?.getString(ARG_PODCAST_NAME)
    private val episodeArg get() = arguments?.getParcelable<Episode>(ARG_EPISODE)
    private val iHeartUserDataArg get() = arguments?.getParcelable<IHeartUserData>(ARG_IHEART_USER_DATA)

    /**
     * Resolved from the application graph on first use, which is the first play click.
     */
    private val playerX: HoundPlayerX by lazy { HoundApplication.graph2.houndPlayerX }

    override fun onCreateContent(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        TwoPodcastEpisodeDetailedBinding.inflate(inflater, container, false).apply {

            // Without an episode argument the inflated layout is returned with no content filled
            // in.
            episodeArg?.let { episode ->
                val context = inflater.context

                podcastName.text = podcastNameArg
                episodeName.text = episode.name
                description.text = episode.formattedDescription()
                // Makes links in the formatted description respond to taps.
                description.movementMethod = LinkMovementMethod.getInstance()
                dateDuration.text = episode.formattedDateDuration(context)
                durationProgress.bindToPodEpisode(episode)
                episode.loadImage(context, imageView)
                playButton.bindToPodEpisode(episode)

                playButton.setOnClickListener {
                    // The name is read again at click time, and if it is absent only an error is
                    // logged and nothing plays.
                    val name = podcastNameArg
                    if (name != null) {
                        // currentIdentity comes from the base page, and the user data is passed as
                        // read, so it is null if the bundle lacks it.
                        val roster = PodcastRoster.of(
                            name,
                            episode,
                            currentIdentity,
                            iHeartUserDataArg
                        )
                        playerX.startPlaybackAfterTts(roster)
                    } else {
                        Log.e(
                            LOG_TAG,
                            "Unable to start playback due to missing information"
                        )
                    }
                }

                topTranscriptionBar.transcription = episode.name
            }
            // This return leaves onCreateContent directly from inside apply and hands back the
            // binding's root view.
            return root
        }
    }

    private fun getArgs(
        identity: Identity?,
        podcastName: String,
        episode: Episode,
        iHeartUserData: IHeartUserData
    ) = getArgs(identity).apply {
        // These keys must match the ones the argument getters read.
        putString(ARG_PODCAST_NAME, podcastName)
        putParcelable(ARG_EPISODE, episode)
        putParcelable(ARG_IHEART_USER_DATA, iHeartUserData)
    }
}
