/*
 * Runs the conversation feed screen: a vertical list of queries and results, a horizontal row of
 * follow-up hints, a mode banner with a quit button, an empty state and a banner area for alerts.
 * Search phases from the activity-scoped CarouselSearchObserverVm are sent by type to live or
 * historical handling. Both hand queries and results to FeedViewModel along with FeedTimelineVm,
 * whose completion event reports back to the observer and scrolls the list. Launch arguments read
 * in onCreate can name a pending result UUID, and processed phases are skipped until that wait
 * ends. Observers are wired in onViewCreated, after onCreateView has built the binding and the
 * hints controller they depend on.
 */
package com.landarix.android.two.screen.feed

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoFragmentFeedBinding
import com.landarix.android.logger.Logger
import com.landarix.android.two.ApplicationObserver
import com.landarix.android.two.activity.LaunchOptions
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.AlertViewModel
import com.landarix.android.two.alert.interactor.LocationAlertHelper
import com.landarix.android.two.alert.interactor.SearchAlertInteractor
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.alert.repo.AvailabilityChange
import com.landarix.android.two.annexation.AnnexationType
import com.landarix.android.two.annexation.AnnexationVm
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.viewmodel.ConvoSdkQuery
import com.landarix.android.two.convo.viewmodel.ConvoSdkResult
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.extensions.tap
import com.landarix.android.two.geocode.GeocodeResponse
import com.landarix.android.two.history.HistoryLoader
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.permission.PermissionFragment
import com.landarix.android.two.permission.PermissionViewModel
import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.screen.feed.core.FeedTimelineVm
import com.landarix.android.two.screen.feed.ui.FeedAdapterListener
import com.landarix.android.two.screen.feed.ui.FeedEarlierItemsDecoration
import com.landarix.android.two.screen.feed.ui.FeedLayoutManager
import com.landarix.android.two.screen.feed.ui.FeedRecyclerAdapter
import com.landarix.android.two.screen.home.CarouselSearchObserverVm
import com.landarix.android.two.screen.settings.util.SettingsUtil
import com.landarix.android.two.search.SearchPhase
import com.landarix.android.two.search.mode.ModeMarkerType
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.processor.instruction.InstructionComponents
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.suggestions.search.SearchHintsController
import com.landarix.android.two.tooltip.TooltipOwner
import com.landarix.android.two.tooltip.util.TooltipUtil
import com.landarix.android.two.tts.TtsPlayer
import com.landarix.android.two.unilayer.SheetLayer
import com.landarix.android.two.unilayer.SheetLayerStackListener
import com.landarix.android.two.unilayer.SheetLayerType
import com.landarix.android.two.unilayer.SheetLayerVm
import com.landarix.android.two.util.AnimationUtil
import com.landarix.android.two.view.rv.RvVisibilityObserver
import com.miderio.android.components.extensions.isAtLeastResumed
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.fetch.PendingData
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Also a SheetLayerStackListener, so shownAfterStackPopped runs when sheet layers above this
 * screen are popped and it becomes visible again.
 */
class FeedFragment : PermissionFragment(), SheetLayerStackListener {

    /**
     * Names the sheet layer stack this fragment listens to; the same constant is public in the
     * companion so other code can refer to the stack.
     */
    override val stackName = SHEET_LAYER_STACK_NAME
    /**
     * Read from the application graph on every access instead of being held in a field.
     */
    private val ttsPlayer: TtsPlayer
        get() = HoundApplication.graph2.ttsPlayer

    /**
     * Lazy because it refers to feedConvoAdapterListener, which is declared further down; building
     * it on first use after construction means that listener already exists. The same adapter also
     * serves as the ConvoScreenControls handed to the renderer and the timeline.
     */
    internal val feedAdapter by lazy {
        FeedRecyclerAdapter(
            convoDirector, HoundApplication.graph2.viewBinderResolver,
            feedConvoAdapterListener
        )
    }

    private val alertInteractor by lazy {
        SearchAlertInteractor()
    }

    /**
     * Set in initSearchHintsRecyclerView during onCreateView; any code that runs earlier must not
     * touch it.
     */
    private lateinit var searchHintsController: SearchHintsController

    /**
     * These services are taken from the application graph once, when the fragment is constructed.
     */
    private val searchRepo = HoundApplication.graph2.userSearchRepo
    private val convoDirector = HoundApplication.graph2.convoDirector
    private val convoRenderer = HoundApplication.graph2.convoRenderer
    private val houndPlayerXNav = HoundApplication.graph2.houndPlayerXNav
    private val audioFocusCoordinator = HoundApplication.graph2.audioFocusCoordinator

    private val tooltipRegistry = HoundApplication.graph2.tooltipRegistry
    private val applicationObserver = HoundApplication.graph2.applicationObserver

    /**
     * Set in onCreate from the parsed launch options.
     */
    private var startAsAssistant: Boolean = false
    /**
     * Set in onCreateView; the view setup and observers all read it after that point.
     */
    private lateinit var binding: TwoFragmentFeedBinding

    /**
     * The factory passes the graph services into the view model, which is scoped to this fragment.
     */
    private val feedVm by viewModels<FeedViewModel> {
        FeedViewModelFactory(
            searchRepo, convoDirector,
            houndPlayerXNav, audioFocusCoordinator
        )
    }
    private val annexationVm by viewModels<AnnexationVm>()
    internal val feedTimelineVm by viewModels<FeedTimelineVm>()
    /**
     * Activity-scoped view models are shared with the hosting activity and its other fragments,
     * while the viewModels() ones live and die with this fragment.
     */
    private val sheetLayerVm by activityViewModels<SheetLayerVm>()
    private val searchObserverVm by activityViewModels<CarouselSearchObserverVm>()
    private val alertViewModel by viewModels<AlertViewModel>()
    private val permissionViewModel by activityViewModels<PermissionViewModel>()

    /**
     * Non-null while the screen waits for a partially processed search named by the launch
     * options. It is cleared when an Ongoing phase arrives or when a PartiallyProcessed phase is
     * taken to be the awaited one.
     */
    private var processingPendingResultUuid: UUID? = null

    /**
     * Attached in onCreate and detached in onDestroy, so it follows the fragment's whole lifetime
     * rather than its view.
     */
    private val appSessionListener = object : ApplicationObserver.SessionListener {
        override fun onAppSessionResumed(currentSessionId: Long) {
        }

        // A new app session clears the feed view model and tells the timeline to begin a new
        // session.
        override fun onNewAppSessionStarted(newSessionId: Long) {
            feedVm.reset()
            feedTimelineVm.onNewSession()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The adapter gets first claim on every activity result; only results it does not consume
        // are checked for the history action.
        val isActivityResultHandled = feedAdapter.isActivityResultHandled(
            requestCode, resultCode, data
        )

        if (!isActivityResultHandled) {
            when (data?.action) {
                // An unhandled result carrying this action moves the timeline back to the latest
                // items; any other action goes to the superclass.
                ACTION_LOAD_LATEST_HISTORY -> {
                    feedTimelineVm.returnToNow(
                        context = context,
                        onReturned = { }
                    )
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments written by newInstance are read back here, so launch options also survive the
        // fragment being recreated.
        val launchOptions = LaunchOptions.parse(arguments)
        startAsAssistant = launchOptions.asAssistant
        processingPendingResultUuid = launchOptions.pendingResultUuid

        // Registered here, before any view exists, so session changes reset the feed even while
        // the view is not created.
        applicationObserver.attachSessionListener(appSessionListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = TwoFragmentFeedBinding.inflate(inflater, container, false)

        // Despite its name, this button logs a settings-navigation tap and opens settings.
        binding.closeButton.setOnClickListener {
            Logger.HoundEventGroup.UiElement.navSettings.tap()
            SettingsUtil.launchSettings(context)
        }

        binding.historyButton.setOnClickListener {
            FeedLogging.logNavHistoryTap()
            // History opens as a sheet layer on the shared stack; popping it later triggers
            // shownAfterStackPopped.
            sheetLayerVm.display(SheetLayer(SheetLayerType.History))
        }

        // Order matters: the hints setup attaches its scroll listener to askRecycler, so both
        // calls need the binding created just above.
        initFeedRecyclerView()
        initSearchHintsRecyclerView()

        return binding.root
    }

    private fun initFeedRecyclerView() {
        // When the fragment has no context, the feed list is left without a layout manager or
        // adapter.
        context?.let { context ->
            val layout = FeedLayoutManager(context, null)
            binding.askRecycler.layoutManager = layout
            binding.askRecycler.adapter = feedAdapter
            binding.askRecycler.addItemDecoration(FeedEarlierItemsDecoration())

            // Tied to the view lifecycle, so the visibility observer follows this view and not the
            // longer-lived fragment.
            viewLifecycleOwner.lifecycle.addObserver(
                RvVisibilityObserver(binding.askRecycler)
            )
        }
    }

    private fun initSearchHintsRecyclerView() {
        searchHintsController =
            SearchHintsController(binding.searchHintRv, binding.feedBgOverlay, context)
        // The hint row scrolls horizontally and is not reversed.
        val hintsLayout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.searchHintRv.layoutManager = hintsLayout
        // Scrolling the feed is passed to the hints controller; onDestroy removes this listener
        // again.
        binding.askRecycler.addOnScrollListener(searchHintsController.scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each init only registers observers against viewLifecycleOwner, so they stop when the
        // view is destroyed and are added again if it is recreated.
        initCarouselSearchObserverVm()
        initFeedTimelineVm()
        initFeedAnnexerVm()
        initAlertPermissionVm()
    }

    private fun initCarouselSearchObserverVm() {
        devLog.logD("Init CarouselSearchObserverVm")
        // Tells the shared observer which result is partially processed, so it can be matched when
        // that phase arrives.
        processingPendingResultUuid?.let {
            searchObserverVm.setPartiallyProcessedResult(it)
        }

        // Gate while a pending UUID is set: Processed phases are dropped, and an Ongoing phase
        // ends the wait and is handled. For example, with pending UUID U, a Processed phase is
        // ignored, and a later PartiallyProcessed phase reaches its handler, which clears U and
        // renders the search as live.
        searchObserverVm.mostRecentSearchPhaseLd.observe(viewLifecycleOwner) { phase ->
            if (processingPendingResultUuid != null) {
                if (phase is SearchPhase.Processed) {
                    Log.d(LOG_TAG, "Wait for the partially processed search to come in")
                    return@observe
                } else if (phase is SearchPhase.Ongoing) {
                    Log.d(LOG_TAG, "Received live search while waiting for partially processed")
                    processingPendingResultUuid = null
                }
            }

            when (phase) {
                is SearchPhase.Ongoing -> handleOngoingSearchPhase(phase)
                is SearchPhase.PartiallyProcessed -> handlePartiallyProcessedSearchPhase(phase)
                is SearchPhase.Processed -> handleProcessedSearchPhase(phase)
                // A null phase means there is no search to show, so the empty state is displayed.
                null -> showNoSearchResult()
            }
        }

        // The hint list is shuffled in place, which reorders the very list held by the LiveData
        // value. It is then shown after SEARCH_HINTS_APPLY_DELAY_MS.
        searchObserverVm.followUpHintsLd.observe(viewLifecycleOwner) { search ->
            search?.hints?.let { followUpHints ->
                Collections.shuffle(followUpHints)
                feedVm.showSearchHints(
                    SEARCH_HINTS_APPLY_DELAY_MS, followUpHints, searchHintsController
                )
            }
        }
    }

    /**
     * Shows the mode banner with a label such as a mode name formatted into the end-mode string,
     * and wires its quit button.
     */
    private fun showModeView(modeText: String) {
        val modeView = binding.modeContainer

        // No-op when the banner is already visible, so repeated Start markers neither fade it in
        // again nor log another display.
        if (modeView.visibility == View.VISIBLE) {
            return
        }

        devLog.logD("animating mode view IN")
        AnimationUtil.fadeIn(modeView)
        FeedLogging.logNavQuitModeDisplay()
        binding.modeQuit.text = getString(R.string.two_end_mode_label_format, modeText)

        // Quitting stops any speech first, sends MODE_CANCEL_QUERY as a manual text search through
        // the shared observer, and then hides the banner.
        binding.modeQuitButton.setOnClickListener {
            if (ttsPlayer.isSpeaking) {
                ttsPlayer.stopSpeaking()
            }

            val cancelSearch = TextSearchPlan.Builder(TextSearchPlan.MANUAL, MODE_CANCEL_QUERY)
                .build()
            searchObserverVm.startTextSearch(cancelSearch)
            hideModeView()
            FeedLogging.logNavQuitModeTap()
        }
    }

    private fun initFeedTimelineVm() {
        devLog.logD("Init FeedElementsVm")
        // The timeline is reset every time the view is created, before components and observers
        // are attached.
        feedTimelineVm.reset()
        // The getters run on each read, so the timeline always receives the graph's current alert
        // repo and this fragment's adapter as screen controls.
        feedTimelineVm.components = object : InstructionComponents {
            override val alertRepo: AlertRepo
                get() {
                    return HoundApplication.graph2.alertRepo
                }

            override val convoScreenControls: ConvoScreenControls?
                get() {
                    return feedAdapter
                }
        }

        // IN_PROGRESS adds a loading row and IDLE removes it; any other state leaves the list as
        // it is.
        feedTimelineVm.loadStateLd.observe(viewLifecycleOwner) { loadState ->
            when (loadState) {
                HistoryLoader.State.IN_PROGRESS -> feedAdapter.renderLoading(true)
                HistoryLoader.State.IDLE -> feedAdapter.removeLoading()
                else -> { }
            }
        }

        // The mode state is applied in a coroutine on the fragment's lifecycleScope. The banner is
        // then chosen by marker type: Start shows it with the mode label, End stops auto-listen
        // and hides it, and Middle changes nothing.
        feedTimelineVm.modeRenderingLd.observe(viewLifecycleOwner) { state ->
            lifecycleScope.launch {
                applyModeState(state)
            }

            val houndMode = state.houndMode.modeMarker
            when (houndMode.type) {
                ModeMarkerType.Middle -> {
                }
                ModeMarkerType.Start -> {
                    showModeView(houndMode.modeLabel)
                }
                ModeMarkerType.End -> {
                    clearMode()
                }
            }
        }

        // Runs when the timeline finishes processing a search. It reports the search to the shared
        // observer as not aborted, hands the report to FeedViewModel with the current convo
        // snapshot and the session start time, and then scrolls to position 0.
        feedTimelineVm.processingCompletedLd.observe(viewLifecycleOwner) { modelResponse ->
            val (_, houndifyResult, searchItemKind) = modelResponse

            devLog.logD("Processing completed for $searchItemKind and $houndifyResult ")
            searchObserverVm.onSearchProcessed(
                searchItemKind, houndifyResult, aborted = false
            )
            feedVm.onRecentSearchProcessingCompleted(
                feedTimelineVm = feedTimelineVm,
                convoSnapshot = convoRenderer.convoSnapshot,
                report = modelResponse,
                sessionStartTimestamp = applicationObserver.houndSessionInfo.startTimestamp
            )

            binding.askRecycler.smoothScrollToPosition(0)
            val isLiveSearch = searchItemKind == SearchItemKind.Live

        }
    }

    private fun hideModeView() {
        val modeView = binding.modeContainer

        // No-op when already GONE, so repeated End markers and hard refreshes do not animate
        // twice.
        if (modeView.visibility == View.GONE) {
            return
        }

        devLog.logD("animating mode view OUT")
        AnimationUtil.fadeOutGone(modeView)
    }

    private fun initAlertPermissionVm() {
        devLog.logD("Init AlertPermissionVm")

        val bannerHub = binding.bannerHub

        // Banners are shown only while the fragment is at least resumed; a null alert or a
        // network-error alert produces no banner.
        alertViewModel.bannerAlertLd.observe(viewLifecycleOwner, { alert ->
            if (!isAtLeastResumed()) {
                return@observe
            }

            if (alert == null || alert.alertType == AlertType.ALERT_NETWORK_ERROR) {
            } else {
                alertInteractor.showBanner(alert, bannerHub)
            }
        })

        // Each dismissal event is destructured into the alert and how it was dismissed, then
        // passed to the interactor along with the same container.
        alertViewModel.bannerDismissalLd.observe(viewLifecycleOwner, { event ->
            val (alert, dismissType) = event
            alertInteractor.onBannerDismissed(
                banner = alert,
                dismissal = dismissType,
                container = bannerHub
            )
        })

        alertViewModel.locationProviderChangeLd.observe(viewLifecycleOwner, { event ->
            val isLocationEnabled = LocationAlertHelper.isSensorEnabled
            // The location banner is dismissed only when the provider has become available and the
            // sensor is also enabled; either one alone leaves it shown.
            if (event == AvailabilityChange.Available && isLocationEnabled) {
                alertInteractor.dismissLocationBanner(bannerHub)
            }
        })

        // Any non-null permission change dismisses banners, whichever permission changed.
        permissionViewModel.permissionChangeEventLd.observe(viewLifecycleOwner, { event ->
            event?.let {
                alertInteractor.dismissBannersOnPermissionChange(bannerHub)
            }
        })
    }

    private fun initFeedAnnexerVm() {
        devLog.logD("Init FeedAnnexerVm")
        // Each annexation result goes to the adapter under its own request code. Only successful
        // results are forwarded; loading and error states are dropped.
        annexationVm.contactsLd.observe(viewLifecycleOwner) { modelResponse ->
            if (modelResponse.status == ModelResponse.Status.SUCCESS) {
                feedAdapter.updateModelResponse(
                    AnnexRequestCode.FETCH_CONTACTS,
                    modelResponse
                )
            }
        }

        annexationVm.spotifyPlaylistsLd.observe(viewLifecycleOwner) { pendingData ->
            if (pendingData is PendingData.Success) {
                feedAdapter.updateModelResponse(
                    AnnexRequestCode.PLAYLIST_FETCH_COLLECTION,
                    ModelResponse.success(pendingData.data)
                )
            }
        }

        annexationVm.playlistLd.observe(viewLifecycleOwner) { pendingData ->
            if (pendingData is PendingData.Success) {
                feedAdapter.updateModelResponse(
                    AnnexRequestCode.PLAYLIST_FETCH_SINGLE,
                    ModelResponse.success(pendingData.data)
                )
            }
        }

        annexationVm.geocodeResultLd.observe(viewLifecycleOwner) { modelResponse ->
            if (modelResponse.status == ModelResponse.Status.SUCCESS) {
                val data: GeocodeResponse? = modelResponse.data
                val resolverSpec: BaseResolver.Spec? = data?.request?.spec
                // The request code comes from the resolver spec type of the originating request: a
                // NuggetResolver spec uses the nugget code and a CommandResolver spec uses the
                // command code. Missing data or any other spec forwards nothing.
                when (resolverSpec) {
                    is NuggetResolver.Spec -> {
                        feedAdapter.updateModelResponse(
                            AnnexRequestCode.FETCH_NUGGET_GEOCODE,
                            modelResponse
                        )
                    }
                    is CommandResolver.Spec -> {
                        feedAdapter.updateModelResponse(
                            AnnexRequestCode.FETCH_COMMAND_GEOCODE,
                            modelResponse
                        )
                    }
                }
            }
        }

        annexationVm.recentlyPlayedItemsLd.observe(viewLifecycleOwner) { modelResponse ->
            if (modelResponse?.status == ModelResponse.Status.SUCCESS) {
                feedAdapter.updateModelResponse(
                    AnnexRequestCode.FETCH_RECENTLY_PLAYED,
                    modelResponse
                )
            }
        }

        annexationVm.adjustUberLocationsLd.observe(viewLifecycleOwner) { modelResponse ->
            if (modelResponse.status == ModelResponse.Status.SUCCESS) {
                feedAdapter.updateModelResponse(
                    AnnexRequestCode.ADJUST_UBER_LOCATIONS,
                    modelResponse
                )
            }
        }
    }

    private fun showNoSearchResult() {
        binding.noSearches.root.show()
    }

    private fun hideNoSearchResult() {
        binding.noSearches.root.gone()
    }

    /**
     * An ongoing search is always handled as live.
     */
    private fun handleOngoingSearchPhase(searchPhase: SearchPhase.Ongoing) {
        handleAsLiveSearch(
            convoSdkQuery = searchPhase.sdkQuery,
            convoSdkResult = searchPhase.sdkResult
        )
    }

    private fun handlePartiallyProcessedSearchPhase(searchPhase: SearchPhase.PartiallyProcessed) {

        // A set pending UUID means this phase is taken to be the awaited launch result, without
        // comparing identifiers.
        val handleAsLiveSearch = (processingPendingResultUuid != null)

        // When no result is awaited, this phase is not rendered. A successful result is reported
        // to the observer as aborted instead.
        if (!handleAsLiveSearch) {
            Log.d(LOG_TAG, "Received live search while waiting; ignore this")

            val convoSearchResult = searchPhase.sdkResult
            var result: ConvoSdkResult.Success? = null
            if (convoSearchResult is ConvoSdkResult.Success) {
                result = convoSearchResult
            }

            // Short-circuits: onSearchProcessed is called only for a Success result, and the error
            // is logged when the result was not Success or when that call returns null.
            if (result == null || searchObserverVm.onSearchProcessed(
                    searchItemKind = result.searchKind,
                    result = result.houndifyResult,
                    aborted = true
                ) == null
            ) {
                Log.e(LOG_TAG, "ConvoSdkResult not successful. Unexpected things may happen")
            }

            return
        }

        Log.d(LOG_TAG, "ASSUME this is search we're waiting on; proceed")
        processingPendingResultUuid = null
        handleAsLiveSearch(
            convoSdkQuery = searchPhase.sdkQuery,
            convoSdkResult = searchPhase.sdkResult
        )
    }

    /**
     * Clears the empty state, hints, all banners and the search-button tooltip, then records the
     * query by kind. The result is processed only if a context exists and the result has arrived.
     * Partial transcripts return before any of the query or result handling.
     */
    private fun handleAsLiveSearch(convoSdkQuery: ConvoSdkQuery, convoSdkResult: ConvoSdkResult?) {
        hideNoSearchResult()

        devLog.logD("dismiss items from prior searches")
        searchHintsController.dismissSearchHints()

        val bannerHub = binding.bannerHub
        alertInteractor.dismissAllBanners(bannerHub)
        TooltipUtil.dismiss(tooltipRegistry, TooltipOwner.SearchButton)

        devLog.logD("Process LIVE query")

        when (convoSdkQuery) {
            is ConvoSdkQuery.Text -> {
                feedVm.recentTextQuery(
                    feedTimelineVm = feedTimelineVm,
                    convoSdkQuery = convoSdkQuery,
                    isAlreadyProcessed = false
                )
            }
            is ConvoSdkQuery.FinalTranscription -> {
                feedVm.recentVoiceQuery(
                    feedTimelineVm = feedTimelineVm,
                    convoSdkQuery = convoSdkQuery
                )
            }
            is ConvoSdkQuery.Partial -> {
                devLog.logD("don't render/process partial transcripts")
                return
            }
        }

        val context = context ?: return

        // A query can arrive before its result; the query stays rendered and its result comes with
        // a later phase.
        if (convoSdkResult == null) {
            devLog.logD("Live search does not have HoundifyResult yet")
            return
        }

        devLog.logD("Process LIVE HoundifyResult")
        feedVm.recentSearchResult(
            feedTimelineVm = feedTimelineVm,
            context = context,
            convoSdkQuery = convoSdkQuery,
            convoSdkResult = convoSdkResult
        )

        // When the snapshot says a mode is active and the result carries a mode label, the banner
        // is restored, for example after returning to this screen during a mode.
        if (convoSdkResult is ConvoSdkResult.Success &&
            convoRenderer.convoSnapshot.isCurrentlyInMode) {
            convoSdkResult.houndifyResult.modeMarker?.modeLabel?.let {
                devLog.logD("User is returning to convo panel while in mode")
                showModeView(it)
            }
        }
    }

    private fun handleProcessedSearchPhase(searchPhase: SearchPhase.Processed) {

        // Amendment searches are excluded before the duplicate check and before rendering.
        feedVm.excludeAmendmentSearches(searchPhase)

        val convoSdkQuery = searchPhase.sdkQuery
        val mostRecentQueryUuid = feedVm.mostRecentlyRenderedQueryUuid
        // Skips a search whose query UUID matches the last one rendered. For example, a live
        // search that has just finished and comes back as Processed with the same UUID is not
        // drawn a second time.
        if (mostRecentQueryUuid == convoSdkQuery.houndifyQuery.uuid) {
            devLog.logD("This search item already rendered on screen; ignore this")
            return
        }

        // Unlike the live path, banners, hints and tooltips are left as they are for historical
        // items.
        hideNoSearchResult()
        devLog.logD("Process HISTORICAL HoundifyQuery")

        when (convoSdkQuery) {
            is ConvoSdkQuery.Text -> {
                feedVm.recentTextQuery(
                    feedTimelineVm = feedTimelineVm,
                    convoSdkQuery = convoSdkQuery,
                    isAlreadyProcessed = true
                )
            }
            is ConvoSdkQuery.FinalTranscription -> {
                feedVm.recentVoiceQuery(
                    feedTimelineVm = feedTimelineVm,
                    convoSdkQuery = convoSdkQuery,
                )
            }
            is ConvoSdkQuery.Partial -> {
                devLog.logD("don't render/process partial transcripts")
                return
            }
        }

        // Without a context the query stays rendered but its result is not processed.
        val context = context ?: return
        val convoSdkResult = searchPhase.sdkResult

        devLog.logD("Process HISTORICAL HoundifyResult")
        feedVm.recentSearchResult(
            feedTimelineVm = feedTimelineVm,
            context = context,
            convoSdkQuery = convoSdkQuery,
            convoSdkResult = convoSdkResult)

        if (convoSdkResult is ConvoSdkResult.Success &&
            convoRenderer.convoSnapshot.isCurrentlyInMode) {
            convoSdkResult.houndifyResult.modeMarker?.modeLabel?.let {
                devLog.logD("User is returning to convo panel while in mode")
                showModeView(it)
            }
        }

    }

    /**
     * Ending a mode stops auto-listen on the shared observer and then hides the banner.
     */
    private fun clearMode() {
        searchObserverVm.stopAutoListen()
        hideModeView()
    }

    override fun onStart() {
        super.onStart()

        // The pending-clear flag is checked on every start, so a clear requested from elsewhere
        // takes effect when this screen next becomes visible.
        val config = HoundApplication.graph.config
        val clearHistoryPending = config.isClearHistoryPending

        if (clearHistoryPending) {
            clearHistoryAndState()
        }
    }

    override fun onResume() {
        super.onResume()
        PageFlowLogger.setConversation(context)
        // The adapter is registered again as the renderer's screen controls each time the fragment
        // resumes, since other screens may have replaced it.
        convoRenderer.setConvoScreenControls(feedAdapter)
    }

    /**
     * When layers above this screen are popped, it takes back the screen controls, hides stale
     * hints and moves the timeline back to the latest items, logging how many items that covered.
     */
    override fun shownAfterStackPopped() {
        devLog.logD("popped from the back stack")
        convoRenderer.setConvoScreenControls(feedAdapter)
        searchHintsController.dismissSearchHints()

        feedTimelineVm.returnToNow(
            context = context,
            onReturned = { numItemsTillNow: Int ->
                devLog.logD("number of items till NOW: $numItemsTillNow")
            }
        )

    }

    override fun onDestroy() {
        super.onDestroy()

        // Matches the attach in onCreate. The scroll listener removed here was added in
        // initSearchHintsRecyclerView, so this depends on the binding and controller having been
        // set.
        applicationObserver.detachSessionListener(appSessionListener)
        binding.askRecycler.removeOnScrollListener(
            searchHintsController.scrollListener
        )
    }

    private fun clearHistoryAndState() {
        val config = HoundApplication.graph.config
        // The flag is cleared first, so one request clears history only once even if later steps
        // run again.
        config.isClearHistoryPending = false

        // Clears the timeline's data, then the renderer snapshot, then redraws the adapter from
        // scratch.
        feedTimelineVm.onDataSourceCleared()
        convoRenderer.convoSnapshot.reset()
        feedAdapter.hardRefresh()

    }

    /**
     * Callbacks from the adapter. Annexation requests made here come back through the annexationVm
     * observers in initFeedAnnexerVm.
     */
    private val feedConvoAdapterListener = object : FeedAdapterListener {
        override fun onPreviouslyRenderedResultChanged(houndifyResult: HoundifyResult) {
            // Previously rendered results are reprocessed in a coroutine on the fragment's
            // lifecycleScope.
            lifecycleScope.launch {
                processPreviouslyRenderedResult(houndifyResult)
            }
        }

        override fun annexationRequested(annexationType: AnnexationType) {
            // The fragment is passed to the annexation, so its results are observed here and
            // routed to the adapter.
            annexationVm.performAnnexation(annexationType, fragment = this@FeedFragment)
        }

        override fun onConvoScreenHardRefresh() {
            // A hard refresh of the convo screen also ends any active mode and hides its banner.
            clearMode()
        }
    }

    companion object {
        const val SHEET_LAYER_STACK_NAME = "FeedFragment_sheet_layer_stack_name"
        /**
         * Matched against the result Intent's action in onActivityResult.
         */
        const val ACTION_LOAD_LATEST_HISTORY = "action_load_latest_history"

        private val LOG_TAG = FeedFragment::class.java.simpleName
        private val devLog = DevLogCat(LOG_TAG)

        /**
         * Delay passed to FeedViewModel before follow-up hints are applied.
         */
        private const val SEARCH_HINTS_APPLY_DELAY_MS = 500L

        /**
         * Sent as a manual text search when the user taps the mode quit button.
         */
        private const val MODE_CANCEL_QUERY = "cancel"

        /**
         * Builds the fragment with its launch options saved in the arguments bundle, which
         * onCreate parses back through LaunchOptions.parse.
         */
        fun newInstance(options: LaunchOptions): FeedFragment {
            val historyDialogFragment = FeedFragment()
            val args = Bundle()
            options.saveToBundle(args)
            historyDialogFragment.arguments = args
            return historyDialogFragment
        }
    }

}
