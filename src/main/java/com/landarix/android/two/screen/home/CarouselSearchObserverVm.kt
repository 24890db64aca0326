/*
 * Acts as the search host for the carousel: it starts text and voice searches through a
 * SearchController it owns, receives the search flow's callbacks (start errors, aborts, final
 * transcriptions, completions and hints) and records each step in UserSearchRepo as a started
 * query or a received result. The UI is signalled through one-shot live events (go to chat,
 * prepopulated search, permission requests, phrase spotted) and through LiveData holders for
 * hints. queryTimestamp is shared state: it is set when a search starts and later stamped onto
 * FinalTranscription queries and Success results, so a start must come before those callbacks.
 * Voice starts are coordinated with TTS, either barging in or waiting for speech to end.
 * cancelModeInBackground sends a delayed surrogate "cancel" query outside viewModelScope and
 * stores its result and any mode it returns.
 */
package com.landarix.android.two.screen.home

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.appcommon.util.LogUtil
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.viewmodel.ConvoSdkQuery
import com.landarix.android.two.convo.viewmodel.ConvoSdkResult
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.dev.DevToast
import com.landarix.android.two.dev.health.endpoints.HoundifyHealth
import com.landarix.android.two.logging.expected.ExpTransLogger
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.QueryResponseUtil
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.QueryResponseIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.screen.chat.observer.ChatSpeechObserver
import com.landarix.android.two.search.SearchController
import com.landarix.android.two.search.UserSearchRepo
import com.landarix.android.two.search.adhoc.executeSurrogateSearch
import com.landarix.android.two.search.builder.ConversationSnapshot
import com.landarix.android.two.search.host.SearchHost
import com.landarix.android.two.search.mode.HoundMode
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
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.searchui.PrepopulatedSearch
import com.landarix.android.two.speakerid.PhraseSpottedSpeaker
import com.landarix.android.two.suggestions.Hints
import com.landarix.android.two.suggestions.search.model.SearchHint
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.Util
import com.landarix.android.two.viewholder.suggestion.SuggestionModel
import com.miderio.android.components.extensions.isNotNullOrEmpty
import com.miderio.android.components.livedata.StatelessLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

/**
 * The [CarouselSearchObserverVm] is in control of trying to make an overall cohesive conversational
 * state within the carousel. `CarouselSearchObserverVm` is the bread and butter of all things
 * conversational, such as:
 *      - starting and stopping a voice search
 *      - starting a text search
 *      - signaling pertinent views when the search phase has changed
 *      - answering to pertinent search events (ex. `onSearchCompleted`, `onSearchAborted`, etc.)
 */
class CarouselSearchObserverVm : ViewModel(), SearchHost {
    /**
     * Used after a failed or aborted search to re-evaluate audio focus with false.
     */
    private val audioFocusCoordinator =
        HoundApplication.graph2.audioFocusCoordinator

    /**
     * Its isSpeaking state decides whether a voice start barges in, waits for speech to end, or
     * starts at once.
     */
    private val ttsPlayer =
        HoundApplication.graph2.ttsPlayer

    private val alertRepo: AlertRepo =
        HoundApplication.graph2.alertRepo

    private val userSearchRepo: UserSearchRepo =
        HoundApplication.graph2.userSearchRepo

    /**
     * The speech observer below wraps this same controller, so deferred auto-listen starts go
     * through the controller that direct starts use.
     */
    private val controller: SearchController = SearchController()

    val speechObserver: ChatSpeechObserver =
        ChatSpeechObserver(controller)

    // time at which the current query was started
    private var queryTimestamp : Date
    /**
     * Posted after a phrase-spotted voice start, carrying the start method and the speaker id.
     */
    val phraseSpottedEv = StatelessLiveEvent<PhraseSpottedSpeaker>()
    /**
     * Posted instead of starting a search when a text plan asks to populate and pause;
     * auto-complete is turned off for that query.
     */
    val prepopulatedSearchLe = StatelessLiveEvent<PrepopulatedSearch>()
    val permissionsRequestedLe = StatelessLiveEvent<List<Permission>>()
    /**
     * Created on first use, by startVoiceSearch or one of the setters below. Its
     * expectedTranscription is copied into voice plans, and the setters write its LiveData inputs.
     */
    private val expTransLogger by lazy { ExpTransLogger(this) }
    /**
     * Posted true whenever a query is recorded as started, and also when a test voice search is
     * faked.
     */
    val goToChatLe = StatelessLiveEvent<Boolean>()

    /**
     * Tracks the most recent search phase of the user's searches.
     */
    val mostRecentSearchPhaseLd =
        userSearchRepo.latestSearchPhase.asLiveData()

    /**
     * The private mutable holders are exposed as read-only LiveData views. Their values are
     * replaced, but the holders themselves are never reassigned in this class.
     */
    private var _followUpHintsLd = MutableLiveData<Hints.Search?>()

    private var _sessionHintsLd = MutableLiveData<Hints.Session?>()

    private var _commandHintLd = MutableLiveData<Hints.Command?>()
    val commandHintLd: LiveData<Hints.Command?>
        get() = _commandHintLd

    val followUpHintsLd: LiveData<Hints.Search?>
        get() = _followUpHintsLd

    val sessionHintsLd: LiveData<Hints.Session?>
        get() = _sessionHintsLd

    /**
     * Gives queryTimestamp a value before any search starts. A transcription or result arriving
     * before any start is stamped with the construction time.
     */
    init {
        queryTimestamp = Date()
    }

    /**
     * Signals the search flow that a new session has started. Accordingly, any previous search
     * state must be cleared.
     */
    fun onNewSession() {
        devLogCat.logD("Clearing search state on new session")
        // Resets the repo's search state first, then drops hints that belonged to the previous
        // session.
        userSearchRepo.reset()
        clearSearchHints()
    }

    /**
     * Clears the value of each hints holder in place. Observers already attached through
     * commandHintLd, followUpHintsLd or sessionHintsLd receive the cleared value and later
     * updates.
     */
    fun clearSearchHints() {
        // Uses setValue, so this must run on the main thread, unlike the postValue calls used for
        // the events.
        _followUpHintsLd.value = null
        _sessionHintsLd.value = null
        _commandHintLd.value = null
    }

    /**
     * Stops TTS first and, by default, cancels any pending auto-listen. The shown text is the
     * override transcription when it is non-empty, otherwise the query. For example, a query of
     * "weather" with an override of "what's the weather" shows the override, while an empty
     * override shows "weather".
     */
    override fun startTextSearch(textSearchPlan: TextSearchPlan) {
        stopTtsPlayback()
        val query = textSearchPlan.query
        val overrideTranscription = textSearchPlan.overrideTranscription
        // The search is rejected only when both texts are empty. A null override with a non-empty
        // query goes ahead.
        if (query.isEmpty() && (overrideTranscription == null || overrideTranscription.isEmpty())) {
            // something is wrong
            Log.e(LOG_TAG, "Unable to find a query with which to start text search")
            return
        }
        val displayQuery =
            overrideTranscription?.takeIf { it.isNotEmpty() } ?: query
        // In populate-and-pause mode the search is not started, the timestamp is not refreshed,
        // and nothing is recorded in the repo.
        if (textSearchPlan.isPopulateAndPause) {
            prepopulatedSearchLe.postValue(
                PrepopulatedSearch(
                    query = displayQuery,
                    enableAutoComplete = false
                )
            )
        } else {
            controller.startTextSearch(textSearchPlan)

            queryTimestamp = Date()
            // Recorded with the shown text, so the repo keeps the override rather than the raw
            // query when one was given.
            userSearchRepo.startedSearch(
                ConvoSdkQuery.Text(
                    queryStartTimestamp = queryTimestamp,
                    houndifyQuery = HoundifyQuery(displayQuery)
                )
            )
            goToChatLe.postValue(true)
        }
    }

    override fun startVoiceSearch(startSearchMethod: Int) {
        val permission =
                Permission.RECORD_AUDIO
        // Without record-audio permission, a banner alert is shown if the permission provides one,
        // and the method returns before any plan is built.
        if (!permission.isGranted) {
            permission.getBannerAlert(null)?.let {
                alertRepo.display(it)
            }
            return
        }
        val voiceSearchPlanBuilder = VoiceSearchPlan.Builder(startSearchMethod)
        // When the logger expects a transcription, its text and search-flow source are attached to
        // the plan.
        expTransLogger.expectedTranscription?.let {
            voiceSearchPlanBuilder.setExpectedTranscription(it.transcription)
            voiceSearchPlanBuilder.setSearchFlowSource(it.searchFlowSource)
        }
        // AUTO_LISTEN never barges in; it waits for TTS to stop instead
        if (ttsPlayer.isSpeaking && HoundApplication.graph.config.isBargeInEnabled &&
            startSearchMethod != VoiceSearchPlan.AUTO_LISTEN) {
            // Case 1: TTS is speaking, barge-in is enabled and the start is not AUTO_LISTEN, so
            // speech is cut off and listening starts now. Only the third branch below refreshes
            // queryTimestamp.
            ttsPlayer.stopSpeaking()
            controller.startVoiceSearch(voiceSearchPlanBuilder)
        } else if (ttsPlayer.isSpeaking) {
            // Case 2: TTS is speaking and case 1 does not apply, so the speech observer is asked
            // to start listening once TTS stops.
            speechObserver.startListeningOnTtsStop(startSearchMethod)
        } else {
            controller.startVoiceSearch(voiceSearchPlanBuilder)

            // Case 3: nothing is speaking. The start time is taken after the controller is asked
            // to listen.
            queryTimestamp = Date()
        }
    }

    override fun stopAutoListen() {
        speechObserver.stopAutoListen()
    }

    /**
     * @param abortAutoListen Whether auto-listen is stopped along with TTS
     * @return Whether Tts was playing or not
     */
    private fun stopTtsPlayback(abortAutoListen: Boolean = true): Boolean {
        // Returns true only when speech was actually playing and has been stopped.
        if (ttsPlayer.isSpeaking) {
            if (abortAutoListen) {
                // With the default argument, a pending auto-listen is cancelled as well as the
                // speech.
                speechObserver.stopAutoListen()
            }
            ttsPlayer.stopSpeaking()
            return true
        }

        return false
    }

    override fun abortSearch(reason: Int) {
        controller.abortSearch(reason)
    }

    override fun retryLastSearch() {
        controller.retrySearch()
    }

    override fun requestVitalPermissions(permissions: List<Permission>) {
        // The permission list is only forwarded to the UI as an event; no request is made here.
        permissionsRequestedLe.postValue(permissions)
    }

    override fun onOkHoundPhraseSpotted(startSearchMethod: Int, speakerId: Int) {
        // The event below is posted even when startVoiceSearch returned early because record-audio
        // permission was missing.
        startVoiceSearch(startSearchMethod)
        phraseSpottedEv.postValue(PhraseSpottedSpeaker(startSearchMethod, speakerId))
    }

    override fun onSearchStartError(error: Int, errorDetails: String?) {
        Log.e(LOG_TAG, "Error trying to search with code: $error")
        // Each known code is logged with a matching LogUtil call. Any other code falls through to
        // logServerError, the same as ERROR_HOUNDIFY_SERVER.
        when (error) {
            ERROR_HOUNDIFY_AUTHENTICATION -> LogUtil.logServerAuthError(
                LOG_TAG,
                errorDetails
            )
            ERROR_HOUNDIFY_AUDIO -> LogUtil.logServerAudioError(
                LOG_TAG,
                errorDetails
            )
            ERROR_HOUNDIFY_UNKNOWN -> LogUtil.logServerUnknownError(
                LOG_TAG,
                errorDetails
            )
            ERROR_HOUNDIFY_NETWORK -> LogUtil.logServerNetworkError(
                LOG_TAG,
                errorDetails
            )
            ERROR_HOUNDIFY_PROTOCOL -> LogUtil.logServerProtocolError(
                LOG_TAG,
                errorDetails
            )
            ERROR_HOUNDIFY_SERVER -> LogUtil.logServerError(LOG_TAG, errorDetails)
            ERROR_HOUNDIFY_TIMEOUT -> LogUtil.logServerTimeoutError(
                LOG_TAG,
                errorDetails
            )
            else -> LogUtil.logServerError(LOG_TAG, errorDetails)
        }
        // The error is recorded in the repo before the alert is shown, and before audio focus and
        // screen-lock handling.
        userSearchRepo.receivedSearchResult(
            ConvoSdkResult.Error(
                planErrorCode = error,
                errorDetails = errorDetails
            )
        )
        showHoundifySearchStartError(error, errorDetails, alertRepo)
        // The failed search has been reported; let the search flow reset its audio focus.
        audioFocusCoordinator.evaluateAudioFocus(false)
        // Screen lock is allowed again on failure, as it is in onSearchAborted.
        Util.allowScreenLock(HoundApplication.graph.context)

        // A developer toast: when the health check passes, the message is generic. Otherwise it
        // names the endpoint group abbreviation and the text-search endpoint value followed by "is
        // DOWN!!".
        val msg = if (HoundifyHealth.isHealthy()) {
            "An unexpected error occurred"
        } else {
            EndpointManager.getInstance().endpointGroupAbbr + " " +
                    EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH) +
                    " is DOWN!!"
        }
        DevToast.showToast(msg)
    }

    override fun onSearchAborted() {
        // Follows the cleanup steps of onSearchStartError but shows no alert and no toast.
        userSearchRepo.receivedSearchResult(ConvoSdkResult.Aborted)
        // The aborted search has been reported; let the search flow reset its audio focus.
        audioFocusCoordinator.evaluateAudioFocus(false)
        Util.allowScreenLock(HoundApplication.graph.context)
    }

    override fun onFinalTranscription(searchQuery: String) {
        // An empty transcription is dropped: nothing is recorded and there is no navigation to
        // chat.
        if (searchQuery.isEmpty()) {
            // silent audio
            devLogCat.logD("silent/empty voice query is discarded at the root; do not process")
        } else {
            // Uses the time the search started, not the time of the transcription. A voice search
            // started at T whose transcription arrives at T+2s is recorded at T.
            val timestamp = queryTimestamp

            userSearchRepo.startedSearch(
                ConvoSdkQuery.FinalTranscription(
                    queryStartTimestamp = timestamp,
                    houndifyQuery = HoundifyQuery(searchQuery)
                )
            )
            goToChatLe.postValue(true)
        }
    }

    override fun onSearchCompleted(result: HoundifyResult, convoRenderer: ConvoRenderer, processNow: Boolean) {
        val configuration = ConfigInterProc.get()
        // When the test voice search setting is on, a started query is fabricated with a fresh
        // timestamp, using the configured JSON title or the fallback label. Here the chat event is
        // posted before the repo is updated, the reverse of the other paths.
        if (configuration.isTestVoiceSearchEnabled) {
            queryTimestamp = Date()
            val query = if (configuration.testVoiceSearchJsonTitle.isNotNullOrEmpty()) {
                configuration.testVoiceSearchJsonTitle
            } else {
                "some remote JSON"
            }
            goToChatLe.postValue(true)
            userSearchRepo.startedSearch(
                ConvoSdkQuery.FinalTranscription(
                    queryStartTimestamp = queryTimestamp,
                    houndifyQuery = HoundifyQuery(query)
                )
            )
        }

        // Silent results are logged and produce no result record, so the repo's started query gets
        // no Success for them.
        val isSilentAudio = isSilentAudio(result, convoRenderer.convoSnapshot)
        if (isSilentAudio) {
            Log.i(LOG_TAG, "silent audio is discarded at the root; do not process further")
        } else {
            // The start time comes from queryTimestamp and the processing time is now, so the gap
            // between them spans the whole search.
            userSearchRepo.receivedSearchResult(
                ConvoSdkResult.Success(
                    houndifyResult = result,
                    searchKind = SearchItemKind.Live,
                    queryTimestamp = queryTimestamp,
                    processingTimestamp = Date()
                )
            )
        }
    }

    /**
     * Returns true for a ClientCommand whose sub-command is ClientSilentAudioCommand. It also
     * returns true while a mode is active and the disambiguated transcription is null or empty.
     * Outside a mode, an empty transcription alone is not treated as silent.
     */
    private fun isSilentAudio(result: HoundifyResult, convoSnapshot: ConversationSnapshot): Boolean {
        val domainCommand = CommandUtil.getDomainCommand(result)
        val domain = domainCommand.commandKind
        val command = domainCommand.subCommandKind
        val isSilentAudioCommand = domain == "ClientCommand" &&
                command == "ClientSilentAudioCommand"

        if (isSilentAudioCommand) return true

        if (convoSnapshot.isCurrentlyInMode) {
            val queryWrittenOrSpoken = result.disambiguatedTranscription
            if (queryWrittenOrSpoken.isNullOrEmpty())
                return true
        }

        return false
    }

    fun onSearchProcessed(
        searchItemKind: SearchItemKind,
        result: HoundifyResult,
        aborted: Boolean
    ) = viewModelScope.launch(Dispatchers.IO) {
        userSearchRepo.processedSearchResult(searchItemKind, result, aborted)
    }

    override fun onSessionHintsAvailable(hints: List<HintModel>?) {
        // A null list clears the holder; a non-null list, even an empty one, is wrapped. The same
        // rule holds for the two hint callbacks below.
        _sessionHintsLd.value = hints?.let { Hints.Session(it) }
    }

    override fun onSearchHintsAvailable(hints: List<SearchHint>?) {
        _followUpHintsLd.value = hints?.let { Hints.Search(it) }
    }

    override fun onCommandHintAvailable(suggestionModel: SuggestionModel?) {
        _commandHintLd.value = suggestionModel?.let { Hints.Command(it) }
    }

    fun setIsSheetLayerShowing(isSheetLayerShowing: Boolean) {
        // This and the next two setters instantiate the lazy logger if it has not been created
        // yet.
        expTransLogger.sheetLayerShowingLd.value = isSheetLayerShowing
    }

    fun setCurrentTab(currentTab: CarouselTab) {
        expTransLogger.currentTabLd.value = currentTab
    }

    fun setDashboardHasSessionHint(hasSessionHint: Boolean) {
        expTransLogger.dashboardHasSessionHintLd.value = hasSessionHint
    }

    /**
     * Marks the result with the given UUID as partially processed in the user search repo.
     */
    fun setPartiallyProcessedResult(resultUuid: UUID) = viewModelScope.launch {
        // Launches on viewModelScope's default dispatcher, which is the main thread.
        userSearchRepo.partiallyProcessedSearchResult(resultUuid)
    }

    fun cancelModeInBackground(convoDirector: ConvoDirector, convoRenderer: ConvoRenderer) =
        GlobalScope.launch(Dispatchers.IO) {
            devLogCat.logD("mode will be cancelled in $MODE_CANCELLATION_DELAY_MS ms")
            // Waits MODE_CANCELLATION_DELAY_MS (3000 ms) before sending the surrogate "cancel"
            // query with the cancel_mode source.
            delay(MODE_CANCELLATION_DELAY_MS)
            devLogCat.logD("executing query to cancel mode")

            val result: HoundifyResult? =
                executeSurrogateSearch(MODE_CANCEL_QUERY, MODE_CANCEL_SOURCE)
            // A null result ends the coroutine silently, with nothing saved.
            if (result != null) {
                // The ghost search is saved before the query UUID is checked, so it is already
                // stored if the exception below is thrown.
                convoDirector.saveGhostSearch(MODE_CANCEL_QUERY, result)
                val queryUuid = result.queryUuid
                if (queryUuid == null) {
                    throw IllegalArgumentException("Orphaned HoundifyResult; can't process modes.")
                }
                val responseUuid = result.uuid
                val commandIdentity = CommandIdentity(responseUuid, Date())
                // The response UUID serves both as the response identity and as the command
                // identity, which is timestamped now.
                val identity = QueryResponseIdentity.make(responseUuid, commandIdentity)
                QueryResponseUtil.archiveTerrierResponse(result, identity)
                // The conversation snapshot is updated after archiving, so later isSilentAudio
                // checks see the mode state this result leaves behind.
                convoRenderer.updateConversationSnapshot(result)
                result.modeMarker?.let { modeMarker ->
                    val houndMode = HoundMode(modeMarker, queryUuid, responseUuid)
                    // A mode is stored only when the result carries a mode marker, and it is
                    // flagged as coming from a ghost search.
                    convoDirector.ltsModes.insert(houndMode, ghostSearch = true)
                }
            }
        }

    companion object {
        private val LOG_TAG: String = CarouselSearchObserverVm::class.java.simpleName
        private const val MODE_CANCEL_QUERY = "cancel"
        private const val MODE_CANCEL_SOURCE = "cancel_mode"
        private const val MODE_CANCELLATION_DELAY_MS = 3000L
        /**
         * Internal, so other code in this module logs under this class's tag.
         */
        internal val devLogCat = DevLogCat(LOG_TAG)
        /**
         * Returns null for a null activity. Otherwise the instance is scoped to the activity, so
         * every fragment of that activity gets the same one.
         */
        fun get(activity: FragmentActivity?): CarouselSearchObserverVm? {
            return activity?.run {
                ViewModelProvider(this).get(CarouselSearchObserverVm::class.java)
            }
        }
    }
}
