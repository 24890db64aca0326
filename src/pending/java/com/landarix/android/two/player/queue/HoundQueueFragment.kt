/*
 * Shows the player's queue screen: the now-playing title and artwork, playback controls, and a
 * scrolling list of the tracks in the lineup. Player state reaches the views through LiveData
 * observers. Now-playing changes update the view model's track bindings and scroll the list.
 * Lineup changes resubmit the list, and the view model's track and artwork streams refresh the
 * buttons and art. The binding is created in onCreateView and used by every later callback, while
 * the queue view model exists only from onActivityCreated on.
 */
package com.landarix.android.two.player.queue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.databinding.TwoFragmentHoundQueueBinding
import com.landarix.android.two.extensions.player.isInPlaybackMode
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.player.TwoPlayerLogging
import com.landarix.android.two.player.TwoPlayerMgr
import com.landarix.android.two.player.isRadioType
import com.landarix.android.two.player.db.PlayedLineup
import com.landarix.android.two.player.db.RecentlyPlayed
import com.landarix.android.two.player.listener.NowPlayingMedia
import com.landarix.android.two.search.OmniSearchCallback
import com.miderio.android.components.extensions.getDrawableCompat
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.invisible
import com.miderio.android.components.extensions.setMargins
import com.miderio.android.components.extensions.show
import com.miderio.android.playerx_ui.loadAlbumArt
import com.miderio.android.playerx_ui.fragments.QueuePlayerFragment
import com.miderio.android.playerx_ui.logging.logQCollapseButtonEvent
import com.miderio.android.playerx_ui.logging.logQNextEvent
import com.miderio.android.playerx_ui.logging.logQPauseEvent
import com.miderio.android.playerx_ui.logging.logQPlayButtonEvent
import com.miderio.android.playerx_ui.logging.logQPreviousEvent
import com.miderio.android.playerx_ui.logging.logQRepeatEvent
import com.miderio.android.playerx_ui.logging.logQShuffleEvent
import com.miderio.android.playerx_ui.refreshNextTrackButtons
import com.miderio.android.playerx_ui.refreshPlaybackButtons
import com.miderio.android.playerx_ui.refreshPrevTrackButtons
import com.miderio.android.playerx_ui.setRepeatButtonIcon
import com.miderio.android.playerx_ui.setupRepeatButton
import com.miderio.android.playerx_ui.setupShuffleButton
import com.miderio.platform.PlatformLogger.PlatformEventGroup.PlayerUIEventImpression
import com.miderio.playercore.playermgr.Lineup
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.playermgr.PlayingQueue
import com.miderio.serviceapi.model.Track

class HoundQueueFragment : QueuePlayerFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TwoFragmentHoundQueueBinding
    /**
     * Null until onActivityCreated, which is why every use goes through a safe call.
     */
    private var queueViewModel: QueueViewModel? = null

    /**
     * A single adapter receives both the list seeded from recently played and every later lineup
     * list.
     */
    private var qAdapter = QAdapter()
    /**
     * Lazy, so context is read on first use after attach; the same manager lays out the recycler
     * and runs the smooth scrolls.
     */
    private val qLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    /**
     * Each of these getters re-reads its source on every access rather than caching it.
     */
    private val playerMgr: TwoPlayerMgr
        get() = HoundApplication.graph2.twoPlayerMgr

    /**
     * May be null, in which case queue observers and skip actions do nothing.
     */
    private val playingQueue: PlayingQueue?
        get() = PlayerMgr.getPlayingQueue()

    private val recentlyPlayed: RecentlyPlayed
        get() = HoundApplication.graph2.recentlyPlayed

    companion object {
        fun newInstance(): HoundQueueFragment {
            return HoundQueueFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TwoFragmentHoundQueueBinding.inflate(inflater, container, false)
        PageFlowLogger.setQueuePlayer(context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume with
        // a new view.
        playerMgr.nowPlayingLd.observe(viewLifecycleOwner, Observer { nowPlaying: NowPlayingMedia? ->
            nowPlaying?.let { media ->
                getTopScroller().apply {
                    // Targets one past the media's current position, e.g. position 3 scrolls item
                    // 4 to the top of the list.
                    targetPosition = media.getCurrentPosition() + 1
                }.also {
                    qLayoutManager.startSmoothScroll(it)
                }

                binding.apply {
                    queueViewModel?.updateTrackBindings(media)
                    trackTitle.show()
                    // Art is loaded only when a URL is present; otherwise the previous image
                    // stays.
                    media.artworkUrl?.let { artworkUrl ->
                        loadAlbumArt(artworkUrl, albumArt, view.context, crossFade = false)
                    }
                }
            }
        })

        // Seeds the list synchronously from the last stored lineup so it is not empty before the
        // first lineup event.
        val mostRecent = recentlyPlayed.mostRecentLd.value as PlayedLineup?
        if (mostRecent != null) {
            qAdapter.submitList(mostRecent.playbackOrder)
        }

        // Without a playing queue no observer is registered and the list keeps its seeded
        // contents; any other value, including null, leaves the list unchanged.
        playingQueue?.lineupLd?.observe(viewLifecycleOwner, Observer { lineup: Lineup? ->
            when (lineup) {
                is Lineup.Prepare -> qAdapter.submitList(lineup.playbackOrder)
                is Lineup.Kickoff -> qAdapter.submitList(lineup.playbackOrder)
                is Lineup.Change -> {
                    playingQueue.setRepeatButtonIcon(
                        binding.repeatButton
                    )
                    // A Change also refreshes the repeat icon, but a null playback order keeps the
                    // current list.
                    lineup.playbackOrder?.let { qAdapter.submitList(it) }
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so it survives configuration changes with it.
        queueViewModel = ViewModelProvider(this).get(QueueViewModel::class.java)

        // Exposes the view model to the layout's data-binding expressions.
        binding.viewmodel = queueViewModel

        initViews()
        setupQueueViewModelObservers()
    }

    private fun initViews() {
        binding.apply {
            // Built-in logging is turned off and replaced by the shared listener, which
            // onDestroyView removes.
            playbackButton.shouldLogPlayerUiEvents(false)
            playbackButton.addListener(TwoPlayerLogging.playerButtonListener)

            // Selection lets a marquee title scroll; it stays invisible but keeps its space until
            // a now-playing update shows it.
            trackTitle.isSelected = true
            trackTitle.invisible()

            searchButton.setOnClickListener {
                // Does nothing when no search callback is registered.
                OmniSearchCallback.get()?.performVoiceSearch(
                    1
                )
            }

            //player resize buttons
            logQCollapseButtonEvent(PlayerUIEventImpression.display)
            minimizePlayerButton.setOnClickListener {
                logQCollapseButtonEvent(PlayerUIEventImpression.tap)
                // Uses the base player view model, not queueViewModel.
                viewModel?.showFull()
            }

            //play/pause
            if (playerMgr.isPlaying()) {
                // The display event reflects play state only at the moment the views are set up.
                logQPauseEvent(PlayerUIEventImpression.display)
            } else {
                logQPlayButtonEvent(PlayerUIEventImpression.display)
            }

            // A top inset is applied only when a host exists and is fullscreen; otherwise it is 0.
            val windowInset = fragmentHost?.let { host ->
                if (host.isFullscreen()) {
                    host.getWindowInset()
                } else {
                    0
                }
            } ?: 0
            // Must run before any other inset change, because guideline offsets accumulate.
            applyInset(windowInset)
        }

        setupRecyclerView(binding)
    }

    private fun setupRecyclerView(binding: TwoFragmentHoundQueueBinding) {
        //layout, decoration
        val dividerItemDecoration =
            DividerItemDecoration(context, qLayoutManager.orientation)
        // The custom divider drawable is set only if context and drawable both resolve; otherwise
        // the default divider remains.
        context?.getDrawableCompat(R.drawable.decoration_player_queue_row)?.let {
            dividerItemDecoration.setDrawable(
                it
            )
        }
        binding.apply {
            queueRecycler.apply {
                layoutManager = qLayoutManager
                adapter = qAdapter
                addItemDecoration(dividerItemDecoration)
            }
        }
    }

    /**
     * Builds a fresh scroller for each scroll request.
     */
    private fun getTopScroller(): RecyclerView.SmoothScroller {
        return object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                // Aligns the target row's top edge with the list's top edge.
                return SNAP_TO_START
            }
        }
    }

    /**
     * Pushes the top buttons down by the inset and moves all three guidelines by the same amount.
     */
    override fun applyInset(inset: Int) {
        binding.apply {
            minimizePlayerButton.setMargins(top = inset)
            searchButton.setMargins(top = inset)
            insetGuideline(guidelineNowPlaying, inset)
            insetGuideline(guidelinePlaybackControls, inset)
            insetGuideline(guidelineUpNext, inset)
        }
    }

    private fun insetGuideline(guideline: Guideline?, inset: Int) {
        guideline?.apply {
            // Adds to the current begin offset, so repeated calls stack, e.g. 40 plus 24 gives 64,
            // and a second call gives 88.
            guidelineBegin = (layoutParams as ConstraintLayout.LayoutParams).guideBegin + inset
        }
    }

    private fun setupQueueViewModelObservers() {
        binding.apply {
            queueViewModel?.let { qViewModel ->
                qViewModel.trackLd.observe(viewLifecycleOwner, Observer { track: Track? ->
                    track?.let {
                        refreshPlaybackButtons(track, playbackButton)
                        refreshSkipButtons()
                        // Radio tracks relabel the section and hide shuffle and repeat; other
                        // tracks wire both buttons and log their display each time such a track
                        // arrives.
                        if (track.isRadioType()) {
                            upNext.setText(R.string.other_stations)
                            shuffleButton.hide()
                            repeatButton.hide()
                        } else {
                            upNext.setText(R.string.up_next)

                            logQShuffleEvent(PlayerUIEventImpression.display)
                            playingQueue.setupShuffleButton(shuffleButton) {
                                logQShuffleEvent(PlayerUIEventImpression.tap)
                            }

                            logQRepeatEvent(PlayerUIEventImpression.display)
                            playingQueue.setupRepeatButton(repeatButton) {
                                logQRepeatEvent(PlayerUIEventImpression.tap)
                            }
                        }
                    }
                })

                qViewModel.trackAlbumArtLd.observe(
                    viewLifecycleOwner,
                    Observer { artUrl: String? ->
                        context ?: return@Observer
                        // Art is skipped while in playback mode.
                        if (!playerMgr.isInPlaybackMode()) {
                            loadAlbumArt(artUrl, albumArt, context!!, crossFade = false)
                        }
                    })
            }
        }
    }

    private fun refreshSkipButtons() {
        binding.apply {
            // Read at tap time, so a tap acts on the mode as it is when the button is pressed.
            fun playbackMode(): Boolean = viewModel?.playbackUiAvailable?.value == true

            // Taps are always logged, but the queue only moves when playback mode is true at tap
            // time.
            refreshNextTrackButtons(nextButton) {
                logQNextEvent(PlayerUIEventImpression.tap)
                if (playbackMode()) {
                    playingQueue?.next(true)
                }
            }

            refreshPrevTrackButtons(previousButton) {
                logQPreviousEvent(PlayerUIEventImpression.tap)
                if (playbackMode()) {
                    playingQueue?.previous(true)
                }
            }
        }
    }

    /**
     * Left empty so the base class's player observers are not set up; this fragment registers its
     * own.
     */
    override fun initBasePlayerViewModelObservers() {
        //no-op
    }

    /**
     * Gives the base class the spacer view as the playback UI container.
     */
    override fun getPlaybackUIContainer(): View {
        return binding.playbackUiContainerSpacer
    }

    /**
     * Lets the base class work with the same artwork view this fragment loads into.
     */
    override fun getAlbumArtView(): ImageView {
        return binding.albumArt
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addListener in initViews so the shared listener does not keep a reference
        // to the destroyed view's button.
        binding.playbackButton.removeListener(TwoPlayerLogging.playerButtonListener)
    }
}
