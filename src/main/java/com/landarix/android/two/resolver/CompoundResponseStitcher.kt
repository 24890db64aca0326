/*
 * Merges the per-clause and per-nugget dynamic responses of one command result into a single
 * HoundDynResponse. stitch first walks the compound result's clauses, then the raw info nuggets
 * grouped by clause. Each response's four texts go into four parallel StringBuilders, joined by ".
 * ", and every builder is closed with a period at the end. The builders are instance fields that
 * are never cleared, so a second stitch call on the same instance appends to the text of the
 * first.
 */
package com.landarix.android.two.resolver

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.domainresolver.DomainDynamicResponseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.android.two.util.getCompoundResult
import com.landarix.core.two.command.DomainCommand
import com.landarix.core.two.command.HoundDynResponse

class CompoundResponseStitcher(val domainCommand: DomainCommand,
                               private val commandIdentity: CommandIdentity,
                               private val houndCommandResult: HoundCommandResult) {
    private val spokenBuilder = StringBuilder()
    private val spokenLongBuilder = StringBuilder()
    private val writtenBuilder = StringBuilder()
    private val writtenLongBuilder = StringBuilder()

    fun stitch(topLevelResponse: HoundDynResponse): HoundDynResponse {
        val resultCompound = getCompoundResult(houndCommandResult)
        val resultClauses = resultCompound?.clauses
        // clauseSize counts every clause, skipped information clauses included, while clauseIndex
        // counts only appended clause responses and keeps counting through the nugget groups;
        // comparing them picks the piece that gets no separator.
        val clauseSize = resultClauses?.size ?: 0

        var clauseIndex = 0
        resultClauses?.forEachIndexed { index, clause ->
            // Information clauses are not included.
            val clauseIdentity = ClauseIdentity(commandIdentity, index)
            val clauseKind = ClauseKind.parse(clause.clauseKind)

            when (clauseKind) {
                ClauseKind.InformationCommand -> return@forEachIndexed
                else -> {
                    // A clause whose assessor returns null adds nothing and does not advance
                    // clauseIndex.
                    val assessor = DomainDynamicResponseResolver.Clause.getAssessor(clauseKind)
                    val assessedResponse = assessor.getAssessedResponse(clauseIdentity, houndCommandResult)
                    if (assessedResponse != null) {
                        populateBuilders(assessedResponse, clauseIndex == clauseSize - 1)
                        clauseIndex++
                    }
                }
            }
        }

        val rawNuggetMap = NuggetUtil.extractRawNuggetsFromResultClauses(houndCommandResult)
        rawNuggetMap?.entries?.forEachIndexed { clausePosition, rawNuggets ->
            for ((nuggetPosition, rawNugget) in rawNuggets.value.withIndex()) {
                // The let has no safe call, so NuggetKind.parse receives null when the raw nugget
                // can't be parsed into an info nugget.
                val nuggetKind = NuggetUtil.parseInfoNugget(rawNugget)?.nuggetKind.let { NuggetKind.parse(it) }
                // The clause position is the entry's index in the nugget map, not the nugget's
                // index inside its group.
                val nuggetIdentity = NuggetIdentity(commandIdentity.uuid, clausePosition, commandIdentity.timestamp)

                // Use the assessed dynamic response if there is one, otherwise read the raw nugget as one.
                var assessedResponse = DomainDynamicResponseResolver.Nugget.getAssessor(nuggetKind)
                        .getAssessedResponse(nuggetIdentity, houndCommandResult)
                if (assessedResponse == null) {
                    assessedResponse = HoundifyMapper.get().read(rawNugget, HoundDynResponse::class.java)
                }

                assessedResponse?.let { populateBuilders(it, clauseIndex == clauseSize - 1 && nuggetPosition == rawNuggets.value.count() - 1) }
            }
            // clauseIndex advances once per nugget group, whether or not any nugget in it produced
            // a response.
            clauseIndex++
        }

        punctuateEndOfResponse(listOf(spokenBuilder, spokenLongBuilder, writtenBuilder, writtenLongBuilder))

        // Only extraFields is kept from topLevelResponse; its own texts are replaced by the
        // stitched ones.
        return HoundDynResponse(
                spokenBuilder.toString(),
                spokenLongBuilder.toString(),
                writtenBuilder.toString(),
                writtenLongBuilder.toString(),
                topLevelResponse.extraFields)
    }

    private fun punctuateEndOfResponse(builders: List<StringBuilder>) {
        builders.forEach { builder -> terminate(builder) }
    }

    private fun populateBuilders(response: HoundDynResponse, isEndOfResponse: Boolean = false) {
        populateBuilder(spokenBuilder, response.spokenResponse, isEndOfResponse)
        populateBuilder(spokenLongBuilder, response.spokenResponseLong, isEndOfResponse)
        populateBuilder(writtenBuilder, response.writtenResponse, isEndOfResponse)
        populateBuilder(writtenLongBuilder, response.writtenResponseLong, isEndOfResponse)
    }

    /**
     * Null or empty texts add neither text nor separator. One trailing period is stripped so the
     * joiner controls punctuation: "Done." and then "Next" as the end piece give "Done. Next", and
     * terminate makes that "Done. Next."
     */
    private fun populateBuilder(builder: StringBuilder, message: String?, isEndOfResponse: Boolean) {
        if (message.isNullOrEmpty()) {
            return
        }

        if (message!!.endsWith('.')) {
            builder.append(message.substring(0, message.length - 1))
        } else {
            builder.append(message)
        }

        if (!isEndOfResponse) concatenate(builder)
    }

    private fun concatenate(builder: StringBuilder) { builder.append(". ") }

    private fun terminate(builder: StringBuilder) { builder.append(".") }
}
