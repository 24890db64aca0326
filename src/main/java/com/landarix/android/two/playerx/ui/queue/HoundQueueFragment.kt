/*
 * Shows the player queue screen: it inflates the view binding, wires the playback, search,
 * collapse, shuffle, repeat and skip controls, and fills a RecyclerView with the queue's playback
 * order. onCreateView creates the binding, and onViewCreated then sets up the views, registers the
 * QueueViewModel observers and seeds the list from the most recent recently-played entry. After
 * that, LiveData emissions drive everything: they scroll to the now-playing row, set header text
 * and album art, update the repeat icon, and restyle controls for radio, podcast or other tracks.
 * The lazy adapter, layout manager and listener belong to the fragment instance and outlive each
 * view, so onDestroyView unhooks them from the old view.
 */
package com.landarix.android.two.playerx.ui.queue

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoFragmentHoundQueueBinding
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.playerx.HoundPlayerXLogger
import com.landarix.android.two.playerx.controls.PodcastSeek
import com.landarix.android.two.playerx.extensions.isPodcastTrack
import com.landarix.android.two.playerx.extensions.isRadioTrack
import com.landarix.android.two.playerx.recentlyplayed.RecentlyPlayed
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.miderio.android.components.extensions.getDrawableCompat
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.setMargins
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIEventImpression
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.ui.loadAlbumArt
import com.miderio.playerx.ui.fragments.playback.NextControlStyle
import com.miderio.playerx.ui.fragments.playback.PrevControlStyle
import com.miderio.playerx.ui.fragments.playback.refreshPlaybackButtons
import com.miderio.playerx.ui.fragments.playback.refreshStatefulStyledControls
import com.miderio.playerx.ui.fragments.playback.setRepeatButtonIcon
import com.miderio.playerx.ui.fragments.playback.setupRepeatButton
import com.miderio.playerx.ui.fragments.playback.setupShuffleButton
import com.miderio.playerx.ui.fragments.queue.QueuePlayerFragment
import com.miderio.playerx.ui.logging.logQCollapseButtonEvent
import com.miderio.playerx.ui.logging.logQNextEvent
import com.miderio.playerx.ui.logging.logQPauseEvent
import com.miderio.playerx.ui.logging.logQPlayButtonEvent
import com.miderio.playerx.ui.logging.logQPreviousEvent
import com.miderio.playerx.ui.logging.logQRepeatEvent
import com.miderio.playerx.ui.logging.logQShuffleEvent
import com.miderio.playerx.ui.view.PlayerButton
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia
import com.miderio.playerx.queue.QueueEvent

class HoundQueueFragment : QueuePlayerFragment() {

    /**
     * Custom getter that reads the application graph on every access instead of caching the
     * instance.
     */
    private val recentlyPlayed : RecentlyPlayed
        get() = HoundApplication.graph2.recentlyPlayed


    /**
     * Created on first access and kept for the fragment's lifetime, so a recreated view gets the
     * same adapter and its current list.
     */
    private val qAdapter by lazy {
        QAdapter(playerManager, uiEventLogger)
    }

    private val qLayoutManager by lazy {
        // Uses the context present at first access, which happens in setupRecyclerView during
        // onViewCreated.
        LinearLayoutManager(context)
    }

    private val qPlayButtonListener by lazy {
        HoundPlayerXLogger.Button.getPlayerButtonListener(uiEventLogger)
    }

    private val queueViewModel : QueueViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and after onDestroyView it still points at the old view's binding.
     */
    lateinit var binding: TwoFragmentHoundQueueBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TwoFragmentHoundQueueBinding.inflate(inflater, container, false)
        PageFlowLogger.setQueuePlayer(context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupQueueViewModelObservers()
        // Seeds the list only when recently played already has a value; otherwise it stays empty
        // until a Populated or LineupChange queue event arrives.
        recentlyPlayed.mostRecentLd.value?.also {
            qAdapter.submitList(it.playbackOrder)
        }
    }

    private fun initViews() {
        binding.apply {
            // Turns off the button's own UI event logging; the listener built from uiEventLogger
            // is attached in its place.
            playbackButton.shouldLogPlayerUiEvents(false)
            playbackButton.addListener(qPlayButtonListener)
            playbackButton.setPlayerManager(playerManager)

            // Sets scrolling text to focusable left-to-right
            trackTitle.isSelected = true

            // Hound-specific search handling
            searchButton.setOnClickListener {
                // When get() returns null the tap does nothing.
                OmniSearchCallback.get()?.performVoiceSearch(VoiceSearchPlan.MANUAL)
            }

            // The display impression is logged once each time the view is built, not on every
            // state change.
            uiEventLogger.logQCollapseButtonEvent(PlayerUIEventImpression.display)
            minimizePlayerButton.setOnClickListener {
                uiEventLogger.logQCollapseButtonEvent(PlayerUIEventImpression.tap)
                playerXFragmentVm.handleBackNavigation()
            }

            // Logs the display impression for the control that matches the current state: pause
            // while Playing, play for any other state.
            when(playerManager.currentPlayerState) {
                is MediaPlayerState.Playing -> uiEventLogger.logQPauseEvent(PlayerUIEventImpression.display)
                else -> uiEventLogger.logQPlayButtonEvent(PlayerUIEventImpression.display, null)
            }

            // Only a fullscreen host reports a window inset; with 0 the guidelines keep their
            // layout positions.
            val inset = if (fragmentHost.isFullscreen()) fragmentHost.getWindowInsetPx() else 0
            applyInset(inset)

            setupRecyclerView()
        }
    }

    private fun setupRecyclerView(): RecyclerView {
        // Divider orientation follows the layout manager, which is vertical for a default
        // LinearLayoutManager.
        val decoration = DividerItemDecoration(context, qLayoutManager.orientation)
        // If the context is null or the drawable can't be loaded, the decoration keeps its default
        // divider.
        context?.getDrawableCompat(R.drawable.decoration_player_queue_row)?.let {
            decoration.setDrawable(it)
        }
        return binding.queueRecycler.apply {
            layoutManager = qLayoutManager
            adapter = qAdapter
            addItemDecoration(decoration)
        }
    }

    /**
     * SNAP_TO_START puts the target row at the top of the list instead of scrolling only until it
     * becomes visible.
     */
    private fun getTopScroller() : RecyclerView.SmoothScroller {
        return object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    /**
     * Pushes the top buttons and the three section guidelines down by the inset in pixels, so the
     * content clears the window inset.
     */
    override fun applyInset(inset: Int) {
        binding.apply {
            minimizePlayerButton.setMargins(top = inset)
            searchButton.setMargins(top = inset)
            guidelineNowPlaying.insetGuideline(inset)
            guidelinePlaybackControls.insetGuideline(inset)
            guidelineUpNext.insetGuideline(inset)
        }
    }

    /**
     * The receiver is nullable so a binding without this guideline is skipped; otherwise the inset
     * is added to the existing begin offset, e.g. guideBegin 200 with inset 48 gives 248.
     */
    private fun Guideline?.insetGuideline(inset: Int) {
        if (this == null) return
        this.layoutParams.let {
            // Throws ClassCastException if the guideline's parent is not a ConstraintLayout.
            it as ConstraintLayout.LayoutParams
            this.setGuidelineBegin(it.guideBegin + inset)
        }
    }

    private fun setupQueueViewModelObservers() {
        binding.apply {
            // A null value returns before configureHeader runs; otherwise the list scrolls to
            // n.index + 1, e.g. index 3 scrolls to position 4, because position 0 holds the
            // header.
            queueViewModel.getNowPlayingLd().observe(viewLifecycleOwner, fun(nowPlaying: NowPlayingMedia?) {
                nowPlaying?.let { n ->
                    qLayoutManager.startSmoothScroll(getTopScroller().apply {
                        targetPosition = (n.index + 1) // 0: Now Playing track header, current track position at index+1
                    })
                } ?: return
                queueViewModel.configureHeader(nowPlaying)
            })

            // The album art view is shown only for video tracks and is hidden for all others.
            queueViewModel.isVideo.observe(viewLifecycleOwner, fun(isVideo: Boolean) {
                albumArt.visibility = if (isVideo) View.VISIBLE else View.GONE
            })

            queueViewModel.trackTile.observe(viewLifecycleOwner, fun(title: String) {
                (binding.trackTitle as TextView).text = title
            })

            queueViewModel.playlistName.observe(viewLifecycleOwner, fun(playlist: String) {
                binding.heading.text = playlist
            })

            // Populated and LineupChange replace the whole list with the new playback order,
            // AttributeChange only updates the repeat icon, Cleared and TrackChanged are only
            // logged, and any other event is ignored.
            queueViewModel.getQueueEventsLd().observe(viewLifecycleOwner, fun(it: QueueEvent?) {
                when (it) {
                    is QueueEvent.Cleared -> {
                        Log.d(LOG_TAG, "Do nothing when queue cleared")
                    }
                    is QueueEvent.Populated -> {
                        qAdapter.submitList(it.queue.info.lineup.playbackOrder)
                    }
                    is QueueEvent.TrackChanged -> {
                        Log.d(LOG_TAG, "Handled by QueueViewModel")
                    }
                    is QueueEvent.LineupChange -> {
                        qAdapter.submitList(it.updatedQueue.info.lineup.playbackOrder)
                    }
                    is QueueEvent.AttributeChange -> {
                        it.updatedQueue.info.attributes.repeatMode.also { rm ->
                            setRepeatButtonIcon(rm, binding.repeatButton)
                        }
                    }
                    else -> {}
                }
            })

            // Runs on every rendered track, so each emission rebuilds the skip controls and, for
            // non-radio tracks, rebinds shuffle and repeat and logs their display impressions
            // again.
            queueViewModel.getRenderTrackLd().observe(viewLifecycleOwner, fun(coreTrack: CoreTrack?){
                coreTrack ?: return
                refreshPlaybackButtons(coreTrack, arrayOf<PlayerButton>(playbackButton))
                refreshSkipButtons(coreTrack)

                // Radio tracks get the other-stations label, and the shuffle and repeat buttons
                // are hidden.
                if (coreTrack.isRadioTrack) {
                    upNext.setText(R.string.other_stations)
                    shuffleButton.gone()
                    repeatButton.gone()
                } else {
                    upNext.setText(com.miderio.playerx.ui.R.string.up_next)
                    uiEventLogger.logQShuffleEvent(PlayerUIEventImpression.display)
                    setupShuffleButton(playerManager.queueControls, arrayOf<View>(shuffleButton)) {
                        uiEventLogger.logQShuffleEvent(PlayerUIEventImpression.tap)
                    }
                    uiEventLogger.logQRepeatEvent(PlayerUIEventImpression.display)
                    // Starts from currentRepeatMode, which is the started queue's mode or the
                    // platform default.
                    setupRepeatButton(currentRepeatMode, playerManager.queueControls, arrayOf(repeatButton)) {
                        uiEventLogger.logQRepeatEvent(PlayerUIEventImpression.tap)
                    }
                }
            })

            // Skipped while the fragment has no context.
            queueViewModel.getTrackAlbumArtLd().observe(viewLifecycleOwner, fun(art: String?) {
                context?.let {
                    loadAlbumArt(art, binding.albumArt, it, withFadeIn = false)
                }
            })
        }
    }

    /**
     * For podcasts, next and previous use the Forward15 and Backward15 styles and seek through
     * PodcastSeek; for any other track they skip tracks. isPodcast is captured when this runs, so
     * the click handlers act on the track type of the last rendered track.
     */
    private fun refreshSkipButtons(coreTrack: CoreTrack) {
        binding.apply {
            val isPodcast = coreTrack.isPodcastTrack
            val nextControlStyle = if (isPodcast) NextControlStyle.Forward15() else NextControlStyle.Track()
            refreshStatefulStyledControls(arrayOf(nextButton), nextControlStyle) {
                uiEventLogger.logQNextEvent(PlayerUIEventImpression.tap)
                if (isPodcast) {
                    PodcastSeek.Forward.goSeek(playerManager)
                } else {
                    playerManager.mediaControls.playNext()

                }
            }
            val prevControlStyle = if (isPodcast) PrevControlStyle.Backward15() else PrevControlStyle.Track()
            refreshStatefulStyledControls(arrayOf(previousButton), prevControlStyle) {
                uiEventLogger.logQPreviousEvent(PlayerUIEventImpression.tap)
                if (isPodcast) {
                    PodcastSeek.Backward.goSeek(playerManager)
                } else {
                    playerManager.mediaControls.playPrevious()
                }
            }
        }
    }

    /**
     * Falls back to the platform's default repeat mode when there is no started queue or any link
     * in the chain is null.
     */
    private val currentRepeatMode get() = playerManager.startedQueue?.info?.attributes?.repeatMode ?: playerManager.platformConfig.platformSettings.defaultRepeatMode

    /**
     * Supplies the views the base queue fragment works with: the spacer serves as the playback
     * container.
     */
    override val playbackContainer: View
        get() = binding.playbackUiContainerSpacer
    override val albumArtView: ImageView
        get() = binding.albumArt

    /**
     * Left empty so the base class registers no observers of its own; this screen's observers come
     * from setupQueueViewModelObservers.
     */
    override fun initBasePlayerViewModelObservers() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazy listener outlives the view, so it is removed from the old button before a new
        // view attaches it again.
        binding.playbackButton.removeListener(qPlayButtonListener)
        // The lazy layout manager is detached from the old list so the next view can take it.
        binding.queueRecycler.layoutManager = null
    }

    companion object {
        private val LOG_TAG = HoundQueueFragment::class.java.simpleName
        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance() = HoundQueueFragment()
    }
}
