/*
 * Hosts the player UI: it shows the child fragment for the current player mode and places a media
 * provider's playback UI fragment in the playback container. Mode and player state come from view
 * models scoped to the activity. Player-state changes and mode-transition requests are observed
 * and passed to transition, which swaps the mode fragments. currentPlaybackUiProvider is the state
 * shared between initPlaybackUi, which sets it, and removePlaybackUi, which clears it and reports
 * the removal, optionally with a restore record, to PlaybackUiVm. The containers exist only after
 * onViewCreated; onPause removes the playback UI while remembering its state, and onResume puts
 * the mode and the playback UI back.
 */
package com.miderio.playerx.ui.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.playback.PlaybackUiProvider
import com.miderio.playerx.definitions.playback.UiAvailability
import com.miderio.playerx.definitions.provider.MediaProvider
import com.miderio.playerx.definitions.provider.VideoMediaProvider
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia
import com.miderio.playerx.ui.PlayerFragmentHost
import com.miderio.playerx.ui.PlayerNav
import com.miderio.playerx.ui.PlayerProvider
import com.miderio.playerx.ui.PlayerXModeFragmentProvider
import com.miderio.playerx.ui.R
import com.miderio.playerx.ui.extensions.isPlaying
import com.miderio.playerx.ui.fragments.floaty.FloatyPlayerFragment
import com.miderio.playerx.ui.fragments.landscape.LandscapeFragment
import com.miderio.playerx.ui.fragments.playback.PlaybackRestore
import com.miderio.playerx.ui.fragments.playback.PlaybackUiAction
import com.miderio.playerx.ui.fragments.playback.PlaybackUiState
import com.miderio.playerx.ui.fragments.playback.PlaybackUiVm
import com.miderio.playerx.ui.model.PlayerConfig
import com.miderio.playerx.ui.model.PlayerMode
import com.miderio.playerx.ui.transition.getCurrentModeFragment
import com.miderio.playerx.ui.transition.getPlaybackUiAnimation
import com.miderio.playerx.ui.transition.transition
import kotlinx.coroutines.launch

/**
 * Subclasses supply startPlayerService; the floaty and landscape mode fragments come from the
 * provider methods below, and the host activity or parent fragment must implement PlayerProvider.
 */
abstract class PlayerXFragment : ThemedFragment(), PlayerXModeFragmentProvider, PlayerNav {

    companion object {
        const val LOG_TAG = "PlayerXFragment"

        @JvmField
        val devLog: DevLog = DevLog(LOG_TAG)
    }

    /**
     * Both view models are scoped to the activity, so every PlayerXFragment in the same activity
     * shares them; they are created lazily on first access, after which the factory's
     * PlayerManager is fixed.
     */
    private val playbackUiVm: PlaybackUiVm by activityViewModels()
    private val playerXFragmentVm: PlayerXFragmentVm by activityViewModels { PlayerXFragmentVmFactory(getPlayerManager()) }
    /**
     * Set in onViewCreated from the inflated layout and null until then; passed as-is to
     * transition and to the playback UI animation.
     */
    var playbackContainer: ViewGroup? = null
    var overlayContainer: ViewGroup? = null
    /**
     * Non-null while a playback UI is considered shown; initPlaybackUi sets it, removePlaybackUi
     * clears it, and the Loading handler compares it with the next track's provider.
     */
    private var currentPlaybackUiProvider: PlaybackUiProvider? = null
    private var rootView: View? = null
    /**
     * Holds a mode-change broadcast produced while the fragment was not added; a later one
     * replaces an earlier one, and onAttach runs and clears it.
     */
    private var delayedAttachmentBroadcast: (() -> Unit)? = null

    /**
     * The activity is checked before the parent fragment, so if both implement PlayerProvider the
     * activity wins; before attachment both are null and this throws.
     */
    val playerProvider: PlayerProvider
        get() {
            val act = activity
            val pFrag = parentFragment
            return when {
                act is PlayerProvider -> act
                pFrag is PlayerProvider -> pFrag
                else -> {
                    throw IllegalStateException("Activity/ParentFragment hosting PlayerXFragment must implement PlayerProvider")
                }
            }
        }

    val playerFragmentHost: PlayerFragmentHost
        get() {
            return playerProvider.playerFragmentHost
        }

    fun getPlayerManager(): PlayerManager {
        return playerProvider.playerManager
    }

    /**
     * A snapshot of the manager's LiveData value, null when nothing is loaded; isNowPlaying relies
     * on that null.
     */
    val nowPlayingMedia: NowPlayingMedia?
        get() {
            return getPlayerManager().nowPlayingMedia.value
        }

    override val playerMode: PlayerMode
        get() {
            return playerXFragmentVm.currentMode
        }

    /**
     * Runs on the fragment's own lifecycle, not the view's; collection restarts on each STARTED,
     * so actions arrive only while started. Initialize shows the given provider's UI and Remove
     * drops it without keeping a restore record.
     */
    init {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                playbackUiVm.playbackUiActionFlow.collect { action ->
                    when (action) {
                        is PlaybackUiAction.Initialize -> {
                            devLog.logD("Need to initialize playback UI for ${action.uiProvider}")
                            initPlaybackUi(action.uiProvider)
                        }
                        is PlaybackUiAction.Remove -> {
                            devLog.logD("Request to remove Playback UI received")
                            removePlaybackUi(false)
                        }
                    }
                }
            }
        }
    }

    override fun createFloatyPlayerFragment(): FloatyPlayerFragment {
        return FloatyPlayerFragment.newInstance()
    }

    override fun createLandscapePlayerFragment(): LandscapeFragment {
        return LandscapeFragment.newInstance()
    }

    /**
     * The layout listener is registered before the inset is applied, so the relayout the inset
     * causes triggers it. It removes itself on the first call, so the animation to 1.0f replays
     * once per applyInset. With no current mode fragment, nothing happens.
     */
    fun applyInset(inset: Int) {
        val modeFragment = getCurrentModeFragment(playerXFragmentVm.currentMode, childFragmentManager)
        if (modeFragment != null) {
            // Once the mode fragment's playback container has been laid out again, replay the playback UI animation
            modeFragment.playbackContainer?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    modeFragment.playbackContainer?.removeOnLayoutChangeListener(this)
                    getPlaybackUiAnimation(this@PlayerXFragment.playbackContainer, modeFragment)?.animate(1.0f)
                }
            })
        }
        modeFragment?.applyInset(inset)
    }

    override fun hidePlayer() {
        playerXFragmentVm.hidePlayer()
    }

    fun isNowPlaying(): Boolean {
        return nowPlayingMedia != null
    }

    /**
     * Transitions the player UI from the current mode to [mode], then applies [playerConfig]
     * to the fragment of the new mode.
     */
    fun onModeChange(mode: PlayerMode, playerConfig: PlayerConfig, userRequested: Boolean) {
        val prevMode: PlayerMode = playerXFragmentVm.currentMode
        // A floaty request the host does not allow is dropped: no transition runs and the mode
        // stays unchanged.
        if (mode == PlayerMode.FLOATY && !playerFragmentHost.isFloatyPlayerAllowedToDisplay()) {
            return
        }
        // transition receives callbacks: playback UI removal without a restore record, and start
        // and completion hooks that keep the view model's transition state current.
        transition(
            currentMode = prevMode,
            targetMode = mode,
            config = playerConfig,
            userSwiped = userRequested,
            fm = childFragmentManager,
            playerProvider = playerProvider,
            provider = this,
            playbackUiContainer = playbackContainer,
            overlayContainer = overlayContainer,
            removePlaybackUi = { removePlaybackUi(remember = false) },
            modeTransitionStarted = { playerXFragmentVm.onPlayerModeTransitionStarted() },
            modeTransitionCompleted = { lastAttachedMode: PlayerMode ->
                playerXFragmentVm.onPlayerModeTransitionCompleted(lastAttachedMode)

                // Notify the host and pass the config to the new mode fragment.
                // If the PlayerXFragment is not attached yet, the broadcast is run later in onAttach.
                val r: () -> Unit = {
                    playerFragmentHost.onPlayerUIModeChange(mode)
                    val newFrag = getCurrentModeFragment(
                        currentMode = mode,
                        fragmentManager = childFragmentManager
                    )
                    newFrag?.onPlayerConfigChange(playerConfig)
                }
                if (isAdded()) {
                    r()
                } else {
                    // The host notification and config hand-off need childFragmentManager and an
                    // attached host, so they wait for onAttach; only the latest pending one is
                    // kept.
                    delayedAttachmentBroadcast = r
                }
            }
        )
    }

    /**
     * The pending broadcast is cleared before it is invoked, so it runs at most once even if it
     * throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Run a broadcast that was delayed until the fragment got attached
        val runnable: (() -> Unit)? = delayedAttachmentBroadcast
        delayedAttachmentBroadcast = null
        runnable?.invoke()
    }

    /**
     * Called each time the player-state LiveData delivers Playing, so it can run many times during
     * one playback session.
     */
    abstract fun startPlayerService()

    override fun setPlayerRootVisibility(visibility: Int) {
        rootView?.visibility = visibility
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with themedContext rather than the given inflater, so the ThemedFragment theme
        // applies; attachToRoot is false because the fragment manager adds the view.
        val root: View = LayoutInflater.from(themedContext).inflate(R.layout.player_fragment, container, false)
        rootView = root

        return root
    }

    override fun onPause() {
        super.onPause()
        devLog.logD("onPause, removingPlaybackUi")
        // Passing true records the track, the playing flag and the position, so PlaybackUiVm can
        // restore playback after the pause.
        removePlaybackUi(true)
    }

    override fun onResume() {
        super.onResume()
        // Reconciles the mode with the device state. For example, FULL while the screen is
        // landscape switches to landscape, and LANDSCAPE while it is portrait switches to full.
        // HIDDEN with an initialized player shows the player unless the host is in PiP mode. With
        // no media loaded the player is hidden.
        devLog.logD("onResume mode is ${playerXFragmentVm.currentMode}; track is: ${nowPlayingMedia?.track?.trackName}")
        if (isNowPlaying()) {
            val mode: PlayerMode = playerXFragmentVm.currentMode
            val orientation: Int = getResources().configuration.orientation
            if (mode == PlayerMode.HIDDEN && getPlayerManager().currentPlayerState !is MediaPlayerState.Uninitialized) {
                if (playerFragmentHost.isInPipMode()) {
                    Log.d(LOG_TAG, "Don't restore MODE UI in PIP mode")
                } else {
                    devLog.logD("currently hidden, show player")
                    showPlayer()
                }
            } else if (mode == PlayerMode.FULL && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                playerXFragmentVm.showLandscape()
            } else if (mode == PlayerMode.LANDSCAPE && orientation == Configuration.ORIENTATION_PORTRAIT) {
                playerXFragmentVm.showFull()
            }
        } else {
            playerXFragmentVm.hidePlayer()
        }

        // currentMode is read again here; playback UI restoration is skipped only when the player
        // is hidden and the host is in PiP mode.
        if (playerXFragmentVm.currentMode == PlayerMode.HIDDEN && playerFragmentHost.isInPipMode()) {
            Log.d(LOG_TAG, "Don't restore PLAYBACK UI in PIP mode")
        } else {
            val mediaProvider: MediaProvider? = nowPlayingMedia?.provider
            if (mediaProvider != null) {
                // We have a media provider and should check for a valid UI
                val playbackUiProvider: PlaybackUiProvider? = (mediaProvider as? VideoMediaProvider?)?.playbackUiProvider
                if (playbackUiProvider != null) {
                    // A provider that still reports its UI as available is left alone; otherwise
                    // the UI is rebuilt through initPlaybackUi, which first removes whatever is
                    // shown.
                    if (playbackUiProvider.isPlaybackUiAvailable) {
                        devLog.logD("No UI restoration needed since UI available")
                    } else {
                        // Restore the playback UI that is no longer shown
                        initPlaybackUi(playbackUiProvider)
                    }
                } else {
                    devLog.logD("No playback UI provider for this MediaProvider")
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // A hidden player consumes no back press, so the host handles it.
        if (!isPlayerOpened()) return false

        val mode: PlayerMode = playerXFragmentVm.currentMode
        val currentFrag = getCurrentModeFragment(
            mode,
            childFragmentManager
        )

        // The current mode fragment gets the first chance to handle back; only if it declines does
        // the view model handle it, for example by changing mode.
        return if (currentFrag?.handleBackNavigation() == true) true else playerXFragmentVm.handleBackNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        playbackContainer = view.findViewById(R.id.playback_container)
        overlayContainer = view.findViewById(R.id.player_overlay)

        // Set up view models related to the player and playback UI
        setupPlayerViewModel()
        setupPlaybackUiViewModel()
    }

    override fun isPlayerOpened(): Boolean {
        return playerMode != PlayerMode.HIDDEN
    }

    /**
     * Observes on the view lifecycle and only logs the outcome of each playback UI init or
     * removal.
     */
    fun setupPlaybackUiViewModel() {
        playbackUiVm.playbackUiStateLd.observe(viewLifecycleOwner) { state ->
            if (state == PlaybackUiState.InitError) {
                devLog.logD("Error trying to init playback UI")
            } else if (state is PlaybackUiState.IsAvailable) {
                devLog.logD("successfully init playback UI")
            } else if (state is PlaybackUiState.UiRemoved) {
                devLog.logD("playback UI was removed")
            }
        }
    }

    /**
     * Playing starts the player service. Loading checks whether the next track still uses the
     * shown playback UI. For example, if provider A's UI is shown and the new track's provider is
     * also A, the UI is kept; if it is B, or the new media is not a video provider (null), A's UI
     * is removed with no restore record.
     */
    fun setupPlayerViewModel() {
        // Observe the state of the player and manage what we're supposed to display.
        playerXFragmentVm.playerStateLd.observe(viewLifecycleOwner) { state: MediaPlayerState ->
            when (state) {
                is MediaPlayerState.Playing -> {
                    startPlayerService()
                }

                is MediaPlayerState.Loading -> {
                    // If we're switching to a new track and there is a playback UI provider,
                    // we don't always want to keep the old UI.  Instead we will clean it up if the
                    // current track's playback UI provider is different from the current one.
                    val nowPlayingMedia: NowPlayingMedia? = this.nowPlayingMedia
                    val mediaProvider: MediaProvider? = nowPlayingMedia?.provider
                    devLog.logD("cleanup on change: $this")

                    if (currentPlaybackUiProvider == null) {
                        devLog.logD("No playback UI currently displayed, nothing to clean up")
                    } else {
                        val newProvider: PlaybackUiProvider? = (mediaProvider as? VideoMediaProvider?)?.playbackUiProvider
                        if (currentPlaybackUiProvider == newProvider) {
                            devLog.logD("potential playback UI already shown; don't clean")
                        } else {
                            devLog.logD("current playback UI not needed; remove it")
                            removePlaybackUi(false)
                        }
                    }
                }

                else -> {
                }
            }
        }

        // Observe requests to make changes to the player
        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to the view lifecycle, so transition requests are collected only while the
            // view exists and is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                playerXFragmentVm.playerModeUiTransitionFlow.collect { playerModeTransition ->
                    if (isAdded) {
                        devLog.logD("playerMode subscriber received: $playerModeTransition")
                        onModeChange(
                            mode = playerModeTransition.toMode,
                            playerConfig = playerModeTransition.playerConfig,
                            userRequested = playerModeTransition.userSwiped
                        )
                    } else {
                        Log.w(LOG_TAG, "Got a transition when the fragment was NOT added; dangerous stuff")
                    }
                }
            }
        }
    }

    override fun showPlayer(playerConfig: PlayerConfig) {
        // Only these start modes are forwarded to the view model; any other mode, such as
        // LANDSCAPE, is just logged.
        when (playerConfig.startMode) {
            PlayerMode.FULL,
            PlayerMode.FLOATY,
            PlayerMode.QUEUE,
            PlayerMode.HIDDEN
            ->
                playerXFragmentVm.updateMode(playerConfig)
            else -> {
                devLog.logD(playerConfig.startMode.toString() + " doesn't have UI associated with it")
            }
        }
    }

    override fun showPlayerIfIdle(playerConfig: PlayerConfig) {
        val isTransitioning: LiveData<Boolean> = playerXFragmentVm.isPerformingModeTransitionLd
        // Only an explicit false counts as idle: if the transition LiveData has no value yet
        // (null), the config is not applied and a warning is logged.
        if (isTransitioning.value == false) showPlayer(playerConfig)
        else Log.w(LOG_TAG, "An existing playerConfig application is in progress")
    }

    /**
     * Has three outcomes: no player means an error log only; landscape mode with a provider that
     * lacks landscape support switches to full mode instead; otherwise the old UI is removed and
     * the new one is attached.
     */
    fun initPlaybackUi(playbackUiProvider: PlaybackUiProvider) {
        val nowPlayingMedia: NowPlayingMedia? = this.nowPlayingMedia
        if (nowPlayingMedia?.player == null) {
            Log.e(LOG_TAG, "NULL MediaPlayer cannot have a PlaybackUI")
        } else if (playerXFragmentVm.currentMode == PlayerMode.LANDSCAPE
            && !playbackUiProvider.supportsLandscape
        ) {
            devLog.logD("initPlaybackUi cancelled - mode is landscape and PlaybackUI does not support landscape playback")
            playerXFragmentVm.showFull()
        } else {
            devLog.logD("initPlaybackUi for $playbackUiProvider")

            playbackContainer?.visibility = View.VISIBLE
            // Removal must come before currentPlaybackUiProvider is reassigned, because
            // removePlaybackUi acts on the current provider; reversed, it would unload the new
            // one. Re-initializing the same provider therefore unloads it and then loads it again.
            removePlaybackUi(false)
            currentPlaybackUiProvider = playbackUiProvider
            val playbackUi = playbackUiProvider.playbackUi

            if (playbackUiProvider.uiAvailability == UiAvailability.Delayed) {
                // For delayed UIs, success is reported when the provider signals availability, and
                // the listener then removes itself so it reports only once; an unavailable signal
                // reports failure.
                playbackUiProvider.addListener(object : UiAvailability.Listener {
                    override fun onUiAvailable() {
                        playbackUiVm.onUiInitSuccess(playbackUiProvider)
                        playbackUiProvider.removeListener(this)
                    }

                    override fun onUiUnavailable(reason: String) {
                        playbackUiVm.onUiInitFailed()
                    }
                })
            }

            // Add the playback UI fragment, if there is one
            val uiFrag: Fragment? = playbackUi.uiFragment
            // The add uses commitAllowingStateLoss, so it is not rejected after the state has been
            // saved, but it is not part of that saved state; a provider with no fragment only
            // changes the tracked provider.
            if (uiFrag != null) {
                childFragmentManager
                    .beginTransaction()
                    .add(R.id.playback_container, uiFrag)
                    .commitAllowingStateLoss()
            }
            // Immediate availability is reported as soon as the fragment add is committed, not
            // once it has executed.
            if (playbackUiProvider.uiAvailability == UiAvailability.Immediate) {
                playbackUiVm.onUiInitSuccess(playbackUiProvider)
            }
        }
    }

    /**
     * Removes the current playback UI.
     * @param remember whether to pass on the playback state so it can be restored later
     */
    fun removePlaybackUi(remember: Boolean) {
        // With no playback UI tracked this returns at once, so repeated calls do nothing.
        if (currentPlaybackUiProvider == null) return

        val playing: Boolean = getPlayerManager().isPlaying

        // Capture the current playback state
        val playerPosition: Long = nowPlayingMedia?.player?.playPosition ?: 0L
        val track: CoreTrack? = nowPlayingMedia?.track

        // Only remember the playback state when asked to and a track is loaded
        val playerRestore: PlaybackRestore? = when {
            track != null && remember -> PlaybackRestore(
                trackToRestore = track,
                playOnRestore = playing,
                playedDurationMs = playerPosition
            )
            else -> null
        }
        currentPlaybackUiProvider?.run {
            val frag: Fragment? = playbackUi.uiFragment
            if (frag != null && frag.isAdded) {
                devLog.logD("Removing added playback UI from PlayerXFragment")
                childFragmentManager.beginTransaction().remove(frag).commitAllowingStateLoss()
                // executePendingTransactions makes the removal run now, so the fragment is gone
                // before unloadUi is called on the provider.
                childFragmentManager.executePendingTransactions()
            }
            unloadUi()
            // The view model is told of the removal, with the optional restore record, before the
            // tracked provider is cleared.
            playbackUiVm.onUiRemoved(this, playerRestore)
        }
        currentPlaybackUiProvider = null
    }
}
