/*
 * Picks a past query that can be run again by walking a conversation's stored results. Results are
 * taken in conversation-element order and grouped into dialogues. Consecutive mode results whose
 * first command shares a CommandKind stay together, and anything else starts a new dialogue.
 * Dialogues are then scanned in that same order. The scan passes over client repeat dialogues and
 * stops at the first multi-result mode dialogue. The first other dialogue whose last result maps
 * to a query with a non-empty transcription supplies the answer.
 */
package com.landarix.android.domain.client.repeat

import com.landarix.android.domain.client.ClientCommandKind
import com.landarix.android.two.db.TimelineElementType
import com.landarix.android.two.db.cache.ConvoDbResult
import com.landarix.android.two.db.tables.TimelineElement
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.ModeKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.CommandUtil

class ClientRepeatFinder {

    /**
     * Returns null when nothing qualifies before a mode dialogue or the list end. With no results,
     * getDialogues yields one empty dialogue, which is skipped without effect.
     */
    fun findRepeatableQuery(dbResult: ConvoDbResult): HoundifyQuery? {

        val queries = dbResult.getQueries()
        val houndifyResults = getResults(dbResult)
        val dialogues = getDialogues(houndifyResults)

        for (dialogue in dialogues) {
            if (isRepeatDialogue(dialogue)) {
                continue
            }

            // Stop searching once a mode dialogue is reached
            if (dialogue.isMode) {
                break
            }

            val startingQuery = dialogue.startingQuery
            if (startingQuery != null) {
                val query = queries[startingQuery.queryUuid]
                if (isRepeatableQuery(query)) {
                    return query
                }
            }
        }

        return null
    }

    /**
     * Keeps only Result-type timeline elements that have a stored result. It preserves
     * conversationElements order, because the grouping and the scan both depend on it.
     */
    private fun getResults(dbResult: ConvoDbResult): List<HoundifyResult> {
        val conversationElements = dbResult.conversationElements
        val resultTimelineElements = ArrayList<TimelineElement>()
        for (element in conversationElements) {
            if (element.type === TimelineElementType.Result && dbResult.getResults().containsKey(element.uuid)) {
                resultTimelineElements.add(element)
            }
        }

        val houndifyResults = ArrayList<HoundifyResult>()
        for (element in resultTimelineElements) {
            val result = dbResult.getResults()[element.uuid]
            if (result != null) {
                houndifyResults.add(result)
            }
        }
        return houndifyResults
    }

    /**
     * Membership is checked only against the current dialogue, so a result never rejoins an
     * earlier one. Example: mode results A and B with the same CommandKind, then a non-mode C,
     * give dialogues [A, B] and [C]. The scan stops at [A, B] unless B marks it as a repeat.
     */
    private fun getDialogues(houndifyResults: List<HoundifyResult>): List<Dialogue> {

        // The first result always joins this empty dialogue, which is added to the list up front.
        var dialogue = Dialogue()
        val dialogues = ArrayList<Dialogue>()
        dialogues.add(dialogue)

        for (houndifyResult in houndifyResults) {
            if (!dialogue.isMemberOfThisDialog(houndifyResult)) {
                dialogue = Dialogue()
                dialogues.add(dialogue)
            }
            dialogue.add(houndifyResult)
        }
        return dialogues
    }

    /**
     * A dialogue is a repeat when the first command result of its last result has a subCommandKind
     * that ClientCommandKind maps to ClientRepeatCommand. Skipping these stops a repeat from
     * picking an earlier repeat request.
     */
    private fun isRepeatDialogue(dialogue: Dialogue): Boolean {
        val startingQuery = dialogue.startingQuery ?: return false

        val results = startingQuery.results

        return if (results.isEmpty()) {
            false
        } else ClientCommandKind.find(
            CommandUtil.getDomainCommand(results.first()).subCommandKind
        ) ==
                ClientCommandKind.ClientRepeatCommand
    }

    private fun isRepeatableQuery(houndifyQuery: HoundifyQuery?): Boolean {
        return houndifyQuery != null && houndifyQuery.transcription.isNotEmpty()
    }

    private class Dialogue {
        private val houndifyResults = ArrayList<HoundifyResult>()

        val startingQuery: HoundifyResult?
            get() {
                return if (houndifyResults.isEmpty()) {
                    null
                } else houndifyResults[houndifyResults.size - 1]
            }

        /**
         * True once more than one result joined, either through the mode-kind match or because an
         * equal result was added again.
         */
        val isMode: Boolean
            get() = houndifyResults.size > 1

        private val isEmpty: Boolean
            get() = houndifyResults.isEmpty()

        fun add(houndifyResult: HoundifyResult) {
            houndifyResults.add(houndifyResult)
        }

        fun isMemberOfThisDialog(houndifyResult: HoundifyResult): Boolean {
            if (isEmpty || houndifyResults.contains(houndifyResult)) {
                return true
            }

            // Comparison is with the first result, not the latest, so every result in a grouped
            // dialogue shares that first result's CommandKind.
            val result = houndifyResults.first()

            if (isModeQueryResult(result) && isModeQueryResult(houndifyResult)) {
                val terrierResult1 = getTerrierResult(result)
                val terrierResult2 = getTerrierResult(houndifyResult)
                if (terrierResult1 != null && terrierResult2 != null) {
                    val kind1 = CommandUtil.getDomainCommand(terrierResult1).commandKind
                    val kind2 = CommandUtil.getDomainCommand(terrierResult2).commandKind

                    if (CommandKind.parse(kind1) == CommandKind.parse(kind2)) {
                        return true
                    }
                }
            }

            return false
        }

        private fun isModeQueryResult(houndifyResult: HoundifyResult): Boolean {
            val terrierResult = getTerrierResult(houndifyResult) ?: return false

            val modeKind = ModeKind.findByCommandKind(
                CommandUtil.getDomainCommand(terrierResult).commandKind,
                CommandUtil.getDomainCommand(terrierResult).subCommandKind
            )
            // Unknown and InformationCommand count as non-mode, so such results join only an empty
            // dialogue or one already containing them.
            return modeKind != ModeKind.Unknown && modeKind != ModeKind.InformationCommand
        }

        private fun getTerrierResult(houndifyResult: HoundifyResult): HoundCommandResult? {
            // Only the first command result is considered.
            return houndifyResult.getResult(0)
        }
    }
}
