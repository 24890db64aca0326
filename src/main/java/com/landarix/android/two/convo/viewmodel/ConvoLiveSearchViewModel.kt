/*
 * Tracks one live search for a conversation screen. A voice or text search inserts a query into
 * the ConvoDirector timeline, and transcription callbacks update that in-progress query. When the
 * search completes, the query and result are linked and persisted, then either a result or an
 * exit-to-chat signal is published. houndifyQueryLd carries the query side and searchResultLd
 * carries outcomes. queryTimestamp and liveHoundifyQuery are shared state read by every later
 * call, so a search must be started before its transcription and completion calls. Stored queries
 * and results can also be loaded by UUID, and a newer request supersedes an older one.
 */
package com.landarix.android.two.convo.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.audio.AudioFocusCoordinator
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.extensions.ChoiceDataExtensions
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

/**
 * Subclasses decide, through the two abstract hooks, whether a completed search leaves for chat
 * instead of showing its result.
 */
abstract class ConvoLiveSearchViewModel : ViewModel() {

    val houndifyQueryLd = MutableLiveData<ConvoSdkQuery>()

    val searchResultLd = MutableLiveData<ConvoSdkResult>()

    /**
     * Datetime for the currently in progress query.
     */
    var queryTimestamp: Date = Date()
        protected set

    /**
     * The query for the in progress query.
     * This is the raw data object instead of the LiveData wrapper.
     */
    var liveHoundifyQuery = HoundifyQuery()
        protected set

    /**
     * Shared by fetchQuery and fetchResult. Any load that finishes after a newer request was made
     * drops its value, so starting a fetchResult also discards a pending fetchQuery.
     */
    private var lastFetchedUuid: UUID? = null

    private val devLogCat = DevLogCat(LOG_TAG)

    fun fetchQuery(convoDirector: ConvoDirector, resultUuid: UUID) {
        lastFetchedUuid = resultUuid
        // Runs on the main thread, so houndifyQueryLd.value can be set directly once the suspended
        // lookup returns.
        viewModelScope.launch(Dispatchers.Main) {
            val houndifyQuery = convoDirector.getQueryFromResult(resultUuid)
            houndifyQuery?.let {
                if (lastFetchedUuid != resultUuid) {
                    return@launch
                }
                // Resetting the timestamp here means a following fetchResult stamps its Success
                // with this query's time.
                queryTimestamp = Date()
                houndifyQueryLd.value = ConvoSdkQuery.Text(queryTimestamp, houndifyQuery)
            }
        }
    }

    fun fetchResult(convoDirector: ConvoDirector, resultUuid: UUID?) {
        // A null UUID returns early and leaves lastFetchedUuid untouched, so an earlier pending
        // fetch can still publish.
        if (resultUuid == null) {
            return
        }

        lastFetchedUuid = resultUuid
        // The load runs on IO, but LiveData.value must be set on the main thread, hence the nested
        // launch below.
        viewModelScope.launch(Dispatchers.IO) {
            val houndifyResult = convoDirector.ltsResults.fetch(resultUuid)

            houndifyResult?.let {
                if (lastFetchedUuid != resultUuid) {
                    return@launch
                }

                launch(Dispatchers.Main) {
                    searchResultLd.value = ConvoSdkResult.Success(houndifyResult, SearchItemKind.Historical, queryTimestamp, Date())
                }
            }
        }
    }

    abstract fun domainSpecifiesConvoNavigation() : Boolean

    abstract fun forceProcessInChat(previousHoundifyCommandResult: HoundCommandResult?,
                           currentHoundifyCommandResult: HoundCommandResult?) : Boolean

    /**
     * The query starts with an empty transcription that the partial and full transcription calls
     * fill in. Unlike a text search, nothing is emitted on houndifyQueryLd here.
     */
    fun processVoiceSearch(convoDirector: ConvoDirector) {
        queryTimestamp = Date()
        liveHoundifyQuery = HoundifyQuery("")
        convoDirector.timeline.add(liveHoundifyQuery, queryTimestamp)
        devLogCat.logD("Inserted voice search into db/cache:: Query UUID= " + liveHoundifyQuery.uuid)
    }

    fun processTextSearch(convoDirector: ConvoDirector, textSearchPlan: TextSearchPlan) {
        val query = textSearchPlan.query
        // A null or empty query, or a populate-and-pause plan, does nothing, and the previous live
        // query stays current.
        if (query?.isNotEmpty() == true && !textSearchPlan.isPopulateAndPause) {
            queryTimestamp = Date()
            liveHoundifyQuery = HoundifyQuery(query, textSearchPlan.iconUrl)
            convoDirector.timeline.add(liveHoundifyQuery, queryTimestamp)
            houndifyQueryLd.value = ConvoSdkQuery.Text(queryTimestamp, liveHoundifyQuery)
            devLogCat.logD("Inserted text search into db/cache:: Query UUID= " + liveHoundifyQuery.uuid)
        }
    }


    open fun processSearchCompleted(convoDirector: ConvoDirector,
                                    currentHoundifyResult: HoundifyResult,
                                    previousHoundifyResult: HoundifyResult?) {

        // One date serves the command identities, the timeline entry and the Success stamp, so all
        // three match.
        val date = Date()
        // The query and the result point at each other before persisting, so the stored result
        // carries its queryUuid.
        currentHoundifyResult.queryUuid = liveHoundifyQuery.uuid
        liveHoundifyQuery.resultUuid = currentHoundifyResult.uuid
        convoDirector.ltsQueries.update(liveHoundifyQuery)
        // Runs before persistResult, so any replaced transcription is saved ahead of the result.
        evaluateDisplayedTranscription(convoDirector, currentHoundifyResult)
        persistResult(convoDirector, date, currentHoundifyResult)

        val currentHoundifyCommandResult = currentHoundifyResult.getResult(CommandIdentity(currentHoundifyResult.uuid, date))
        val previousHoundifyCommandResult = previousHoundifyResult?.getResult(CommandIdentity(previousHoundifyResult.uuid, date))

        // The convoNavigationResolver is consulted only when forceProcessInChat returns false and
        // the domain specifies convo navigation.
        if (forceProcessInChat(previousHoundifyCommandResult, currentHoundifyCommandResult)
                || (domainSpecifiesConvoNavigation() && HoundApplication.graph2.convoNavigationResolver.shouldProcessInChat(previousHoundifyCommandResult, currentHoundifyCommandResult))) {
                // postValue is used so this path can be called off the main thread.
                searchResultLd.postValue(ConvoSdkResult.ExitToChat(currentHoundifyResult.uuid))
        } else {
            searchResultLd.postValue(ConvoSdkResult.Success(currentHoundifyResult, SearchItemKind.Live, queryTimestamp, date))
        }
    }

    fun evaluateDisplayedTranscription(convoDirector: ConvoDirector, houndifyResult: HoundifyResult) {
        // Only the first choice is checked. A missing disambiguation or an empty list leaves the
        // transcription unchanged.
        val choiceData = houndifyResult.disambiguation?.choiceData?.firstOrNull()
        choiceData?.let {
            val preferredTranscription = ChoiceDataExtensions.getPreferredTranscription(it)
            if (!preferredTranscription.isNullOrEmpty() && preferredTranscription != liveHoundifyQuery.transcription) {
                // The transcription carried by the HoundifyResult takes precedence over the live one.
                devLogCat.logD("Mismatched transcription between partial/full and HoundifyResult " +
                        "disambiguation. Updating to use HoundifyResult transcription")
                // Assigned synchronously so the update below stores the new text.
                // setLiveHoundifyQuery applies it in a launched coroutine and emits it as a
                // Partial.
                liveHoundifyQuery.transcription = preferredTranscription
                setLiveHoundifyQuery(preferredTranscription)
                convoDirector.ltsQueries.update(liveHoundifyQuery)
            }
        }
    }

    private fun persistResult(convoDirector: ConvoDirector, date: Date, houndifyResult: HoundifyResult) {
        convoDirector.timeline.add(houndifyResult, date)
        devLogCat.logD("Inserted into db/cache:: HoundifyResult UUID= "
                + houndifyResult.uuid
                + " with query UUID= "
                + houndifyResult.queryUuid)
    }

    fun processSearchError(error: Int, details: String?) {
        searchResultLd.value = ConvoSdkResult.Error(error, details)
    }

    fun processSearchAborted() {
        AudioFocusCoordinator.get().evaluateAudioFocus(false)
        searchResultLd.value = ConvoSdkResult.Aborted
    }

    fun processPartialTranscription(transcription: String?) {
        setLiveHoundifyQuery(transcription)
    }

    /**
     * The join waits for the main-thread transcription update, so the stored query holds the final
     * text. The returned Job lets callers wait for the update to be stored.
     */
    fun processFullTranscription(convoDirector: ConvoDirector, transcription: String?): Job {
        return GlobalScope.launch {
            setLiveHoundifyQuery(transcription, true).join()
            convoDirector.ltsQueries.update(liveHoundifyQuery)
        }
    }

    fun setLiveHoundifyQuery(transcription: String?, isFinal: Boolean = false) : Job {
        // viewModelScope dispatches on the main thread, which setting houndifyQueryLd.value
        // requires. A null transcription is stored as an empty string.
        return viewModelScope.launch {
            liveHoundifyQuery.transcription = transcription ?: ""

            houndifyQueryLd.value = if (isFinal) ConvoSdkQuery.FinalTranscription(queryTimestamp, liveHoundifyQuery) else ConvoSdkQuery.Partial(queryTimestamp, liveHoundifyQuery)
        }
    }

    companion object {
        private val LOG_TAG = ConvoLiveSearchViewModel::class.java.simpleName
    }

}
