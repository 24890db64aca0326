/*
 * Turns a search result into feed updates by building an identity queue and passing it to a
 * feed-specific instruction worker, for live, amendment and historical results. Each path tells
 * the inherited listener when it starts and when the worker reports completion. The live path
 * resolves the queue and updates the conversation snapshot on the default dispatcher. It then
 * switches to the main thread to record any conversation mode, run the live search, fire the
 * auto-listen callback and log the flow. The historical path runs wholly on the main thread and
 * may append a mode start divider instead of storing a mode.
 */
package com.landarix.android.two.screen.feed.processor

import android.content.Context

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.resolver.AlertResolver
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.ModeIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.builder.ConversationSnapshot
import com.landarix.android.two.search.mode.HoundMode
import com.landarix.android.two.search.mode.ModeMarkerType
import com.landarix.android.two.search.processor.IdentityIssuer
import com.landarix.android.two.search.processor.QInstructionWorker
import com.landarix.android.two.search.processor.ResultProcessor
import com.landarix.android.two.search.processor.ResultProcessor.Callback.Report
import com.landarix.android.two.search.processor.instruction.InstructionController
import com.landarix.android.two.search.result.HoundifyResult

import java.util.Date
import java.util.Deque

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedResultProcessor private constructor(
        identityIssuer: IdentityIssuer,
        convoResolver: ConvoResponseResolver,
        convoScreenControls: ConvoScreenControls?,
        alertResolver: AlertResolver,
        alertRepo: AlertRepo?,
        annexerResolver: ConvoAnnexerResolver,
        listener: FeedCallbacks?
) : ResultProcessor(
        identityIssuer,
        convoResolver,
        convoScreenControls,
        alertResolver,
        alertRepo,
        annexerResolver,
        listener
) {
    /**
     * Same object as the inherited listener, kept with its FeedCallbacks type so mode state
     * changes can be sent to it.
     */
    private val feedCallbacks: FeedCallbacks? = listener
    private val convoDirector: ConvoDirector
    private val convoSnapshot: ConversationSnapshot

    /**
     * Both collaborators are read from the application graph when the processor is built, so that
     * graph must be set up before build() is called.
     */
    init {
        val graph2 = HoundApplication.graph2
        convoDirector = graph2.convoDirector
        convoSnapshot = graph2.convoRenderer.convoSnapshot
    }

    /**
     * A new InstructionController and worker are made for every result; nothing is reused between
     * calls.
     */
    private fun getFeedQInstructionWorker(
            searchResult: HoundifyResult,
            convoResponseQ: Deque<Identity>
    ): QInstructionWorker {
        val controller = InstructionController(
                alertResolver,
                annexerResolver,
                convoResolver
        )
        return FeedQInstructionWorker(
                searchResult,
                convoResponseQ,
                controller,
                convoScreenControls,
                alertRepo
        )
    }

    override suspend fun processAsLive(
            context: Context,
            searchResult: HoundifyResult,
            resultTimestamp: Date,
            queryTimestamp: Date,
            autoListenCallback: Callback.AutoListen?
    ) = withContext(Dispatchers.Default) {
        val itemKind = SearchItemKind.Live
        listener?.onStarted(searchResult, itemKind)

        var now = System.currentTimeMillis()

        //resolve identity queue
        val convoResponseQ = identityIssuer.resolveQueue(
                resultTimestamp, searchResult, itemKind, true)

        // now is reassigned after each step, so the next split is measured from the value returned
        // here.
        now = logAndStartSplit(now, "time to issue identity Q:")

        // Done on the default dispatcher before anything is launched on the main thread.
        ConvoRenderer.get().updateConversationSnapshot(searchResult)

        now = logAndStartSplit(now, "time to update conversation snapshot:")

        // Order matters here: mode handling precedes the live search.
        launch(Dispatchers.Main) {

            // Any mode marker is stored and reported before the worker is created, so mode
            // handling always precedes the live search. A result with no query uuid throws here,
            // which ends the block before the search and fails processAsLive.
            handleConversationMode(searchResult, resultTimestamp)
            now = logAndStartSplit(now, "time to do mode and bottom spacer work:")

            //make an instruction worker
            val qWorker = getFeedQInstructionWorker(searchResult, convoResponseQ)
            //have the worker run the live search
            qWorker.liveSearch(context) {
                listener?.onCompleted(Report(resultTimestamp, searchResult, itemKind))
            }

            // The value of this last split is not kept, since no later step is timed.
            logAndStartSplit(now, "time to process the Q:")

            // fire off the auto listen callback
            notifyAutoListen(searchResult, autoListenCallback)

            //log the multi-search/search flow
            logSearchFlow(searchResult)
        }
    }

    /**
     * Runs in the caller's context with no dispatcher switch, does no mode handling and times
     * nothing. Its call to resolveQueue passes no fourth argument, unlike the other two paths,
     * which pass true and false.
     */
    override suspend fun processAsAmendment(
            searchResult: HoundifyResult, resultTimestamp: Date
    ) {
        val itemKind = SearchItemKind.Amendment
        listener?.onStarted(searchResult, itemKind)
        val convoResponseQ = identityIssuer.resolveQueue(resultTimestamp,
                searchResult, itemKind)

        val qWorker = getFeedQInstructionWorker(searchResult, convoResponseQ)

        qWorker.amendmentSearch {
            listener?.onCompleted(Report(resultTimestamp, searchResult, itemKind))
        }
    }

    override suspend fun processAsHistorical(searchResult: HoundifyResult, resultTimestamp: Date) {
        // The whole historical path, including queue resolution, runs on the main thread.
        withContext(Dispatchers.Main) {
            val itemKind = SearchItemKind.Historical
            listener?.onStarted(searchResult, itemKind)

            val convoResponseQ = identityIssuer.resolveQueue(resultTimestamp,
                    searchResult, itemKind, false)
            //add a mode start divider if conversation is not already in a mode
            val modeMarker = searchResult.modeMarker
            // For example, a Start marker while the snapshot is not in a mode appends one
            // ModeIdentity after the resolved identities. Any other marker type, no marker, or a
            // mode already active leaves the queue as resolved. Unlike the live path, no HoundMode
            // is stored and no mode state is reported.
            if (modeMarker?.type == ModeMarkerType.Start &&
                    !convoSnapshot.isCurrentlyInMode) {
                devLogCat.logD("Add Mode start divider")
                convoResponseQ.addLast(ModeIdentity(searchResult.uuid, resultTimestamp))
            }

            val qWorker = getFeedQInstructionWorker(searchResult, convoResponseQ)
            qWorker.historicalSearch {
                listener?.onCompleted(Report(resultTimestamp, searchResult, itemKind))
            }
        }
    }

    /**
     * A query uuid is required even when the result has no mode marker, so any result without one
     * fails here.
     */
    private fun handleConversationMode(
            searchResult: HoundifyResult,
            resultTimestamp: Date
    ) {
        val queryUuid = searchResult.queryUuid
                ?: throw IllegalArgumentException("Orphaned HoundifyResult; can't process modes.")

        val modeMarker = searchResult.modeMarker
        if (modeMarker != null) {
            val houndMode = HoundMode(modeMarker, queryUuid, searchResult.uuid)
            // The mode is inserted before feedCallbacks are told of the change.
            convoDirector.ltsModes.insert(houndMode, false)
            // The result timestamp, not the current time, is recorded as the mode's time.
            val modeState = ModeState(houndMode, resultTimestamp)
            feedCallbacks?.onModeStateChanged(modeState)
        }
    }

    /**
     * Collects the constructor arguments, since the constructor is private; alertRepo may be left
     * out and is then null.
     */
    class Builder(
            private val identityIssuer: IdentityIssuer,
            private val convoResolver: ConvoResponseResolver,
            private val convoScreenControls: ConvoScreenControls?,
            private val alertResolver: AlertResolver,
            private val annexerResolver: ConvoAnnexerResolver,
            private var listener: FeedCallbacks?,
            private var alertRepo: AlertRepo? = null
    ) {
        fun build(): FeedResultProcessor {
            return FeedResultProcessor(
                    identityIssuer,
                    convoResolver,
                    convoScreenControls,
                    alertResolver,
                    alertRepo,
                    annexerResolver,
                    listener
            )
        }
    }

    /**
     * One tag and logger are shared by all instances.
     */
    companion object {
        private val LOG_TAG = FeedResultProcessor::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }
}
