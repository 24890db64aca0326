/*
 * Processes a resolved identity queue for historical searches by draining it from the front and
 * running the matching instructions on each identity. The instruction map comes from the inherited
 * assembleInstructionMap for the Historical kind. Execution goes through the shared
 * InstructionController with the same search result and screen controls.
 */
package com.landarix.android.two.screen.feed.processor

import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.processor.QInstructionWorker
import com.landarix.android.two.search.processor.instruction.InstructionController
import com.landarix.android.two.search.result.HoundifyResult
import java.util.Deque

class FeedQInstructionWorker(private val searchResult: HoundifyResult,
                             private val responseQ: Deque<Identity>,
                             private val instructionController: InstructionController,
                             private val screenControls: ConvoScreenControls?,
                             alertRepo: AlertRepo?)
    : QInstructionWorker(searchResult,
        responseQ,
        instructionController,
        screenControls,
        alertRepo) {

    companion object {

        private val LOG_TAG = FeedQInstructionWorker::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }

    /**
     * Consumes the caller's deque: after this returns it is empty, and identities that had no
     * instructions in the map are dropped without execution.
     */
    override fun historicalSearch(onQWorkDone: () -> Unit) {

        val searchKind = SearchItemKind.Historical
        val searchKindInstructionMap = assembleInstructionMap(searchKind)

        val entryTS = System.currentTimeMillis()
        while (!responseQ.isEmpty()) {
            // Pull an identity from the q
            val identity = responseQ.removeFirst()
            // Lookup the instructions that will process it
            val instructions = searchKindInstructionMap[identity] ?: continue
            // Execute them
            instructionController.executeFor(
                    searchResult = searchResult,
                    identity = identity!!,
                    searchKind = searchKind,
                    instructions = instructions,
                    screenControls = screenControls)
        }
        val exitTS = System.currentTimeMillis()
        val delta = exitTS - entryTS
        devLogCat.logD("Time taken to execute HISTORICAL instructions: $delta ms")

        // The completion callback runs synchronously once the queue is empty, after the timing has
        // been logged.
        onQWorkDone.invoke()
    }
}
