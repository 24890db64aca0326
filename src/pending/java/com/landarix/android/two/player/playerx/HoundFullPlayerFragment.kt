/*
 * Shows the full-screen player with a lyrics bottom sheet and keeps its controls in sync with two
 * view models. onCreateView inflates the binding and wires the lyrics sheet behavior, its animator
 * and its drag callback. onActivityCreated then creates HoundFullPlayerViewModel, applies any
 * PlayerConfig from the arguments, and registers LiveData observers in setupViewModelObservers.
 * Those observers store the loaded, track and video state in fields and rebuild the conditional
 * and playback controls from them. Once the floaty spacer has first been laid out, a
 * FullPlayerToFloatyAnimator is created for swipe-to-dismiss. Lyrics sheet state changes toggle
 * that swipe, and the playback UI state and a delayed runnable set the activity's requested
 * orientation.
 */
package com.landarix.android.two.player.playerx

import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentManager
import com.landarix.android.appcommon.databinding.TwoHoundFullPlayerFragmentBinding
import com.miderio.serviceapi.model.Track
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.extensions.isOrientationLandscape
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.player.TwoPlayerMgr
import com.landarix.android.two.player.isRadioType
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.util.TransitionListenerAdapter
import com.landarix.android.two.view.LockableBottomSheetBehavior
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.invisible
import com.miderio.android.components.extensions.setMargins
import com.miderio.android.components.extensions.show
import com.miderio.android.playerx_ui.fragments.FullPlayerBottomSheetAnimator
import com.miderio.android.playerx_ui.fragments.FullPlayerFragment
import com.miderio.android.playerx_ui.fragments.PlayerFragmentX
import com.miderio.android.playerx_ui.loadAlbumArt
import com.miderio.android.playerx_ui.logCollapseButtonEvent
import com.miderio.android.playerx_ui.logNavPlayerEvent
import com.miderio.android.playerx_ui.logPlatformEvent
import com.miderio.android.playerx_ui.logQueueButtonTapEvent
import com.miderio.android.playerx_ui.model.LyricsMode
import com.miderio.android.playerx_ui.model.PlayerConfig
import com.miderio.android.playerx_ui.model.PlayerMode
import com.miderio.android.playerx_ui.refreshNextTrackButtons
import com.miderio.android.playerx_ui.refreshPlaybackButtons
import com.miderio.android.playerx_ui.refreshPrevTrackButtons
import com.miderio.android.playerx_ui.view.PlayerSeekBar
import com.miderio.android.playerx_ui.visualTreatmentFor
import com.miderio.platform.PlatformLogger
import com.miderio.platform.PlatformUiEventBuilder
import com.miderio.playercore.mediaprovider.youtubemediaplayer.YoutubeApiPlayer
import com.miderio.playercore.playermgr.DynamicDisplayData
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.playermgr.PlayingQueue

/**
 * The bottom sheet opens only when both the track and the fragment manager are present at tap
 * time. Otherwise the tap does nothing.
 */
fun TwoHoundFullPlayerFragmentBinding.configureArtistNames(track: Track?, fragmentManager: FragmentManager?) {
    artistName.isSelected = true
    // With more than two artists, a tap opens the artist list instead of following links
    if ((track?.artists?.size ?: 0) > 2) {
        artistName.movementMethod = null
        artistName.setOnClickListener {
            if (track != null && fragmentManager != null) {
                ArtistsBottomSheet.show(fragmentManager, track)
            }
        }
    } else {
        // With zero to two artists, the link movement method makes any links in the artist text
        // clickable.
        artistName.movementMethod = LinkMovementMethod.getInstance()
    }
}

class HoundFullPlayerFragment: FullPlayerFragment() {

    companion object {

        private const val STREAM_BOTTOM_DIALOG_TAG = "streamingSwitcher"

        /**
         * The config travels as arguments. onActivityCreated consumes it once and clears the
         * arguments.
         */
        fun newInstance(playerConfig: PlayerConfig) =
                HoundFullPlayerFragment().apply {
                    arguments = playerConfig.toBundle()
                }
    }

    lateinit var binding: TwoHoundFullPlayerFragmentBinding

    /**
     * This is read from the application graph on every access, so the current instance is always
     * used.
     */
    private val playerMgr: TwoPlayerMgr
        get() = HoundApplication.graph2.twoPlayerMgr

    private val playingQueue: PlayingQueue?
        get() = PlayerMgr.getPlayingQueue()

    private val preferredMusicSource: String
        get() = HoundApplication.graph2.twoPlayerMgr.currentMediaPlayer.mediaProviderId

    private lateinit var lyricsBehavior: LockableBottomSheetBehavior<View>

    private var houndFullPlayerViewModel: HoundFullPlayerViewModel? = null

    private var floatyAnimator: FullPlayerToFloatyAnimator? = null

    private var isTrackLoaded: Boolean = false
    private var isVideoPlaying: Boolean = false
    private var isPlaybackUiAvailable: Boolean = false

    private var currentTrack: Track? = null

    private var lyricsAnimator: FullPlayerBottomSheetAnimator? = null
    private var lyricsDragCallback: LyricsPanelDragCallback? = null

    /**
     * The corner radius is taken as whole pixels and passed to loadAlbumArt for rounding the art.
     */
    private val albumArtRadius: Float = HoundApplication.graph.context.resources
            .getDimensionPixelSize(R.dimen.album_art_corner_radius).toFloat()

    // Repositions the lyrics sheet once after the next layout pass
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // The listener removes itself first, so each registration repositions the sheet exactly
        // once. The isVideoLd observer registers it again whenever the video state changes.
        override fun onGlobalLayout() {
            val viewTreeObserver = binding.lyricsBottomSheet.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

            parentFragment?.view?.apply {
                positionBottomSheet(this)
            }
        }
    }

    private val isLiveRadioLoaded: Boolean
        get() {
            val mediaProviderDescriptor = playerMgr.currentMediaProviderDescriptor
            val loaded = isTrackLoaded
            // This is true only when a provider descriptor exists, a track is loaded, and the
            // descriptor says progress is not determinable. A null isProgressDeterminable
            // therefore counts as not live.
            return (mediaProviderDescriptor != null) &&
                    loaded &&
                    mediaProviderDescriptor.isProgressDeterminable == false
        }

    private val isLyricsCollapsed: Boolean
        get() = lyricsBehavior.state == BottomSheetBehavior.STATE_COLLAPSED

    private val isLyricsExpanded: Boolean
        get() = lyricsBehavior.state == BottomSheetBehavior.STATE_EXPANDED


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is added only when the shared element transition is a framework Transition.
        // It then applies the lyrics mode after the transition ends, which keeps the sheet from
        // moving mid-transition.
        sharedElementEnterTransition?.let {
            if (it is Transition) {
                it.addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        arguments?.let { bundle ->
                            PlayerConfig.parse(bundle).let { playerConfig ->
                                houndFullPlayerViewModel?.setLyricsMode(playerConfig.lyricsMode)
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TwoHoundFullPlayerFragmentBinding.inflate(
                inflater, container, false
        )

        // The behavior is fetched before the animator and callback because both of them use it.
        lyricsBehavior = LockableBottomSheetBehavior.getBehavior(binding.lyricsBottomSheet)

        // The cast throws if this fragment is not hosted inside a PlayerFragmentX.
        val dragCallback = LyricsPanelDragCallback(
                parentFragment as PlayerFragmentX, this, binding)
        lyricsDragCallback = dragCallback

        lyricsAnimator = FullPlayerBottomSheetAnimator(
                lyricsBehavior,
                dragCallback
        )

        // The navigation event is logged only on a fresh creation, not when the view is restored
        // from saved state.
        if (savedInstanceState == null) {
            logNavPlayerEvent(activity?.isOrientationLandscape() ?: false)
        }

        PageFlowLogger.setFullPlayer(context)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        houndFullPlayerViewModel = ViewModelProvider(this).get(HoundFullPlayerViewModel::class.java)

        // The arguments are cleared before use, so a config is applied once per instance and not
        // again on a later onActivityCreated.
        arguments?.let { bundle ->
            arguments = null
            onPlayerConfigChange(PlayerConfig.parse(bundle))
        }

        floatyAnimator?.setFullViewModel(houndFullPlayerViewModel)

        binding.viewmodel = houndFullPlayerViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The initial value is seeded here because the playbackUiAvailable observer only runs
        // later. The next and previous actions read this flag.
        isPlaybackUiAvailable = viewModel?.playbackUiAvailable?.value == true

        initViews()

        houndFullPlayerViewModel?.initialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until the container's next pre-draw, so the shared elements
        // animate to laid-out positions. The listener removes itself so the transition starts only
        // once.
        postponeEnterTransition()
        if (view.parent is ViewGroup) {
            val container = view.parent as ViewGroup

            container.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    container.viewTreeObserver.removeOnPreDrawListener(this)
                    startPostponedEnterTransition()
                    return true
                }

            })
        }

        // The floaty animator reads spacer positions in its constructor, so it is created only
        // after this spacer's first layout. Before that, the positions would be 0.
        binding.playbackUiContainerSpacerFloaty.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.playbackUiContainerSpacerFloaty.viewTreeObserver.removeOnGlobalLayoutListener(this)
                configureSwipeToDismiss()
            }
        })
    }

    /**
     * The body is empty so the base hook registers nothing. This fragment's observers come from
     * setupViewModelObservers.
     */
    override fun initBasePlayerViewModelObservers() {
    }

    private fun initViews() {

        // The no-op listener makes the background consume taps, so they do not reach views behind
        // the player.
        binding.fullPlayerBackground.setOnClickListener {
            // do nothing
        }


        binding.trackTitle.isSelected = true

        logDisplayEvent(PlatformLogger.PlatformEventGroup.PlayerUIElement.collapseButton)
        logDisplayEvent(PlatformLogger.PlatformEventGroup.PlayerUIElement.scrubBar)

        binding.minimizePlayerButton.setOnClickListener {
            PlayerFragmentX.handleRootBackNavigation(viewModel)
            logCollapseButtonEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
        }

        binding.searchButton.setOnClickListener {
            OmniSearchCallback.get()?.performVoiceSearch(1)
        }

        binding.streamSwitcherButton.setOnClickListener {
            fragmentManager?.let {
                val streamSwitcherBottomDialog = HoundStreamingSwitcherBottomDialog()
                streamSwitcherBottomDialog.show(it, STREAM_BOTTOM_DIALOG_TAG)
            }
        }

        binding.playbackButton.shouldLogPlayerUiEvents(false)
        binding.playbackButton.addListener(playbackButtonListener)

        // This is an initial placement; the global layout listener repeats it after later layout
        // changes.
        parentFragment?.view?.apply {
            positionBottomSheet(this)
        }

        configureLyricsBehavior()


        // In fullscreen the inset is applied as top margins on the buttons. positionBottomSheet
        // then adds no extra inset for the sheet.
        fragmentHost?.let {fragmentHost ->

            if ( fragmentHost.isFullscreen ) {
                applyInset(fragmentHost.windowInset)
            }
        }

        setupViewModelObservers()

    }

    /**
     * The return value is just the result of the when block, and callers ignore it. Radio is
     * tested before video, so a radio track never shows the fullscreen button.
     */
    private fun refreshConditionalControls(): Any {
        with(binding) {
            // Initialize normal button state
            showQueueButton.apply {
                setOnClickListener {
                    viewModel?.showQueue()
                    logQueueButtonTapEvent()
                }
                show()
            }

            // A live stream has no seekable position, so the seek bar is disabled and its listener
            // removed. Any other state re-enables seeking and logs scrub taps.
            val liveRadioLoaded = isLiveRadioLoaded
            // Initialize live radio state
            if (liveRadioLoaded) {
                // disable seek bar, and initialize as "inactive"
                playbackProgress.setListener(null)
                playbackProgress.isEnabled = false
            } else {
                playbackProgress.setListener(object : PlayerSeekBar.PlayerSeekBarListener {
                    override fun onSeekBarProgressChanged() {
                        logPlatformEvent(PlatformLogger.PlatformEventGroup.PlayerUIElement.scrubBar, PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
                    }
                })
                playbackProgress.isEnabled = true
            }

            return when {
                currentTrack?.isRadioType == true -> {
                    fullscreenButton.apply {
                        setOnClickListener(null)
                        invisible() // keeps its space so the progress bar stays aligned
                    }

                    liveTag.apply {
                        visualTreatmentFor(true)
                        show()
                    }
                }

                isVideoPlaying -> {
                    (fullscreenButton.apply {
                        // Tapping asks for landscape only while the playback UI is available. The
                        // tap is logged either way.
                        setOnClickListener {
                            logPlatformEvent(PlatformLogger.PlatformEventGroup.PlayerUIElement.expand,
                                    PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
                            if (isPlaybackUiAvailable) {
                                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            }
                        }
                        visualTreatmentFor(true)
                        show()
                    })
                    logDisplayEvent(PlatformLogger.PlatformEventGroup.PlayerUIElement.expand)

                    liveTag.hide()
                }

                else -> {
                    fullscreenButton.apply {
                        setOnClickListener(null)
                        hide()
                    }
                    liveTag.hide()
                }
            }
        }
    }

    private fun refreshPlaybackControls() {

        currentTrack?.let {
            // The activated predicate picks the expanded button while the lyrics sheet is expanded
            // and the regular one otherwise. Only one of the two is live at a time.
            refreshPlaybackButtons(it,
                    binding.playbackButton, binding.playbackButtonExpanded) { view ->
                if (isLyricsExpanded) {
                    view == binding.playbackButtonExpanded
                }
                else {
                    view == binding.playbackButton
                }
            }
        }


        refreshNextButtons()
        refreshPrevButtons()
    }

    private fun refreshNextButtons() {

        // This uses the same expanded-or-regular choice as the play button. Hiding follows
        // isPrevNextHidden.
        refreshNextTrackButtons(binding.nextButton, binding.nextButtonExpanded,
                isHidden = { view -> isPrevNextHidden(view) },
                isActivated = { view ->
                    if (isLyricsExpanded) {
                        view == binding.nextButtonExpanded
                    }
                    else {
                        view == binding.nextButton
                    }
                },
                performAction = {
                    logPlayerControlsEvent(PlatformLogger.PlatformEventGroup.PlayerUIElement.next, PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)

                    if (isPlaybackUiAvailable) {
                        playingQueue?.next(true)
                    }
                }
        )
    }

    private fun refreshPrevButtons() {

        refreshPrevTrackButtons(binding.previousButton, binding.previousButtonExpanded,
                isHidden = { view -> isPrevNextHidden(view) },
                isActivated = { view ->
                    if (isLyricsExpanded) {
                        view == binding.previousButtonExpanded
                    }
                    else {
                        view == binding.previousButton
                    }
                },
                performAction = {
                    logPlayerControlsEvent(PlatformLogger.PlatformEventGroup.PlayerUIElement.previous, PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)

                    if (isPlaybackUiAvailable) {
                        playingQueue?.previous(true)
                    }
                }
                )
    }


    private fun isPrevNextHidden(view: View): Boolean {
        // While the sheet is dragging or settling it is neither expanded nor collapsed. Both
        // button sets are then left visible.
        return if ((view == binding.nextButton || view == binding.previousButton)) {
            // always hide when the lyrics panel is expanded
            isLyricsExpanded
        } else if ((view == binding.nextButtonExpanded) || (view == binding.previousButtonExpanded)) {
            // always hide when the lyrics panel is collapsed
            isLyricsCollapsed
        } else {
            false
        }
    }

    private fun checkShowSwitchTutorial(): Boolean {
         // True means skip the tutorial: it was already shown, loading is explicitly false, the
         // media provider id is "youtube", or the lyrics sheet is expanded. A null loaded value
         // does not cause a skip.
         return Config.get().shownSwitcherTutorial() ||
                 (houndFullPlayerViewModel?.isLoadedLd?.value == false) ||
                 preferredMusicSource == "youtube" ||
                 isLyricsExpanded
    }

    private fun showSwitcherTutorial() {
        if (checkShowSwitchTutorial()) {
            return
        }

        // The flag is stored before the overlay is shown, so the tutorial appears at most once per
        // stored Config, even if showing fails.
        Config.get().setShownSwitcherTutorial(true)

        logSwitcherTutorialDisplayed()

        val overlayFragment = TextTutorialOverlayFragment()

        overlayFragment.addTutorial(binding.streamSwitcherButton,
                activity?.resources?.getString(R.string.playback_switcher_tooltip), null, 1)

        overlayFragment.setMarginLeft(getDp(16))
        overlayFragment.useArrowUp = false
        overlayFragment.textAllCaps = false

        overlayFragment.show("TAG_PLAYER_TUTORIAL")
    }

    private fun positionBottomSheet(parentView: View) {
        // The window inset is added to the sheet only when a host exists and is not fullscreen.
        // For example, a non-fullscreen host with an inset of 63 gives 63, while fullscreen or no
        // host gives 0.
        val extraInset = when (fragmentHost) {
            null ->  0
            else -> {
                if ( !fragmentHost!!.isFullscreen ) {
                    fragmentHost!!.windowInset
                }
                else {
                    0
                }
            }
        }


        parentView.apply {
            configureBottomSheet(
                    binding.root,
                    this,
                    binding.lyricsBottomSheet,
                    binding.playbackButton,
                    binding.playbackUiContainerSpacerExpanded,
                    0f,
                    this@HoundFullPlayerFragment.resources.getDimension(R.dimen.playerx_lyrics_desired_min_height),
                    0f,
                    extraInset
            )
        }
    }

    private fun configureLyricsBehavior() {
        // The sheet starts locked. The isPerformingModeTransition observer unlocks it when no mode
        // transition is running.
        lyricsBehavior.setLocked(true)

        lyricsBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(sheet: View, percent: Float) {
                lyricsAnimator?.onSlide(percent)
                lyricsPanelFragment?.onSlide(percent)
            }

            // Every state is forwarded to the animator, but only the settled states change
            // anything else. Expanding disables the swipe-to-floaty touch so drags reach the
            // lyrics, and collapsing restores it. Both settled states swap which control set is
            // active.
            override fun onStateChanged(sheet: View, state: Int) {
                lyricsAnimator?.onStateChanged(state)

                when (state) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        lyricsPanelFragment?.expanded()
                        floatyAnimator?.disable()
                        refreshPlaybackControls()
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        lyricsPanelFragment?.collapsed()
                        floatyAnimator?.enable()
                        refreshPlaybackControls()
                    }
                }

            }
        })

    }

    private val lyricsPanelFragment: HoundLyricsPanel?
        get() {
            // childFragmentManager cannot be used while this fragment is not added, so null is
            // returned instead.
            if (!isAdded) {
                return null
            }

            return childFragmentManager.findFragmentById(R.id.lyrics_panel) as HoundLyricsPanel?
        }

    private fun setupViewModelObservers() = binding.run {
        // Each media player change adds an observer on that player's dynamic content. The observer
        // forwards the data into the full player view model.
        viewModel?.mediaPlayerLd?.observe(viewLifecycleOwner, Observer {
            playerMgr
                    .currentMediaPlayer
                    ?.dynamicContentLd
                    ?.observe(viewLifecycleOwner, Observer { dynamicDisplayData: DynamicDisplayData? ->
                        houndFullPlayerViewModel?.setDynamicDisplayData(dynamicDisplayData)
                    })
        })

        viewModel?.playbackUiAvailable?.observe(viewLifecycleOwner, Observer { loaded ->
            isPlaybackUiAvailable = loaded

            // A YoutubeApiPlayer in FULL mode may follow the user's rotation once its UI has
            // loaded, and is left unchanged while it loads. Every other player is locked to
            // portrait.
            if (playerMgr.currentMediaPlayer is YoutubeApiPlayer && viewModel?.modeLd?.value?.currentState == PlayerMode.FULL) {
                if (loaded) {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                }
            }
            else {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        })

        // The sheet is locked during a mode transition and unlocked when none is running.
        viewModel?.isPerformingModeTransition()?.observe(viewLifecycleOwner, Observer {
            lyricsBehavior.setLocked(it)
        })

        houndFullPlayerViewModel?.trackAlbumArtLd?.observe(viewLifecycleOwner, Observer {
            context?.let { context ->
               loadAlbumArt(it, binding.albumArtImg, context,
                       cornerRadius = albumArtRadius, roundedCorners = true, centerCrop = true)
            }
        })

        houndFullPlayerViewModel?.isLoadedLd?.observe(viewLifecycleOwner, Observer {
            // A null value counts as not loaded. The field is set before
            // refreshConditionalControls, because isLiveRadioLoaded reads it.
            isTrackLoaded = if (it != null) {it} else {false}

            refreshConditionalControls()
            if (isTrackLoaded) {
                showSwitcherTutorial()
            }

            lyricsDragCallback?.setTrackLoaded(isTrackLoaded)

            streamSwitcherButton.visualTreatmentFor(isTrackLoaded)
        })

        // currentTrack is assigned first because both refresh calls read it. The radio check in
        // particular decides the fullscreen button and live tag.
        houndFullPlayerViewModel?.trackLd?.observe(viewLifecycleOwner, Observer {
            currentTrack = it

            binding.configureArtistNames(it, fragmentManager)
            refreshPlaybackControls()

            refreshConditionalControls()
        })

        houndFullPlayerViewModel?.isVideoLd()?.observe(viewLifecycleOwner, Observer {
            isVideoPlaying = it
            // The video state changes which controls show and the sheet's layout. The drag
            // callback is told about it, and the sheet is repositioned after the next layout.
            refreshConditionalControls()

            lyricsDragCallback?.setVideo(it)

            // reposition the lyrics sheet after the next layout
            binding.lyricsBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        })

        houndFullPlayerViewModel?.lyricsModeLd?.observe(viewLifecycleOwner, Observer {
            // MAXIMIZED expands the sheet, and every other mode collapses it.
            lyricsBehavior.state = if (it == LyricsMode.MAXIMIZED)
                BottomSheetBehavior.STATE_EXPANDED
            else
                BottomSheetBehavior.STATE_COLLAPSED
        })
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        // When locked to portrait, unlock again shortly if the YouTube player is still shown full
        if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // If portrait is requested when a child attaches, the runnable checks again after 1500
            // ms and may unlock rotation. onDetach cancels it.
            handler.postDelayed(resetOrientationRunnable, 1500)
        }
    }

    private val resetOrientationRunnable = Runnable {
        // The runnable rechecks all three conditions at run time. If anything changed during the
        // delay, the portrait lock stays.
        if (playerMgr.currentMediaPlayer is YoutubeApiPlayer && isPlaybackUiAvailable && viewModel?.modeLd?.value?.currentState == PlayerMode.FULL) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        }
    }

    override fun applyInset(inset: Int) = binding.run {
        // In fullscreen the top buttons are pushed down by the window inset so they clear the
        // system bar area.
        minimizePlayerButton.setMargins(top = inset)
        showQueueButton.setMargins(top = inset)
    }

    override fun onPlayerConfigChange(config: PlayerConfig) {
        // With a shared element transition, the onCreate listener applies the lyrics mode when the
        // transition ends, so it is set here only without one.
        if (sharedElementEnterTransition == null) {
            houndFullPlayerViewModel?.setLyricsMode(config.lyricsMode)
        }
    }

    override fun getPlaybackUIContainer(): View? {
        // This returns null before the view exists or after it is destroyed.
        return view?.findViewById(R.id.playback_ui_container_spacer)
    }

    override fun getAlbumArtView(): ImageView {
        return binding.albumArtImg
    }

    override fun onDestroyView() {
        super.onDestroyView()

        with(binding) {
            // Listeners on views owned by the binding are detached here. The one-shot layout
            // listener is removed only while the view tree observer is still alive.
            playbackButton.removeListener(playbackButtonListener)
            playbackProgress.setListener(null)

            if (lyricsBottomSheet.viewTreeObserver.isAlive) {
                lyricsBottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            }
        }

        lyricsAnimator = null
    }

    override fun getPageName(): String {
        return "player_page"
    }

    override fun onDetach() {
        super.onDetach()

        handler.removeCallbacks(resetOrientationRunnable)
    }

    override fun handleBackNavigation(): Boolean {

        // Back first collapses an expanded lyrics sheet and reports it as handled. Otherwise it
        // returns false so the caller handles back.
        return if (isLyricsExpanded) {
            lyricsBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            true
        }
        else {
            false
        }
    }

    private fun configureSwipeToDismiss() {

        // The cast throws if the parent is not a PlayerFragmentX. After a completed swipe, the
        // callback logs it and then either shows the floaty player or hides the player.
        floatyAnimator = FullPlayerToFloatyAnimator(
                parentFragment as PlayerFragmentX,
                this,
                binding,
                houndFullPlayerViewModel,
                viewModel,
                dismissalCallback = {
                    logCollapseButtonEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.swipe)

                    if (shouldShowFloaty()) {
                        viewModel?.showFloaty(true)
                    } else {
                        viewModel?.hidePlayer()
                    }
                }
        )
    }

    private fun shouldShowFloaty(): Boolean {
        // Any active player state, including seeking, keeps the floaty player. Otherwise the swipe
        // hides the player entirely.
        return playerMgr.isPlaying ||
                playerMgr.isPaused ||
                playerMgr.isLoading ||
                playerMgr.isStopped ||
                playerMgr.isSeeking
    }

    // region Logging

    private fun logDisplayEvent(uiElement: PlatformLogger.PlatformEventGroup.PlayerUIElement) {
        // Display events are not logged while isYoutubePlayerFullScreen reports true for the
        // activity. The collapse button goes through its own logging helper, and everything else
        // uses logPlatformEvent with a display impression.
        if (isYoutubePlayerFullScreen(activity)) {
            return
        }

        if (uiElement == PlatformLogger.PlatformEventGroup.PlayerUIElement.collapseButton) {
            logCollapseButtonEvent(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.display)
        }
        else {
            logPlatformEvent(uiElement, PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.display)
        }
    }

    private fun logSwitcherTutorialDisplayed() {
        // This records one display impression for the stream switcher tutorial under the same page
        // name that getPageName returns.
        PlatformUiEventBuilder()
                .setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement.switchStreamingTutorial)
                .setUiEventImpression(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.display)
                .setPageName("player_page")
                .log()
    }

    // endregion
}
