/*
 * Shows the full-screen player for the current track: header text and album art, playback, next
 * and previous controls, a stream switcher button, a lyrics bottom sheet, and a swipe gesture that
 * turns the player into a floaty or hides it. HoundFullPlayerViewModel's LiveData streams feed
 * observers that rebind the views, and the lyrics sheet's expanded or collapsed state is shared
 * state that decides which of two button sets is active and whether floaty gestures work.
 * onCreateView must build the binding, sheet behavior, drag callback and animator before
 * onViewCreated calls initViews, which registers the observers. The enter transition waits for the
 * first pre-draw, swipe-to-dismiss is set up after the first global layout, and the lyrics mode
 * from the PlayerConfig is applied either when the shared element transition ends or at once when
 * there is none.
 */
package com.landarix.android.two.playerx.ui.full

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoHoundFullPlayerFragmentBinding
import com.landarix.android.two.extensions.isOrientationLandscape
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.playerx.controls.GenericControlStyle
import com.landarix.android.two.playerx.controls.PodcastSeek
import com.landarix.android.two.playerx.extensions.isPodcastTrack
import com.landarix.android.two.playerx.extensions.isRadioTrack
import com.landarix.android.two.playerx.extensions.isPlayingVideo
import com.landarix.android.two.playerx.extensions.getPreferredMusicProviderId
import com.landarix.android.two.playerx.extensions.isTrackAtLeastLoaded
import com.landarix.android.two.playerx.extensions.isYoutubePlaying
import com.landarix.android.two.playerx.music.MusicTrack
import com.landarix.android.two.playerx.ui.ArtistsBottomSheet
import com.landarix.android.two.playerx.ui.TextTutorialOverlayFragment
import com.landarix.android.two.playerx.ui.getDp
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.landarix.android.two.util.TransitionListenerAdapter
import com.landarix.android.two.view.LockableBottomSheetBehavior
import com.miderio.android.components.extensions.isVisible
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.invisible
import com.miderio.dogpark.treats.extensions.setMargins
import com.miderio.dogpark.treats.extensions.show
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.logging.PlatformLogger
import com.miderio.playerx.logging.PlayerLogger
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.ui.fragments.PlayerXFragment
import com.miderio.playerx.ui.fragments.full.FullPlayerBottomSheetAnimator
import com.miderio.playerx.ui.fragments.full.FullPlayerFragment
import com.miderio.playerx.ui.fragments.playback.NextControlStyle
import com.miderio.playerx.ui.fragments.playback.PrevControlStyle
import com.miderio.playerx.ui.fragments.playback.refreshPlaybackButtons
import com.miderio.playerx.ui.fragments.playback.refreshStatefulStyledControls
import com.miderio.playerx.ui.loadAlbumArt
import com.miderio.playerx.ui.logging.logCollapseButtonEvent
import com.miderio.playerx.ui.logging.logFullEvent
import com.miderio.playerx.ui.logging.logNavPlayerEvent
import com.miderio.playerx.ui.logging.logQueueButtonTapEvent
import com.miderio.playerx.ui.model.LyricsMode
import com.miderio.playerx.ui.model.PlayerConfig
import com.miderio.playerx.ui.model.PlayerMode
import com.miderio.playerx.ui.view.PlayerSeekBar

/**
 * Subclass of FullPlayerFragment that overrides its hooks for insets, config changes, back
 * navigation, the playback container, album art and the page name.
 */
class HoundFullPlayerFragment : FullPlayerFragment() {
    companion object {
        /**
         * The config travels as the arguments bundle; onCreate parses it for the lyrics mode, and
         * onViewCreated parses it again and then clears it.
         */
        fun newInstance(playerConfig: PlayerConfig) = HoundFullPlayerFragment().apply {
            arguments = playerConfig.toBundle()
        }

        /**
         * Tag under which the streaming switcher dialog is shown in the parent fragment manager.
         */
        private const val STREAM_BOTTOM_DIALOG_TAG = "streamingSwitcher"
    }

    /**
     * Scoped to this fragment, so it lives as long as the fragment and not just its view.
     */
    private val houndFullPlayerViewModel: HoundFullPlayerViewModel by viewModels()
    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TwoHoundFullPlayerFragmentBinding

    /**
     * Resolved from lyricsBottomSheet in onCreateView; its state feeds isLyricsExpanded and
     * isLyricsCollapsed.
     */
    private lateinit var lyricsBehavior: LockableBottomSheetBehavior<View>
    /**
     * Nullable because it is created only with the view; the panelInfo observer updates its video
     * and loaded flags.
     */
    private var lyricsDragCallback: LyricsPanelDragCallback? = null
    /**
     * Set to null in onDestroyView, so the sheet callbacks reach it through null-safe calls.
     */
    private var lyricsAnimator: FullPlayerBottomSheetAnimator? = null
    /**
     * Stays null until the first global layout runs configureSwipeToDismiss, so the lyrics
     * callbacks skip it before then.
     */
    private var floatyAnimator: FullPlayerToFloatyAnimator? = null

    private val playerLogger: PlayerLogger = HoundApplication.graph2.playerXLogger
    /**
     * Main-looper handler that runs the delayed orientation reset; onDetach removes its pending
     * callback.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Read once from the application context and converted to a Float of pixels for rounding the
     * album art.
     */
    private val albumArtRadius: Float = HoundApplication.graph.context.resources
        .getDimensionPixelSize(R.dimen.album_art_corner_radius).toFloat()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Parsed here so the transition listener below can capture it; null when the fragment has
        // no arguments.
        val initialConfig = arguments?.let(PlayerConfig.Companion::parse)
        (sharedElementEnterTransition as? Transition)?.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                initialConfig?.let { config ->
                    houndFullPlayerViewModel.setLyricsMode(config.lyricsMode)
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TwoHoundFullPlayerFragmentBinding.inflate(inflater, container, false)

        lyricsBehavior = LockableBottomSheetBehavior.getBehavior(binding.lyricsBottomSheet)

        // Requires the parent to be a PlayerXFragment; any other parent throws ClassCastException
        // here.
        lyricsDragCallback = LyricsPanelDragCallback(parentFragment as PlayerXFragment, this, binding)

        // The animator gets the drag callback so sheet drags and full player animation run
        // together.
        lyricsAnimator = FullPlayerBottomSheetAnimator(lyricsBehavior, playerLogger, lyricsDragCallback)

        // Logged only on first creation, not on recreation from saved state; a missing activity
        // counts as portrait.
        if (savedInstanceState == null) {
            uiEventLogger.logNavPlayerEvent(activity?.isOrientationLandscape() ?: false)
        }
        PageFlowLogger.setFullPlayer(context)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hang on to the parent view group.
        val nestedLayer = view.parent as? ViewGroup

        // Hold off on transitioning until we get our first layout.
        postponeEnterTransition()
        // One-shot listener: it removes itself on the first pre-draw, starts the postponed
        // transition, and returns true so that frame is drawn.
        nestedLayer?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                nestedLayer.viewTreeObserver?.removeOnPreDrawListener(this)
                startPostponedEnterTransition()
                return true
            }
        })

        // Wait for the first layout before configuring swipe to dismiss.
        binding.playbackUiContainerSpacerFloaty.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val observer = binding.playbackUiContainerSpacerFloaty.viewTreeObserver
                // Removing a listener from an observer that is no longer alive throws
                // IllegalStateException, hence the check.
                if (observer.isAlive) {
                    observer.removeOnGlobalLayoutListener(this)
                }
                configureSwipeToDismiss()
            }
        })

        // Runs before the arguments are consumed, so the view model observers are already
        // registered when the lyrics mode is set.
        initViews()

        // Arguments are nulled after one parse, so a recreated view of the same fragment instance
        // does not apply the config again.
        arguments?.let {
            // Consume the arguments
            arguments = null

            onPlayerConfigChange(PlayerConfig.parse(it))
        }
    }

    /**
     * Replaces the base observers without calling super; the lyrics sheet is locked while the
     * player is switching modes and unlocked afterwards.
     */
    override fun initBasePlayerViewModelObservers() {
        playerXFragmentVm.isPerformingModeTransitionLd.observe(viewLifecycleOwner) { isPerformingModeTransition ->
            lyricsBehavior.isLocked = isPerformingModeTransition
        }
    }

    /**
     * Registers the four view model observers; each one ignores null emissions and rebinds its
     * views in full on every emission.
     */
    private fun setupUiWithVmObservers() {
        houndFullPlayerViewModel.headerInfo.observe(viewLifecycleOwner) { data ->
            data?.run {
                binding.playlistName.text = playlistName
                binding.showQueueButton.apply {
                    // The queue listener is set again on every headerInfo emission; the button
                    // stays visible after the first one.
                    setOnClickListener {
                        playerXFragmentVm.showQueue()
                        uiEventLogger.logQueueButtonTapEvent()
                    }
                    show()
                }
                // Skips the art load when the fragment has no context, for example after it is
                // detached.
                context?.let { context ->
                    loadAlbumArt(
                        artworkUrl,
                        binding.albumArtImg,
                        context,
                        cornerRadius = albumArtRadius,
                        withFadeIn = true
                    )
                }
                binding.trackTitle.text = title
                binding.artistName.text = subtitle
                // Passes the fragment manager this fragment belongs to, which the artist bottom
                // sheet is shown in.
                configureArtistDisplay(binding, coreTrack, fragmentManager)
            }
        }

        houndFullPlayerViewModel.controlInfo.observe(viewLifecycleOwner) { data ->
            data?.run {
                // Computed before the tutorial check, which shows the tutorial only for a track
                // that is at least loaded.
                val isTrackAtLeastLoaded = playerManager.isTrackAtLeastLoaded(coreTrack)
                binding.streamSwitcherButton.apply {
                    setImageResource(playbackProviderIcon)
                    isEnabled = playbackProviderClickable
                    // Styles the button from the same icon resource just set, so its look follows
                    // the current provider.
                    GenericControlStyle(this, playbackProviderIcon).applyLookToSelf()
                }

                // Runs before the controls refresh; the tutorial appears only while the lyrics
                // sheet is collapsed.
                showSwitcherTutorial(coreTrack, isTrackAtLeastLoaded)
                refreshConditionalControls(coreTrack)
                refreshPlaybackControls(coreTrack)
            }
        }

        houndFullPlayerViewModel.panelInfo.observe(viewLifecycleOwner) { data ->
            data?.run {
                // A null coreTrack in panelInfo counts as not loaded.
                val isTrackAtLeastLoaded = coreTrack?.let { playerManager.isTrackAtLeastLoaded(it) } ?: false
                lyricsDragCallback?.apply {
                    isVideo = playerManager.isYoutubePlaying()
                    isTrackLoaded = isTrackAtLeastLoaded
                }
                binding.lyricsBottomSheet.apply {
                    visibility = if (!this@run.isVisible) View.GONE else View.VISIBLE
                    // Adds the one-shot layout listener so the sheet is positioned again after its
                    // visibility changes.
                    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
                }
            }
        }

        // MAXIMIZED expands the sheet and any other mode collapses it; the state change then
        // reaches the sheet callback in configureLyricsBehavior.
        houndFullPlayerViewModel.lyricsModeLd.observe(viewLifecycleOwner) { lyricsMode ->
            lyricsBehavior.state = if (lyricsMode == LyricsMode.MAXIMIZED) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Null when the fragment is not added; a child with that id of another type throws
     * ClassCastException.
     */
    private val lyricsPanelFragment: HoundLyricsPanelFragment?
        get() = if (isAdded) {
            childFragmentManager.findFragmentById(R.id.lyrics_panel) as HoundLyricsPanelFragment?
        } else {
            null
        }

    /**
     * Read from the platform config on every access, so a changed preference affects the next
     * tutorial check.
     */
    private val preferredProvider: ProviderId
        get() = playerManager.platformConfig.getPreferredMusicProviderId()

    /**
     * During dragging or settling both isLyricsCollapsed and isLyricsExpanded are false.
     */
    private val isLyricsCollapsed: Boolean
        get() = lyricsBehavior.state == BottomSheetBehavior.STATE_COLLAPSED

    private val isLyricsExpanded: Boolean
        get() = lyricsBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * Each child fragment attach while the activity is locked to portrait posts another reset 1.5
     * seconds later; the runnable itself decides whether to unlock.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // Schedule an orientation reset for video playback.
            handler.postDelayed(resetOrientationRunnable, 1500)
        }
    }

    /**
     * Pushes the top buttons below the window inset; initViews calls it only for fullscreen hosts.
     */
    override fun applyInset(inset: Int) {
        binding.minimizePlayerButton.setMargins(top = inset)
        binding.showQueueButton.setMargins(top = inset)
    }

    /**
     * With a shared element transition, the listener added in onCreate applies the mode instead.
     */
    override fun onPlayerConfigChange(config: PlayerConfig) {
        // Without a shared element transition, apply the lyrics mode right away.
        if (sharedElementEnterTransition == null) {
            houndFullPlayerViewModel.setLyricsMode(config.lyricsMode)
        }
    }

    /**
     * Looked up through view, so it is null before the view exists and after it is destroyed.
     */
    override val playbackContainer: View?
        get() {
            return view?.findViewById(R.id.playback_ui_container_spacer)
        }

    override val albumArtView: ImageView
        get() {
            return binding.albumArtImg
        }

    private fun initViews() {
        // Consume taps on the background.
        binding.fullPlayerBackground.setOnClickListener { }

        // Selected state lets the title scroll when its layout uses marquee ellipsizing.
        binding.trackTitle.isSelected = true

        // Display impressions are logged on every view creation, not once per fragment.
        logDisplayEvent(PlatformLogger.PlatformEventGroup.PlayerUIElement.collapseButton)
        logDisplayEvent(PlatformLogger.PlatformEventGroup.PlayerUIElement.scrubBar)

        binding.minimizePlayerButton.setOnClickListener {
            playerXFragmentVm.handleBackNavigation()
            uiEventLogger.logCollapseButtonEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
        }

        binding.searchButton.setOnClickListener {
            OmniSearchCallback.get()?.performVoiceSearch(VoiceSearchPlan.MANUAL)
        }

        binding.streamSwitcherButton.setOnClickListener {
            val dialog = HoundStreamingSwitcherBottomDialog()
            dialog.playerProvider = playerProvider
            dialog.show(parentFragmentManager, STREAM_BOTTOM_DIALOG_TAG)
        }

        binding.playbackButton.apply {
            // The button's own UI logging is switched off; its listener is removed again in
            // onDestroyView.
            shouldLogPlayerUiEvents(false)
            addListener(playbackButtonListener)
            setPlayerManager(this@HoundFullPlayerFragment.playerManager)
        }

        binding.playbackButtonExpanded.setPlayerManager(playerManager)

        binding.playbackProgress.playerMgr = playerManager

        // First placement of the lyrics sheet; globalLayoutListener repeats it after visibility
        // changes.
        parentFragment?.view?.let { positionBottomSheet(it) }

        // The sheet callback is registered before the observers, so state changes from
        // lyricsModeLd already reach it.
        configureLyricsBehavior()
        // Fullscreen hosts take the inset as top margins here, while positionBottomSheet then uses
        // an inset of 0.
        if (fragmentHost.isFullscreen()) {
            // Fullscreen hosts need the window inset applied.
            applyInset(fragmentHost.getWindowInsetPx())
        }

        // Observers are registered last, so every view they touch is already configured.
        setupUiWithVmObservers()
    }

    private fun configureArtistDisplay(
        binding: TwoHoundFullPlayerFragmentBinding,
        coreTrack: CoreTrack?,
        fragmentManager: FragmentManager?
    ) {
        // Tracks that are not a MusicTrack leave the artist view exactly as it was.
        val track = coreTrack as? MusicTrack ?: return

        binding.artistName.isSelected = true
        // With more than two artists, for example three, a tap opens ArtistsBottomSheet; with one
        // or two, links in the text handle taps.
        if (track.houndTrack.artists.size > 2) {
            binding.artistName.movementMethod = null
            binding.artistName.setOnClickListener {
                fragmentManager?.let { ArtistsBottomSheet.show(it, track) }
            }
        } else {
            binding.artistName.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Radio disables scrubbing and shows the live tag, video shows the fullscreen button, and
     * anything else hides both.
     */
    private fun refreshConditionalControls(coreTrack: CoreTrack) {
        // Disable/Enable scrubbing.
        binding.playbackProgress.apply {
            val isRadio = coreTrack.isRadioTrack
            isEnabled = !isRadio
            // Radio tracks get no seek listener, so scrub taps are neither handled nor logged.
            listener = if (isRadio) null else object : PlayerSeekBar.PlayerSeekBarListener {
                override fun onSeekBarProgressChanged() {
                    uiEventLogger.logFullEvent(
                        PlatformLogger.PlatformEventGroup.PlayerUIElement.scrubBar,
                        PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap
                    )
                }
            }
        }

        // Video is checked on the now-playing media rather than coreTrack; a radio track takes the
        // first branch even when video is playing.
        val isVideoPlaying = playerManager.nowPlayingMedia.value?.isPlayingVideo() ?: false

        if (coreTrack.isRadioTrack) {
            binding.fullscreenButton.apply {
                setOnClickListener(null)
                // Radio uses INVISIBLE, which keeps the button's space in the layout; the last
                // branch uses gone.
                invisible()
            }

            GenericControlStyle(
                binding.liveTag,
                R.drawable.live_tag_bg,
            ).applyLookToSelf()
        } else if (isVideoPlaying) {
            binding.fullscreenButton.apply {
                setOnClickListener {
                    uiEventLogger.logFullEvent(
                        PlatformLogger.PlatformEventGroup.PlayerUIElement.expand,
                        PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap
                    )

                    // Asks for landscape on tap; resetOrientationRunnable may later give the
                    // orientation back to the user.
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

                // Styling and the display impression happen only when the button is hidden, so
                // repeated emissions do not log again.
                if (!isVisible) {
                    GenericControlStyle(this, R.drawable.two_ic_player_fullscreen).applyLookToSelf()

                    show()
                    logDisplayEvent(PlatformLogger.PlatformEventGroup.PlayerUIElement.expand)
                }
            }
            binding.liveTag.gone()
        } else {
            binding.fullscreenButton.apply {
                setOnClickListener(null)
                gone()
            }
            binding.liveTag.gone()
        }
    }

    /**
     * Refreshes both the normal and the expanded button sets; the lambda marks the expanded
     * variant active while lyrics are expanded and the normal one otherwise.
     */
    private fun refreshPlaybackControls(coreTrack: CoreTrack) {
        refreshPlaybackButtons(
            coreTrack,
            arrayOf(
                binding.playbackButton,
                binding.playbackButtonExpanded
            ),
        ) { view ->
            (if (isLyricsExpanded) binding.playbackButtonExpanded else binding.playbackButton) == view
        }

        // Next and previous use the same active and hidden rules as the play button.
        refreshNextButtons(coreTrack)
        refreshPrevButtons(coreTrack)
    }

    private fun refreshNextButtons(coreTrack: CoreTrack) {
        val isPodcastTrack = coreTrack.isPodcastTrack
        // Podcasts get a 15-second skip style, and every other track gets track skipping.
        val listControlStyle = if (isPodcastTrack) NextControlStyle.Forward15() else NextControlStyle.Track()

        // The two lambdas choose the active control and the hidden controls; the trailing block is
        // the tap action.
        refreshStatefulStyledControls(arrayOf(
            binding.nextButton,
            binding.nextButtonExpanded
        ),
            listControlStyle,
            { view ->
                (if (isLyricsExpanded) binding.nextButtonExpanded else binding.nextButton) == view
            },
            { view -> isPrevNextHidden(view) }
        ) {
            uiEventLogger.logFullEvent(
                PlatformLogger.PlatformEventGroup.PlayerUIElement.next,
                PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap
            )

            // isPodcastTrack was captured at refresh time, so the tap acts on the track type as of
            // the last refresh.
            if (isPodcastTrack) PodcastSeek.Forward.goSeek(playerManager)
            else playerManager.mediaControls.playNext()
        }
    }

    private fun refreshPrevButtons(coreTrack: CoreTrack) {
        val isPodcastTrack = coreTrack.isPodcastTrack
        val listControlStyle = if (isPodcastTrack) PrevControlStyle.Backward15() else PrevControlStyle.Track()

        refreshStatefulStyledControls(arrayOf(
            binding.previousButton,
            binding.previousButtonExpanded
        ),
            listControlStyle,
            { view ->
                (if (isLyricsExpanded) binding.previousButtonExpanded else binding.previousButton) == view
            },
            { view -> isPrevNextHidden(view) }
        ) {
            uiEventLogger.logFullEvent(
                PlatformLogger.PlatformEventGroup.PlayerUIElement.previous,
                PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap
            )

            // Mirrors the next button: podcasts seek backward and other tracks go to the previous
            // item.
            if (isPodcastTrack) PodcastSeek.Backward.goSeek(playerManager)
            else playerManager.mediaControls.playPrevious()
        }
    }

    /**
     * The normal pair is hidden while lyrics are expanded and the expanded pair while collapsed;
     * while the sheet is dragging or settling, neither pair is hidden.
     */
    private fun isPrevNextHidden(view: View) = when (view) {
        binding.nextButton,
        binding.previousButton -> isLyricsExpanded

        binding.nextButtonExpanded,
        binding.previousButtonExpanded -> isLyricsCollapsed

        else -> false
    }

    /**
     * All five conditions must hold; for example, a YouTube preferred provider or an expanded
     * lyrics sheet blocks the tutorial even for a loaded music track.
     */
    private fun shouldShowStreamSwitcherTutorial(coreTrack: CoreTrack, isTrackLoaded: Boolean): Boolean =
        !HoundApplication.graph.config.shownSwitcherTutorial()
                && coreTrack is MusicTrack
                && isTrackLoaded
                && isLyricsCollapsed
                && preferredProvider != ProviderId.Youtube

    private fun showSwitcherTutorial(coreTrack: CoreTrack, isTrackLoaded: Boolean) {
        if (!shouldShowStreamSwitcherTutorial(coreTrack, isTrackLoaded)) {
            // Tutorial already shown or not applicable.
            return
        }

        // The shown flag is set before the overlay is built, so later controlInfo emissions stop
        // at the check above.
        HoundApplication.graph.config.setShownSwitcherTutorial(true)
        logSwitcherTutorialDisplayed()

        val overlayFragment = TextTutorialOverlayFragment()

        overlayFragment.addTutorial(
            binding.streamSwitcherButton,
            activity?.resources?.getString(
                com.miderio.playerx.ui.R.string.playback_switcher_tooltip
            ),
            null,
            1
        )
        // Sets a left margin of 16 dp, converted to pixels.
        overlayFragment.setMarginLeft(16.getDp())
        overlayFragment.setUseArrowUp(false)
        overlayFragment.setTextAllCaps(false)
        overlayFragment.show("TAG_PLAYER_TUTORIAL")
    }

    /**
     * Anchors the collapsed sheet to the playback button and the expanded sheet to the expanded
     * spacer; fullscreen hosts pass an inset of 0 because applyInset already shifted the header.
     */
    private fun positionBottomSheet(parentView: View) {
        // Only account for the window inset when not fullscreen.
        val inset = if (fragmentHost.isFullscreen()) 0 else fragmentHost.getWindowInsetPx()

        configureBottomSheet(
            root = binding.root,
            rootParent = parentView,
            bottomSheet = binding.lyricsBottomSheet,
            collapsedAnchor = binding.playbackButton,
            expandedAnchor = binding.playbackUiContainerSpacerExpanded,
            overlapAllowance = 0f,
            desiredMinHeight = resources.getDimension(R.dimen.playerx_lyrics_desired_min_height),
            sheetMargin = 0f,
            notchInset = inset
        )
    }

    /**
     * One field holds a single listener instance, so onDestroyView can remove it if it never
     * fired.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Delivers calls once just after our layout is readied to present to the user.
         */
        override fun onGlobalLayout() {
            // Stop listening for layout changes
            val observer = binding.lyricsBottomSheet.viewTreeObserver
            if (observer.isAlive) {
                observer.removeOnGlobalLayoutListener(this)
            }

            // Apply the proper gaps above the lyrics behavior
            parentFragment?.view?.let { positionBottomSheet(it) }
        }
    }

    /**
     * The sheet starts locked; the isPerformingModeTransitionLd observer sets the lock from then
     * on.
     */
    private fun configureLyricsBehavior() {
        lyricsBehavior.isLocked = true

        lyricsBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // The slide offset goes to both the animator and the lyrics panel, so they animate in
            // step with the drag.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                lyricsAnimator?.onSlide(slideOffset)
                lyricsPanelFragment?.onSlide(slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The animator sees every state, while the code below handles only expanded and
                // collapsed.
                lyricsAnimator?.onStateChanged(newState)

                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        lyricsPanelFragment?.onPanelExpanded()

                        // Disable floaty gestures while lyrics are expanded.
                        floatyAnimator?.disable()
                        // The active playback buttons depend on the lyrics state.
                        houndFullPlayerViewModel.panelInfo.value?.coreTrack?.run(::refreshPlaybackControls)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        lyricsPanelFragment?.onPanelCollapsed()

                        // Re-enable floaty gestures.
                        floatyAnimator?.enable()
                        // The active playback buttons depend on the lyrics state.
                        houndFullPlayerViewModel.panelInfo.value?.coreTrack?.run(::refreshPlaybackControls)
                    }
                }
            }
        })
    }

    /**
     * Detaches listeners that refer to this fragment from views that may outlive the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding.playbackButton.removeListener(playbackButtonListener)
        binding.playbackProgress.listener = null

        // Remove the layout listener if it is still registered.
        binding.lyricsBottomSheet.viewTreeObserver.apply {
            if (isAlive) {
                removeOnGlobalLayoutListener(globalLayoutListener)
            }
        }

        lyricsAnimator = null
    }

    /**
     * Drops any pending orientation reset so it cannot run after the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        handler.removeCallbacks(resetOrientationRunnable)
    }

    /**
     * Returns true if there's any custom back navigation we apply.
     */
    override fun handleBackNavigation(): Boolean {
        var isBackFullyHandled = false
        // An expanded lyrics sheet is collapsed and the back press is consumed; in any other sheet
        // state, false lets the caller handle back.
        if (isLyricsExpanded) {
            lyricsBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            isBackFullyHandled = true
        }
        return isBackFullyHandled
    }

    /**
     * Same literal as the page name logged for the switcher tutorial.
     */
    override val pageName: String get() = "player_page"

    /**
     * The collapse button has its own logger call; every other element goes through logFullEvent
     * with a display impression.
     */
    private fun logDisplayEvent(uiElement: PlatformLogger.PlatformEventGroup.PlayerUIElement) {
        if (uiElement == PlatformLogger.PlatformEventGroup.PlayerUIElement.collapseButton) {
            uiEventLogger
                .logCollapseButtonEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.display)
        } else {
            uiEventLogger
                .logFullEvent(uiElement, PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.display)
        }
    }

    /**
     * Builds the event step by step on uiEventLogger and sends it with log().
     */
    private fun logSwitcherTutorialDisplayed() {
        uiEventLogger
            .setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement.switchStreamingTutorial)
            .setUiEventImpression(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.display)
            .setPageName("player_page")
            .log()
    }

    /**
     * The lambda runs when a swipe dismisses the full player; it logs a swipe, then shows the
     * floaty or hides the player depending on the player state.
     */
    private fun configureSwipeToDismiss() {
        floatyAnimator = FullPlayerToFloatyAnimator(
            parentFragment as PlayerXFragment,
            this,
            binding,
            playerManager,
            houndFullPlayerViewModel,
            playerLogger
        ) {
            uiEventLogger.logCollapseButtonEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.swipe)
            if (shouldShowFloaty()) {
                playerXFragmentVm.showFloaty(true)
            } else {
                playerXFragmentVm.hidePlayer()
            }
        }
    }

    /**
     * Playing, paused, loading, stopped and seeking states move to the floaty; any other state
     * hides the player.
     */
    private fun shouldShowFloaty() = when (playerManager.currentPlayerState) {
        is MediaPlayerState.Playing,
        is MediaPlayerState.Paused,
        is MediaPlayerState.Loading,
        is MediaPlayerState.Stopped,
        is MediaPlayerState.Seek -> true

        else -> false
    }

    /**
     * Hands the orientation back to the user only while YouTube is playing in FULL mode; otherwise
     * the current lock stays.
     */
    private val resetOrientationRunnable = Runnable {
        if (playerManager.isYoutubePlaying() && playerXFragmentVm.currentMode == PlayerMode.FULL) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        }
    }
}
