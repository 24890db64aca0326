/*
 * Runs the app's main screen. It builds the layout and puts a skin-chosen root fragment into the
 * frame container, or a PiP setup when PiP is active. When the skin supports a player, it also
 * attaches the player fragment and feeds playback state into it. Launch and new intents go to
 * processIntent, which turns deep links and assistant actions into deeplinks for the producer view
 * model and then rewrites the intent's action so the same intent is skipped later. The deeplink
 * observer must be subscribed before the first processIntent call. Broadcast receivers are
 * registered in onCreate and unregistered in onDestroy.
 */
package com.landarix.android.two.activity.hound

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.initializer.TwoMainInitializer
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.logging.PerfMonitor
import com.landarix.android.databinding.TwoHoundActivityBinding
import com.landarix.android.domain.devicecontrol.command.handlers.cellular.CellularHandler
import com.landarix.android.domain.devicecontrol.command.handlers.location.LocationHandler
import com.landarix.android.domain.devicecontrol.command.handlers.ringer.RingerHandler
import com.landarix.android.iap.ui.IapGenAiSubscribeFrag
import com.landarix.android.logger.Logger
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.bluetooth.receiver.BtAudioStateReceiver
import com.landarix.android.two.bluetooth.receiver.BtStateReceiver
import com.landarix.android.two.convo.controls.ConvoNavControls
import com.landarix.android.two.deeplink.DeeplinkProducerVm
import com.landarix.android.two.deeplink.HoundDeeplink
import com.landarix.android.two.detail.DetailPage
import com.landarix.android.two.dev.settings.responses.performNextRegressionQuerySearch
import com.landarix.android.two.dev.settings.tabs.search.CredentialsDevSettings
import com.landarix.android.two.experience.ExperienceController
import com.landarix.android.two.experience.shortcuts.ShortcutsExperience
import com.landarix.android.two.extensions.tap
import com.landarix.android.two.omni.OkFollowUp
import com.landarix.android.two.omni.priming.MainPrimer
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.pip.PipFragment
import com.landarix.android.two.place.entry.HoundifyPlaceEntryProcessor
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.HoundPlayerXNav
import com.landarix.android.two.playerx.TwoPlayerFragHost
import com.landarix.android.two.playerx.extensions.getYoutubeMediaProvider
import com.landarix.android.two.playerx.extensions.isInPlaybackMode
import com.landarix.android.two.playerx.extensions.switchToFloaty
import com.landarix.android.two.playerx.extensions.switchToFull
import com.landarix.android.two.playerx.education.PlaybackEducationAction
import com.landarix.android.two.playerx.music.playback.MusicPlaybackActivity
import com.landarix.android.two.playerx.ui.HoundPlayerXFragment
import com.landarix.android.two.playerx.youtube.HoundYoutubeController
import com.landarix.android.two.playerx.youtube.YoutubeMediaProvider
import com.landarix.android.two.receiver.PluggedInStatusReceiver
import com.landarix.android.two.screen.mockdemo.MockDemoViewModel
import com.landarix.android.two.screen.settings.util.SettingsUtil
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.PhraseSpottingManager
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.landarix.android.two.searchui.SearchPanelListener
import com.landarix.android.two.searchui.fragment.TwoSearchFragment
import com.landarix.android.two.skin.Skin
import com.landarix.android.two.skin.SkinProvider
import com.landarix.android.two.tts.TtsPlayer
import com.landarix.android.two.util.checkIfNewVersionAvailable
import com.landarix.android.two.util.handleActivityResult
import com.landarix.android.two.util.isAppUpdateActivityResult
import com.landarix.android.two.util.isLightMode
import com.landarix.android.two.util.StatusBarUtil
import com.localytics.androidx.Localytics
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.logging.PlayerLogger
import com.miderio.playerx.ui.PlayerFragmentHost
import com.miderio.playerx.ui.PlayerNav
import com.miderio.playerx.ui.PlayerProvider
import com.miderio.playerx.ui.fragments.playback.PlaybackUiVm
import com.miderio.playerx.ui.model.PlayerMode
import com.miderio.playerx.youtube.YoutubeMediaPlayer
import kotlinx.coroutines.launch

/**
 * The suppression covers the deprecated onActivityResult, startActivityForResult and onBackPressed
 * overrides and calls used below. The implemented interfaces let fragments reach the conversation
 * controls (the page controller), the player and the search-panel and shortcut callbacks.
 */
@Suppress("DEPRECATION")
class HoundActivity : AbsDarkModeActivity(), ConvoNavControls.Provider, PlayerProvider,
    SearchPanelListener, ShortcutsExperience.ShortcutsListener {

    /**
     * Read from SkinProvider on every access, so code always sees the skin current at that moment.
     */
    private val currentSkin: Skin
        get() = SkinProvider.get().currentSkin

    /**
     * Looked up on every access, so it yields null whenever no fragment is attached at
     * two_search_fragment; every caller uses safe calls or an early return.
     */
    private val searchFragment: TwoSearchFragment?
        get() = supportFragmentManager.findFragmentById(R.id.two_search_fragment)
            as TwoSearchFragment?

    private val configIpc = HoundApplication.graph2.configInterProcess
    /**
     * Created in initGoogleApiObserver and attached to the activity lifecycle there.
     */
    private var googleApiObserver: GoogleApiObserver? = null

    /**
     * The view model outlives configuration changes; deeplinks handed to processDeeplink come back
     * through availableDeeplinksLd to the observer set up in onCreate.
     */
    private val deeplinkProducerVm: DeeplinkProducerVm by viewModels()
    private var deeplinkObserver: DeeplinkObserver? = null

    /**
     * Set only when this activity instance creates the root fragment in initUi. It stays null
     * after a recreation in which the fragment manager restored the fragment, and doOnNewIntent
     * passes it on as is.
     */
    private var frameFragment: Fragment? = null
    /**
     * Whatever fragment currently occupies the frame container, re-queried each time rather than
     * cached.
     */
    private val currentFragment: Fragment? get() = supportFragmentManager.findFragmentById(R.id.frame)
    private val phraseSpottingManager by lazy { PhraseSpottingManager.get() }
    /**
     * Built on first use. It serves as the conversation controls, as the second back handler and
     * as the host for the subscription offer.
     */
    private val pageController by lazy { HoundPageController(supportFragmentManager, configIpc) }

    /**
     * Assigned at the start of onCreate right after super; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TwoHoundActivityBinding

    /**
     * Each receiver is one instance per activity, so the same object reaches both registerReceiver
     * in onCreate and unregisterReceiver in onDestroy.
     */
    private val bluetoothStateReceiver = BtStateReceiver()
    private val bluetoothAudioStateReceiver = BtAudioStateReceiver()
    private val pluggedStatusReceiver = PluggedInStatusReceiver()
    private val alertRepo = HoundApplication.graph2.alertRepo
    private val audioController = HoundApplication.graph2.audioController

    private val pipManager = HoundApplication.graph2.pipManager
    /**
     * The callback gets each new PlayerMode. HIDDEN sets the player root to GONE and every other
     * mode sets it to VISIBLE.
     */
    override val playerFragmentHost: PlayerFragmentHost =
        TwoPlayerFragHost(pipManager) {
            devLogCat.logD("playerFragmentHost: on new playerMode: $it")
            val isPlayerRootHidden = it == PlayerMode.HIDDEN
            playerNav.setPlayerRootVisibility(if (isPlayerRootHidden) View.GONE else View.VISIBLE)
        }
    override val playerLogger: PlayerLogger by lazy { HoundApplication.graph2.playerXLogger }
    override val playerManager: HoundPlayerX by lazy { HoundApplication.graph2.houndPlayerX }
    private val houndPlayerXNav: HoundPlayerXNav by lazy { HoundApplication.graph2.houndPlayerXNav }
    /**
     * Lazy and derived from playerManager, so first access also resolves the player manager.
     */
    private val youtubeMediaProvider: YoutubeMediaProvider by lazy { playerManager.getYoutubeMediaProvider() }

    /**
     * Falls back to PlayerNav.NullImpl when no fragment carries the player tag, for example when
     * the skin has no player support. Callers never need a null check.
     */
    override val playerNav: PlayerNav
        get() = addedPlayerXFragment ?: PlayerNav.NullImpl

    private val playbackUiVm: PlaybackUiVm by viewModels()
    /**
     * First accessed in setupPlayerUi, so it is only built for skins that support the player. It
     * is bound to this activity's lifecycleScope.
     */
    private val ytController: HoundYoutubeController by lazy {
        HoundYoutubeController(playbackUiVm, youtubeMediaProvider, this, lifecycleScope)
    }

    override fun getConvoControls(): ConvoNavControls = pageController

    override val statusBarColor get() = R.color.status_bar_bg_hound_activity

    private lateinit var mockDemoViewModel: MockDemoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        devLogCat.logD("onCreate")
        // The settings button is wired before setContentView. Nothing here depends on that order
        // beyond binding being assigned first.
        binding = TwoHoundActivityBinding.inflate(layoutInflater)
        binding.settingsMenuButton.setOnClickListener{
            SettingsUtil.launchSettings(this)
        }
        setContentView(binding.root)

        MainPrimer.get().safeSetOmniSearchCallback(OmniSearchCallback.get())
        // While this activity is in front, the hardware volume keys adjust the music stream.
        volumeControlStream = AudioManager.STREAM_MUSIC
        initGoogleApiObserver()
        OkFollowUp.get().setDefault()
        // initUi runs before processIntent, so the root fragment is already committed when
        // deeplinks start flowing.
        initUi(intent)

        // A null bundle means a fresh start rather than a recreation after rotation or process
        // restore, so the TTS and post-init work run once per fresh launch.
        if (savedInstanceState == null) {
            // initialize main singletons
            TtsPlayer.get().initialize()

            // This async post init will handle post app logic after activity is created
            TwoMainInitializer.asyncPostInitApp(this)
        }

        // The time is measured in wall-clock milliseconds. For example, a start at 1000 and an end
        // at 1042 logs 42 ms.
        if (currentSkin.isPlayerSupported) {
            val start = System.currentTimeMillis()
            setupPlayerUi(savedInstanceState)
            devLogCat.logD("Player UI initialization=${System.currentTimeMillis() - start} ms")
        }

        // The observer is registered with this activity as lifecycle owner, so deeplinks reach it
        // only while the activity is at least started.
        deeplinkObserver = DeeplinkObserver(this, playerManager, phraseSpottingManager).also {
            deeplinkProducerVm.availableDeeplinksLd.observe(this, it.observer)
        }
        // first intent processing MUST happen after the deeplink observer is set up
        // to ensure it is ready to receive if necessary.
        processIntent(intent)
        registerReceiver(bluetoothStateReceiver, BLUETOOTH_STATE_CHANGE_FILTER)
        registerReceiver(bluetoothAudioStateReceiver, BLUETOOTH_AUDIO_STATE_CHANGE_FILTER)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so this receiver gets the current battery
        // state right away on registration.
        registerReceiver(pluggedStatusReceiver, BATTERY_CHANGED_FILTER)

        // Flag that the Hound startup was triggered
        HoundApplication.graph.config.isHomeActivityStarted = true

        // Only a true value forces the search panel hidden. A later false does not show it again.
        mockDemoViewModel = ViewModelProvider(this).get(MockDemoViewModel::class.java)
        mockDemoViewModel.hideSearchButtonLd.observe(this, Observer { hideSearchButton ->
            if (hideSearchButton){
                searchFragment?.forceHidePanel()
            }
        })

        // Reported at the end of onCreate, after the UI, player and receivers are set up.
        PerfMonitor.getInstance().onAppStarted()
    }

    /**
     * Request codes are tested in this order and the first matching handler wins. Codes that none
     * of them claim fall through to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (HoundifyPlaceEntryProcessor.isEntryActivityResult(requestCode)) {
            HoundifyPlaceEntryProcessor.handleEntryResult(resultCode, requestCode, data)
        } else if (MusicPlaybackActivity.isPlaybackActivityResult(requestCode)) {
            MusicPlaybackActivity.handleActivityResult(resultCode, data)
        } else if (LocationHandler.isStartLocationSettingsActivityResult(requestCode)) {
            LocationHandler.handleActivityResult(requestCode)
        } else if (RingerHandler.isStartRingerSettingsActivityResult(requestCode)) {
            RingerHandler.handleActivityResult(baseContext, requestCode)
        } else if (CellularHandler.isHandledActivityResult(requestCode)) {
            CellularHandler.handleActivityResult(requestCode)
        } else if (isAppUpdateActivityResult(requestCode)) {
            // The top-level handleActivityResult imported from the util package, not the handler
            // methods above.
            handleActivityResult(resultCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The skin receives the new intent together with frameFragment, which may be null after a
     * recreation.
     */
    override fun doOnNewIntent(intent: Intent) {
        super.doOnNewIntent(intent)
        SkinProvider.get().currentSkin.applyLaunchOptions(frameFragment, intent)
        // Replacing the activity's intent makes later reads of intent see this one, and
        // processIntent then marks it as consumed.
        this@HoundActivity.intent = intent
        processIntent(intent)
        Localytics.onNewIntent(this, intent)
    }

    override fun statusBarIconsDark() = isLightMode(this, true)

    /**
     * Exactly one branch runs. PiP mode gets the PiP layout. An empty frame, or one still showing
     * a PipFragment, gets a new root fragment. Any other existing fragment is left in place.
     */
    private fun initUi(launchIntent: Intent) {
        when {
            // configure the ui for PIP
            pipManager.isInPipMode -> pipManager.configureForPip(
                R.id.frame,
                supportFragmentManager,
                searchFragment
            )
            // adding a fragment if there wasn't any previously selected
            // if there was a fragment previously shown,
            // then it would still be available
            currentFragment == null || currentFragment is PipFragment -> {
                // initUi is only called from onCreate with the activity's own intent, so
                // launchIntent and intent are the same object. The extra is then visible to
                // instantiateFragment on the next line.
                if (actAsVoiceAssistant(launchIntent)) {
                    intent.putExtra("ARG_AS_VOICE_ASSISTANT", true)
                }
                // The fragment is kept in frameFragment and committed under
                // FRAME_ROOT_FRAGMENT_TAG, replacing whatever was in the frame (such as a
                // PipFragment).
                frameFragment = currentSkin.instantiateFragment(intent)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frame, frameFragment!!, FRAME_ROOT_FRAGMENT_TAG)
                    .commit()
            }
            else -> Unit
        }

        // Tapping the dimmed overlay behind the search panel aborts the running search.
        binding.searchOverlay.setOnClickListener { searchFragment?.abortSearch() }
    }

    override fun onStart() {
        super.onStart()
        // When the post-update flag is set, the in-app message fires instead of the new-version
        // check on that start.
        if (HoundApplication.graph.config.firePostUpdateTrigger) {
            Log.d(LOG_TAG, "Firing postUpgradeTrigger")
            Localytics.triggerInAppMessage("postUpgradeTrigger")
        } else {
            checkIfNewVersionAvailable(this, binding.frame)
        }
    }

    override fun onResume() {
        super.onResume()

        // Posted to the root view, so the phrase spotter starts observing the lifecycle on a later
        // pass of the message loop rather than during this resume. It is removed in onDestroy.
        binding.root.post { phraseSpottingManager.addObserver(lifecycle) }

        EndpointManager.getInstance().checkEndpointsForChanges()
        // record audio
        Permission.RECORD_AUDIO.takeIf { permission -> !permission.isGranted }?.getBannerAlert(null)
            ?.let { alertRepo.display(it) }

        // follow-up mode
        OkFollowUp.get().disable()
        // warn when partner custom credentials are not set
        if (CredentialsDevSettings.isPartnerCustomCredsNotSet()) {
            CredentialsDevSettings.showCustomNotSetCredsDialog(this)
        }
        // In debug mode, every resume triggers the next regression query search.
        if (HoundApplication.graph.config.isDebugMode) {
            lifecycleScope.performNextRegressionQuerySearch()
        }

        // offer the gen AI subscription
        if (configIpc.isSubscribedToGenAi) {
            devLogCat.logD("Already subscribed - no need to show Enable dialog")
        } else {
            pageController.showSubscribeOptions(IapGenAiSubscribeFrag.newInstance())
        }
    }

    override fun onPause() {
        super.onPause()
        // Follow-up mode is disabled on both pause and resume, so it is never carried across the
        // activity going to the background.
        OkFollowUp.get().disable()
    }

    /**
     * Player root visibility is re-synced after fragments resume: visible only while in playback
     * mode. With no player fragment, playerNav is NullImpl.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        val visibility = if (playerManager.isInPlaybackMode()) View.VISIBLE else View.GONE
        playerNav.setPlayerRootVisibility(visibility)
    }

    /**
     * These calls mirror the setup in onCreate and setupPlayerUi: the phrase spotter observer, the
     * player nav registration and the three receivers.
     */
    override fun onDestroy() {
        super.onDestroy()

        phraseSpottingManager.removeObserver(lifecycle)
        audioController.onAppBackgrounded()
        houndPlayerXNav.unregister()
        unregisterReceiver(bluetoothStateReceiver)
        unregisterReceiver(bluetoothAudioStateReceiver)
        unregisterReceiver(pluggedStatusReceiver)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Handlers are tried in turn, and the activity finishes only when both decline. In FLOATY
        // the page controller goes first, so back navigates pages while the mini player stays. In
        // every other mode the player gets the first chance.
        when (playerNav.playerMode) {
            PlayerMode.HIDDEN,
            PlayerMode.FULL,
            PlayerMode.LANDSCAPE,
            PlayerMode.QUEUE -> {
                if (!playerNav.onBackPressed() && !pageController.handleBackAction()) {
                    finish()
                }
            }
            PlayerMode.FLOATY -> {
                if (!pageController.handleBackAction() && !playerNav.onBackPressed()) {
                    finish()
                }
            }
        }
        // The back tap is logged whether or not any handler consumed it.
        Logger.HoundEventGroup.UiElement.navBackButton.tap()
    }

    private fun initGoogleApiObserver() {
        // The observer is added to the activity lifecycle, so it follows the activity's start and
        // stop without explicit calls.
        googleApiObserver = GoogleApiObserver.Builder()
            .setTrackLocation(true)
            .build(this)
            .also { lifecycle.addObserver(it) }
    }

    /**
     * Will process an intent. This method will mark the intent as consumed.
     */
    private fun processIntent(intent: Intent) {
        // this action is used to signify that an intent has been consumed
        if (intent.action == ACTION_INTENT_PROCESSED) {
            // An intent already rewritten to the consumed marker is ignored, so it does not
            // produce a second deeplink.
            return
        }

        when {
            // Only the first matching branch runs, so deep links win over listen-on-start. For
            // example, ACTION_ASSIST with listen-on-start on gives LISTEN_NOW, and with it off
            // gives VOICE_ASSIST. A plain non-deeplink launch with it off matches nothing and is
            // only marked consumed.
            HoundDeeplink.isDeepLinkIntent(intent) -> {
                deeplinkProducerVm.processDeeplink(intent)
            }
            HoundApplication.graph.config.isListenOnStartEnabled -> {
                // With listen-on-start enabled, any non-deeplink launch, including an assistant
                // action, becomes a voice search with argument LISTEN_NOW.
                HoundDeeplink.VoiceSearch(VoiceSearchPlan.LISTEN_NOW)
                    .getIntent(this, HoundActivity::class.java)
                    .also { deeplinkProducerVm.processDeeplink(it) }
            }
            actAsVoiceAssistant(intent) -> {
                val searchMethod = if (intent.action == ACTION_OMNI_HOUND_LAUNCH) {
                    // Assistant launches through ACTION_OMNI_HOUND_LAUNCH pass KEYWORD_OMNI_HOUND to
                    // VoiceSearch, while the system assistant actions pass VOICE_ASSIST.
                    VoiceSearchPlan.KEYWORD_OMNI_HOUND
                } else {
                    VoiceSearchPlan.VOICE_ASSIST
                }
                HoundDeeplink.VoiceSearch(searchMethod)
                    .getIntent(this, HoundActivity::class.java)
                    .also { deeplinkProducerVm.processDeeplink(it) }
            }
        }

        // set this action to signify that this intent has been consumed
        intent.action = ACTION_INTENT_PROCESSED
    }

    /**
     * The panel is also force-hidden only when a DetailPage fills the frame; otherwise only the
     * search is aborted.
     */
    override fun onAbortPressed() {
        searchFragment?.run {
            abortSearch()
            if (currentFragment is DetailPage) {
                forceHidePanel()
            }
        }
    }

    /**
     * The method returns early when the search fragment or its view is missing, and for the long
     * audio skin, which keeps the overlay unanimated.
     */
    override fun onSearchPanelVisibilityChanged(visible: Boolean) {
        val searchFragment = searchFragment ?: return
        val searchFragmentView = searchFragment.view ?: return

        val searchOverlay = binding.searchOverlay
        val isLongAudioSkin = HoundApplication.graph.config.isLongAudioSkin
        // no animations for the long audio skin
        if (isLongAudioSkin) {
            return
        }

        // Showing fades the overlay in over 300 ms after a 100 ms delay. The search fragment is
        // lifted to z 99 and the overlay made visible only when the animation starts. Hiding fades
        // out over 300 ms with no delay and drops z to 0 and the overlay to GONE only at the end.
        if (visible) {
            searchOverlay.alpha = 0f

            searchOverlay.animate()
                    .alpha(1f)
                    .setStartDelay(100)
                    .setDuration(300)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            // bring up the search fragment in z panel
                            ViewCompat.setTranslationZ(searchFragmentView, TOP_LEVEL_Z_INDEX.toFloat())
                            searchOverlay.visibility = View.VISIBLE
                        }
                    }).start()
        } else {
            searchOverlay.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // send the search fragment back in z panel
                            ViewCompat.setTranslationZ(searchFragmentView, DEFAULT_Z_INDEX.toFloat())
                            searchOverlay.visibility = View.GONE
                        }
                    }).start()
        }

    }

    /**
     * Nothing happens unless the frame fragment is an ExperienceController. When it is, its
     * experiences are hidden and the status bar is retinted with the default theme colour.
     */
    override fun onShortcutClicked() {
        (supportFragmentManager.findFragmentById(R.id.frame) as? ExperienceController)?.apply {
            hideExperiences()
            StatusBarUtil.tintStatusBar(
                this@HoundActivity,
                window,
                R.style.TwoTheme,
                R.color.status_bar_bg,
                statusBarIconsDark()
            )
        }
    }

    // region: Player

    private val addedPlayerXFragment get() = supportFragmentManager.findFragmentByTag("player_fragment_tag") as? HoundPlayerXFragment

    private fun setupPlayerUi(savedInstanceState: Bundle?) {
        // A null bundle marks a fresh start; on a recreation the fragment manager restores the
        // tagged fragment itself.
        val isFirstTabCreation = savedInstanceState == null

        var playerFragment = addedPlayerXFragment
        // A new player fragment is added only on a fresh start or when none was restored, so no
        // second copy is stacked on hound_root.
        if (isFirstTabCreation || playerFragment == null) {
            playerFragment = HoundPlayerXFragment.newInstance()

            supportFragmentManager.beginTransaction()
                .add(R.id.hound_root, playerFragment, "player_fragment_tag")
                .commit()

            devLogCat.logD("Player UI fragment added")
        }

        // Registered on every call; onDestroy unregisters it.
        houndPlayerXNav.register(playerFragment)
        youtubeMediaProvider.mediaController = ytController

        // Collection runs only while the activity is STARTED, restarts on each start and is
        // cancelled with the scope.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                playerManager.nowPlayingMedia.collect {
                    // A null item is only logged and does not hide the player. A non-null item
                    // shows a HIDDEN player as floaty, and a LANDSCAPE player with a non-Youtube
                    // item switches to full and locks portrait. Any other mode is left unchanged.
                    if (it == null) {
                        Log.i(LOG_TAG, "Nothing playing; no need to show player")
                    } else {
                        if (playerNav.playerMode == PlayerMode.HIDDEN) {
                            Log.i(LOG_TAG, "Show player since UI is currently hidden")
                            playerNav.switchToFloaty()
                        } else if (playerNav.playerMode == PlayerMode.LANDSCAPE
                                && it.player !is YoutubeMediaPlayer) {
                            Log.i(LOG_TAG, "Landscape only allowed for Youtube; show full")
                            playerNav.switchToFull()
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Cleared is only logged. Show opens the playback screen in educate mode at the
                // given index.
                playerManager.educator.educationAction.collect {
                    when (it) {
                        PlaybackEducationAction.Cleared -> devLogCat.logD("Playback edu cleared")
                        is PlaybackEducationAction.Show -> {
                            val intent = MusicPlaybackActivity.newIntent(
                                this@HoundActivity,
                                MusicPlaybackActivity.DisplayOption.Educate(it.index)
                            )
                            // onActivityResult hands the result for this request code to
                            // MusicPlaybackActivity.handleActivityResult.
                            startActivityForResult(intent, MusicPlaybackActivity.REQUEST_CODE)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when the user leaves the activity, for example by pressing Home. PiP is attempted
     * only when the manager allows it, and the flag stores whether the system actually entered
     * PiP.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        devLogCat.logD("onUserLeaveHint")
        if (pipManager.shouldConfigureForPip()) {
            val result = enterPictureInPictureMode(pipManager.pipParams)
            pipManager.isInPipMode = result
            devLogCat.logD(" trying to enter PIP mode with result: $result")
        }
    }

    /**
     * The flag is kept in step when the system enters or leaves PiP, because initUi reads it to
     * choose the PiP layout.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        devLogCat.logD("onPictureInPictureModeChanged: isInPip = $isInPictureInPictureMode")
        pipManager.isInPipMode = isInPictureInPictureMode
    }

    // endregion Player


    companion object {
        internal val LOG_TAG = HoundActivity::class.java.simpleName
        /**
         * Lives in the companion so the playerFragmentHost initializer can log before instance
         * setup finishes.
         */
        internal val devLogCat = DevLog(LOG_TAG)

        /**
         * z values used by onSearchPanelVisibilityChanged: 99 lifts the search fragment above the
         * overlay, and 0 returns it.
         */
        private const val TOP_LEVEL_Z_INDEX = 99
        private const val DEFAULT_Z_INDEX = 0

        /**
         * Tag under which initUi commits the root fragment into the frame container.
         */
        const val FRAME_ROOT_FRAGMENT_TAG = "root"

        /**
         * Marker written into a processed intent's action; processIntent returns at once on seeing
         * it.
         */
        private const val ACTION_INTENT_PROCESSED = "consumed"

        // action to trigger assistant launch
        private const val ACTION_OMNI_HOUND_LAUNCH = "ACTION_OMNI_HOUND_LAUNCH"

        /**
         * Returns true for the three system assistant actions and this activity's own launch
         * action. A null intent or any other action gives false.
         */
        private fun actAsVoiceAssistant(intent: Intent?) =
            when (intent?.action) {
                Intent.ACTION_VOICE_COMMAND,
                Intent.ACTION_SEARCH_LONG_PRESS,
                Intent.ACTION_ASSIST,
                ACTION_OMNI_HOUND_LAUNCH -> true
                else -> false
            }

        /**
         * The intent this builds is routed by processIntent to KEYWORD_OMNI_HOUND, unless it is a
         * deeplink or listen-on-start is on.
         */
        fun launchAsAssistant(context: Context): Intent {
            return Intent(context, HoundActivity::class.java).apply {
                action = ACTION_OMNI_HOUND_LAUNCH
            }
        }

        // Intent filters
        private val BLUETOOTH_STATE_CHANGE_FILTER = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        /**
         * The filters are built once in the companion and shared by every activity instance.
         */
        private val BLUETOOTH_AUDIO_STATE_CHANGE_FILTER = IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)
        private val BATTERY_CHANGED_FILTER = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    }
}
