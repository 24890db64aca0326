package com.landarix.android.two.search.processor

import android.content.Context
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.processor.instruction.Instruction
import com.landarix.android.two.search.processor.instruction.InstructionController
import com.landarix.android.two.search.result.HoundifyResult
import java.util.Deque

/**
 * Instruction controller wrapper for historical, live, and amendment
 * search requirements.
 **/
open class QInstructionWorker(
    private val searchResult: HoundifyResult,
    private val responseQ: Deque<Identity>,
    private val instructionController: InstructionController,
    private val screenControls: ConvoScreenControls?,
    private val alertRepo: AlertRepo?) {

    companion object {
        private val LOG_TAG = QInstructionWorker::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }

    /**
     * Walk the instructions by [responseQ] order and execute them, **one-by-one**, for an
     * amendment result.
     *
     * @param onQWorkDone called by the system, once the [responseQ] is consumed.
     */
    fun amendmentSearch(onQWorkDone: () -> Unit = {}) {
        // The map is assembled once, before the loop drains the queue; assembleFor reads
        // responseQ, so it must run before any removal.
        val searchItemKind = SearchItemKind.Amendment
        val identityInstructionMap = assembleInstructionMap(searchItemKind = searchItemKind)

        // Use the entire Q for execution.
        val timeStart = System.currentTimeMillis()
        // The queue is consumed destructively; after this call responseQ is empty unless the loop
        // returned early.
        while (responseQ.isEmpty().not()) {
            val nextIdentity = responseQ.removeFirst()
            // An identity with no instructions stops processing: remaining entries stay queued and
            // onQWorkDone is never called.
            identityInstructionMap[nextIdentity]?.also { instructions ->
                instructionController.executeFor(
                    searchResult = searchResult,
                    identity = nextIdentity,
                    searchKind = searchItemKind,
                    instructions = instructions,
                    screenControls = screenControls)
            } ?: return
        }
        val timeTaken = System.currentTimeMillis() - timeStart
        devLogCat.logD("Time taken to execute AMENDMENT instructions: $timeTaken ms")

        onQWorkDone.invoke()
    }

    /**
     * Walk the instructions by **reversed** [responseQ] order and execute them, **one-by-one**,
     * for a historical result.
     *
     * @param onQWorkDone called by the system, once the [responseQ] is consumed.
     */
    open fun historicalSearch(onQWorkDone: () -> Unit = {}) {
        // Same assemble-then-drain order as amendmentSearch, since assembly needs the full queue.
        val searchItemKind = SearchItemKind.Historical
        val identityInstructionMap = assembleInstructionMap(searchItemKind = searchItemKind)

        val timeStart = System.currentTimeMillis()
        while (responseQ.isEmpty().not()) {
            // Reverse walking through the Q
            val nextIdentity = responseQ.removeLast()
            // A missing map entry returns early, skipping the timing log and onQWorkDone.
            identityInstructionMap[nextIdentity]?.also { instructions ->
                instructionController.executeFor(
                    searchResult = searchResult,
                    identity = nextIdentity,
                    searchKind = searchItemKind,
                    instructions = instructions,
                    screenControls = screenControls)
            } ?: return
        }
        val timeTaken = System.currentTimeMillis() - timeStart
        devLogCat.logD("Time taken to execute HISTORICAL instructions: $timeTaken ms")

        onQWorkDone.invoke()
    }

    /**
     * Walk the instructions by [responseQ] order and execute them, **one-by-one**, for a
     * live result.
     *
     * @param context, as needed by some instructions.
     * @param onQWorkDone called by the system, once the [responseQ] is consumed.
     */
    fun liveSearch(context: Context, onQWorkDone: () -> Unit = {}) {
        // Only live results pass context and alertRepo through to the instructions.
        val searchItemKind = SearchItemKind.Live
        val identityInstructionMap = assembleInstructionMap(searchItemKind = searchItemKind)

        val timeStart = System.currentTimeMillis()
        // Drained front to back, as in amendmentSearch.
        while (responseQ.isEmpty().not()) {
            val nextIdentity = responseQ.removeFirst()
            // A missing identity aborts the loop and the completion callback is not invoked.
            identityInstructionMap[nextIdentity]?.also { instructions ->
                instructionController.executeFor(
                    searchResult = searchResult,
                    identity = nextIdentity,
                    searchKind = searchItemKind,
                    instructions = instructions,
                    context = context,
                    alertRep = alertRepo,
                    screenControls = screenControls)
            } ?: return
        }
        val timeTaken = System.currentTimeMillis() - timeStart
        devLogCat.logD("Time taken to execute LIVE instructions: $timeTaken ms")

        onQWorkDone.invoke()
    }

    /**
     * Protected so subclasses can reuse assembly; it reads but does not drain responseQ, so it
     * must be called while the queue is still full.
     */
    protected fun assembleInstructionMap(
        searchItemKind: SearchItemKind): Map<Identity, List<Instruction>> {

        // Start assembling
        val timeStart = System.currentTimeMillis()
        val identityInstructionMap = instructionController.assembleFor(
            searchResult = searchResult,
            responseQ = responseQ,
            searchKind = searchItemKind)

        val timeEnd = System.currentTimeMillis()
        val timeTaken = timeEnd - timeStart
        devLogCat.logD("Time taken to assemble instructions: $timeTaken ms")

        return identityInstructionMap
    }
}
