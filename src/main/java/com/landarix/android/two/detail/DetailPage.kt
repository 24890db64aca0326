/*
 * DetailPage is an abstract fragment for the detail screen of one conversation entry. onCreate
 * reads a ResultIdentity from the arguments, and onCreateView builds a shell holding a banner
 * container and a top transcription bar, with the subclass's own view placed in the content area.
 * onViewCreated attaches observers to the detail view model and then fetches the query and result
 * by the identity's uuid. Queries update the transcription bar, and each successful result goes to
 * a ResultProcessor as either live or historical. Alerts from AlertViewModel are shown through
 * SearchAlertInteractor, and the text search listener feeds the autocomplete view model only while
 * the fragment is resumed.
 */
package com.landarix.android.two.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.BackNavigationController
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.AlertViewModel
import com.landarix.android.two.alert.interactor.SearchAlertInteractor
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.autocomplete.AutoCompleteFragment
import com.landarix.android.two.autocomplete.AutoCompleteViewModel
import com.landarix.android.two.autocomplete.tips.AutoCompleteTipsFragment
import com.landarix.android.two.autocomplete.tips.AutoCompleteTipsViewModel
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.convo.viewmodel.ConvoSdkQuery
import com.landarix.android.two.convo.viewmodel.ConvoSdkResult
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.permission.PermissionFragment
import com.landarix.android.two.permission.PermissionViewModel
import com.landarix.android.two.resolver.AlertResolver
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.host.SimpleSearchHost
import com.landarix.android.two.search.plan.showHoundifySearchStartError
import com.landarix.android.two.search.processor.IdentityIssuer
import com.landarix.android.two.search.processor.ResultProcessor
import com.landarix.android.two.search.processor.instruction.InstructionComponents
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.searchui.TextSearchUi
import com.landarix.android.two.searchui.TextSearchUiNotifier
import com.landarix.android.two.searchui.fragment.TwoSearchFragment
import com.landarix.android.two.searchui.view.TopTranscriptionBar
import com.landarix.android.vertical.common.parcel.HoundParcels
import kotlinx.coroutines.launch

abstract class DetailPage : PermissionFragment(), InstructionComponents,
    BackNavigationController {

    /**
     * Holds the latest partial query, or a final query held back because the bar already had text.
     * It is applied to the bar only when a live result succeeds, and on abort it is the query
     * removed from the timeline.
     */
    private var liveHoundifyQuery: HoundifyQuery? = null
    /**
     * The transcription last shown on the bar. An aborted live search puts it back on the bar.
     */
    private var historicalTranscription: String? = null
    /**
     * Set from the arguments in onCreate and replaced on each live Success. Its uuid is what
     * loadData fetches.
     */
    protected var currentIdentity: ResultIdentity? = null
    private lateinit var bannerContainer: ViewGroup

    protected lateinit var topTranscriptionBar: TopTranscriptionBar
    /**
     * Follows the fragment lifecycle. It is added as an observer in onCreateView and removed in
     * onDestroy.
     */
    private val alertInteractor = SearchAlertInteractor()

    /**
     * Activity-scoped, so this page and the attached autocomplete tips fragment share the same
     * autocomplete state.
     */
    private val autoCompleteTipsViewModel: AutoCompleteTipsViewModel by activityViewModels()

    protected open val detailViewModel: DetailPageViewModel by viewModels()
    private val alertVm: AlertViewModel by viewModels()
    private val permissionVm: PermissionViewModel by activityViewModels()

    protected val convoDirector: ConvoDirector = HoundApplication.graph2.convoDirector

    /**
     * Its callback is pointed at detailViewModel on every onResume.
     */
    protected open val searchHost: SimpleSearchHost = SimpleSearchHost()
    /**
     * Looked up again on each access and may be null, so every use is null-safe.
     */
    private val searchFragment get() = parentFragmentManager.findFragmentById(R.id.two_search_fragment) as TwoSearchFragment?
    private val viewModelProvider get() = activity?.let { ViewModelProvider(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentIdentity = HoundParcels.unwrap(it.getParcelable<android.os.Parcelable>(EXTRA_DETAIL_CONVO_DATA))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.two_detail_convo_page,
            container,
            false
        )

        bannerContainer = view.findViewById(R.id.detailed_banner_container)
        // Registered here rather than in onCreate, so it is registered while the view is built.
        lifecycle.addObserver(alertInteractor)

        topTranscriptionBar = view.findViewById(R.id.top_transcription)
        // The bar's action button behaves like the system back button, which reaches
        // handleBackAction through the activity.
        topTranscriptionBar.setActionListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val contentContainer = view.findViewById<ViewGroup>(R.id.detailed_content)
        // A null return from the subclass leaves the content container empty.
        val detailView = onCreateDetailView(inflater, contentContainer, savedInstanceState)
        detailView?.let { contentContainer.addView(it) }
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before loadData starts the fetches that feed them.
        subscribeUi()
        loadData()

        AutoCompleteTipsFragment.lazyAttach(
            this, R.id.auto_complete_fragment_container, AutoCompleteFragment.Position.Top
        )

        // Network error alerts are never shown as banners on this page. Null alerts are ignored.
        alertVm.bannerAlertLd.observe(viewLifecycleOwner) { alert ->
            if (alert != null && alert.alertType != AlertType.ALERT_NETWORK_ERROR) alertInteractor.showBanner(
                alert, bannerContainer
            )
        }

        alertVm.toastAlertLd.observe(viewLifecycleOwner) { toastDef ->
            if (toastDef != null) alertInteractor.showToast(
                toastDef.toastAlert, toastDef.shortLength, context
            )
        }
        alertVm.bannerDismissalLd.observe(viewLifecycleOwner) { (alert, dismissalType) ->
            alertInteractor.onBannerDismissed(
                alert, dismissalType, bannerContainer
            )
        }

        // Any permission change clears the banners, whatever the event holds.
        permissionVm.permissionChangeEventLd.observe(viewLifecycleOwner) {
            alertInteractor.dismissBannersOnPermissionChange(bannerContainer, searchHost)
        }
    }

    override fun onStart() {
        super.onStart()
        setCurrentScreen()
    }

    override fun onResume() {
        super.onResume()
        // Text search events reach this page only between onResume and onPause.
        TextSearchUiNotifier.get().addTextSearchListener(textSearchListener)
        searchHost.callback = detailViewModel
        alertInteractor.dismissBannersOnResumed(bannerContainer, searchHost)
    }

    override fun onPause() {
        super.onPause()
        TextSearchUiNotifier.get().removeTextSearchListener(textSearchListener)
    }

    override fun onStop() {
        super.onStop()
        // Undoes the forceHidePanel call made when a result arrives, so the search panel comes
        // back when the page leaves the screen.
        searchFragment?.forceShowPanel()
    }

    private fun loadData() {
        // Nothing is fetched unless both the identity and its uuid are present. In that case only
        // the subclass content appears.
        currentIdentity?.let { identity ->
            identity.uuid?.let { convoId ->
                detailViewModel.fetchQuery(convoDirector, convoId)
                detailViewModel.fetchResult(convoDirector, convoId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(alertInteractor)
    }

    private fun subscribeUi() {
        initDetailPageViewModel()
        initAutoCompleteViewModel()
    }

    /**
     * Meant to be overridden if a derivative needs more control over the lifecycle
     * of these view models observations
     */
    protected open fun initDetailPageViewModel() {
        // Subclasses that override this without calling super lose both observers and must handle
        // the query and result themselves.
        detailViewModel.houndifyQueryLd.observe(viewLifecycleOwner) { convoSdkQuery ->
            onConvoSdkQueryAvailable(convoSdkQuery)
        }

        detailViewModel.searchResultLd.observe(viewLifecycleOwner) { convoSdkResult ->
            searchFragment?.forceHidePanel()
            onConvoSdkResultAvailable(convoSdkResult)
        }
    }

    private fun initAutoCompleteViewModel() {
        autoCompleteTipsViewModel.autoCompleteStateLd.observe(viewLifecycleOwner) { state ->
            if (state == AutoCompleteViewModel.AutoCompleteState.Closed) {
                if (topTranscriptionBar.isTextSearchShowing) {
                    topTranscriptionBar.hideTextSearch(false, true)
                }
            }
        }
    }

    override val alertRepo: AlertRepo get() {
        return HoundApplication.graph2.alertRepo
    }

    /**
     * Null here means ResultProcessor gets no screen controls unless a subclass overrides this.
     */
    override val convoScreenControls: ConvoScreenControls? get() {
        return null
    }


    /***
     ***
     ***            Transcription Bar - areas of concern
     ***
     ***/

    private fun updateCurrentIdentity(
        sdkResult: ConvoSdkResult.Success,
        identityIssuer: DetailIdentityIssuer
    ) {
        // Builds a new identity from the result and its processing timestamp.
        currentIdentity =
            identityIssuer.extractDetailIdentity(sdkResult.houndifyResult, sdkResult.processingTimestamp)
        // Writes the identity back into the same arguments bundle, so a recreated fragment reads
        // the new identity in onCreate. If there are no arguments, it is not kept.
        arguments?.let { bundle ->
            bundle.putParcelable(EXTRA_DETAIL_CONVO_DATA, HoundParcels.wrap(currentIdentity))
            arguments = bundle
        }
    }

    /**
     * Called in scenarios when a live query is part of the experience,
     * so that the final transcription is rendered AFTER the response has arrived.
     */
    private fun setUpdatedTranscription() {
        // The bar and historicalTranscription get the same value. If no live query was cached,
        // both become null.
        topTranscriptionBar.transcription = liveHoundifyQuery?.transcription
            .also { historicalTranscription = it }
    }


    /***
     ***
     ***        Flow entry points
     ***
     ***/

    private fun onConvoSdkQueryAvailable(sdkQuery: ConvoSdkQuery) {
        // Partial only caches the query and never touches the bar. Text and FinalTranscription
        // share the same path.
        when (sdkQuery) {
            is ConvoSdkQuery.Text -> handleFinalTranscription(sdkQuery.houndifyQuery)
            is ConvoSdkQuery.Partial -> liveHoundifyQuery = sdkQuery.houndifyQuery
            is ConvoSdkQuery.FinalTranscription -> handleFinalTranscription(sdkQuery.houndifyQuery)
        }
    }

    /**
     * If the transcription bar already shows a transcription, the final query is
     * cached and set later on after the result arrives, from [setUpdatedTranscription].
     *
     * Otherwise, the transcription is shown immediately.
     */
    private fun handleFinalTranscription(houndifyQuery: HoundifyQuery) {
        // Example: the bar shows "weather" from an earlier query and a final query "weather
        // tomorrow" arrives. The new query is cached and shows only after its live result
        // succeeds. With an empty bar it shows at once.
        val partialTranscriptionExists = topTranscriptionBar.transcription.isNullOrEmpty().not()
        if (partialTranscriptionExists) {
            this.liveHoundifyQuery = houndifyQuery
        } else {
            historicalTranscription = houndifyQuery.transcription
            topTranscriptionBar.transcription = houndifyQuery.transcription
        }
    }

    private fun onConvoSdkResultAvailable(sdkResult: ConvoSdkResult) {
        when (sdkResult) {
            is ConvoSdkResult.Success -> {
                // Stored on the view model before any processing starts.
                detailViewModel.previousHoundifyResult = sdkResult.houndifyResult
                // The issuer wraps the identity from before this result. In the live branch,
                // currentIdentity is replaced, but the issuer keeps the older one.
                val identityIssuer = DetailIdentityIssuer(currentIdentity)
                when (sdkResult.searchKind) {
                    // Live order matters here: identity first, then the transcription, then
                    // processing.
                    SearchItemKind.Live -> {
                        updateCurrentIdentity(sdkResult, identityIssuer)
                        setUpdatedTranscription()
                        startHoundifyResultProcessing(sdkResult, identityIssuer)
                    }
                    else -> startHoundifyResultProcessing(sdkResult, identityIssuer)
                }
            }
            ConvoSdkResult.Aborted -> {
                // Needs both a cached live query and a previous transcription. The bar is restored
                // at once, while the timeline removal runs later in a coroutine.
                liveHoundifyQuery?.let { query ->
                    historicalTranscription?.let { transcription ->
                        lifecycleScope.launch {
                            convoDirector.timeline.remove(query)
                        }
                        topTranscriptionBar.transcription = transcription
                    }
                }
            }
            is ConvoSdkResult.Error -> {
                showHoundifySearchStartError(
                    sdkResult.planErrorCode,
                    null,
                    alertRepo
                )
            }
            is ConvoSdkResult.ExitToChat -> {
                // If no nav controls are available, nothing happens.
                ConvoRenderer.get().navControls?.goToChat(sdkResult.pendingResultUuid)
            }
        }
    }

    /**
     * Common path for handling results that arrive
     */
    private fun startHoundifyResultProcessing(
        convoSdkResult: ConvoSdkResult.Success,
        identityIssuer: IdentityIssuer,
    ) {
        // A new processor is built for each successful result, using the shared resolvers and the
        // current alertRepo.
        val processor = ResultProcessor(
            identityIssuer,
            ConvoResponseResolver.get(),
            convoScreenControls,
            AlertResolver.get(),
            alertRepo,
            ConvoAnnexerResolver.get(),
            null
        )
        val hr = convoSdkResult.houndifyResult
        val ts = convoSdkResult.processingTimestamp
        // Runs in lifecycleScope, so processing is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            when (convoSdkResult.searchKind) {
                SearchItemKind.Live -> {
                    // Live processing is skipped if the fragment has no context when the coroutine
                    // runs.
                    context?.let { context ->
                        processor.processAsLive(context, hr, ts, convoSdkResult.queryTimestamp, null)
                    }
                }
                // Historical and amendment results take the same path, without the query
                // timestamp.
                SearchItemKind.Historical,
                SearchItemKind.Amendment -> {
                    processor.processAsHistorical(hr, ts)
                }
            }
        }
    }

    private val textSearchListener = object : TextSearchUi.Listener {
        override fun onTextSearchOpening() {}

        override fun onTextChanged(updatedText: String) {
            // Query text reaches autocomplete only while the bar's text search is open.
            if (topTranscriptionBar.isTextSearchShowing) {
                autoCompleteTipsViewModel.updateSearchQuery(updatedText)
            }
        }

        override fun onUiShown() {
            // Hidden while the text search UI is shown. The Closed state below is what makes the
            // bar hide its search.
            autoCompleteTipsViewModel.setCurrentState(AutoCompleteViewModel.AutoCompleteState.Hidden)
        }

        override fun onUiHidden(searchSubmitted: Boolean) {
            autoCompleteTipsViewModel.setCurrentState(AutoCompleteViewModel.AutoCompleteState.Closed)
        }
    }

    /***
     ***
     ***       Back navigation coordination
     ***
     ***/

    override fun handleBackAction(): Boolean {
        // Back presses are passed to the transcription bar, and its answer is returned unchanged.
        return topTranscriptionBar.handleBackAction()
    }

    /**
     * Subclasses supply the page body. It is placed inside the detailed_content container of the
     * shell layout.
     */
    abstract fun onCreateDetailView(
        inflater: LayoutInflater,
        detailContainer: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View?

    companion object {

        // One key shared by getArgs, onCreate and updateCurrentIdentity for the wrapped identity
        // parcel.
        private const val EXTRA_DETAIL_CONVO_DATA = "detail_convo_data"

    }

    /**
     * With a null identity the bundle is empty, and the page then fetches nothing in loadData.
     */
    open fun getArgs(identity: Identity? = null): Bundle {
        val b = Bundle()
        identity?.let {
            b.putParcelable(EXTRA_DETAIL_CONVO_DATA, HoundParcels.wrap(it))
        }
        return b
    }

    protected open fun setCurrentScreen() {
        // Called from onStart so each return to the page logs it again. Subclasses may override it
        // to log a different screen.
        PageFlowLogger.setFullPageDetail(context)
    }
}
