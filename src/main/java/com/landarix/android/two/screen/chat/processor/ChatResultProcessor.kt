package com.landarix.android.two.screen.chat.processor

import android.content.Context

import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.resolver.AlertResolver
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.ModeResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.SpacerIdentity
import com.landarix.android.two.resolver.identity.StringIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.mode.toHoundMode
import com.landarix.android.two.search.processor.IdentityIssuer
import com.landarix.android.two.search.processor.QInstructionWorker
import com.landarix.android.two.search.processor.ResultProcessor
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.two.StyledStringModel

import java.util.ArrayDeque
import java.util.Date
import java.util.Deque
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends the [ResultProcessor] for the chat screen.
 *
 *
 * Search results are processed async and their identities are added to the response Q which is
 * fed to the conversation panel for rendering.
 */
class ChatResultProcessor private constructor(
    identityIssuer: IdentityIssuer,
    convoResolver: ConvoResponseResolver,
    convoScreenControls: ConvoScreenControls?,
    alertResolver: AlertResolver,
    alertRepo: AlertRepo?,
    annexerResolver: ConvoAnnexerResolver,
    callbacks: ChatCallbacks?,
    private val convoDirector: ConvoDirector,
    private val convoRenderer: ConvoRenderer,
    private val modeResolver: ModeResolver,
    /**
     * Directive as to whether the processor would check for an incomplete mode and append an end
     * divider.
     */
    private val checkForIncompleteMode: Boolean,
    private val includeSpacer: Boolean
) : ResultProcessor(
    identityIssuer,
    convoResolver,
    convoScreenControls,
    alertResolver,
    alertRepo,
    annexerResolver,
    callbacks
) {

    private val chatCallbacks: ChatCallbacks?

    init {
        // A separate typed reference keeps the ChatCallbacks type for mode state calls, which the
        // base class parameter may not expose.
        chatCallbacks = callbacks
    }

    /**
     * Processes the search result as a live result. The identity Q is resolved off the main thread,
     * then the mode dividers and the bottom spacer are added and the Q is played back on the main
     * thread.
     */
    override suspend fun processAsLive(
        context: Context,
        searchResult: HoundifyResult, resultTimestamp: Date, queryTimestamp: Date,
        autoListenCallback: ResultProcessor.Callback.AutoListen?
    )  : Job = withContext(Dispatchers.Default) {
        val searchItemKind = SearchItemKind.Live

        // let everyone know we started
        listener?.onStarted(searchResult, searchItemKind)

        // the query timestamp is not used by the chat processor
        var start = System.currentTimeMillis()
        val convoResponseQ: Deque<Identity> = identityIssuer.resolveQueue(resultTimestamp,
            searchResult,
            searchItemKind,
            true)
        start = logAndStartSplit(start, "time to issue identity Q:")

        // refresh the conversation snapshot, needed for the mode state
        ConvoRenderer.get().updateConversationSnapshot(searchResult)
        start = logAndStartSplit(start, "time to update conversation snapshot:")
        // The snapshot is read after the update above, so the mode flags reflect this result.
        val cs = convoRenderer.convoSnapshot

        // go to the main thread
        launch(Dispatchers.Main) {

            // issue chat mode graphic
            val modeDividers = ChatModeDividers()
            // Entering and exiting are checked in that order, so if both flags were set only the
            // start divider would be added.
            if (cs.isUserEnteredMode) {

                // inform the listener about the start of the mode
                val modeName = modeResolver.getLabel(searchResult)
                if (chatCallbacks != null) {
                    // getLabel may return null; the non-null assertion throws on the main thread
                    // if a user-entered mode has no label while callbacks are set.
                    val modeState: ModeRenderState = ModeRenderState.Start(modeName!!)
                    chatCallbacks.onModeStateChanged(modeState)
                }
                insertModeStartDivider(searchResult, resultTimestamp, convoResponseQ, modeDividers)
            } else if (cs.isUserExitedMode) {
                // inform the listener about the end of the mode
                val modeName = modeResolver.getLabel(searchResult)
                if (chatCallbacks != null) {
                    // Same assertion as the start case: a null label throws here when callbacks
                    // are set.
                    val modeState: ModeRenderState = ModeRenderState.End(modeName!!)
                    chatCallbacks.onModeStateChanged(modeState)
                }
                insertModeEndDivider(searchResult, resultTimestamp, convoResponseQ, modeDividers)
            } else {
                // Neither entered nor exited reports InMiddle, so the listener hears a mode state
                // for every live result.
                chatCallbacks?.onModeStateChanged(ModeRenderState.InMiddle)
            }
            // The spacer is added after any end divider, so it is always the last identity of a
            // live Q.
            insertBottomSpacer(resultTimestamp, convoResponseQ)
            start = logAndStartSplit(start, "time to do mode and bottom spacer work:")

            // process the real time search, from IU decomposition to playback
            val chatQInstructionWorker: QInstructionWorker =
                getChatQInstructionWorker(searchResult, convoResponseQ, modeDividers)
            // The completion lambda runs when Q playback finishes, which may be after the lines
            // below have run.
            chatQInstructionWorker.liveSearch(context){
                val report = ResultProcessor.Callback.Report(resultTimestamp, searchResult, searchItemKind)
                if (listener != null) {
                    listener.onCompleted(report)
                }
            } // what happens when the response Q is done playing back

            // mark the result as processed
            searchResult.options.isProcessed = true

            logAndStartSplit(start, "time to process the Q:")

            // notify listeners
            notifyAutoListen(searchResult, autoListenCallback)

            // log out the flow
            logSearchFlow(searchResult)
        }
    }


    override suspend fun processAsAmendment(searchResult: HoundifyResult,
                                    resultTimestamp: Date ) {
        val searchItemKind = SearchItemKind.Amendment

        // let everyone know we started
        listener?.onStarted(searchResult, searchItemKind)

        // bone up the convo response Q for the chat display
        val convoResponseQ: Deque<Identity> = identityIssuer.resolveQueue(resultTimestamp,
            searchResult,
            searchItemKind,
            false)
        // Only amendments depend on the builder flag; live results always get a spacer, historical
        // ones never do.
        if (includeSpacer) {
            insertBottomSpacer(resultTimestamp, convoResponseQ)
        }

        // process the search
        val chatQInstructionWorker: QInstructionWorker =
            getChatQInstructionWorker(searchResult, convoResponseQ, ChatModeDividers())
        chatQInstructionWorker.amendmentSearch {
            val report = ResultProcessor.Callback.Report(resultTimestamp, searchResult, searchItemKind)
            if (listener != null) {
                listener.onCompleted(report)
            }
        } // when response Q is done playing back
    }

    override suspend fun processAsHistorical(searchResult: HoundifyResult, resultTimestamp: Date) {
        // Historical processing runs wholly on the main thread, including the stored-result update
        // in tryAppendEndModeDividerToQ.
        withContext(Dispatchers.Main) {

            val searchItemKind = SearchItemKind.Historical

            // let everyone know we started
            listener?.onStarted(searchResult, searchItemKind)

            // check to see if we need to evaluate end mode state based on the latest result
            val modeDividers = ChatModeDividers()
            val convoResponseQ: Deque<Identity>
            // With the check off, historical results are replayed exactly as resolved, with no
            // divider and no write to the stored results.
            if (!checkForIncompleteMode) {
                convoResponseQ = identityIssuer.resolveQueue(resultTimestamp,
                    searchResult,
                    searchItemKind,
                    false)
            } else {
                val resolvedQ: Deque<Identity> = identityIssuer.resolveQueue(resultTimestamp,
                    searchResult,
                    searchItemKind, false)
                convoResponseQ = tryAppendEndModeDividerToQ(searchResult, resolvedQ, modeDividers)
            }

            // process the search
            val chatQInstructionWorker: QInstructionWorker =
                getChatQInstructionWorker(searchResult, convoResponseQ, modeDividers)
            chatQInstructionWorker.historicalSearch {
                val report = ResultProcessor.Callback.Report(resultTimestamp, searchResult, searchItemKind)
                if (listener != null) {
                    listener.onCompleted(report)
                }
            } // when response Q is done playing back
        }
    }


    // ----------------------------------------------------------------------------------
    // Processing helpers
    // ----------------------------------------------------------------------------------
    private fun getChatQInstructionWorker(
        searchResult: HoundifyResult, convoResponseQ: Deque<Identity>,
        modeDividers: ChatModeDividers
    ): QInstructionWorker {
        // A new controller and worker are made per result, each bound to that result's own divider
        // set.
        val chatInstructionController = ChatInstructionController(alertResolver,
            annexerResolver,
            convoResolver,
                modeDividers)
        return QInstructionWorker(searchResult,
            convoResponseQ,
            chatInstructionController,
            convoScreenControls,
            alertRepo)
    }

    /**
     * Inserts a divider at the front of the response Q that lets the user know they entered chat
     * mode.
     */
    private fun insertModeStartDivider(searchResult: HoundifyResult,
                               processingTimestamp: Date,
                               convoResponseQ: Deque<Identity>, modeDividers: ChatModeDividers) {
        // One millisecond before the result timestamp, so the start divider sorts ahead of the
        // result's own identities when ordered by time; it is also placed at the front of the Q.
        val resolvedTimestamp = Date(processingTimestamp.time - 1)
        val identifier = modeResolver.getDividerLabel(searchResult, false)
        convoResponseQ.addFirst(addChatModeDivider(resolvedTimestamp,
                modeDividers,
                identifier))
    }

    /**
     * Inserts a divider at the end of the response Q that lets the user know the mode ended.
     */
    private fun insertModeEndDivider(searchResult: HoundifyResult,
                             processingTimestamp: Date,
                             convoResponseQ: Deque<Identity>, modeDividers: ChatModeDividers) {
        // One millisecond after the result timestamp, so the end divider sorts after the result's
        // identities; it is also appended at the end of the Q.
        val resolvedTimestamp = Date(processingTimestamp.time + 1)
        val identifier = modeResolver.getDividerLabel(searchResult, true)
        convoResponseQ.addLast(addChatModeDivider(resolvedTimestamp,
                modeDividers,
                identifier))
    }

    private fun addChatModeDivider(
            timestamp: Date?,
            modeDividers: ChatModeDividers,
            dividerText: String
    ): StringIdentity {
        val modeDivider = StyledStringModel.makeModeDivider(dividerText)
        // Every divider is also stored as a mode entry, so dividers survive in the stored history
        // and are not only shown on screen.
        convoDirector.ltsModes.insert(modeDivider.toHoundMode(), false)
        val modeDividerIdentity = StringIdentity(modeDivider.uuid, timestamp)
        // Registering the identity with its model lets the instruction controller find the styled
        // text for this divider's uuid during playback.
        modeDividers.add(modeDividerIdentity, modeDivider)
        return modeDividerIdentity
    }


    /**
     * If the archived response of the first [com.landarix.android.two.search.result.HoundCommandResult]
     * carries a user visible mode, the mode was left incomplete. The command is then marked as
     * ignored, the stored result in the [com.landarix.android.two.db.lts.LtsResults] is updated, the
     * command identities are dropped from the Q and a mode finished divider is appended.
     *
     * Only the first [com.landarix.android.two.search.result.HoundCommandResult] is evaluated.
     */
    private fun tryAppendEndModeDividerToQ(
        result: HoundifyResult,
        responseQ: Deque<Identity>,
        chatDividers: ChatModeDividers
    ): Deque<Identity> {
        // evaluate mode state
        val command: HoundCommandResult = result.getResult(0) ?: return responseQ
        val response = command.archivedResponse ?: return responseQ
        val userVisibleMode: CharSequence? = response.getUserVisibleMode()
        // Any null or empty mode means the mode completed normally, and the Q is returned
        // unchanged with no divider.
        if (userVisibleMode == null || userVisibleMode.length == 0) {
            return responseQ
        }

        // add mode divider to Q
        devLogCat.logD("Evaluating incomplete mode")
        // A new deque is built instead of removing from responseQ while iterating it; callers must
        // use the returned Q, since the passed one still holds the command identities.
        val filteredQ = ArrayDeque<Identity>(responseQ.size)
        // Marking the command ignored and writing the result back to the stored results makes the
        // change persist, so later reloads render the result without its command identities.
        command.isCommandIgnored = true
        convoDirector.ltsResults.update(result)

        // remove any command identities from Q
        for (identity in responseQ) {
            // Command identities are dropped because the command is now marked ignored and must
            // not be rendered.
            if (identity is CommandIdentity) {
                continue
            }
            filteredQ.add(identity)
        }
        // The finished divider is stamped with the current time rather than the result timestamp,
        // so it sorts after everything already stored for this historical result.
        filteredQ.addLast(addModeFinishedDivider(result, Date(), chatDividers))
        return filteredQ
    }

    private fun addModeFinishedDivider(
            result: HoundifyResult,
            timestamp: Date,
            modeDividers: ChatModeDividers
    ): StringIdentity {
        // Uses the ModeResolver singleton rather than the injected modeResolver used by the other
        // dividers.
        val identifier = ModeResolver.get().getDividerLabel(result, true)
        val modeDivider = StyledStringModel.makeModeDivider(identifier)
        convoDirector.ltsModes.insert(modeDivider.toHoundMode(), false)
        val modeDividerIdentity = StringIdentity(modeDivider.uuid, timestamp)
        modeDividers.add(modeDividerIdentity, modeDivider)
        return modeDividerIdentity
    }

    /**
     * Inserts a spacer identity at the bottom of the Q.
     */
    private fun insertBottomSpacer(resultTimestamp: Date, convoResponseQ: Deque<Identity>) {
        // One millisecond after the result timestamp keeps the spacer last by time. In the live
        // path it is added after any end divider, which carries the same +1 offset, so Q order
        // decides between the two.
        val padTimestamp = Date(resultTimestamp.time + 1)
        val spacer: Identity = SpacerIdentity(UUID.randomUUID(), padTimestamp)
        convoResponseQ.addLast(spacer)
    }

    /*-------------------------------*/
    /* Builder                       */
    /*-------------------------------*/
    class Builder constructor(
        private val identityIssuer: IdentityIssuer,
        private val convoResolver: ConvoResponseResolver,
        private val convoScreenControls: ConvoScreenControls?,
        private val alertResolver: AlertResolver,
        private val annexerResolver: ConvoAnnexerResolver,
        private var listener: ChatCallbacks?,
        private val convoDirector: ConvoDirector,
        private val convoRenderer: ConvoRenderer,
        private val modeResolver: ModeResolver,
        private var alertRepo: AlertRepo? = null,
        private var checkForIncompleteMode: Boolean = false,
        private var includeSpacer: Boolean = false
    ) {

        /**
         * Directive as to whether the processor would check for an incomplete mode and append an
         * end divider.
         */
        fun setCheckForIncompleteMode(checkForIncompleteMode: Boolean): Builder {
            // Defaults to false, so historical results are left unchanged unless this is set.
            this.checkForIncompleteMode = checkForIncompleteMode
            return this
        }

        /**
         * Directive as to whether the processor would add a spacer at the bottom of the q.
         */
        fun setBottomSpacer(includeSpacer: Boolean): Builder {
            // Defaults to false; only amendment processing reads it.
            this.includeSpacer = includeSpacer
            return this
        }

        fun build(): ChatResultProcessor {
            return ChatResultProcessor(
                identityIssuer,
                convoResolver,
                convoScreenControls,
                alertResolver,
                alertRepo,
                annexerResolver,
                listener,
                convoDirector,
                convoRenderer,
                modeResolver,
                checkForIncompleteMode,
                includeSpacer
            )
        }
    }

    companion object {

        private val LOG_TAG = ChatResultProcessor::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }
}
