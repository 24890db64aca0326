/*
 * Takes conversation queries and results, records them in the ConvoDirector timeline and renders
 * them through FeedTimelineVm. recentTextQuery and recentVoiceQuery set mostRecentQuery and the
 * history checkpoint. recentSearchResult routes each result by type to text or voice processing,
 * which links the query and result UUIDs and adds them to the timeline on the IO dispatcher.
 * Rendering then runs on the main thread. A live result stays tracked in
 * liveResultProcessingInProgress until onRecentSearchProcessingCompleted or renderHoundifyResult
 * clears it, and onCleared hands a still-tracked one to the search repo. Session history loads
 * once after the first completed search, bounded by mostRecentQuery, so reset must run between
 * sessions.
 */
package com.landarix.android.two.screen.feed

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.initializer.LocalyticsInitializer
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.audio.AudioFocusCoordinator
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.convo.viewmodel.ConvoSdkQuery
import com.landarix.android.two.convo.viewmodel.ConvoSdkResult
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.playerx.HoundPlayerXNav
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.screen.feed.core.FeedTimelineVm
import com.landarix.android.two.search.SearchPhase
import com.landarix.android.two.search.UserSearchRepo
import com.landarix.android.two.search.builder.ConversationSnapshot
import com.landarix.android.two.search.mode.ModeMarkerType
import com.landarix.android.two.search.plan.showHoundifySearchStartError
import com.landarix.android.two.search.processor.ResultProcessor
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.suggestions.search.SearchHintsAsyncTask
import com.landarix.android.two.suggestions.search.SearchHintsController
import com.landarix.android.two.suggestions.search.model.SearchHint
import com.landarix.android.two.util.Util
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds per-session feed state: the last query, whether history has loaded, and the live result
 * being processed. The methods are driven in order: query first, then result, then completion.
 */
class FeedViewModel(
    private val searchRepo: UserSearchRepo,
    internal val convoDirector: ConvoDirector,
    internal val houndPlayerXNav: HoundPlayerXNav,
    private val audioFocusCoordinator: AudioFocusCoordinator
) : ViewModel() {

    companion object {
        private val LOG_TAG = FeedViewModel::class.java.simpleName
        /**
         * Debug logger tagged with the class's simple name; it carries all the step-by-step
         * tracing below.
         */
        private val devLogCat = DevLogCat(LOG_TAG)

        /** Delay before rendering a query's result. */
        private const val RESULT_RENDERING_DELAY_MS = 250L

        /** Delay before loading the session history. */
        private const val HISTORY_LOADING_DELAY_MS = 500L
    }

    /**
     * Guards onRecentSearchProcessingCompleted so the full history loads once. It is set only
     * where loadBetween is actually called, so an early return or a null mode marker leaves it
     * false and the next completion tries again. Only reset clears it.
     */
    private var loadedHistory: Boolean = false

    /** The most recent query whose rendering has begun. */
    internal var mostRecentQuery: ConvoSdkQuery? = null
    /**
     * Null until a query arrives and again after reset, which turns excludeAmendmentSearches into
     * a no-op.
     */
    val mostRecentlyRenderedQueryUuid: UUID? get() = mostRecentQuery?.houndifyQuery?.uuid

    /** Keep track of IN-PROGRESS live search result processing. */
    private var liveResultProcessingInProgress: ConvoSdkResult.Success? = null

    /**
     * viewModelScope is already cancelled when onCleared runs, so GlobalScope is the only scope
     * here that can still finish the hand-off.
     */
    override fun onCleared() {
        super.onCleared()

        /**
         * Hand any live result still in progress to the search repo on a scope that outlives this
         * ViewModel.
         */
        liveResultProcessingInProgress?.also {
            GlobalScope.launch { searchRepo.processedSearchResult(it.searchKind, it.houndifyResult, true) }
        }
    }

    /**
     * Ensure we always reset relevant properties so next user session is correctly processed.
     */
    fun reset() {
        // Clearing mostRecentQuery also makes loadHistory return early until a new query arrives,
        // because its end bound comes from this query.
        mostRecentQuery = null
        loadedHistory = false
    }

    /**
     * If a non-queue search (amendment), the most recent, displayed query item should be the
     * amendment's query.
     */
    fun excludeAmendmentSearches(searchPhase: SearchPhase.Processed) {
        // With nothing rendered there is no displayed query to replace, so amendments are ignored
        // until a first query sets mostRecentQuery.
        if (mostRecentlyRenderedQueryUuid == null) {
            devLogCat.logD("Nothing rendered yet, so don't exclude any previous searches")
        } else {
            val sdkQuery: ConvoSdkQuery = searchPhase.sdkQuery
            // A non-Success result casts to null, so its searchKind never equals Amendment and the
            // most recent query is kept.
            val sdkResult = searchPhase.sdkResult as? ConvoSdkResult.Success
            if (sdkResult?.searchKind == SearchItemKind.Amendment) {
                // Replacing the query moves loadHistory's end bound to the amendment's start
                // timestamp.
                mostRecentQuery = sdkQuery
                devLogCat.logD("Set most recent to amendment query: $mostRecentlyRenderedQueryUuid")
            }
        }
    }

    /**
     * Returns the Job of an IO coroutine. Timeline writes happen here and UI work is handed to a
     * Main child coroutine.
     */
    fun recentTextQuery(
        feedTimelineVm: FeedTimelineVm,
        convoSdkQuery: ConvoSdkQuery.Text,
        isAlreadyProcessed: Boolean
    ) = viewModelScope.launch(Dispatchers.IO) {
        val (queryStartTimestamp, houndifyQuery) = convoSdkQuery
        // Equality with the last query drops a repeated delivery before any state, timeline or UI
        // changes.
        if (mostRecentQuery == convoSdkQuery) {
            devLogCat.logD("Already received this text query; ignore")
            return@launch
        }

        // Set before the checkpoint and the rendering, so a later result and loadHistory see this
        // query even if rendering has not finished.
        mostRecentQuery = convoSdkQuery
        devLogCat.logD("Received text query UUID= ${houndifyQuery.uuid} :: ${houndifyQuery.transcription}")

        updateHistoryCheckpoint(feedTimelineVm, queryStartTimestamp)

        // The contains check keeps a query already in the timeline, for example after a repeated
        // delivery, from being added twice.
        if (!convoDirector.timeline.contains(houndifyQuery)) {
            convoDirector.timeline.add(houndifyQuery, queryStartTimestamp)
            devLogCat.logD("InProgress.TextSearch [HoundifyQuery]: added to timeline")
        }

        // searchType 1 marks a text query; the callback is empty because the text result is
        // rendered separately by processTextSearchResult.
        launch(Dispatchers.Main) {
            renderHoundifyQuery(
                feedTimelineVm, queryStartTimestamp, houndifyQuery, isAlreadyProcessed, 1
            ) {}
        }

        // Logged once the render coroutine is launched, not when it completes.
        devLogCat.logD("InProgress.TextSearch [HoundifyQuery]: rendered")
    }

    /**
     * Runs synchronously with no duplicate check and no timeline write. The voice query is added
     * to the timeline together with its result in processVoiceSearchResult.
     */
    fun recentVoiceQuery(
        feedTimelineVm: FeedTimelineVm,
        convoSdkQuery: ConvoSdkQuery.FinalTranscription
    ) {
        val (queryStartTimestamp, houndifyQuery) = convoSdkQuery
        mostRecentQuery = convoSdkQuery
        devLogCat.logD("Received voice query UUID= ${houndifyQuery.uuid} :: ${houndifyQuery.transcription}")

        updateHistoryCheckpoint(feedTimelineVm, queryStartTimestamp)
    }

    fun recentSearchResult(
        feedTimelineVm: FeedTimelineVm,
        context: Context,
        convoSdkQuery: ConvoSdkQuery,
        convoSdkResult: ConvoSdkResult
    ) {
        // Only Success and Error are handled. Aborted and ExitToChat are logged as errors and
        // change no state.
        when (convoSdkResult) {
            is ConvoSdkResult.Aborted -> Log.e(LOG_TAG, "Received unexpected abort result; expecting only success or error")
            is ConvoSdkResult.ExitToChat -> Log.e(LOG_TAG, "Received unexpected exit-to-chat result; expecting only success or error")
            is ConvoSdkResult.Error -> {
                val (errorId, errorMessage) = convoSdkResult
                // If feedTimelineVm.components is null, a null alert repo is passed. The error
                // path then re-evaluates audio focus with false and re-allows screen lock.
                showHoundifySearchStartError(errorId, errorMessage, feedTimelineVm.components?.alertRepo)
                audioFocusCoordinator.evaluateAudioFocus(false)
                Util.allowScreenLock(context)
            }
            is ConvoSdkResult.Success -> {
                val houndifyQuery: HoundifyQuery = convoSdkQuery.houndifyQuery
                val houndifyResult: HoundifyResult = convoSdkResult.houndifyResult
                // A Live result is tracked before the UUID check, from this point until completion
                // or rendering clears it.
                if (convoSdkResult.searchKind == SearchItemKind.Live) {
                    liveResultProcessingInProgress = convoSdkResult
                }

                devLogCat.logD(
                    "Received ${convoSdkResult.searchKind} HoundifyResult UUID= ${houndifyQuery.uuid} :: " +
                            "queryUUID= ${houndifyResult.queryUuid}"
                )

                // A result whose queryUuid is still null passes and is linked to the query later.
                // Only a non-null, different UUID is treated as uncoupled: dev builds throw and
                // other builds log and skip processing.
                if (houndifyResult.queryUuid != null && houndifyResult.queryUuid != houndifyQuery.uuid) {
                    if (HoundApplication.graph.config.isDevBuild) {
                        throw IllegalStateException("uncoupled Houndify Query+Result; totally unexpected")
                    } else {
                        Log.e(LOG_TAG, "uncoupled Houndify Query+Result; totally unexpected")
                    }
                } else {
                    performDualServerLogging(feedTimelineVm, convoSdkResult.houndifyResult)

                    when {
                        // The safe casts yield null if the query is not the expected subtype, and
                        // both process methods then return without doing anything.
                        convoSdkQuery.isTextSearch -> {
                            processTextSearchResult(
                                feedTimelineVm, context, convoSdkQuery as? ConvoSdkQuery.Text, convoSdkResult
                            )
                        }
                        else -> {
                            processVoiceSearchResult(
                                feedTimelineVm,
                                context,
                                convoSdkQuery as? ConvoSdkQuery.FinalTranscription,
                                convoSdkResult
                            )
                        }
                    }
                }
            }
        }
    }

    private fun performDualServerLogging(feedTimelineVm: FeedTimelineVm, houndifyResult: HoundifyResult) {
        // Fires only on the auto configuration, when localOrRemote equals "local" ignoring case. A
        // null localOrRemote compares as not true and shows nothing.
        if (HoundApplication.graph.config.isHoundAuto && houndifyResult.localOrRemote?.equals("local", true) == true) {
            val localServerResponseAlert = ToastAlert.Builder()
                .addIcon(R.drawable.ic_alert_general)
                .addMessage(R.string.alert_response_from_local_server)
                .setAlertType(AlertType.ALERT_LOCAL_SERVER_RESPONSE)
                .build()
            // A null components or alertRepo silently skips the toast.
            feedTimelineVm.components?.alertRepo?.display(localServerResponseAlert, false)
        }
    }

    /**
     * Only the result is added here, because recentTextQuery already put the text query into the
     * timeline.
     */
    private fun processTextSearchResult(
        feedTimelineVm: FeedTimelineVm,
        context: Context,
        convoSdkQuery: ConvoSdkQuery.Text?,
        convoSdkResult: ConvoSdkResult.Success
    ) = viewModelScope.launch(Dispatchers.IO) {
        val (queryStartTimestamp, houndifyQuery) = convoSdkQuery ?: return@launch
        val houndifyResult = convoSdkResult.houndifyResult
        val searchResponseTimestamp = convoSdkResult.processingTimestamp
        // A result with a null or empty disambiguated transcription is neither added nor rendered,
        // and the live tracking set earlier is left as is.
        if (houndifyResult.disambiguatedTranscription.isNullOrEmpty()) {
            Log.w(LOG_TAG, "NULL transcription query+result excluded from timeline")
            return@launch
        }

        /** Add to the timeline only if it isn't there yet. */
        if (!convoDirector.timeline.contains(houndifyResult)) {
            // Both sides are linked before the timeline add. ltsQueries.update then stores the
            // query with its new resultUuid.
            houndifyResult.queryUuid = houndifyQuery.uuid
            houndifyQuery.resultUuid = houndifyResult.uuid
            // Debug builds remember the latest query ID through the app config.
            if (HoundApplication.graph.config.isDebugMode) {
                HoundApplication.graph.config.lastQueryId = houndifyResult.queryID
            }
            convoDirector.timeline.add(houndifyResult, searchResponseTimestamp)
            devLogCat.logD("InProgress.TextSearch [HoundifyResult]: added to timeline")

            convoDirector.ltsQueries.update(houndifyQuery)
            devLogCat.logD("InProgress.TextSearch [HoundifyQuery]: updated with result UUID")
        }

        launch(Dispatchers.Main) {
            // renderHoundifyResult returns a Job that is not awaited, so the analytics trigger
            // below runs before the 250 ms rendering delay ends.
            renderHoundifyResult(feedTimelineVm, context, queryStartTimestamp, searchResponseTimestamp, convoSdkResult)
            LocalyticsInitializer.triggerPostSessionFirstQuery(true)
        }
        devLogCat.logD("InProgress.TextSearch [HoundifyResult]: rendered")
    }

    private fun processVoiceSearchResult(
        feedTimelineVm: FeedTimelineVm,
        context: Context,
        convoSdkQuery: ConvoSdkQuery.FinalTranscription?,
        convoSdkResult: ConvoSdkResult.Success
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Unlike the text path, both query and result are written to the timeline here, since
        // recentVoiceQuery only recorded the query in memory.
        val (queryStartTimestamp, houndifyQuery) = convoSdkQuery ?: return@launch
        val houndifyResult = convoSdkResult.houndifyResult
        val searchResponseTimestamp = convoSdkResult.processingTimestamp
        val disambiguatedTranscription = houndifyResult.disambiguatedTranscription
        if (disambiguatedTranscription.isNullOrEmpty()) {
            Log.w(LOG_TAG, "NULL transcription query+result excluded from timeline")
            return@launch
        }

        // The query shows the disambiguated text rather than the raw transcription.
        houndifyQuery.transcription = disambiguatedTranscription

        // The query is timeline-stamped with queryStartTimestamp, so a result reporting another
        // query time throws inside this IO coroutine instead of being stored.
        if (queryStartTimestamp != convoSdkResult.queryTimestamp) {
            /** Both timestamps are assumed to be equal here. */
            throw IllegalArgumentException("Query timestamp equality assumption violated")
        }

        /** Add to the timeline only if it isn't there yet. */
        if (!convoDirector.timeline.contains(houndifyResult)) {
            houndifyResult.queryUuid = houndifyQuery.uuid
            houndifyQuery.resultUuid = houndifyResult.uuid
            if (HoundApplication.graph.config.isDebugMode) {
                HoundApplication.graph.config.lastQueryId = houndifyResult.queryID
            }
            // The query is stored at its start time and the result at its processing time, so a
            // result processed later sorts after its query.
            convoDirector.timeline.add(houndifyQuery, queryStartTimestamp)
            convoDirector.timeline.add(houndifyResult, searchResponseTimestamp)
            devLogCat.logD("InProgress.VoiceSearch [Houndify Query,Result]: added to timeline")
        }

        launch(Dispatchers.Main) {
            // Historical results render their query as already processed. searchType 2 marks
            // voice, and the result rendering runs only from the onRendered callback, after the
            // query is shown.
            val isAlreadyProcessed = convoSdkResult.searchKind == SearchItemKind.Historical
            renderHoundifyQuery(
                feedTimelineVm, queryStartTimestamp, houndifyQuery, isAlreadyProcessed, 2
            ) { renderHoundifyResult(feedTimelineVm, context, queryStartTimestamp, searchResponseTimestamp, convoSdkResult) }
        }

        devLogCat.logD("InProgress.VoiceSearch [Houndify Query,Result]: rendered")
    }

    /** Update our history load checkpoint */
    internal fun updateHistoryCheckpoint(
        feedTimelineVm: FeedTimelineVm,
        queryTimestamp: Date
    ) = when (feedTimelineVm.veryFirstHistoryLoad) {
        // While the very first history load is pending, each new query moves
        // oldestElementCheckpoint to its own start time, so the latest query wins. After that, the
        // checkpoint is left alone.
        true -> {
            feedTimelineVm.oldestElementCheckpoint = queryTimestamp
            devLogCat.logD("Setting the oldestElementCheckpoint here coz history not loaded")
        }
        else -> devLogCat.logD("OldestElementCheckpoint value already set")
    }

    /** Render the transcription in the UI promptly for user feedback/affirmation */
    internal suspend fun renderHoundifyQuery(
        feedTimelineVm: FeedTimelineVm,
        timestamp: Date,
        liveHoundifyQuery: HoundifyQuery,
        isAlreadyProcessed: Boolean,
        searchType: Int,
        onRendered: () -> Unit
    ) {
        // With no components or no screen controls, nothing renders and onRendered never runs. For
        // voice, that means the result is not rendered either.
        val convoScreenControls: ConvoScreenControls? = feedTimelineVm.components?.convoScreenControls

        convoScreenControls?.apply {
            when {
                // Historical queries go through feedTimelineVm, which receives onRendered and
                // decides when to call it.
                isAlreadyProcessed -> {
                    feedTimelineVm.processHistoricalQuery(liveHoundifyQuery, timestamp, onRendered)
                }
                else -> {
                    // Live transcriptions render through the screen controls, and onRendered is
                    // called right away in the same frame.
                    renderLiveFinalTranscription(timestamp, liveHoundifyQuery, searchType)
                    onRendered()
                }
            }
        }
    }

    /** Render a houndifyResult in the timeline and UI after a short delay */
    internal fun renderHoundifyResult(
        feedTimelineVm: FeedTimelineVm,
        context: Context,
        queryTimestamp: Date,
        processingTimestamp: Date,
        convoSdkResult: ConvoSdkResult.Success
    ) = viewModelScope.launch {
        /** Delay rendering the result a bit. */
        delay(RESULT_RENDERING_DELAY_MS)
        // Runs on viewModelScope's default Main dispatcher after the fixed 250 ms delay. Both
        // callers already run on Main.
        val houndifyResult = convoSdkResult.houndifyResult
        // Historical and Amendment results both go through processHistoricalSearch. Only a Live
        // result not yet marked processed reaches processLiveSearch.
        when (convoSdkResult.searchKind) {
            SearchItemKind.Historical -> feedTimelineVm.processHistoricalSearch(
                houndifyResult, processingTimestamp, queryTimestamp
            )
            // A result that another feed page has already taken live (the page a resume put
            // over this one while the result was on its way) is shown as history here, so its
            // actions run once; the mark is set on the main thread before either page suspends.
            SearchItemKind.Live -> if (houndifyResult.options.isProcessed) {
                // Identity comparison: tracking is cleared only when this exact result object was
                // the one tracked, since it will not finish as a live search here.
                if (liveResultProcessingInProgress === convoSdkResult) liveResultProcessingInProgress = null
                feedTimelineVm.processHistoricalSearch(houndifyResult, processingTimestamp, queryTimestamp)
            } else {
                houndifyResult.options.isProcessed = true
                feedTimelineVm.processLiveSearch(
                    houndifyResult, processingTimestamp, queryTimestamp, context, houndPlayerXNav
                )
            }
            SearchItemKind.Amendment -> {
                devLogCat.logD("treat Amendment searches as historical ones")
                feedTimelineVm.processHistoricalSearch(houndifyResult, processingTimestamp, queryTimestamp)
            }
        }
    }

    /**
     * Called once a recent search has been processed; clears the tracked live result and loads
     * history when needed.
     */
    fun onRecentSearchProcessingCompleted(
        feedTimelineVm: FeedTimelineVm,
        convoSnapshot: ConversationSnapshot,
        report: ResultProcessor.Callback.Report,
        sessionStartTimestamp: Date
    ) {
        // Only the result and its kind are used from the report; the first component is ignored.
        val (_, houndifyResult, searchKind) = report
        when (searchKind) {
            SearchItemKind.Historical -> {}
            SearchItemKind.Live -> {
                val fromHoundifyResult = houndifyResult.uuid
                val fromLiveResultOngoing = liveResultProcessingInProgress?.houndifyResult?.uuid

                // When no live result is tracked, its UUID is null and a non-null result UUID
                // mismatches, so this logs an error and leaves the field untouched.
                if (fromHoundifyResult == fromLiveResultOngoing) {
                    liveResultProcessingInProgress = null
                } else {
                    Log.e(LOG_TAG, "Processed a LIVE search result that doesn't match ONGOING search")
                }

                // Search hints are fetched only after live results, never after historical or
                // amendment ones.
                SearchHintsAsyncTask(houndifyResult, 0).execute()
            }
            SearchItemKind.Amendment -> {}
        }

        // History decisions run on the Default dispatcher, so loadedHistory is read and written
        // off the main thread.
        viewModelScope.launch (Dispatchers.Default) {
            if (!loadedHistory) {
                devLogCat.logD("Loading history")
                loadHistory(feedTimelineVm, sessionStartTimestamp, convoSnapshot)
            } else if (loadedHistory && convoSnapshot.isUserExitedMode) {
                convoSnapshot.modeMarker?.apply {
                    val repopulateAfterModeExit = this == houndifyResult.modeMarker
                    if (repopulateAfterModeExit) {
                        devLogCat.logD("Re-loading history immediately after mode exit!")
                        loadHistory(feedTimelineVm, sessionStartTimestamp, convoSnapshot, repopulateAfterModeExit)
                    }
                }
            }
        }
    }

    /** Loads the session history into the feed timeline */
    private suspend fun loadHistory(
        feedTimelineVm: FeedTimelineVm,
        sessionStartTimestamp: Date,
        convoSnapshot: ConversationSnapshot,
        repopulateAfterModeExit: Boolean = false
    ) {
        // The range runs from the session start to the most recent query's start time. Without a
        // Text or FinalTranscription query, it returns at once and loadedHistory stays false.
        var startTimestamp: Date = sessionStartTimestamp
        var endTimestamp: Date = when (val query: ConvoSdkQuery? = mostRecentQuery) {
            is ConvoSdkQuery.Text -> query.queryStartTimestamp
            is ConvoSdkQuery.FinalTranscription -> query.queryStartTimestamp
            else -> return
        }

        when {
            // Three cases: outside a mode after an exit, outside a mode normally, and inside a
            // mode.
            !convoSnapshot.isCurrentlyInMode -> when (repopulateAfterModeExit) {
                true -> {
                    /**
                     * Load only between the session start and the mode's initial "mode-start" query.
                     */
                    devLogCat.logD("Load non-mode session history since user exited mode")
                    val modeId: UUID? = convoSnapshot.modeMarker?.modeId
                    when (modeId) {
                        null -> Log.e(LOG_TAG, "Supposed to be in a mode, but NULL modeMarker")
                        else -> {
                            val modeThreadEvents = convoDirector.ltsModes.fetchModeThread(modeId)
                            // single throws unless the mode thread has exactly one Start marker.
                            // If the mode-start query is missing from the timeline, the end bound
                            // stays at the most recent query's start.
                            val modeInitialQuery = modeThreadEvents.single { it.modeMarker.type == ModeMarkerType.Start }

                            /** End at the mode-start query's timestamp, if it is found */
                            endTimestamp = convoDirector.timeline
                                .fetchTimelineQueryEvent(modeInitialQuery.queryUuid)?.timestamp ?: endTimestamp

                            feedTimelineVm.loadBetween(startTimestamp, endTimestamp)
                            loadedHistory = true
                        }
                    }
                }
                else -> {
                    devLogCat.logD("Load session history with delay")
                    // Only the normal first load waits 500 ms before loading; both mode cases load
                    // at once.
                    delay(HISTORY_LOADING_DELAY_MS)
                    feedTimelineVm.loadBetween(startTimestamp, endTimestamp)
                    loadedHistory = true
                }
            }
            else -> {
                devLogCat.logD("Load only mode thread history since user currently in a mode")
                val modeId: UUID? = convoSnapshot.modeMarker?.modeId
                when (modeId) {
                    // A null marker logs and returns with loadedHistory still false, so the next
                    // completed search retries.
                    null -> Log.e(LOG_TAG, "Supposed to be in a mode, but NULL modeMarker")
                    else -> {
                        val modeThreadEvents = convoDirector.ltsModes.fetchModeThread(modeId)
                        // The start moves 1 ms before the mode-start query's timestamp, e.g.
                        // 10,000 ms gives 9,999 ms. If that query is not in the timeline, the
                        // session start is kept.
                        val modeInitialQuery = modeThreadEvents.single { it.modeMarker.type == ModeMarkerType.Start }
                        /** Start 1 ms before the mode-start query, if it is found */
                        startTimestamp = convoDirector.timeline
                            .fetchTimelineQueryEvent(modeInitialQuery.queryUuid)?.timestamp
                            ?.let { Date(it.time - 1L) } ?: startTimestamp

                        feedTimelineVm.loadBetween(startTimestamp, endTimestamp)
                        loadedHistory = true
                    }
                }
            }
        }
    }

    /** Show the search hints after the given delay */
    fun showSearchHints(
        afterDelayMs: Long,
        searchHints: List<SearchHint>,
        searchHintsController: SearchHintsController
    ): Job = viewModelScope.launch (Dispatchers.Default) {
        // The returned Job lets a caller cancel before the delay ends, so the hints are never
        // applied. The wait runs on Default and the UI update switches to Main.
        delay(afterDelayMs)

        launch(Dispatchers.Main) { searchHintsController.applySearchHints(searchHints) }
    }
}
