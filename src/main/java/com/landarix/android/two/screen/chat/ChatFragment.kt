/*
 * Runs the chat screen: a RecyclerView of conversation items that ChatElementsVm fills through
 * ChatRecyclerAdapter, plus a bottom bar for voice and text search, banner and toast alerts,
 * search hints and a "mode" strip. A search starts in startVoiceSearch or startTextSearch and goes
 * to SearchController. Results come back through the SearchHost callbacks: onSearchCompleted
 * renders the query bubble and passes the result to chatElementsVm.processLiveSearch. The
 * lifecycle sets the order: onCreate builds the decorations and speech controller, onCreateView
 * wires the binding and adapter, onViewCreated subscribes to LiveData, and onStart/onStop and
 * onResume/onPause register and unregister the fragment as search host and text-search listener.
 * Scroll-to-latest requests wait in pendingScrollToLatest until the layout manager reports a
 * finished layout, then run through a time-bounded retry loop.
 */
package com.landarix.android.two.screen.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.initializer.LocalyticsInitializer
import com.landarix.android.appcommon.util.LogUtil
import com.landarix.android.databinding.TwoFragmentChatBinding
import com.landarix.android.domain.music.playlist.annexer.SpotifyApiData
import com.landarix.android.two.BackNavigationController
import com.landarix.android.two.activity.LaunchOptions
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.AlertViewModel
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.alert.interactor.LocationAlertHelper
import com.landarix.android.two.alert.interactor.SearchAlertInteractor
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.alert.repo.AvailabilityChange
import com.landarix.android.two.annexation.AnnexationVm
import com.landarix.android.two.audio.AudioFocusCoordinator
import com.landarix.android.two.autocomplete.AutoCompleteFragment
import com.landarix.android.two.autocomplete.tips.AutoCompleteTipsFragment
import com.landarix.android.two.autocomplete.tips.AutoCompleteTipsViewModel
import com.landarix.android.two.bluetooth.BtHound
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.controls.ConvoNavControls
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.viewmodel.ConvoSdkQuery
import com.landarix.android.two.db.ConvoDirectorAsyncBridge
import com.landarix.android.two.deeplink.DeeplinkProducerVm
import com.landarix.android.two.experience.ExperienceType
import com.landarix.android.two.experience.incar.education.InCarSetupDialog
import com.landarix.android.two.extensions.getDisambiguatedTranscription
import com.landarix.android.two.geocode.GeocodeResponse
import com.landarix.android.two.omni.priming.MainPrimer
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.permission.PermissionFragment
import com.landarix.android.two.permission.PermissionViewModel
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.decoration.DividerDecoration
import com.landarix.android.two.resolver.decoration.SpacerDecoration
import com.landarix.android.two.screen.chat.core.ChatElementsVm
import com.landarix.android.two.screen.chat.core.ChatElementsVmFactory
import com.landarix.android.two.screen.chat.core.ChatScrollMonitor
import com.landarix.android.two.screen.chat.deeplink.ChatDeeplinkObserver
import com.landarix.android.two.screen.chat.helper.ChatTextSearchUiListener
import com.landarix.android.two.screen.chat.logging.ChatPageLogging
import com.landarix.android.two.screen.chat.logging.ChatPageLoggingScrollTracker
import com.landarix.android.two.screen.chat.observer.ChatBottomBarObserver
import com.landarix.android.two.screen.chat.observer.ChatSpeechObserver
import com.landarix.android.two.screen.chat.ChatExperienceController
import com.landarix.android.two.screen.chat.ChatLayoutManager
import com.landarix.android.two.screen.chat.usecase.NewSessionHintsUseCase
import com.landarix.android.two.screen.chat.usecase.TooltipUseCase
import com.landarix.android.two.screen.settings.util.SettingsUtil
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.SearchController
import com.landarix.android.two.search.host.SearchHost
import com.landarix.android.two.search.plan.ERROR_HOUNDIFY_AUDIO
import com.landarix.android.two.search.plan.ERROR_HOUNDIFY_AUTHENTICATION
import com.landarix.android.two.search.plan.ERROR_HOUNDIFY_NETWORK
import com.landarix.android.two.search.plan.ERROR_HOUNDIFY_PROTOCOL
import com.landarix.android.two.search.plan.ERROR_HOUNDIFY_SERVER
import com.landarix.android.two.search.plan.ERROR_HOUNDIFY_TIMEOUT
import com.landarix.android.two.search.plan.ERROR_HOUNDIFY_UNKNOWN
import com.landarix.android.two.search.plan.showHoundifySearchStartError
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.landarix.android.two.search.processor.instruction.InstructionComponents
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.searchui.TextSearchUi
import com.landarix.android.two.searchui.TextSearchUiHost
import com.landarix.android.two.searchui.TextSearchUiNotifier
import com.landarix.android.two.searchui.fragment.TwoSearchFragment
import com.landarix.android.two.speakerid.SpeakerIdCallback
import com.landarix.android.two.suggestions.search.SearchHintsController
import com.landarix.android.two.suggestions.search.model.SearchHint
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.tts.TtsPlayer
import com.landarix.android.two.util.fadeIn
import com.landarix.android.two.util.fadeOutGone
import com.landarix.android.two.util.Util
import com.landarix.android.two.view.rv.RvVisibilityObserver
import com.landarix.android.two.viewholder.suggestion.SuggestionModel
import com.landarix.android.two.vpa.VpaEventViewModel
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.fetch.PendingData
import com.miderio.dogpark.treats.extensions.show
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.vet.devtools.log.DevLog
import java.util.Date
import kotlin.jvm.JvmStatic
import kotlin.text.equals
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Serves as the chat screen's search host. It is registered with OmniSearchCallback between
 * onStart and onStop. It also listens to ChatLayoutManager for finished layouts, handles back
 * presses before the activity does, and receives text-search UI events from TextSearchUiNotifier.
 */
class ChatFragment : PermissionFragment(), SearchHost, ChatLayoutManager.Listener,
    BackNavigationController, TextSearchUi.Listener {
    companion object {
        /**
         * Intent action checked in onActivityResult: when the returned data carries it, the
         * fragment reloads the latest history instead of passing the result to super.
         */
        const val ACTION_LOAD_LATEST_HISTORY = "action_load_latest_history"

        /**
         * Time between alignment attempts in scrollTillAlignment, and the amount added to
         * viewAlignmentInterval per attempt. With a 1000 ms limit, the loop makes at most ten
         * attempts, at budgets 0, 100, … 900.
         */
        private const val SCROLL_RETRY_MS = 100
        /**
         * In renderSearchQuery, a list closer than this many items to its end smooth-scrolls.
         * Example: 20 items with item 17 last fully visible gives 3 < 5, so it smooth-scrolls;
         * with item 10 last visible, 10 ≥ 5, so it jumps.
         */
        private const val SMOOTH_SCROLL_DELTA = 5
        /**
         * Delay before shuffled search hints are handed to searchHintsController.
         */
        private const val SEARCH_HINTS_APPLY_DELAY_MS = 500
        private val LOG_TAG = ChatFragment::class.java.simpleName
        private val devLog = DevLog(LOG_TAG)

        /**
         * Query text sent as a manual text search when the user taps the quit-mode button.
         */
        private const val MODE_CANCEL_QUERY = "cancel"

        /**
         * Upper bound for the alignment budget, and also the idle value: viewAlignmentInterval
         * starts here and is set back here once aligned, so a leftover scheduled
         * scrollTillAlignment returns at once.
         */
        private const val MAX_VIEW_ALIGNMENT_INTERVAL_MS = 1000L

        fun newInstance(): ChatFragment = ChatFragment()

        @JvmStatic
        fun newInstance(options: LaunchOptions): ChatFragment = newInstance().apply { arguments = Bundle().apply(options::saveToBundle) }
    }

    /**
     * Resolver shared by the spacer and divider decorations built in onCreate.
     */
    private val viewBinderResolver = HoundApplication.graph2.viewBinderResolver

    /**
     * Renderer shared through the app graph. onAttach may give it nav controls, and the adapter
     * becomes its convo screen controls.
     */
    internal val convoRenderer = HoundApplication.graph2.convoRenderer

    /**
     * Fragment-scoped source of scroll, history-paging, mode and annexation events;
     * initChatInteractionVm observes them.
     */
    private val chatInteractionVm: ChatInteractionVm by viewModels()

    /**
     * Created on first use. It watches adapter data changes and measures or jumps to a given view
     * type during alignment.
     */
    private val scrollMonitor: ChatScrollMonitor by lazy {
        ChatScrollMonitor(chatInteractionVm)
    }

    /**
     * Built with a factory that pulls every dependency from the app graph. ViewModelProvider(this)
     * scopes it to this fragment, so an existing instance is reused and the factory only runs when
     * none exists yet.
     */
    internal val chatElementsVm: ChatElementsVm by lazy {
        val omniSearchCallback = HoundApplication.graph2.omniSearchCallback
        val convoDirector = HoundApplication.graph2.convoDirector
        val convoRenderer = HoundApplication.graph2.convoRenderer
        val convoItemResponseResolver = HoundApplication.graph2.convoItemResponseResolver
        val alertResolver = HoundApplication.graph2.alertResolver
        val convoAnnexResolver = HoundApplication.graph2.convoAnnexResolver
        val audioFocusCoordinator = HoundApplication.graph2.audioFocusCoordinator
        val suggestionManager = HoundApplication.graph2.suggestionManager
        val modeResolver = HoundApplication.graph2.modeResolver
        val config = HoundApplication.graph.config
        val configInterProcess = HoundApplication.graph2.configInterProcess
        val chatElementsVmFactory = ChatElementsVmFactory(omniSearchCallback, convoDirector,
                convoRenderer, convoItemResponseResolver, alertResolver,
                convoAnnexResolver, audioFocusCoordinator, suggestionManager,
                modeResolver, config, configInterProcess)
        ViewModelProvider(this, chatElementsVmFactory)[ChatElementsVm::class.java]
    }

    /**
     * Created on first access, which happens in onCreateView after the view lifecycle owner
     * exists. It takes both view models and that owner at construction.
     */
    internal val adapter: ChatRecyclerAdapter by lazy {
        ChatRecyclerAdapter(
            chatInteractionVm,
            viewLifecycleOwner,
            chatElementsVm
        )
    }

    /**
     * Runs annexation requests raised by chatInteractionVm and publishes the results that
     * initChatAnnexationViewModel forwards to the adapter.
     */
    private val annexationVm: AnnexationVm by viewModels()

    /**
     * These four view models are activity-scoped, so their state is shared with other fragments of
     * the same activity.
     */
    private val vpaEventViewModel: VpaEventViewModel by activityViewModels()
    private val autoCompleteViewModel: AutoCompleteTipsViewModel by activityViewModels()
    private val deeplinkProducerVm: DeeplinkProducerVm by activityViewModels()
    private val permissionViewModel: PermissionViewModel by activityViewModels()

    /**
     * Fragment-scoped source of banner, toast, dismissal, network, location and permission events.
     */
    private val alertViewModel: AlertViewModel by viewModels()
    /**
     * Exposed to instructions through InstructionComponents; startVoiceSearch also uses it to
     * display the record-audio banner.
     */
    private val alertRepo = HoundApplication.graph2.alertRepo
    /**
     * Added as a lifecycle observer in onCreateView and removed in onDestroy; draws and dismisses
     * banners inside binding.bannerHub.
     */
    private val alertInteractor = SearchAlertInteractor()

    /**
     * Assigned in onCreateView; everything that touches views, onDestroy included, depends on it
     * having been set.
     */
    internal lateinit var binding: TwoFragmentChatBinding

    /**
     * Created once in onCreate so the same instances can be removed and re-added each time the
     * RecyclerView is rebuilt.
     */
    private lateinit var spacerDecoration: SpacerDecoration
    private lateinit var queryDividerDecoration: DividerDecoration

    /**
     * Set to true when a text search is submitted and to false when a voice search starts.
     * onSearchCompleted reads it to decide whether a disambiguated transcription still needs its
     * own query bubble.
     */
    private var textSearch: Boolean = false
    /**
     * Taken from the launch options; when true, loadHistoryWithHints does nothing.
     */
    private var startAsAssistant: Boolean = false

    /**
     * Created with this fragment as its listener, which is how onLayoutCompleted gets called.
     */
    private lateinit var layoutManager: ChatLayoutManager
    private lateinit var experienceController: ChatExperienceController

    /**
     * Created in onCreate by initSpeechObserver and never cleared, which the `!!` uses in the
     * search methods rely on.
     */
    private var controller: SearchController? = null
    private var chatBottomBarObserver: ChatBottomBarObserver? = null
    private var speechObserver: ChatSpeechObserver? = null
    /**
     * Last view type requested by scrollToLatestLd. It is used once by onLayoutCompleted and then
     * cleared.
     */
    private var pendingScrollToLatest: ConvoView.Type? = null
    /**
     * Milliseconds already spent by the current alignment loop; see scrollTillAlignment.
     */
    private var viewAlignmentInterval = MAX_VIEW_ALIGNMENT_INTERVAL_MS

    /**
     * Added in onStart and removed in onStop, so back-stack changes reload the latest history only
     * while the fragment is started.
     */
    private val stackListener =
        FragmentManager.OnBackStackChangedListener {
            devLog.logD("Try to update to latest on backstack changed")
            loadLatestHistory()
        }
    private var searchHintsController: SearchHintsController? = null
    /**
     * onCreateView sets this to null so that onStart builds a fresh observer bound to the new
     * view's lifecycle.
     */
    private var chatDeeplinkObserver: ChatDeeplinkObserver? = null
    private val newSessionHintsUseCase = NewSessionHintsUseCase(HoundApplication.graph2.newSessionHintsManager)
    private val tooltipUseCase = TooltipUseCase(HoundApplication.graph2.tooltipRegistry,
            HoundApplication.graph2.omniSearchCallback)

    /**
     * Query bubble most recently drawn by renderSearchQuery. onSearchCompleted links its uuid with
     * the result's uuid in both directions.
     */
    private var recentLiveHoundifyQuery: HoundifyQuery? = null

    override fun requestVitalPermissions(permissions: List<Permission>) {
        // Spreads the list into the vararg form the permission request expects.
        requestPermissionsVm(*permissions.toTypedArray())
    }

    @Deprecated("should use registerforactivityresult instead")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The adapter gets the first chance at the result; if it handles it, neither the history
        // reload nor super runs.
        if (adapter.isActivityResultHandled(requestCode, resultCode, data)) {
            return
        }

        if (data?.action == ACTION_LOAD_LATEST_HISTORY) {
            loadLatestHistory()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host that implements the provider interface supplies nav controls; otherwise the
        // renderer keeps whatever it had.
        if (context is ConvoNavControls.Provider) {
            convoRenderer.navControls = context.getConvoControls()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, startAsAssistant stays false.
        arguments?.let { startAsAssistant = LaunchOptions.parse(it).asAssistant }

        lifecycleScope.launch {
            // Both collectors start whenever the fragment reaches STARTED and are cancelled when
            // it falls below, so alert visibility is tracked only while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val alertActions = async {
                    // Each emission notifies that value of its visibility change.
                    AlertRepo.getInstance().visibleStatefulAlertDefinitionsFlow.collect {
                        it.onVisibilityChanged()
                    }
                }

                val shimmer = async {
                    chatInteractionVm.shimmerStartingFlow.collect {
                        devLog.logD("Shimmer is starting");
                    }
                }

                shimmer.start()
                alertActions.start()
            }
        }

        // Built before any view exists; initChatRecyclerView attaches them later.
        spacerDecoration = SpacerDecoration(viewBinderResolver)
        queryDividerDecoration = DividerDecoration(context, viewBinderResolver)
        // Creates the controller in onCreate so it exists before any search request can arrive.
        initSpeechObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = TwoFragmentChatBinding.inflate(inflater, container, false)
        binding.also {
            it.toolbarHub.show()
            it.chatBottomBar.show()
            // A new experience controller is created for each view, bound to this view's container
            // and to the shared Bluetooth launcher.
            experienceController = ChatExperienceController(it.experiencesContainer, childFragmentManager, BtHound.get().btExperienceLauncher)
            chatDeeplinkObserver = null
            it.chatBottomBar.setExperiencesToggleClickListener(experienceController.clickListener)
            // In the dash-light configuration the experiences container is hidden from the start.
            if(HoundApplication.graph.config.isHoundAutoDashLight) {
                it.experiencesContainer.gone()
            }
            it.settingsMenuButton.setOnClickListener { SettingsUtil.launchSettings(context) }

            tooltipUseCase.initTooltipOverlay(it)

            initAlertObserver()
            initChatBottomBarObserver()

            // The scroll monitor sees every adapter change, and the renderer drives the adapter as
            // its screen controls.
            adapter.apply {
                registerAdapterDataObserver(scrollMonitor.rvDataObserver)
                convoRenderer.setConvoScreenControls(this)
            }
            // Getters are used so instructions always read the fragment's current repo and
            // adapter.
            chatElementsVm.components = object : InstructionComponents {
                override val alertRepo get() = this@ChatFragment.alertRepo
                override val convoScreenControls get() = adapter
            }
            initChatRecyclerView(adapter)
            initSearchHintsRecyclerView()

            // After a restore, the list is refilled from the last checkpoint; the completion
            // callback does nothing.
            if (savedInstanceState != null) {
                chatElementsVm.loadMoreFromLastCheckpoint(false) {}
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions are made after the view exists so every observer is tied to
        // viewLifecycleOwner.
        initChatAnnexationViewModel()
        initChatInteractionVm()
        initChatElementsVm()

        tooltipUseCase.showHeyMideRioTooltip(requireContext())
        AutoCompleteTipsFragment.lazyAttach(this,
                R.id.auto_complete_fragment_container,
                AutoCompleteFragment.Position.Bottom)

        // Null banner values are ignored; only a real banner is shown.
        alertViewModel.bannerAlertLd.observe(viewLifecycleOwner) { bannerAlert: BannerAlert? ->
            if (null != bannerAlert) {
                alertInteractor.showBanner(bannerAlert, binding.bannerHub)
            }
        }

        alertViewModel.toastAlertLd.observe(viewLifecycleOwner) {
            it?.let {
                alertInteractor.showToast(it.toastAlert, it.shortLength, this.context)
            }
        }

        // Each value is a pair of banner info and dismissal type, unpacked here.
        alertViewModel.bannerDismissalLd.observe(viewLifecycleOwner) { (bannerInfo, dismissalType) ->
            alertInteractor.onBannerDismissed(bannerInfo, dismissalType, binding.bannerHub)
        }

        alertViewModel.networkChangeLd.observe(viewLifecycleOwner) {
            if (it == AvailabilityChange.Available) {
                alertInteractor.dismissNetworkBanner(binding.bannerHub)
            }
        }

        alertViewModel.locationProviderChangeLd.observe(viewLifecycleOwner) {
            // The location banner is dismissed only when the provider is back and the sensor flag
            // is also on.
            if (it == AvailabilityChange.Available && LocationAlertHelper.isSensorEnabled) {
                alertInteractor.dismissLocationBanner(binding.bannerHub)
            }
        }

        permissionViewModel.permissionChangeEventLd.observe(viewLifecycleOwner) {
            // Any permission change, whatever its value, lets the interactor re-check which
            // banners to drop.
            alertInteractor.dismissBannersOnPermissionChange(binding.bannerHub, this)
        }
    }

    @Suppress("DEPRECATION")
    private fun initChatInteractionVm() {
        chatInteractionVm.apply {
            // Only remembers the target type; the scroll itself waits until onLayoutCompleted,
            // when item positions are known.
            scrollToLatestLd.observe(viewLifecycleOwner) {
                pendingScrollToLatest = it
                devLog.logD("LiveData changed: set pendingScrollToLatest: $pendingScrollToLatest")
            }

            renderedOldestElementLd.observe(viewLifecycleOwner) {
                chatElementsVm.apply {
                    // Once the oldest rendered element is shown, older history is paged in, but
                    // only while more exists.
                    if (hasMoreHistory()) loadMoreFromLastCheckpoint(false) {}
                }
            }

            prevRenderedResultChangedLd.observe(viewLifecycleOwner) {
                // The monitor is told before the result is reprocessed, so it can track the scroll
                // change the update causes. The value must be non-null, or `!!` throws.
                scrollMonitor.onScrollAwareSearchProcessingToStart()

                chatElementsVm.updateProcessedSearchResult(searchResult = it!!, context = context)
            }

            modeStateLd.observe(viewLifecycleOwner) {
                // Enter shows its title; any other state hides the strip.
                when (it) {
                    is ModeState.Enter -> showModeView(it.title)
                    else -> hideModeView()
                }
            }

            annexationRequestLd.observe(viewLifecycleOwner) {
                annexationVm.performAnnexation(it!!, fragment = this@ChatFragment)
            }
        }
    }

    /**
     * Clears the view model's state each time a view is created, then renders final voice
     * transcriptions. It passes searchType 2, the same value onSearchCompleted uses for voice
     * disambiguation, while typed queries use 1.
     */
    private fun initChatElementsVm() {
        chatElementsVm.apply {
            reset()

            omniHoundifyQuery.observe(viewLifecycleOwner) { query ->
                if (query is ConvoSdkQuery.FinalTranscription) {
                    val (date, q) = query
                    adapter.renderLiveFinalTranscription(date, q, 2)
                }
            }
        }
    }

    /**
     * When super gives no animation and nextAnim is a real resource, the animation is loaded from
     * nextAnim; a 0 resource gives null and no listener is attached. For exit animations, speech
     * still playing is stopped when the animation starts, but auto-listen is left running.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return super.onCreateAnimation(transit, enter, nextAnim).let {
            it
                ?: nextAnim.takeIf { anim -> anim != 0 }?.let { AnimationUtils.loadAnimation(activity, nextAnim) }
        }?.apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {
                    if (!enter && TtsPlayer.get().isSpeaking) {
                        stopTtsPlayback(abortAutoListen = false)
                    }
                }
            })
        }
    }

    /**
     * Sends each successful annexation result to the adapter, tagged with the request code the
     * waiting view holders expect. Loading or failed states are ignored.
     */
    private fun initChatAnnexationViewModel() {
        annexationVm.apply {
            contactsLd.observe(viewLifecycleOwner) {
                if (it?.status == ModelResponse.Status.SUCCESS) {
                    adapter.updateModelResponse(AnnexRequestCode.FETCH_CONTACTS, it)
                }
            }

            spotifyPlaylistsLd.observe(viewLifecycleOwner) {
                if (it is PendingData.Success) {
                    (it.data as SpotifyApiData.Collection).let { collection ->
                        adapter.updateModelResponse(
                            AnnexRequestCode.PLAYLIST_FETCH_COLLECTION,
                            ModelResponse.success(collection)
                        )
                    }
                }
            }

            playlistLd.observe(viewLifecycleOwner) {
                if (it is PendingData.Success) {
                    (it.data as SpotifyApiData.APlaylist).let { playlist ->
                        adapter.updateModelResponse(
                            AnnexRequestCode.PLAYLIST_FETCH_SINGLE,
                            ModelResponse.success(playlist)
                        )
                    }
                }
            }

            geocodeResultLd.observe(viewLifecycleOwner) {
                if (it.status == ModelResponse.Status.SUCCESS) {
                    // Geocode results are routed by the kind of spec that asked for them; other
                    // specs and null data are dropped.
                    when ((it.data as GeocodeResponse?)?.request?.spec) {
                        is NuggetResolver.Spec -> {
                            adapter.updateModelResponse(AnnexRequestCode.FETCH_NUGGET_GEOCODE, it)
                        }
                        is CommandResolver.Spec -> {
                            adapter.updateModelResponse(AnnexRequestCode.FETCH_COMMAND_GEOCODE, it)
                        }
                        else -> {}
                    }
                }
            }

            recentlyPlayedItemsLd.observe(viewLifecycleOwner) {
                if (it?.status == ModelResponse.Status.SUCCESS) {
                    adapter.updateModelResponse(AnnexRequestCode.FETCH_RECENTLY_PLAYED, it)
                }
            }
        }
    }

    /**
     * The same controller instance serves both the speech observer, for auto-listen and after-TTS
     * starts, and the fragment's direct search calls.
     */
    private fun initSpeechObserver() {
        controller = SearchController()
        speechObserver = ChatSpeechObserver(controller!!)
        lifecycle.addObserver(speechObserver!!)
    }

    private fun initAlertObserver() {
        lifecycle.addObserver(alertInteractor)
    }

    /**
     * Runs again on each onCreateView. The previous bottom-bar observer is removed first so
     * observers do not pile up on the fragment lifecycle. searchFragment may be null at this
     * point.
     */
    private fun initChatBottomBarObserver() {
        val chatBottomBarUiListener = ChatTextSearchUiListener(
            binding.chatBottomBar,
            autoCompleteViewModel,
            searchFragment
        )

        chatBottomBarObserver?.also { lifecycle.removeObserver(it) }
        chatBottomBarObserver = ChatBottomBarObserver(chatBottomBarUiListener)
        lifecycle.addObserver(chatBottomBarObserver!!)

        // Auto-complete state reaches the bottom bar only while the view exists.
        autoCompleteViewModel.autoCompleteStateLd.observe(
            viewLifecycleOwner,
            chatBottomBarUiListener.autoCompleteStateObserver
        )
    }

    /**
     * Removes the fragment-lifecycle observers added in onCreate and onCreateView, and detaches
     * the listeners from the chat RecyclerView.
     */
    override fun onDestroy() {
        super.onDestroy()
        speechObserver?.also { lifecycle.removeObserver(it) }

        lifecycle.removeObserver(alertInteractor)

        chatBottomBarObserver?.also {
            lifecycle.removeObserver(it)
        }

        binding.askRecycler.removeOnItemTouchListener(ChatPageLoggingScrollTracker.getScrollListener())

        searchHintsController?.apply {
            binding.askRecycler.removeOnScrollListener(scrollListener)
        }
    }

    /**
     * Clears pending history first, then makes this fragment the search host, so searches started
     * from now on reach it.
     */
    override fun onStart() {
        super.onStart()

        setupFragment()

        registerAsSearchCallback()

        // Only one deeplink observer exists per view; it is created here on the first start after
        // onCreateView cleared it.
        if (chatDeeplinkObserver == null) ChatDeeplinkObserver(
            searchHost = this,
            experienceController = experienceController
        ).also {
            chatDeeplinkObserver = it
            deeplinkProducerVm.availableDeeplinksLd.observe(
                this.viewLifecycleOwner,
                it.observer
            )
        }

        requireActivity().supportFragmentManager.addOnBackStackChangedListener(stackListener)
    }

    override fun onStop() {
        super.onStop()
        // Matches onStart: searches no longer call back into this fragment while it is stopped.
        unregisterAsSearchCallback()

        activity?.supportFragmentManager?.removeOnBackStackChangedListener(stackListener)
    }

    private fun setupFragment() {
        // A clear requested while the fragment was away is carried out here; clearHistoryAndState
        // also resets the pending flag.
        if (HoundApplication.graph.config.isClearHistoryPending) {
            clearHistoryAndState()
        }

        MainPrimer.get().safeSetSpeakerIdCallback(SpeakerIdCallback.get())
    }

    override fun onResume() {
        super.onResume()

        // While resumed, the bottom bar acts as the search fragment's text-search UI, and this
        // fragment receives text-search UI events.
        setTextSearchUiController(binding.chatBottomBar)
        TextSearchUiNotifier.get().addTextSearchListener(this)

        alertInteractor.dismissBannersOnResumed(binding.bannerHub, this)

        ChatPageLogging.getLogger().logPageFlow(context)

        val launcher = BtHound.get().btExperienceLauncher
        launcher.setController(experienceController)
        // The setup dialog takes priority. Otherwise, any trigger device opens the in-car
        // experiences directly.
        if (InCarSetupDialog.shouldDisplayDialog(launcher.triggerDevice)) {
            InCarSetupDialog.show(childFragmentManager)
        } else if (null != launcher.triggerDevice) {
            experienceController.showExperiences(ExperienceType.IN_CAR, null)
        }
    }

    /**
     * Makes the adapter the renderer's screen controls again.
     */
    fun resetConvoScreenControls() {
        val adapter = adapter
        convoRenderer.setConvoScreenControls(adapter)
    }

    /**
     * Undoes onResume: the text-search controller and listener are removed, and the BT launcher is
     * detached from this screen's experiences.
     */
    override fun onPause() {
        super.onPause()
        setTextSearchUiController(null)
        TextSearchUiNotifier.get().removeTextSearchListener(this)

        val launcher = BtHound.get().btExperienceLauncher
        launcher.clearController()
    }

    /**
     * Closes open experiences first, then an open text-search panel, one per press. false lets the
     * caller handle the back press.
     */
    override fun handleBackAction(): Boolean {
        return if (experienceController.isExperiencesShown) {
            experienceController.hideExperiences()
            true
        } else if (binding.chatBottomBar.isTextSearchShowing) {
            binding.chatBottomBar.hideTextSearch(false, true)
            true
        } else {
            false
        }
    }

    private fun initChatRecyclerView(adapter: ChatRecyclerAdapter) {
        val context = requireContext()

        layoutManager = ChatLayoutManager(context, this)
        binding.askRecycler.layoutManager = layoutManager
        binding.askRecycler.adapter = adapter

        // Removing before adding keeps one copy of each decoration when the view and RecyclerView
        // are rebuilt.
        spacerDecoration.let {
            binding.askRecycler.removeItemDecoration(it)
            binding.askRecycler.addItemDecoration(it)
        }

        queryDividerDecoration.also {
            binding.askRecycler.removeItemDecoration(it)
            binding.askRecycler.addItemDecoration(it)
        }

        binding.askRecycler.addOnItemTouchListener(ChatPageLoggingScrollTracker.getScrollListener())

        // Ties a visibility observer for the chat RecyclerView to the view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(RvVisibilityObserver(binding.askRecycler))
    }

    /**
     * Called by ChatLayoutManager after each layout. A pending scroll request runs once and is
     * then cleared, so later layouts leave the user's position alone.
     */
    override fun onLayoutCompleted() {
        if (null == pendingScrollToLatest) {
            return
        } else {
            devLog.logD("Layout Completed and doing a pending scroll to latest $pendingScrollToLatest")
            alignViewToTop(pendingScrollToLatest!!)
            pendingScrollToLatest = null
        }
    }

    /**
     * Jumps straight to the target, then after 300 ms resets the budget to 0 and starts fine
     * alignment, giving the jump's layout time to settle.
     */
    private fun alignViewToTop(viewTypeToScrollTo: ConvoView.Type) {
        scrollMonitor.jumpToAdapter(viewTypeToScrollTo, binding.askRecycler, adapter)

        binding.askRecycler.postDelayed({
            viewAlignmentInterval = 0
            scrollTillAlignment(viewTypeToScrollTo)
        }, 300)
    }

    /**
     * Repeats scroll attempts until the target's distance to the top is 0 or the budget runs out.
     * Example: starting at 0, each non-zero attempt adds 100 and schedules another call 100 ms
     * later. The attempt made at budget 900 raises it to 1000, and the next call stops.
     */
    private fun scrollTillAlignment(viewTypeToScrollTo: ConvoView.Type) {
        if(viewAlignmentInterval >= MAX_VIEW_ALIGNMENT_INTERVAL_MS) {
            devLog.logD("Exceeded view align time interval; stop trying")
            return
        }

        val distance = scrollMonitor.distanceToTop(viewTypeToScrollTo, layoutManager)
        if(distance != 0) {
            viewAlignmentInterval += SCROLL_RETRY_MS

            when(distance) {
                // -1: the target isn't laid out, so jump the list to it instead of scrolling
                -1 -> {
                    devLog.logD("Jumping and scheduling next attempt")
                    scrollMonitor.jumpToAdapter(viewTypeToScrollTo, binding.askRecycler, adapter)
                }
                else -> {
                    // The target is laid out, so the monitor scrolls it toward the top.
                    scrollMonitor.scrollToLaidOut(viewTypeToScrollTo, binding.askRecycler, layoutManager)
                    devLog.logD("Scrolling and scheduling next attempt")
                }
            }
            binding.askRecycler.postDelayed({
                scrollTillAlignment(viewTypeToScrollTo)
            }, SCROLL_RETRY_MS.toLong())
        } else {
            devLog.logD("Already at top - break & reset")
            // Setting the budget to its maximum ends this loop and makes any other pending call
            // stop at once.
            viewAlignmentInterval = MAX_VIEW_ALIGNMENT_INTERVAL_MS
        }
    }

    private fun registerAsSearchCallback() {
        OmniSearchCallback.get().registerSearchHost(this)
    }

    private fun unregisterAsSearchCallback() {
        OmniSearchCallback.get().unregisterSearchHost(this)
    }

    /**
     * Without record-audio permission, only the banner is shown, if one exists, and no search
     * starts. While TTS is speaking, barge-in stops it and listens at once; otherwise listening is
     * deferred until speech ends.
     */
    override fun startVoiceSearch(startSearchMethod: Int) {
        if (Permission.RECORD_AUDIO.isGranted.not()) {
            Permission.RECORD_AUDIO.getBannerAlert(null)?.also(alertRepo::display)
            return
        }

        if (TtsPlayer.get().isSpeaking) {
            if (HoundApplication.graph.config.isBargeInEnabled) {
                activity?.runOnUiThread { TtsPlayer.get().stopSpeaking() }
                textSearch = false
                controller!!.startVoiceSearch(VoiceSearchPlan.Builder(startSearchMethod))
            } else {
                textSearch = false
                // The speech observer starts the voice search after playback stops.
                speechObserver!!.startListeningOnTtsStop(startSearchMethod)
            }
        } else {
            textSearch = false
            controller!!.startVoiceSearch(VoiceSearchPlan.Builder(startSearchMethod))
        }
    }

    override fun stopAutoListen() {
        speechObserver!!.stopAutoListen()
    }

    /**
     * Any speech is stopped and auto-listen cancelled before the input is checked. A plan with an
     * empty query and no override transcription does nothing. The override transcription, when
     * present, is shown instead of the query. Example: query "x" with override "y" shows "y".
     */
    override fun startTextSearch(textSearchPlan: TextSearchPlan) {
        stopTtsPlayback(abortAutoListen = true)

        val query = textSearchPlan.query
        val overrideTranscription = textSearchPlan.overrideTranscription

        if (query.isEmpty() && overrideTranscription.isNullOrEmpty()) {
            return
        }

        val displayedQuery = if (overrideTranscription.isNullOrEmpty()) query else overrideTranscription

        // Populate-and-pause only fills the text field with the shown text and does not search.
        if (textSearchPlan.isPopulateAndPause) {
            binding.chatBottomBar.showTextSearch(displayedQuery, false)
            return
        }

        textSearch = true

        // The query bubble is drawn before the search starts, with searchType 1 marking a typed
        // query.
        renderSearchQuery(displayedQuery, textSearchPlan.iconUrl, 1)

        controller!!.startTextSearch(textSearchPlan)
    }

    /**
     * Returns true only if speech was playing. stopSpeaking is posted to the UI thread, and is
     * skipped if the fragment has no activity.
     */
    private fun stopTtsPlayback(abortAutoListen: Boolean): Boolean {
        return TtsPlayer.get().takeIf { it.isSpeaking }?.let {
            if(abortAutoListen) speechObserver!!.stopAutoListen()

            activity?.runOnUiThread { it.stopSpeaking() }
            true} ?: false
    }

    override fun abortSearch(reason: Int) {
        controller!!.abortSearch(reason)
    }

    override fun retryLastSearch() {
        controller!!.retrySearch()
    }


    /**
     * The hot-phrase path runs the same permission and TTS checks as a tapped voice search.
     */
    override fun onOkHoundPhraseSpotted(startSearchMethod: Int, speakerId: Int) {
        startVoiceSearch(startSearchMethod)
    }

    /**
     * Shows the start-error alert, dismisses any VPA event, re-evaluates audio focus with false
     * and lets the screen lock again, then logs by error code.
     */
    override fun onSearchStartError(error: Int, errorDetails: String?) {
        Log.e(LOG_TAG, "Error trying to search with code: $error")

        showHoundifySearchStartError(error, errorDetails, HoundApplication.graph2.alertRepo)
        dismissVpaEvent()
        AudioFocusCoordinator.get().evaluateAudioFocus(false)
        Util.allowScreenLock(context)

        // Error codes ERROR_HOUNDIFY_NETWORK to ERROR_HOUNDIFY_UNKNOWN get their own log calls;
        // ERROR_HOUNDIFY_SERVER and any other code are logged as a general server error.
        when (error) {
            ERROR_HOUNDIFY_NETWORK -> LogUtil.logServerNetworkError(LOG_TAG, errorDetails)
            ERROR_HOUNDIFY_PROTOCOL -> LogUtil.logServerProtocolError(LOG_TAG, errorDetails)
            ERROR_HOUNDIFY_TIMEOUT -> LogUtil.logServerTimeoutError(LOG_TAG, errorDetails)
            ERROR_HOUNDIFY_AUDIO -> LogUtil.logServerAudioError(LOG_TAG, errorDetails)
            ERROR_HOUNDIFY_AUTHENTICATION -> LogUtil.logServerAuthError(LOG_TAG, errorDetails)
            ERROR_HOUNDIFY_UNKNOWN -> LogUtil.logServerUnknownError(LOG_TAG, errorDetails)
            ERROR_HOUNDIFY_SERVER -> LogUtil.logServerError(LOG_TAG, errorDetails)
            else -> LogUtil.logServerError(LOG_TAG, errorDetails)
        }
    }

    override fun onSearchAborted() {
        // Same cleanup as a start error, with no alert or logging.
        AudioFocusCoordinator.get().evaluateAudioFocus(false)
        Util.allowScreenLock(context)
    }

    /**
     * Builds the query bubble, with an icon only when iconUrl is non-empty, and adds it to the
     * adapter and the conversation timeline under one Date. The scroll is posted so it runs after
     * the adapter has taken the new item. With 0 or 1 items, the list scrolls to position 0.
     */
    private fun renderSearchQuery(displayedQuery: String, iconUrl: String?, searchType: Int) {
        recentLiveHoundifyQuery = when {
            TextUtils.isEmpty(iconUrl) -> HoundifyQuery(displayedQuery)
            else -> HoundifyQuery(displayedQuery, iconUrl)
        }
        val date = Date()
        adapter.renderLiveFinalTranscription(date, recentLiveHoundifyQuery!!, searchType)
        ChatPageLoggingScrollTracker.onNewSearchRendered(recentLiveHoundifyQuery!!.uuid)
        ConvoDirectorAsyncBridge.addToTimeline(recentLiveHoundifyQuery!!, date)

        binding.root.post {
            adapter.itemCount.takeIf { it > 1 }?.also { itemCount ->
                layoutManager.run {
                    if (itemCount - findLastCompletelyVisibleItemPosition() < SMOOTH_SCROLL_DELTA) {
                        binding.askRecycler.smoothScrollToPosition(itemCount - 1)
                    } else {
                        binding.askRecycler.scrollToPosition(itemCount - 1)
                    }
                }
            } ?: binding.askRecycler.scrollToPosition(0)
        }
    }

    override fun onSearchCompleted(houndifyResult: HoundifyResult,
            convoRenderer: ConvoRenderer, processNow: Boolean) {
        val transcription = houndifyResult.getDisambiguatedTranscription

        // A result with no transcription is dropped before any toast, bubble or processing.
        if (transcription.isNullOrEmpty()) {
            return
        }

        if (HoundApplication.graph.config.isHoundAuto) {
            // Compared without regard to case, so "LOCAL" also counts; a null field counts as not
            // local.
            val isLocalResult = houndifyResult.localOrRemote?.equals("local", ignoreCase = true) == true
            if (isLocalResult) {
                ToastAlert.Builder()
                    .addIcon(R.drawable.ic_alert_general)
                    .addMessage(R.string.alert_response_from_local_server)
                    .setAlertType(AlertType.ALERT_LOCAL_SERVER_RESPONSE)
                    .build()
                    .show(context)
            }
        }

        // A voice result with disambiguation gets its own query bubble here. A text search, or a
        // voice result without disambiguation, instead reports the first query of the session.
        if (textSearch.not() && houndifyResult.disambiguation != null) {
            renderSearchQuery(transcription, null, 2)
        }
        else {
            LocalyticsInitializer.triggerPostSessionFirstQuery(true)
        }

        // Posted, so dismissals and result processing happen on the UI thread after the current
        // work finishes.
        binding.root.post {
            alertInteractor.dismissAllBanners(binding.bannerHub)
            tooltipUseCase.dismissSearchButtonTooltip()
            dismissSearchHints()
            dismissVpaEvent()

            scrollMonitor.onScrollAwareSearchProcessingToStart()

            val houndifyQuery = recentLiveHoundifyQuery
            if (houndifyQuery != null) {
                // Links the result to the last rendered query and records the result's uuid on
                // that query. With no query rendered yet, this only logs a warning.
                houndifyResult.queryUuid = houndifyQuery.uuid
                recentLiveHoundifyQuery!!.resultUuid = houndifyResult.uuid
            } else {
                Log.w(LOG_TAG, "HoundifyResult is unattached to any query")
            }

            chatElementsVm.processLiveSearch(
                houndifyResult = houndifyResult, context = context,
                playerXNav = HoundApplication.graph2.houndPlayerXNav,
                experienceController = experienceController
            )
        }
    }

    private fun dismissVpaEvent() {
        vpaEventViewModel.dismiss()
    }

    override fun onSessionHintsAvailable(hints: MutableList<HintModel>) {
        // The monitor is warned before the adapter inserts the hints, so it can handle the scroll
        // they cause.
        scrollMonitor.onHintToBeInserted(suggestedHint = false)
        adapter.onSessionHintAvailable(hints)
    }

    override fun onSearchHintsAvailable(hints: MutableList<SearchHint>) {
        // Shuffles the hints in place, so their order changes on each call. Applying them later
        // needs searchHintsController to exist by then.
        hints.shuffle()

        binding.askRecycler.postDelayed({
            searchHintsController!!.applySearchHints(hints)
        }, SEARCH_HINTS_APPLY_DELAY_MS.toLong())
    }

    /**
     * A null or empty title hides the strip instead of showing an empty label.
     */
    private fun showModeView(str: String?) {
        if (str.isNullOrEmpty()) {
            hideModeView()
            return
        }

        binding.modeContainer.fadeIn()
        binding.modeQuit.text = getString(R.string.two_end_mode_label_format, str)
        // The quit button stops any speech, sends the cancel query as a manual text search, hides
        // the strip and logs the tap.
        binding.modeQuitButton.setOnClickListener {
            if (TtsPlayer.get().isSpeaking) {
                activity?.runOnUiThread { TtsPlayer.get().stopSpeaking() }
            }
            val textSearchPlan = TextSearchPlan.Builder(TextSearchPlan.MANUAL, MODE_CANCEL_QUERY).build()
            startTextSearch(textSearchPlan!!)
            hideModeView()
            ChatPageLogging.getLogger().logNavQuitModeTap()
        }
        ChatPageLogging.getLogger().logNavQuitModeDisplay()
    }

    /**
     * Returns when the strip is already gone, so the fade-out is not run again.
     */
    private fun hideModeView() {
        if (binding.modeContainer.visibility == View.GONE) {
            return
        }
        binding.modeContainer.fadeOutGone()
    }

    /**
     * Looked up by id in this fragment's fragment manager; it is null when that fragment is not
     * there.
     */
    private val searchFragment: TwoSearchFragment?
        get() = fragmentManager?.findFragmentById(R.id.two_search_fragment) as TwoSearchFragment?

    private fun setTextSearchUiController(host: TextSearchUiHost?) {
        val searchFragment = searchFragment
        searchFragment?.setTextSearchUiController(host)
    }

    /**
     * Logs and does nothing when there is no search fragment.
     */
    fun showSearchPanel() {
        val searchFragment = searchFragment
        if (searchFragment == null) {
            Log.e(LOG_TAG, "Search Panel is null; cannot show what doesn't exist")
            return
        }
        searchFragment.forceShowPanel()
    }

    fun hideSearchPanel() {
        val searchFragment = searchFragment
        if (searchFragment == null) {
            Log.e(LOG_TAG, "Search Panel is null; cannot show what doesn't exist")
            return
        }
        searchFragment.forceHidePanel()
    }

    /**
     * Lays hints out horizontally; the controller listens to chat scrolling to react to list
     * movement.
     */
    private fun initSearchHintsRecyclerView() {
        binding.searchHintRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        searchHintsController = SearchHintsController(binding.searchHintRv, binding.chatBgOverlay, context)
        binding.askRecycler.addOnScrollListener(searchHintsController!!.scrollListener)
    }

    private fun dismissSearchHints() {
        searchHintsController?.dismissSearchHints()
    }

    @Suppress("DEPRECATION")
    private fun loadLatestHistory() {
        // The callback runs after the view model returns to the present. Alignment to the newest
        // query only happens when the callback's value is greater than 0.
        chatElementsVm.returnToNow(context) {
            if (it > 0) {
                alignViewToTop(ConvoView.Type.QUERY_VH)
            }
        }
    }

    /**
     * Starts a new session view. It wipes history and state, then pages in from the last
     * checkpoint. If eligible session hints exist they are rendered; otherwise the list aligns to
     * the latest query. A fragment launched as assistant skips all of this.
     */
    fun loadHistoryWithHints() {
        if (startAsAssistant) {
            devLog.logD("Do not load history since we started as assistant")
            return
        }

        clearHistoryAndState()

        val hints = newSessionHintsUseCase.getEligibleSessionHints()
        @Suppress("DEPRECATION")
        chatElementsVm.loadMoreFromLastCheckpoint(false) {
            if (hints.isNotEmpty()) {
                scrollMonitor.onHintToBeInserted(false)
                adapter.renderSessionHints(hints)
            } else {
                alignViewToTop(ConvoView.Type.QUERY_VH)
            }
        }
    }

    /**
     * Clears the pending flag first, then resets the view model's data, the renderer's snapshot
     * and the adapter together so they stay consistent.
     */
    private fun clearHistoryAndState() {
        HoundApplication.graph.config.setClearHistoryPending(false)
        chatElementsVm.onDataSourceCleared()
        convoRenderer.convoSnapshot.reset()
        adapter.hardRefresh()
    }

    /**
     * When the text-search UI closes, the overlay is hidden and search hints come back.
     */
    override fun onUiHidden(searchSubmitted: Boolean) {
        binding.chatBgOverlay.gone()
        searchHintsController?.revealSearchHints(null)
    }

    /**
     * When the text-search UI opens, hints are hidden and the overlay is shown behind it in the
     * overlay colour.
     */
    override fun onUiShown() {
        searchHintsController?.hideSearchHints(true, null)
        binding.chatBgOverlay.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.chat_overlay))
        binding.chatBgOverlay.show()
    }

    /**
     * These remaining TextSearchUi.Listener callbacks take no action in this fragment.
     */
    override fun onTextSearchOpening() {}

    override fun onCommandHintAvailable(suggestionModel: SuggestionModel) {}

    override fun onFinalTranscription(searchQuery: String) {}

    override fun onTextChanged(updatedText: String) {}
}
