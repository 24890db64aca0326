/*
 * Drives the conversation feed by loading timeline elements from the database through HistoryVm
 * and ConvoDirector, then sending each stored query or result to rendering as a historical, live
 * or amendment item. Results go through a FeedResultProcessor built fresh on every call from
 * processorBuilder, which exists only once components has been assigned. Queries are resolved here
 * into ConvoResponse objects, sometimes carrying a ModeIdentity for a mode divider, and are drawn
 * by convoScreenControls on the main thread. Processor progress reaches observers through two
 * SingleLiveEvent fields, which onNewSession replaces. Live searches also adjust the player, audio
 * focus and screen lock before their result is processed, and may schedule a delayed auto-listen
 * voice search.
 */
package com.landarix.android.two.screen.feed.core

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.dogpark.treats.livedata.SingleLiveEvent
import com.landarix.android.two.audio.AudioFocusCoordinator
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.viewmodel.LiveSearchScreenLocker
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.db.TimelineElementType
import com.landarix.android.two.db.cache.ConvoDbResult
import com.landarix.android.two.db.tables.ConvoMode
import com.landarix.android.two.db.tables.TimelineElement
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.experience.ExperienceController
import com.landarix.android.two.history.HistoryVm
import com.landarix.android.two.playerx.HoundPlayerXNav
import com.landarix.android.two.playerx.extensions.switchToFloaty
import com.landarix.android.two.resolver.AlertResolver
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.identity.ModeIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.resolver.kind.SearchItemKind.Amendment
import com.landarix.android.two.resolver.kind.SearchItemKind.Historical
import com.landarix.android.two.resolver.kind.SearchItemKind.Live
import com.landarix.android.two.screen.feed.processor.FeedCallbacks
import com.landarix.android.two.screen.feed.processor.FeedIdentityIssuer
import com.landarix.android.two.screen.feed.processor.FeedResultProcessor
import com.landarix.android.two.screen.feed.processor.ModeState
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.builder.ConversationSnapshot
import com.landarix.android.two.search.mode.ModeMarker
import com.landarix.android.two.search.mode.ModeMarkerType
import com.landarix.android.two.search.mode.ModeMarkerType.End
import com.landarix.android.two.search.mode.ModeMarkerType.Start
import com.landarix.android.two.search.plan.SOURCE_IN_CAR_WIDGET
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.landarix.android.two.search.processor.ResultProcessor
import com.landarix.android.two.search.processor.instruction.InstructionComponents
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.android.two.util.CommandUtil
import com.miderio.playerx.ui.PlayerNav
import com.miderio.playerx.ui.model.PlayerMode
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for the feed timeline: it reuses HistoryVm's checkpoint paging and adds the decision
 * of how each loaded element is rendered.
 */
class FeedTimelineVm : HistoryVm() {

    companion object {
        private val LOG_TAG = FeedTimelineVm::class.java.simpleName
        /**
         * Debug logger shared by this class; it is internal, so other code in the module can log
         * under the same tag.
         */
        internal val devLogCat = DevLogCat(LOG_TAG)

        /**
         * This variable controls how many RenderElements data are pushed out of [val loadedItemsLd][loadedItemsLd]
         * @see loadMoreFromLastCheckpoint for details
         */
        const val NUM_ELEMENTS_STEP_FIRST = 13
        /**
         * Page size for every load after the first; it becomes elementsOnSubsequentLoads.
         */
        const val NUM_ELEMENTS_SUBSEQUENT_STEP = 5

        /**
         * Pause before an auto-listen voice search starts, so the voice search does not begin at
         * the same instant the live result is handed off.
         */
        const val AUTO_LISTEN_DELAY_MS = 300L
    }

    /*** Dependencies ***/
    var components: InstructionComponents? = null
        set(value) {
            // Storing the value and rebuilding the builder together keeps processorBuilder in step
            // with the latest convoScreenControls and alertRepo; a null value still yields a
            // builder, only with null controls and repo.
            field = value
            // processorBuilder is lateinit and is set only here, so components must be assigned
            // before any processResult call, or processorBuilder.build() throws.
            processorBuilder = FeedResultProcessor.Builder(
                identityIssuer = FeedIdentityIssuer(),
                convoResolver = convoResolver,
                convoScreenControls = value?.convoScreenControls,
                alertResolver = alertResolver,
                annexerResolver = annexerResolver,
                listener = processingCallback,
                alertRepo = value?.alertRepo
            )
        }

    private lateinit var processorBuilder: FeedResultProcessor.Builder

    internal val convoDirector: ConvoDirector = HoundApplication.graph2.convoDirector
    internal val convoResolver: ConvoResponseResolver = HoundApplication.graph2.convoItemResponseResolver
    private val alertResolver: AlertResolver = HoundApplication.graph2.alertResolver
    private val annexerResolver: ConvoAnnexerResolver = HoundApplication.graph2.convoAnnexResolver

    /*** Live Data ***/
    private var _processingCompletedLd: SingleLiveEvent<ResultProcessor.Callback.Report> = SingleLiveEvent()
    /**
     * Both events are var so onNewSession can replace them; the getters below always return the
     * current instance.
     */
    private var _modeRenderingLd = SingleLiveEvent<ModeState>()

    /**
     * Observers attached before onNewSession keep the old instance and receive nothing new, so
     * they must subscribe again through this getter.
     */
    open val processingCompletedLd: SingleLiveEvent<ResultProcessor.Callback.Report> get() = _processingCompletedLd
    open val modeRenderingLd: LiveData<ModeState> get() = _modeRenderingLd

    /*** Properties ***/
    override var elementsOnFirstLoad: Int = NUM_ELEMENTS_STEP_FIRST

    /**
     * Overrides HistoryVm's page sizes: 13 elements on the first load and 5 on each later load.
     */
    override var elementsOnSubsequentLoads: Int = NUM_ELEMENTS_SUBSEQUENT_STEP

    override fun onCleared() {
        devLogCat.logD("ViewModel cleared")
        super.onCleared()
    }

    /*** Reset ***/
    fun onNewSession() {
        devLogCat.logD("Clearing state on new session")
        // Fresh events drop any report or mode state still pending from the previous session.
        _processingCompletedLd = SingleLiveEvent()
        _modeRenderingLd = SingleLiveEvent()
    }

    /*** Callback ***/
    private val processingCallback = object : FeedCallbacks {
        // Starting a result needs no UI change here; only mode changes and completion are
        // forwarded.
        override fun onStarted(searchResult: HoundifyResult, searchKind: SearchItemKind) {
            // no op
        }

        override fun onModeStateChanged(newState: ModeState) {
            // setValue requires the main thread, so the processor must report mode changes from
            // it.
            _modeRenderingLd.value = newState
        }

        override fun onCompleted(report: ResultProcessor.Callback.Report) {
            // postValue can be called from any thread and delivers on the main thread; if several
            // posts arrive before delivery, only the last is seen.
            _processingCompletedLd.postValue(report)
        }
    }

    /**
     * This is used as part of [processAsLive](processAsLive)
     *
     * Will be called from [ResultProcessor.processAsLive()](processAsLive())
     * */
    private val autoListenCallback = object : ResultProcessor.Callback.AutoListen {
        override fun autoListenRequested() {
            // Runs in viewModelScope, so clearing the ViewModel during the 300 ms wait cancels the
            // pending voice search.
            viewModelScope.launch(Dispatchers.Default) {
                delay(AUTO_LISTEN_DELAY_MS)
                OmniSearchCallback.get().performVoiceSearch(VoiceSearchPlan.AUTO_LISTEN)
            }
        }
    }

    /**
     * Loads older TimelineElements through [HistoryVm] and, once loading completes,
     * processes the loaded elements as historical items.
     */
    override fun loadMoreFromLastCheckpoint(flipQueryResultPair: Boolean, onLoadCompleted: () -> Unit) {
        // oldestElementCheckpoint is maintained by HistoryVm and marks where the next older page
        // begins.
        devLogCat.logD("loading more from $oldestElementCheckpoint")
        // The superclass is always asked for flipped Query/Result pairs, whatever the caller
        // passed for flipQueryResultPair.
        super.loadMoreFromLastCheckpoint(flipQueryResultPair = true) {
            // The processing coroutine is only launched here; onLoadCompleted below runs straight
            // away, before any element has been rendered.
            viewModelScope.launch {
                val start = System.currentTimeMillis()

                // Elements are looked up in the same dbResult that holds the query and result
                // maps; an empty or null element list renders nothing.
                loadedItemsLd.value?.let { dbResult ->
                    dbResult.conversationElements?.forEach { element: TimelineElement ->
                        processElement(Historical, element, dbResult)
                    }
                }

                // processElement suspends until each element has been handled on Main, so this
                // duration covers the whole batch.
                val diff = (System.currentTimeMillis() - start)
                devLogCat.logD("time taken to render history: $diff ms")
            }

            // trigger complete
            onLoadCompleted()
        }
    }

    /**
     * Loads the timeline elements between [older] and [newer] and processes them as historical items.
     */
    fun loadBetween(older: Date, newer: Date): Job {
        // The work runs on the IO dispatcher, and the returned Job lets the caller wait for or
        // cancel the load.
        return viewModelScope.launch(Dispatchers.IO) {
            devLogCat.logD("loading between $older and $newer")

            // The exception is thrown inside the coroutine, not to the caller of loadBetween, and
            // fails the returned Job; equal dates pass the check.
            if (newer < older) {
                throw IllegalArgumentException("newer date should be AFTER older date")
            }

            val dbResponse = convoDirector.timeline.loadConversationElementsBetween(older, newer)

            // A response without data ends the load quietly, and nothing is rendered.
            val dbResult: ConvoDbResult = dbResponse.data ?: return@launch

            // The rows come oldest first; they are reversed to newest first before reorder, which
            // pairs each Result with the Query after it, so they render newest first.
            val elements = reorder(ConvoDbResult(dbResult.conversationElements.reversed()), flipQueryResultPair = true).conversationElements

            // The original dbResult is passed on because processElement finds each query or result
            // by UUID in its maps, and those maps do not change with reordering.
            elements.forEach { element: TimelineElement ->
                processElement(Historical, element, dbResult)
            }
        }
    }

    suspend fun processHistoricalSearch(
        searchResult: HoundifyResult,
        processingTimestamp: Date,
        queryTimestamp: Date,
        ) {

        // Thin entry point that renders a stored result as a Historical item; no context is needed
        // for that kind.
        processResult(Historical, searchResult, processingTimestamp, queryTimestamp)
    }

    suspend fun processHistoricalQuery(
        houndifyQuery: HoundifyQuery,
        queryTimestamp: Date,
        processingCompleted: () -> Unit = {}
    ) {
        // processingCompleted is called only if the query is actually rendered; it is skipped for
        // an empty transcription or an ignored command.
        processQuery(Historical, houndifyQuery, queryTimestamp, processingCompleted)
    }

    suspend fun processLiveSearch(
        houndifyResult: HoundifyResult,
        timelineTimestamp: Date,
        queryTimestamp: Date,
        context: Context,
        playerXNav: HoundPlayerXNav
    ) {
        // An empty result list leaves the checkpoint and player untouched, because getResult(0)
        // below would have nothing to read.
        if (houndifyResult.results.isEmpty()) {
            Log.e(LOG_TAG, "The result was empty. Aborting")
            return
        }
        // The newest checkpoint moves forward to this result's timeline time before rendering, so
        // later paging counts it as already loaded.
        newestElementCheckpoint = timelineTimestamp
        // Player, audio focus and screen lock are handled using only the first result, before the
        // processor sees the whole response.
        preProcessing(context, houndifyResult.getResult(0), houndifyResult.options, playerXNav)
        // Live processing needs the context; processResult skips Live when the context is null.
        processResult(Live, houndifyResult, timelineTimestamp, queryTimestamp, context)
    }

    /**
     * Processes [searchResult] again as an amendment of an already rendered result.
     */
    suspend fun updateProcessedSearchResult(
        searchResult: HoundifyResult,
        context: Context?
    ) {
        // Both timestamps are the current time, because an amendment re-renders an existing item
        // and has no stored times; context is not used by the Amendment branch.
        processResult(Amendment, searchResult, Date(), Date(), context)
    }

    /**
     * This method is responsible for the appropriate branching logic required depending on
     * the frontend item type being processed.
     *
     * We can build a decision tree here to make sure all necessary operations are carried out
     * for each HoundifyResult and [HoundifyQuery][HoundifyQuery] entity.
     */
    private suspend fun processElement(
        searchKind: SearchItemKind,
        element: TimelineElement,
        dbResult: ConvoDbResult,
        context: Context? = null
    ) = withContext(Dispatchers.Main) {

        // The element's UUID is the key into dbResult's query and result maps.
        val timelineElementUuid: UUID = element.uuid
        // Elements without a timestamp are skipped entirely, because both branches need a time to
        // render with.
        val fetchedTimestamp = element.timestamp ?: return@withContext
        val start = System.currentTimeMillis()

        when (element.type) {
            TimelineElementType.Query -> {

                // A Query element with no matching query in the map is skipped without logging.
                dbResult.getQueries()[timelineElementUuid]?.let { houndifyQuery: HoundifyQuery ->

                    processQuery(searchKind, houndifyQuery, fetchedTimestamp) {

                    }
                }
            }
            TimelineElementType.Result -> {

                // The query time of a historical result is not stored on the element, so the
                // current time is passed instead.
                dbResult.getResults()[timelineElementUuid]?.let { houndifyResult: HoundifyResult ->

                    processResult(searchKind, houndifyResult, fetchedTimestamp, Date(), context)
                }
            }
            else -> { }
        }

        val diff = (System.currentTimeMillis() - start)
        devLogCat.logD("Time taken to process $timelineElementUuid, ${element.type}: $diff ms")
    }

    internal suspend fun processResult(
        searchKind: SearchItemKind,
        searchResult: HoundifyResult,
        fetchedTimestamp: Date,
        queryTimestamp: Date,
        context: Context? = null
    ) {
        // A new processor is built for each result, so no processor state is carried between
        // results.
        when (searchKind) {
            Historical -> {
                processorBuilder.build().processAsHistorical(searchResult, fetchedTimestamp)
            }

            Amendment -> {
                processorBuilder.build().processAsAmendment(searchResult, fetchedTimestamp)
            }

            Live -> {
                // Without a context a Live result is silently dropped, and no report is posted.
                context?.let { context ->

                    processorBuilder.build().processAsLive(
                        context = context,
                        searchResult = searchResult,
                        resultTimestamp = fetchedTimestamp,
                        queryTimestamp = queryTimestamp,
                        autoListenCallback = autoListenCallback
                    )
                }
            }
        }
    }

    /**
     * Resolves the convo response for [houndifyQuery], with a mode divider where one applies,
     * and renders it on the main thread.
     */
    internal suspend fun processQuery(
        searchKind: SearchItemKind,
        houndifyQuery: HoundifyQuery,
        fetchedTimestamp: Date,
        onRendered: () -> Unit
    ) = withContext(Dispatchers.Default) {

        // A query with no transcription has nothing to show, so no bubble or divider is created
        // and onRendered is not called.
        if (houndifyQuery.transcription.isEmpty())
            return@withContext
        if (houndifyQuery.isCommandIgnored)
            return@withContext

        val start: Long = System.currentTimeMillis()
        // Only Historical queries that match a mode start or end case get an identity; see
        // getModeIdentityForQuery.
        val modeIdentity: ModeIdentity? = getModeIdentityForQuery(searchKind, houndifyQuery)

        val queryRenderElement: ConvoResponse =
            if (modeIdentity != null) {
                devLogCat.logD("Adding mode End divider")
                // If the resolver gives no response for the mode identity, the query is rendered
                // as a plain bubble instead.
                convoResolver.getQueryConvoResponse(fetchedTimestamp, houndifyQuery, modeIdentity)
                    ?: convoResolver.getQueryConvoResponse(fetchedTimestamp, houndifyQuery, false)

            } else {
                convoResolver.getQueryConvoResponse(fetchedTimestamp, houndifyQuery, false)
            }

        // The launch is a child of this withContext block, so processQuery returns only after
        // rendering and onRendered have finished on Main.
        launch(Dispatchers.Main) {
            components?.convoScreenControls?.renderConvoResponse(queryRenderElement, searchKind)
            onRendered()
        }

        // The duration is read before the Main render runs, so it covers only resolving the
        // response.
        val diff: Long = (System.currentTimeMillis() - start)
        devLogCat.logD("Time taken to evaluate query, w. mode (if applicable): $diff ms")
    }

    /**
     * Returns the mode identity used to render a mode divider for [houndifyQuery],
     * or null when no divider applies.
     */
    internal suspend fun getModeIdentityForQuery(
        searchKind: SearchItemKind,
        houndifyQuery: HoundifyQuery
    ): ModeIdentity? {

        // A query without a paired result can never get a divider, because the divider's identity
        // is built from that result.
        val queryToResultPointerId: UUID? = houndifyQuery.resultUuid ?: run {
            Log.e(LOG_TAG, "No paired HoundifyResult found for the query: ${houndifyQuery.uuid}")
            return null
        }
        // A query with no mode marker is not part of any mode, so no divider applies.
        val queryModeMarker: ModeMarker = houndifyQuery.modeMarker ?: run {
            devLogCat.logD("This is not a mode related HoundifyQuery; no divider business")
            return null
        }
        val modeMarkerType: ModeMarkerType = queryModeMarker.type

        // LIVE convo events determine whether or not mode framing is injected
        // into the rendering pipeline
        val convoSnapshot: ConversationSnapshot = ConvoRenderer.get().convoSnapshot
        // The snapshot shows the live conversation, so historical rendering can depend on the mode
        // state of the current session.
        val canonicMarker: ModeMarker? = convoSnapshot.modeMarker

        /* Let's handle the just-exited ghost search and mode end event edge cases first... */

        // a ghost search was performed @ ModeEnd
        if (searchKind == Historical && convoSnapshot.isUserExitedMode &&

            // this means we're dealing with the query with transcription
            modeMarkerType != End &&

            // the ModeId's match
            canonicMarker != null && canonicMarker.modeId == queryModeMarker.modeId) {

            // The thread holds the ConvoMode records stored for one mode id, and its Start and End
            // entries are looked up in it.
            val convoModeThread = convoDirector.ltsModes.fetchConvoModeThread(canonicMarker.modeId)
            // singleOrNull gives null when there is no End entry or more than one, and then the
            // ghost case is skipped.
            val convoModeEnd = convoModeThread.singleOrNull {
                it.houndMode.modeMarker.type == End
            }

            // If the End entry was not a ghost, neither later case applies, because the marker is
            // not End and canonicMarker is non-null, so the result is null.
            if (convoModeEnd != null && convoModeEnd.ghost) {
                devLogCat.logD("Mode was ended via ghost query")

                val prevQuery = getPrecedingQueryForEndedMode(canonicMarker.modeId, convoModeThread)
                // Only the query that started the mode gets the divider; any other query in the
                // same mode gets null.
                if (prevQuery == null || houndifyQuery.uuid != prevQuery.uuid) {
                    Log.e(LOG_TAG, "Unable to find preceding Query")
                    return null
                }

                devLogCat.logD("Preceding Query of JUST-EXITED ghost search mode: ${houndifyQuery.transcription}: HoundifyResult UUID: $queryToResultPointerId mode type: $modeMarkerType")
                return createModeIdentityFor(prevQuery)
            }
        }

        // Mode.End
        if (searchKind == Historical && modeMarkerType == End) {
            devLogCat.logD("Historical mode marker ${houndifyQuery.transcription}: HoundifyResult UUID: $queryToResultPointerId mode type: $modeMarkerType")
            return createModeIdentityFor(houndifyQuery)
        }

        // a ghost search was performed @ ModeEnd
        if (searchKind == Historical && canonicMarker == null &&  // this case is slightly fuzzy, but necessary

            // this also means we're dealing with the query with transcription
            modeMarkerType != End) {

            val convoModeThread = convoDirector.ltsModes.fetchConvoModeThread(queryModeMarker.modeId)
            val convoModeEnd = convoModeThread.singleOrNull {
                it.houndMode.modeMarker.type == End
            }

            if (convoModeEnd != null && convoModeEnd.ghost) {
                devLogCat.logD("Mode was ended via ghost query")

                val prevQuery = getPrecedingQueryForEndedMode(queryModeMarker.modeId, convoModeThread)
                if (prevQuery == null || houndifyQuery.uuid != prevQuery.uuid) {
                    Log.e(LOG_TAG, "Unable to find preceding Query")
                    return null
                }

                devLogCat.logD("Preceding Query of ghost-searched ended mode: ${houndifyQuery.transcription}: HoundifyResult UUID: $queryToResultPointerId mode type: $modeMarkerType")
                return createModeIdentityFor(prevQuery)
            }
        }

        // Live and Amendment queries always end up here with null, because every earlier case
        // requires Historical.
        return null // ALL OTHER CASES
    }

    private suspend fun getPrecedingQueryForEndedMode(modeId: UUID, convoModeThread: List<ConvoMode>): HoundifyQuery? {

        // The mode needs exactly one Start entry; zero or several make the lookup return null.
        val modeStart = convoModeThread.singleOrNull {
            it.houndMode.modeMarker.type == Start
        }
        if (modeStart == null) {
            Log.e(LOG_TAG, "Unable to find starting ConvoMode!!")
            return null
        }

        // Load the elements from just before (ModeStart - 1 ms) the query that started the mode
        val queryEvent: ConvoDbResult.Saved.QueryEvent? =
            convoDirector.timeline.fetchTimelineQueryEvent(modeStart.houndMode.queryUuid)
        val modeStartQueryEventTimestamp = queryEvent?.timestamp
        if (modeStartQueryEventTimestamp == null) {
            Log.e(LOG_TAG, "No Timeline Query found that started mode!!")
            return null
        }

        // Moving back by one millisecond makes the load include the starting query itself, for
        // example 1,000,000 ms becomes 999,999 ms.
        val loadStartMillis = modeStartQueryEventTimestamp.time - 1
        val slightlyNow = Date(loadStartMillis)
        // Everything after that moment is loaded, not only the mode's own elements, so the search
        // below filters by mode id.
        val dbResponse = convoDirector.timeline.loadConversationElementsAfter(slightlyNow)
        val result = dbResponse.data

        // this Should be the Query that started the mode
        return result?.getQueries()?.values?.find {
            it.modeMarker?.modeId == modeId
        }
    }

    /**
     *
     * @return mode identity for the incoming [HoundifyQuery][HoundifyQuery] object -- specifically, this
     * is useful for rendering the appropriate mode divider
     *
     * For more, read [getModeIdentityForQuery][getModeIdentityForQuery]
     */
    private suspend fun createModeIdentityFor(houndifyQuery: HoundifyQuery): ModeIdentity? {

        // The identity is keyed by the paired result, not the query, so a query with no result
        // gets no divider.
        val pairedResultUuid: UUID? = houndifyQuery.resultUuid
        if (pairedResultUuid == null) {
            Log.e(LOG_TAG, "Unable to find preceding Result")
            return null
        }

        val resultEvent: ConvoDbResult.Saved.ResultEvent? =
            convoDirector.timeline.fetchTimelineResultEvent(pairedResultUuid)
        // The first component of the ResultEvent, bound here as timestamp, becomes the identity's
        // time; a missing event gives null.
        return resultEvent?.let { (timestamp) ->

            ModeIdentity(pairedResultUuid, timestamp)
        }
    }

    private fun preProcessing(
        context: Context,
        houndCommandResult: HoundCommandResult?,
        searchOptions: SearchOptions,
        playerXNav: HoundPlayerXNav
    ) {
        houndCommandResult?.let {
            // Any command other than a music player command moves the full player out of the way,
            // so the result stays visible.
            if (shouldMinimizePlayer(houndCommandResult)) {
                minimizePlayer(playerXNav.playerNav)
            }
        }
        // Audio focus is re-evaluated even when there is no command result, using the response's
        // speak setting.
        AudioFocusCoordinator.get().evaluateAudioFocus(houndCommandResult, searchOptions.isSpeakResponse)
        // A live search can hold the screen awake, and this allows it to lock again once the
        // result arrives.
        LiveSearchScreenLocker.safeAllowScreenToLock(context)
    }

    private fun minimizePlayer(playerNav: PlayerNav) {
        when (playerNav.playerMode) {
            // A player that is hidden or already floating is left unchanged.
            PlayerMode.HIDDEN, PlayerMode.FLOATY -> {

            }
            else -> {
                // Any other mode, such as a full-screen player, is shrunk to the floating view.
                playerNav.switchToFloaty()
            }
        }
    }

    private fun shouldMinimizePlayer(
        commandResult: HoundCommandResult
    ): Boolean {
        // The domain command's kind string is parsed into a CommandKind for the check below.
        val commandKind = CommandKind.parse(CommandUtil.getDomainCommand(commandResult).commandKind)
        // Music player commands keep the player as it is, because the response is about the player
        // itself.
        return commandKind != CommandKind.MusicPlayerCommand
    }

    private fun shouldDismissExperiences(
        experienceController: ExperienceController?,
        commandResult: HoundCommandResult,
        searchOptions: SearchOptions
    ): Boolean {
        // The check goes on only with no controller or with experiences showing; for example, a
        // controller with nothing shown returns false at once.
        if (experienceController == null || experienceController.isExperiencesShown) {
            val commandKind = CommandKind.parse(CommandUtil.getDomainCommand(commandResult).commandKind)
            if (commandKind != CommandKind.MusicPlayerCommand) {
                // For a non-music command, experiences are dismissed unless the search came from
                // the in-car widget.
                return searchOptions.searchFlowSource != SOURCE_IN_CAR_WIDGET
            }
        }
        return false
    }

    /*** Overridden HistoryVm methods ***/
    override fun returnToNow(context: Context?, onReturned: (elementsPulled: Int) -> Unit) {

        // HistoryVm reloads the newest elements and reports how many it pulled before this
        // callback runs.
        super.returnToNow(context) { elementsPulled: Int ->
            viewModelScope.launch {
                loadedItemsLd.value?.let { dbResult ->
                    dbResult.conversationElements?.asReversed()?.forEach {
                        processElement(Amendment, it, dbResult)
                    }
                }
            }

            // trigger complete
            onReturned(elementsPulled)
        }
    }
}
