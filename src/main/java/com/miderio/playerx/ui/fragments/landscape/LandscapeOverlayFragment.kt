/*
 * Displays a landscape overlay with track name, artist, playback times and transport controls,
 * shown when playback pauses and hidden when it plays. The player manager and event logger are
 * looked up lazily through the parent PlayerXFragment's provider, and the view model turns player
 * data into LiveData text. Once the view exists, initBindingLandscape wires the controls and
 * observers, registers the state listener, then replays the current player state so the overlay
 * matches it before any callback arrives. The listener stays registered until onDestroy, so its
 * callbacks must cope with a null binding after onDestroyView.
 */
package com.miderio.playerx.ui.fragments.landscape

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miderio.dogpark.grooming.makeup.AnimationUtil
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIElement
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIEventImpression
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.playback.MediaPlayerStateListener
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia
import com.miderio.playerx.ui.R
import com.miderio.playerx.ui.databinding.LandscapeOverlayFragmentBinding
import com.miderio.playerx.ui.fragments.PlayerXFragment
import com.miderio.playerx.ui.fragments.ThemedFragment
import com.miderio.playerx.ui.logging.PlayerUiEventLogger
import com.miderio.playerx.ui.logging.logDisplayEvent
import com.miderio.playerx.ui.logging.logLandscapeEvent
import com.miderio.playerx.ui.view.PlayerSeekBar

internal class LandscapeOverlayFragment : ThemedFragment() {

    /**
     * Resolved on first use. It throws IllegalStateException if the parent is not a
     * PlayerXFragment or if the provider or manager in the chain is null.
     */
    private val playerManager: PlayerManager by lazy {
        (parentFragment as? PlayerXFragment)?.playerProvider?.playerManager ?: error("Activity/ParentFragment hosting PlayerXFragment must implement PlayerProvider")
    }
    /**
     * Creating this logger also forces the playerManager lookup, so it fails the same way when the
     * parent lacks a provider.
     */
    private val uiEventLogger by lazy {
        (parentFragment as? PlayerXFragment)?.playerProvider?.playerLogger?.let {
            PlayerUiEventLogger(it, playerManager)
        } ?: error("Activity/ParentFragment hosting PlayerXFragment must implement PlayerProvider")
    }

    /**
     * The factory reads playerManager, so the first access to the view model needs the parent
     * fragment in place.
     */
    private val ytViewModel: YTLandscapeViewModel by viewModels {
        YouTubeLandscapeViewModelFactory(playerManager)
    }

    // Whether the overlay is currently shown; passed along when logging the display event
    private var landscapeChromeVisible = false

    /**
     * Drives the overlay from player state: a pause shows it and a play hides it, both animated.
     */
    private val playerMgrListener = object : MediaPlayerStateListener {
        override fun onPaused(coreTrack: CoreTrack) {
            devLog.logI("onPaused showing view")
            // Once the view is destroyed this returns early, so the event is not logged and the
            // flag stays unchanged.
            AnimationUtil.showView(binding?.landscapeOverlayView ?: return, true)
            // Logs the flag's value from before this pause. After a play has cleared it, the first
            // pause logs false and later pauses log true.
            uiEventLogger.logDisplayEvent(landscapeChromeVisible)
            landscapeChromeVisible = true
        }

        override fun onPlaying(coreTrack: CoreTrack) {
            // Skipped when there is no view, which leaves landscapeChromeVisible as it was.
            binding?.landscapeOverlayView?.let {
                devLog.logI("onPlaying hiding view")
                landscapeChromeVisible = false
                AnimationUtil.hideView(binding?.landscapeOverlayView, true)
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through a safe call because
     * listener callbacks can outlive the view.
     */
    private var binding: LandscapeOverlayFragmentBinding? = null

    private fun initBindingLandscape() {
        // Without the overlay view in the layout, nothing is wired and no state listener is
        // registered.
        if (binding?.landscapeOverlayView != null) {

            binding?.playerSeekBar?.playerMgr = playerManager
            binding?.playerSeekBar?.listener = object : PlayerSeekBar.PlayerSeekBarListener {
                override fun onSeekBarProgressChanged() {
                    uiEventLogger.logLandscapeEvent(
                        PlayerUIElement.scrubBar,
                        PlayerUIEventImpression.tap
                    )
                }
            }

            binding?.nextButton?.setOnClickListener {
                uiEventLogger.logLandscapeEvent(
                    PlayerUIElement.next,
                    PlayerUIEventImpression.tap
                )
                playerManager.mediaControls.playNext()
            }
            binding?.previousButton?.setOnClickListener {
                uiEventLogger.logLandscapeEvent(
                    PlayerUIElement.previous,
                    PlayerUIEventImpression.tap
                )
                playerManager.mediaControls.playPrevious()
            }

            binding?.playerButton?.setPlayerManager(playerManager)

            (playerManager.nowPlayingMedia.value as NowPlayingMedia?)?.track?.let {
                binding?.playerButton?.setTarget(it)
            }

            // Keep the play button icon in sync
            ytViewModel.trackLd.observe(viewLifecycleOwner) {
                binding?.playerButton?.setTarget(it)
            }

            // Track Artist & Name
            ytViewModel.trackName.observe(viewLifecycleOwner) { binding?.trackName?.text = it }

            ytViewModel.artistName.observe(viewLifecycleOwner) { binding?.artistName?.text = it }

            // Playback Scrub/Timeline needs to stay in sync
            ytViewModel.playbackProgressStr.observe(viewLifecycleOwner) { binding?.playbackCurrentTime?.text = it }

            ytViewModel.playbackDurationStr.observe(viewLifecycleOwner) { binding?.playbackTotalTime?.text = it }

            binding?.btnCollapse?.setOnClickListener {
                uiEventLogger.logLandscapeEvent(
                    PlatformEventGroup.PlayerUIElement.expand,
                    PlatformEventGroup.PlayerUIEventImpression.tap
                )
                // Forcing portrait lets the activity leave landscape; the tap is logged under the
                // expand element.
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            /**
             * Need to "listen" to the YT playing state, so we can show/hide the transport controls
             * appropriately.
             */
            playerManager.playerStateAdapter.addListener(playerMgrListener)
            // Applies the state as it stands now, since the listener only reacts to later changes.
            // Any other state leaves the overlay as the layout defines it.
            when (val state = playerManager.currentPlayerState) {
                is MediaPlayerState.Playing -> playerMgrListener.onPlaying(state.coreTrack)
                is MediaPlayerState.Paused -> playerMgrListener.onPaused(state.coreTrack)
                else -> {
                    // ignore
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LandscapeOverlayFragmentBinding.inflate(inflater, container, false)

        val ytPlayerElement =
            binding?.root?.findViewById<View>(R.id.playback_container_spacer)
        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views while it is kept
        // without a view.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The removal happens here, not in onDestroyView, which is why the listener guards against
        // a null binding.
        playerManager.playerStateAdapter.removeListener(playerMgrListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBindingLandscape()
    }

    companion object {
        internal const val FRAGMENT_TAG = "landscape_overlay_fragment"
        /**
         * One logger tag shared by every instance, used by the listener callbacks.
         */
        private val devLog = DevLog("LandscapeOverlayFragment")
    }
}
