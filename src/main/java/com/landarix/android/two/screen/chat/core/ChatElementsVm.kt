package com.landarix.android.two.screen.chat.core

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.util.AutoAction
import com.miderio.dogpark.treats.livedata.SingleLiveEvent
import com.landarix.android.two.audio.AudioFocusCoordinator
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.viewmodel.ConvoSdkQuery
import com.landarix.android.two.convo.viewmodel.LiveSearchScreenLocker
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.db.TimelineElementType
import com.landarix.android.two.db.cache.ConvoDbResult
import com.landarix.android.two.db.tables.TimelineElement
import com.landarix.android.two.experience.ExperienceController
import com.landarix.android.two.extensions.getDisambiguatedTranscription
import com.landarix.android.two.history.HistoryLoader
import com.landarix.android.two.playerx.HoundPlayerXNav
import com.landarix.android.two.playerx.extensions.switchToFloaty
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.preferences.OmniSearchResult
import com.landarix.android.two.resolver.AlertResolver
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.ModeResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.screen.chat.processor.ChatCallbacks
import com.landarix.android.two.screen.chat.processor.ChatIdentityIssuer
import com.landarix.android.two.screen.chat.processor.ChatResultProcessor
import com.landarix.android.two.screen.chat.processor.ModeRenderState
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.SOURCE_IN_CAR_WIDGET
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.landarix.android.two.search.processor.ResultProcessor
import com.landarix.android.two.search.processor.instruction.InstructionComponents
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.android.two.suggestions.SuggestionManager
import com.landarix.android.two.suggestions.search.SearchHintsAsyncTask
import com.landarix.android.two.util.AutoRetryUtil
import com.landarix.android.two.util.CommandUtil
import com.miderio.playerx.ui.PlayerNav
import com.miderio.playerx.ui.model.PlayerMode
import com.miderio.android.components.model.ModelResponse
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * The brains behind processing and keeping track of general Conversation observable elements
 */
class ChatElementsVm(
    internal val omniSearchCallback: OmniSearchCallback,
    internal val convoDirector: ConvoDirector,
    private val convoRenderer: ConvoRenderer,
    private val convoResolver: ConvoResponseResolver,
    private val alertResolver: AlertResolver,
    private val annexerResolver: ConvoAnnexerResolver,
    private val audioFocusCoordinator: AudioFocusCoordinator,
    private val suggestionManager: SuggestionManager,
    private val modeResolver: ModeResolver,
    internal val config: Config,
    internal val configIpc: ConfigInterProc
) : ViewModel(), HistoryLoader {

    private var autoRetry: AutoRetryUtil? = null

    private var fetchCount: Int = 0

    private lateinit var processorBuilder: ChatResultProcessor.Builder

    /**
     * `true` if end of History has not been reached since the last checkpoint or clear
     *
     * This is a flag to prevent from getting into an endless loop should we find ourselves at the
     * end of Conversation History
     */
    private var hasOlderElementsInDb = true

    override val loadStateLd = MutableLiveData<HistoryLoader.State>()

    /*
        This keeps track of whether we are processing the very first History. Depending on how we
        close the cxn from the previous conversation, some of the older elements will render as
        "Incomplete"
    */
    private var veryFirstHistoryLoad = true

    /**--| Tracking Checkpoints |------------------------------------------------------------------------------------*/
    // Keeps track of the oldest ElementCheckpoint in case older History needs to be fetched
    override var oldestInstant: Instant = Clock.System.now()
    @Deprecated("prefer [oldestInstant] instead")
    override var oldestElementCheckpoint: Date? = oldestInstant.asDate()

    // Keeps track of the newest ElementCheckpoint in case order History needs to be fetched
    override var newestInstant: Instant = Clock.System.now()
    @Deprecated("prefer [newestInstant] instead")
    override var newestElementCheckpoint: Date = newestInstant.asDate()

    /** LiveData to relay Callback Actions */
    val omniHoundifyQuery = SingleLiveEvent<ConvoSdkQuery>()
    val searchProcessingLd = SingleLiveEvent<SearchItemKind>()
    val modeRenderingLd = SingleLiveEvent<ModeRenderState>()

    override fun onCleared() {
        super.onCleared()

        // Any pending OmniSearch retry is reset when the ViewModel is cleared.
        if (autoRetry != null) {
            autoRetry!!.reset()
        }
    }

    override fun onDataSourceCleared() {
        // delegate to [reset] for now
        reset()
    }

    /**--| History |------------------------------------------------------------------------------------------------*/
    override fun hasMoreHistory() = hasOlderElementsInDb

    fun reset() {
        // The in-progress load state is not touched here, so a load still running keeps blocking
        // new ones.
        veryFirstHistoryLoad = true
        hasOlderElementsInDb = true
        fetchCount = 0

        newestInstant = Clock.System.now()
        // Setting both checkpoints to the same instant tells renderHistory to take the newest
        // checkpoint from the next page.
        oldestInstant = newestInstant
    }

    /**
     * Step 1 loads NUM_ELEMENTS_STEP_FIRST (3) elements. Every later step loads
     * NUM_ELEMENTS_STEP_DEFAULT (5).
     */
    private fun useStepFunction(step: Int) = if(step == 1) NUM_ELEMENTS_STEP_FIRST else NUM_ELEMENTS_STEP_DEFAULT
    /**
     * fetchCount is incremented before this is read, so the first load after reset sees 1 and
     * fetches 3, and the second sees 2 and fetches 5.
     */
    private fun getElementsToLoad() = useStepFunction(fetchCount)

    override fun loadMoreFromLastCheckpoint(flipQueryResultPair: Boolean, onLoadCompleted: () -> Unit) {
        // A load that is already running blocks a second one, so the same page is never requested
        // twice.
        if(loadStateLd.value == HistoryLoader.State.IN_PROGRESS)
            return

        // Counted even though the load may later fail, so a failed first load means the next
        // attempt uses the default step size.
        fetchCount++

        loadStateLd.value = HistoryLoader.State.IN_PROGRESS

        // Captured before launching so the query uses the checkpoint from call time. renderHistory
        // later moves oldestInstant back to the oldest element it rendered.
        val checkpoint = oldestInstant

        viewModelScope.launch (Dispatchers.IO) {
            val result = convoDirector.timeline.loadConversationElementsBefore(
                checkpoint.asDate(), getElementsToLoad())
            // IDLE is posted before rendering, so the state can read IDLE while history is still
            // being processed on Main.
            loadStateLd.postValue(HistoryLoader.State.IDLE)

            withContext(Dispatchers.Main) {
                if (result.status == ModelResponse.Status.SUCCESS) {
                    result.data?.let {
                        renderHistory(flipQueryResultPair, it)
                    }
                }

                // Called on success, on failure and on null data alike, so callers are always
                // released from waiting.
                onLoadCompleted()
            }
        }
    }

    override fun returnToNow(context: Context?, onReturned: (elementsFetched: Int) -> Unit) {
        // Shares the in-progress guard with history loading, but this path never posts IN_PROGRESS
        // itself.
        if(loadStateLd.value == HistoryLoader.State.IN_PROGRESS)
            return

        viewModelScope.launch(Dispatchers.IO) {
            val result = convoDirector.timeline.loadConversationElementsAfter(newestInstant.asDate())
            loadStateLd.postValue(HistoryLoader.State.IDLE)

            // With null data neither renderNow nor onReturned runs, so the caller gets no
            // callback.
            result.data?.let { convoDbResult ->
                val lastResultElement = convoDbResult.conversationElements.firstOrNull { timelineElement ->
                    timelineElement.type == TimelineElementType.Result
                }
                // Set new finalCheckpoint
                lastResultElement?.timestamp?.let {
                    // The first Result element in the returned list becomes the newest checkpoint.
                    newestElementCheckpoint = it
                    newestInstant = Instant.fromEpochMilliseconds(it.time)
                } ?: run {
                    // With no Result element, the checkpoint falls back to the current time.
                    newestInstant = Clock.System.now()
                    newestElementCheckpoint = newestInstant.asDate()
                }

                // Rendering and onReturned are switched to Main from the IO coroutine.
                withContext(Dispatchers.Main) {
                    renderNow(context, convoDbResult)
                    onReturned(convoDbResult.conversationElements.size)
                }
            }
        }
    }

    /**--| Live Commands |------------------------------------------------------------------------------------------*/
    fun processLiveSearch(houndifyResult: HoundifyResult, context: Context?, playerXNav: HoundPlayerXNav, experienceController: ExperienceController?) = viewModelScope.launch {
        // getResult(0) below needs at least one result, so empty responses stop here before
        // anything is stored.
        if(houndifyResult.results.isEmpty()) {
            Log.e(LOG_TAG, "The result was empty. Aborting")
            return@launch
        }

        val timestamp = Date()
        // The result is stored and the checkpoint moved before any processing, so the element
        // exists in the timeline even if processing is skipped.
        convoDirector.timeline.add(houndifyResult, timestamp)
        newestElementCheckpoint = timestamp
        newestInstant = Instant.fromEpochMilliseconds(timestamp.time)

        // Perform common pre-processing before continuing
        val singleResult = houndifyResult.getResult(0)
        // Player minimizing and audio focus happen before rendering. Experience dismissal happens
        // after rendering.
        preProcessing(context, singleResult, houndifyResult.options, playerXNav)

        val searchKind = SearchItemKind.Live

        processResult(searchKind, houndifyResult, timestamp, context)

        // Perform common post-processing function now
        postProcessing(singleResult, houndifyResult.options, experienceController)

        // TODO : defer into its own task?
        if (config.isDebugMode) {
            // Only debug builds record the last query id.
            config.lastQueryId = houndifyResult.queryID
        }
    }

    /**
     * For performing work right before rendering the Results list for online searches
     */
    private fun preProcessing(context: Context?, houndCommandResult: HoundCommandResult?, searchOptions: SearchOptions, playerXNav: HoundPlayerXNav) {
        houndCommandResult?.let {
            // Every command except a music player command minimizes the player.
            if (shouldMinimizePlayer(houndCommandResult)) {
                minimizePlayer(playerXNav.playerNav)
            }
        }

        // Called even when houndCommandResult is null.
        audioFocusCoordinator.evaluateAudioFocus(houndCommandResult, searchOptions.isSpeakResponse)

        // Allow the screen to lock
        LiveSearchScreenLocker.safeAllowScreenToLock(context)
    }

    /**
     * For performing work right after rendering the Results list for online searches
     */
    private fun postProcessing(houndCommandResult: HoundCommandResult?, searchOptions: SearchOptions, experienceController: ExperienceController?) {
        // Determine if Experiences should be hidden based on the Houndify result or not
        houndCommandResult?.let {
            if (shouldDismissExperiences(experienceController, houndCommandResult, searchOptions)) {
                experienceController?.hideExperiences()
            }
        }
    }

    private fun minimizePlayer(playerNav: PlayerNav) {
        when (playerNav.playerMode) {
            // Only a player in some other mode is switched to floaty. A hidden player stays hidden
            // and is not brought back as floaty.
            PlayerMode.FLOATY, PlayerMode.HIDDEN ->
                {   // Purposely left empty
                        // Should only minimize the player if it is presently maximized
                    // Otherwise, it will minimize a player that was hidden
                }
            else -> playerNav.switchToFloaty()
        }
    }
    private fun shouldMinimizePlayer(commandResult: HoundCommandResult): Boolean {
        // MusicPlayerCommand = Don't minimize
        val commandUtil = CommandUtil.getDomainCommand(commandResult)
        return CommandKind.MusicPlayerCommand != CommandKind.parse(commandUtil.commandKind)
    }

    private fun shouldDismissExperiences(experienceController: ExperienceController?, houndCommandResult: HoundCommandResult, searchOptions: SearchOptions): Boolean {
        // Nothing to dismiss if Experiences are not shown
        if (experienceController != null && !experienceController.isExperiencesShown) {
            return false
        }

        //MusicPlayerCommand = Don't dismiss
        val commandUtil = CommandUtil.getDomainCommand(houndCommandResult)
        // Music player commands keep experiences visible.
        if (CommandKind.parse(commandUtil.commandKind) === CommandKind.MusicPlayerCommand) {
            return false
        }

        // A searchFlowSource of SOURCE_IN_CAR_WIDGET never dismisses experiences.
        return searchOptions.searchFlowSource != SOURCE_IN_CAR_WIDGET
    }

    /**--| OmniSearch |---------------------------------------------------------------------------------------------*/
    fun onOmniSearchAvailable(context: Context?) {
        // latestResultFromOmniSearch being null means nothing is processed and only an error is
        // logged.
        configIpc.latestResultFromOmniSearch?.let {
            processOmniSearch(context, it)
        } ?: Log.e(LOG_TAG, "Cannot process a NULL omni search; something went wrong earlier")
    }

        private fun processOmniSearch(context: Context?, omniSearchResult: OmniSearchResult): Job = viewModelScope.launch {
            // Retrieve the [HoundifyResult] from the Results DB
            // Relay updates to the Repo record
            val omniConvoResultUuid = omniSearchResult.uuid

            if(omniConvoResultUuid == null) {
                Log.e(LOG_TAG, "Asking to process OmniSearch result with null UUID")
                return@launch
            }

            val ltsResults = convoDirector.ltsResults

            // The result may not be in the LTS store yet when this runs, which is why a retry is
            // scheduled.
            val houndifyResult = ltsResults.fetch(omniConvoResultUuid)
            if(houndifyResult == null) {
                // Result not available yet; schedule a retry
                this@ChatElementsVm.retryOmniProcessing {
                    processOmniSearch(context, omniSearchResult)
                }
            } else {
                this@ChatElementsVm.autoRetry = null
                val finalTranscription = houndifyResult.getDisambiguatedTranscription
                val queryUUID = houndifyResult.queryUuid
                // A result missing its transcription or query UUID is neither relayed nor
                // processed, yet it is still marked processed below.
                if(finalTranscription != null && queryUUID != null) {
                    val sdkQuery = HoundifyQuery(finalTranscription).apply { uuid = queryUUID }

                    val queryTimestamp = omniSearchResult.queryTimestamp

                    omniHoundifyQuery.value = ConvoSdkQuery.FinalTranscription(queryTimestamp, sdkQuery)

                    val timestamp = Date()
                    processResult(SearchItemKind.Live, houndifyResult, timestamp, context)
                }
            }

            // Reached on every path except the null UUID path. That includes the path where a
            // retry was just scheduled.
            configIpc.setOmniSearchResultProcessed()
        }

        private fun retryOmniProcessing(retryAutoAction: AutoAction.OnTriggeredListener) {
            // One AutoRetryUtil is kept across retries, so its schedule count accumulates until it
            // is reset or dropped.
            if (null == autoRetry) {
                autoRetry = AutoRetryUtil(retryAutoAction)
            }
            // When schedule returns false, retries are exhausted. The instance is dropped so a
            // later OmniSearch starts with a fresh one.
            if (!(autoRetry?.schedule() ?: true)) {
                Log.e(LOG_TAG, "Needed to retry more, but unable; OmniSearch not processed")
                autoRetry = null
            }
        }

    /**--| Amendment |----------------------------------------------------------------------------------------------*/
    fun updateProcessedSearchResult(searchResult: HoundifyResult, context: Context?) = viewModelScope.launch {
        // Results already processed are re-rendered as Amendments. Unprocessed ones take the Live
        // path, which needs a non-null context.
        if(searchResult.options.isProcessed) {
            processResult(SearchItemKind.Amendment, searchResult, Date(), context)
        } else
            processResult(SearchItemKind.Live, searchResult, Date(), context)
    }

    /**--| Processing |---------------------------------------------------------------------------------------------*/

    /**
     * @param context for processing live SearchResults; pass in null when processing non-live Results
     */
    private fun processElement(searchKind: SearchItemKind, element: TimelineElement, convoDbResult: ConvoDbResult, context: Context? = null) {
        val uuid = element.uuid
        val timestamp = element.timestamp

        when(element.type) {
            TimelineElementType.Query -> {
                // A Query whose uuid is missing from convoDbResult.queries is skipped silently.
                val query = convoDbResult.getQueries()[uuid]
                query?.let {
                    processQuery(
                        searchKind,
                        it,
                        timestamp ?: TIMELINE_NULL_TIMESTAMP
                    )
                }
            }
            TimelineElementType.Result -> {
                val result = convoDbResult.getResults()[uuid]
                result?.let {
                    // Queries are rendered synchronously, but each Result is processed in its own
                    // launched coroutine.
                    viewModelScope.launch {
                        processResult(
                            searchKind,
                            it,
                            timestamp ?: TIMELINE_NULL_TIMESTAMP,
                            context
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

    // TODO : Move into [DataStore]
    internal suspend fun processResult(searchKind: SearchItemKind, searchResult: HoundifyResult, fetchedTimestamp: Date, context: Context?) {
        // Components must be assigned before any result is processed. Dev builds throw here; other
        // builds log the error and drop the result.
        if (!::processorBuilder.isInitialized) {
            val message = "Unable to process result HoundifyResult:" + searchResult.uuid + " since processorBuilder field has not been initialized"
            Log.e(LOG_TAG, message)
            if (config.isDevBuild) {
                throw IllegalArgumentException()
            }
        } else {
            when(searchKind) {
                SearchItemKind.Historical -> {
                    // viewModelScope launches on Main.immediate, so setCheckForIncompleteMode
                    // reads veryFirstHistoryLoad before renderHistory clears it at the end of the
                    // same load.
                    viewModelScope.launch {
                        processorBuilder
                            .setCheckForIncompleteMode(veryFirstHistoryLoad)
                            .build()
                            .processAsHistorical(searchResult, fetchedTimestamp)
                    }
                }
                SearchItemKind.Live -> {
                    // A Live result with a null context is dropped without rendering.
                    context?.let {
                        processorBuilder
                            .setBottomSpacer(true) // add [BottomSpacer] to allow live scroll
                            .build()
                            .processAsLive(context, searchResult, fetchedTimestamp, fetchedTimestamp, autoListenCallback)
                    }
                }
                SearchItemKind.Amendment -> {
                    processorBuilder
                        .setBottomSpacer(true) // [Amendment]s should go to the bottom since user specifically requested it
                        .build()
                        .processAsAmendment(searchResult, fetchedTimestamp)
                }
            }
        }
    }

    private fun processQuery(searchKind: SearchItemKind, houndifyQuery: HoundifyQuery, fetchedTimestamp: Date) {
        // Queries with an empty transcription, or marked as command-ignored, produce no convo
        // response.
        if ((houndifyQuery.transcription.length > 0)
            && (!houndifyQuery.isCommandIgnored)) {

            val convoResponse = convoResolver.getQueryConvoResponse(fetchedTimestamp, houndifyQuery, false)
            components?.convoScreenControls?.renderConvoResponse(convoResponse, searchKind)
        }
    }

    /** Provide necessary view references for processing and rendering */
    var components: InstructionComponents? = null
        set(value) {
            field = value
            // Every assignment rebuilds the builder, including an assignment of null. In that case
            // the builder holds null screen controls and a null alert repo.
            processorBuilder = ChatResultProcessor.Builder(
                ChatIdentityIssuer(suggestionManager),
                convoResolver,
                value?.convoScreenControls,
                alertResolver,
                annexerResolver,
                processingCallback,
                convoDirector,
                convoRenderer,
                modeResolver,
                value?.alertRepo
            )
        }

    /**
     * Implementation of an Autoprocessing callback for rescheduling another call in the event when the ChatProcessor
     * determines that a LISTEN should be automatically triggered once live Response processing is completed
     */
    private val autoListenCallback = object : ResultProcessor.Callback.AutoListen {
        override fun autoListenRequested() {
            viewModelScope.launch(Dispatchers.Default) {
                // Waits AUTO_LISTEN_DELAY_MS (300 ms) before starting the next voice search, so
                // back-to-back listen requests are spaced apart.
                delay(AUTO_LISTEN_DELAY_MS)   // Guard delay between voice search requests using a Debounce-effect
                omniSearchCallback.performVoiceSearch(VoiceSearchPlan.AUTO_LISTEN)
            }
        }
    }

    /**
     * Callback implementation to notify when result processing has completed
     */
    private val processingCallback = object : ChatCallbacks {
        override fun onStarted(searchResult: HoundifyResult, searchKind: SearchItemKind) {
            // not used at the moment
        }

        override fun onCompleted(report: ResultProcessor.Callback.Report) {
            // Notify completion on main thread
            searchProcessingLd.postValue(report.searchKind)

            when(report.searchKind) {
                SearchItemKind.Live, SearchItemKind.Amendment -> {
                    // Search hints are refreshed only for Live and Amendment results, never for
                    // Historical ones.
                    val hintsTask = SearchHintsAsyncTask(report.searchResult, 0)
                    hintsTask.execute()
                }
                SearchItemKind.Historical -> {
                    // NOOP
                }
            }
        }

        override fun onModeStateChanged(newState: ModeRenderState) {
            // setValue requires this callback to arrive on the main thread.
            modeRenderingLd.value = newState
        }
    }

    /** Rendering functions for loading [ConvoDatabase] Elements */
    private fun renderHistory(flipQueryResultPair: Boolean, convoDbResult: ConvoDbResult) {
        val elements = convoDbResult.conversationElements
        // An empty page marks the end of history, which stops further loads through
        // hasMoreHistory.
        if (elements.isEmpty()) {
            hasOlderElementsInDb = false
        }

        // If we had no checkpoint, this had to be the initial cxn, so set our new checkpoints
        // based on the first result we're about to render
        if (newestInstant == oldestInstant) {
            elements.firstOrNull()?.let {
                it.timestamp?.let { ts ->
                    newestInstant = Instant.fromEpochMilliseconds(ts.time)
                }
            }
        }

        // The last element in the page becomes the oldest checkpoint, so the next page starts
        // before it. Elements without a timestamp leave the checkpoint unchanged.
        elements.lastOrNull()?.let {
            it.timestamp?.let { ts ->
                oldestInstant = Instant.fromEpochMilliseconds(ts.time)
            }
        }

        // The first few cached results require special processing for identifying potential
        // incomplete responses
        if (flipQueryResultPair) {
            // Reversing flips the order in which each query and result pair is rendered.
            elements.reversed().forEach { timelineElement ->
                processElement(SearchItemKind.Historical, timelineElement, convoDbResult)
            }
        } else {
            elements.forEach { timelineElement ->
                processElement(SearchItemKind.Historical, timelineElement, convoDbResult)
            }
        }

        // Now that this condition has been checked, no longer need to remain after the 1st load
        veryFirstHistoryLoad = false
    }

    private fun renderNow(context: Context?, convoDbResult: ConvoDbResult) {
        val elements = convoDbResult.conversationElements
        if (elements.isEmpty()) {
            return
        }

        // Elements are rendered in reverse of the returned order.
        elements.reversed().forEach { timelineElement ->
            // Results not yet processed are rendered as Live; everything else as an Amendment
            if (timelineElement.type == TimelineElementType.Result) {
                val houndifyResult = convoDbResult.getResults()[timelineElement.uuid]

                val houndifyOptions = houndifyResult?.options
                houndifyOptions?.let {
                    // Only a Result whose options say it is not processed goes Live. A Result with
                    // missing options or a missing result entry is rendered as an Amendment.
                    if (!it.isProcessed) {
                        processElement(SearchItemKind.Live, timelineElement, convoDbResult, context)
                    } else {
                        processElement(SearchItemKind.Amendment, timelineElement, convoDbResult)
                    }
                } ?: run {
                    processElement(SearchItemKind.Amendment, timelineElement, convoDbResult)
                }
            } else {
                processElement(SearchItemKind.Amendment, timelineElement, convoDbResult)
            }
        }
    }

    /**--| Other |--------------------------------------------------------------------------------------------------*/

    companion object {
        private val LOG_TAG: String = ChatElementsVm::class.java.simpleName

        const val NUM_ELEMENTS_STEP_FIRST = 3
        private const val NUM_ELEMENTS_STEP_DEFAULT = 5

        const val AUTO_LISTEN_DELAY_MS = 300L

        /**
         * Default timestamp value to use if none retrieved from [ConvoDatabase]
         */
        private val TIMELINE_NULL_TIMESTAMP
            get() = Date()
    }
}

/**
 * The conversion keeps millisecond precision, and any finer part of the Instant is dropped.
 */
fun Instant.asDate() = Date(toEpochMilliseconds())
