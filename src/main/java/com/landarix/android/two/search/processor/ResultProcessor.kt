package com.landarix.android.two.search.processor

import android.content.Context
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.AlertResolver
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.SearchFlowInfo
import com.landarix.android.two.search.processor.instruction.InstructionController
import com.landarix.android.two.search.result.HoundifyResult
import java.util.Date
import java.util.Deque
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Given the [HoundifyResult], resolve all the identities within it into a queue and hand that queue to a
 * [QInstructionWorker] for rendering.
 */
open class ResultProcessor(
        protected val identityIssuer: IdentityIssuer,
        protected val convoResolver: ConvoResponseResolver,
        protected val convoScreenControls: ConvoScreenControls?,
        protected val alertResolver: AlertResolver,
        protected val alertRepo: AlertRepo? = null,
        protected val annexerResolver: ConvoAnnexerResolver,
        val listener: Callback?
) {
    companion object {
        private val LOG_TAG = ResultProcessor::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }

    /**
     * Logs the time since start and returns the current time, so the caller can chain splits by
     * passing the return value back in as the next start.
     */
    fun logAndStartSplit(start: Long, message: String): Long {
        val now = System.currentTimeMillis()
        devLogCat.logD("${message} ${now - start} ms")
        return now
    }

    @ExperimentalCoroutinesApi
    internal fun getIdentityQWorker(searchResult: HoundifyResult, convoResponseQ: Deque<Identity>): QInstructionWorker {
        // A new controller and worker are built on every call, so no queue state is shared between
        // two searches.
        val instructionController = InstructionController(alertResolver, annexerResolver, convoResolver)
        return QInstructionWorker(searchResult, convoResponseQ, instructionController, convoScreenControls, alertRepo)
    }

    fun notifyAutoListen(searchResult: HoundifyResult, autoListenCallback: Callback.AutoListen?) {
        // Only the first result is checked. With no result at index 0 nothing is notified, even
        // when a callback is given.
        val result = searchResult.getResult(0) ?: return

        //allowing the null as a gate condition of additional filtering conditions
        autoListenCallback?.let {
            // if we want this result to auto listen, as in it has been marked for this request originally,
            // then notify of this attribute.
            if (searchResult.options.isSpeakResponse) {
                // The comparison with true treats a missing archived response the same as auto
                // listen being off.
                if (result.archivedResponse?.isAutoListen == true) {
                    // When voice search is fed from a test file, auto listen is suppressed even if
                    // the result asks for it.
                    if (!ConfigInterProc.get().useTestFileForVoiceSearch) {
                        it.autoListenRequested()
                    }
                }
            }
        }
    }

    fun logSearchFlow(searchResult: HoundifyResult) {
        //last step for search log
        with(SearchFlowInfo.Event) {
            // Stamps the render completion time only when a flow builder exists, but the event is
            // logged either way.
            builder?.apply { renderCompletedTime = System.currentTimeMillis() }
            log(searchResult, 0, 0)
        }
    }

    /**
     * Here, we are only concerned with un-serviced (or not fully serviced amendments from the originating recon
     *  ie, ones that have not been arbitrated on. The derivation of what is 'not serviced' has to have been
     *  already determined and provided.
     */
    @ExperimentalCoroutinesApi
    open suspend fun processAsAmendment(searchResult: HoundifyResult, resultTimestamp: Date) {
        // Amendments call no auto-listen, snapshot update or flow logging, only the start and
        // completion callbacks around the worker.
        val searchResultKind = SearchItemKind.Amendment
        listener?.onStarted(searchResult, searchResultKind)

        val identityQ: Deque<Identity> = identityIssuer.resolveQueue(resultTimestamp, searchResult, searchResultKind)
        val worker = getIdentityQWorker(searchResult, identityQ)
        worker.amendmentSearch {
            listener?.onCompleted(Callback.Report(resultTimestamp, searchResult, searchResultKind))
        }
    }

    /**
     * Processes a previously stored search result on the main thread.
     */
    @ExperimentalCoroutinesApi
    open suspend fun processAsHistorical(searchResult: HoundifyResult, resultTimestamp: Date) {
        // Both listener calls and the worker run on Main for historical results, unlike
        // amendments, which stay on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            val searchResultKind = SearchItemKind.Historical
            listener?.onStarted(searchResult, searchResultKind)

            val identityQ: Deque<Identity> = identityIssuer.resolveQueue(resultTimestamp, searchResult, searchResultKind)
            val worker = getIdentityQWorker(searchResult, identityQ)
            worker.historicalSearch {
                listener?.onCompleted(Callback.Report(resultTimestamp, searchResult, searchResultKind))
            }
        }
    }

    /**
     * After an identity queue is established, resolve the nested identities as needed. This is an asynchronous flow
     *  that is controlled during the [processAsLive] process.
     *
     * @return Job of the asynchronous search processor
     */
    @ExperimentalCoroutinesApi
    open suspend fun processAsLive(
            context: Context,
            searchResult: HoundifyResult,
            resultTimestamp: Date,
            queryTimestamp: Date,
            autoListenCallback: Callback.AutoListen? = null
    ): Job {
        return withContext(Dispatchers.Default) {
            val searchResultKind = SearchItemKind.Live
            listener?.onStarted(searchResult, searchResultKind)
            val latencyClock = System.currentTimeMillis()

            //make a Q of the items
            var now: Long = latencyClock
            val identityQ: Deque<Identity> = identityIssuer.resolveQueue(resultTimestamp, searchResult, searchResultKind)
            now = logAndStartSplit(now, "time to issue identity Q:")

            //update anything else that needs to know about that utterance did and is sent out.
            ConvoRenderer.get().updateConversationSnapshot(searchResult)
            now = logAndStartSplit(now, "time to update conversation snapshot:")

            // The queue is built and the snapshot updated on the Default dispatcher, and the
            // worker is then run on Main. The Job returned to the caller is this launched
            // coroutine, so callers can cancel or join the rendering stage only.
            launch(Dispatchers.Main) {
                val worker = getIdentityQWorker(searchResult, identityQ)
                worker.liveSearch(context) {
                    listener?.onCompleted(Callback.Report(resultTimestamp, searchResult, searchResultKind))
                }

                // mark this search result as processed
                searchResult.options.isProcessed = true

                //ProcessQ time
                logAndStartSplit(now, "time to process the Q:")

                //we are done, raise the auto listen callback
                notifyAutoListen(searchResult, autoListenCallback)

                // conclude the search flow logging
                logSearchFlow(searchResult)
            }
        }
    }

    interface Callback {
        /**
         * dbTimestamp receives the result timestamp passed to each process method, not the query
         * timestamp.
         */
        data class Report(
                val dbTimestamp: Date,
                val searchResult: HoundifyResult,
                val searchKind: SearchItemKind)

        fun onStarted(searchResult: HoundifyResult, searchKind: SearchItemKind)
        fun onCompleted(report: Report)

        fun interface AutoListen {
            fun autoListenRequested()
        }
    }
}
