/*
 * Decides which instructions a search result should trigger for each queued response identity,
 * then carries them out. assembleFor walks the queue in order and asks one predicate per
 * instruction whether to add it. Once-per-result instructions are checked against everything
 * already assembled, so the earliest qualifying identity claims them. executeFor then takes one
 * identity's list and dispatches each instruction to its execute method, skipping any whose needed
 * context, repository or screen controls is null. The resolvers supply both the yes/no decisions
 * and the alert, annex and convo content.
 */
package com.landarix.android.two.search.processor.instruction

import android.content.Context
import android.util.Log
import com.landarix.android.two.Flavor
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.resolver.AlertResolver
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.android.two.util.CommandUtil.getCommandSpec
import com.landarix.android.two.util.NuggetUtil.getNuggetSpec
import com.landarix.android.two.util.getClauseSpec
import com.landarix.android.two.util.playTts
import java.util.Deque

/**
 * Maps each queued identity to the instructions chosen for it, in the order assembleFor tested
 * them.
 */
private typealias AssembledInstructions = Map<Identity, List<Instruction>>

open class InstructionController(private val alertResolver: AlertResolver,
                                 private val annexerResolver: ConvoAnnexerResolver,
                                 protected val convoResolver: ConvoResponseResolver)
    : InstructionRunner {

    companion object {
        private val LOG_TAG = InstructionController::class.java.simpleName
    }

    // The candidate instructions for each search kind: live results consider every enum value,
    // while amendments and historical ones consider only the convo response.
    private val liveInstructions: Array<Instruction>
    private val amendmentInstructions: Array<Instruction>
    private val historicalInstructions: Array<Instruction>

    init {
        // values() returns declaration order, so banner, toast, convo, annex and TTS are tested in
        // that order for each identity.
        liveInstructions = Instruction.values()
        amendmentInstructions = arrayOf(Instruction.CONVO_RESPONSE)
        historicalInstructions = arrayOf(Instruction.CONVO_RESPONSE)
    }

    // Example: a live result whose queue holds two command identities that both want a banner
    // gives the first BANNER_ALERT and not the second, because the flattened list already holds
    // it. CONVO_RESPONSE has no such limit, so both get it when results is non-empty.
    fun assembleFor(searchResult: HoundifyResult,
                    responseQ: Deque<Identity>,
                    searchKind: SearchItemKind)
            : AssembledInstructions {

        val allInstructions = when (searchKind) {
            SearchItemKind.Live -> liveInstructions
            SearchItemKind.Amendment -> amendmentInstructions
            SearchItemKind.Historical -> historicalInstructions
        }

        // toTypedArray copies the deque into a new array, so iteration leaves the caller's queue
        // unchanged.
        val queue: Array<Identity> = responseQ.toTypedArray()

        val assembled = mutableMapOf<Identity, MutableList<Instruction>>()
        // Every identity gets an entry even when nothing applies, so an empty list means nothing
        // to run; a repeated identity replaces its earlier list.
        queue.forEach { identity ->
            assembled[identity] = mutableListOf()

            allInstructions.forEach { inst ->
                when (inst) {
                    // Flattening on each check is what enforces once-per-result across all
                    // identities, including instructions already added to the current one.
                    Instruction.BANNER_ALERT -> if (bannerFor(identity, searchResult, assembled.values.flatten())) {
                        assembled[identity]?.add(Instruction.BANNER_ALERT)
                    }
                    Instruction.TOAST_ALERT -> if (toastFor(identity, searchResult, assembled.values.flatten())) {
                        assembled[identity]?.add(Instruction.TOAST_ALERT)
                    }
                    // This check depends only on the result, so the instruction is added to every
                    // identity or to none.
                    Instruction.CONVO_RESPONSE -> if (convoResponseFor(searchResult)) {
                        assembled[identity]?.add(Instruction.CONVO_RESPONSE)
                    }
                    Instruction.ANNEX -> if (annexFor(identity, searchResult, assembled.values.flatten())) {
                        assembled[identity]?.add(Instruction.ANNEX)
                    }
                    Instruction.TTS -> if (ttsFor(identity, searchResult.options,
                                    assembled.values.flatten())) {
                        assembled[identity]?.add(Instruction.TTS)
                    }
                }
            }
        }

        return assembled
    }

    // Only command and clause identities can get a banner: commands ask the injected resolver,
    // clauses the AlertResolver.Clause checks. isAllowed runs first, so the spec lookup is skipped
    // once a banner is already assembled.
    private fun bannerFor(identity: Identity, searchResult: HoundifyResult, allAssembled: List<Instruction>)
            = when (identity) {
        is CommandIdentity ->
            isAllowed(Instruction.BANNER_ALERT, allAssembled) &&
                    alertResolver.shouldDisplayBannerAlert(getCommandSpec(searchResult, identity))
        is ClauseIdentity ->
            isAllowed(Instruction.BANNER_ALERT, allAssembled) &&
                    AlertResolver.Clause.shouldDisplayBannerAlert(getClauseSpec(searchResult, identity))
        else -> false
    }

    // Same shape as bannerFor, applied to toasts.
    private fun toastFor(identity: Identity, searchResult: HoundifyResult, allAssembled: List<Instruction>)
            = when (identity) {
        is CommandIdentity ->
            isAllowed(Instruction.TOAST_ALERT, allAssembled) &&
                    alertResolver.shouldDisplayToastAlert(getCommandSpec(searchResult, identity))
        is ClauseIdentity ->
            isAllowed(Instruction.TOAST_ALERT, allAssembled) &&
                    AlertResolver.Clause.shouldDisplayToastAlert(getClauseSpec(searchResult, identity))
        else -> false
    }

    // When Flavor.isVpa is true every identity qualifies; otherwise only a ResultIdentity whose
    // options ask to speak, with null options counting as no. Being once-per-result, at most one
    // identity per result gets TTS.
    private fun ttsFor(identity: Identity, options: SearchOptions?, allAssembled: List<Instruction>) =
            isAllowed(Instruction.TTS, allAssembled) && when {
                Flavor.isVpa -> true
                identity is ResultIdentity && options?.isSpeakResponse == true -> true
                else -> false
            }

    private fun convoResponseFor(searchResult: HoundifyResult) = when {
        // Rendering needs at least one HoundCommandResult
        searchResult.results.isEmpty() -> {
            // Runs inside the identity loop, so an empty result logs this once per queued
            // identity.
            Log.e(LOG_TAG, "HoundifyResult has no HoundCommandResult; abort")
            false
        }
        else -> true
    }

    // Nugget identities can annex here, unlike alerts; each kind fetches its own spec type first.
    // ANNEX is not once-per-result, so the isAllowed check always passes.
    private fun annexFor(identity: Identity, searchResult: HoundifyResult, allAssembled: List<Instruction>) =
            isAllowed(Instruction.ANNEX, allAssembled) &&
                    when (identity) {
                        is CommandIdentity -> annexerResolver.shouldAnnex(getCommandSpec(searchResult, identity))
                        is NuggetIdentity -> annexerResolver.shouldAnnex(getNuggetSpec(searchResult, identity))
                        is ClauseIdentity -> annexerResolver.shouldAnnex(getClauseSpec(searchResult, identity))
                        else -> false
                    }

    private fun isAllowed(instruction: Instruction, assembled: List<Instruction>): Boolean {
        // Example: TTS against [CONVO_RESPONSE, TTS] gives false, while ANNEX against [ANNEX]
        // gives true because it is repeatable.
        return !instruction.isOncePerResult || !assembled.contains(instruction)
    }

    // Runs one identity's instructions in list order. Banner needs alertRep, toast and annex need
    // context, and convo needs screenControls; when the needed argument is null that instruction
    // is skipped without notice. TTS needs none of them, and searchKind is used only by the convo
    // step.
    fun executeFor(searchResult: HoundifyResult,
                   identity: Identity,
                   searchKind: SearchItemKind,
                   instructions: List<Instruction>,
                   context: Context? = null,
                   alertRep: AlertRepo? = null,
                   screenControls: ConvoScreenControls? = null) {

        for (inst in instructions) {
            when (inst) {
                Instruction.BANNER_ALERT ->
                    if (alertRep != null) executeBannerInstruction(searchResult, identity, alertRep)

                Instruction.TOAST_ALERT ->
                    if (context != null) executeToastInstruction(searchResult, identity, context)

                Instruction.CONVO_RESPONSE ->
                    if (screenControls != null) executeConvoInstruction(searchResult,
                            identity, searchKind, screenControls)

                Instruction.ANNEX ->
                    if (context != null) executeAnnexInstruction(searchResult, identity, context)

                Instruction.TTS ->
                    executeTtsInstruction(searchResult, identity)
            }
        }
    }

    // Identities other than command and clause display nothing; each spec is fetched the same way
    // as in bannerFor.
    override fun executeBannerInstruction(searchResult: HoundifyResult,
                                          identity: Identity,
                                          alertRepo: AlertRepo) {

        // Render banner alert never requires screen controls
        when (identity) {
            is CommandIdentity -> with(getCommandSpec(searchResult, identity)) {
                alertRepo.display(AlertResolver.get().getBannerAlert(this))
            }
            is ClauseIdentity -> with(getClauseSpec(searchResult, identity)) {
                alertRepo.display(AlertResolver.Clause.getBannerAlert(this))
            }
        }
    }

    override fun executeToastInstruction(searchResult: HoundifyResult,
                                         identity: Identity,
                                         context: Context) {

        // Render toast alert never requires screen controls
        when (identity) {
            is CommandIdentity -> with(getCommandSpec(searchResult, identity)) {
                // A null toast from the resolver means nothing is shown.
                alertResolver.getToastAlert(this)?.show(context)
            }
            is ClauseIdentity -> with(getClauseSpec(searchResult, identity)) {
                AlertResolver.Clause.getToastAlert(this)?.show(context)
            }
        }
    }

    override fun executeConvoInstruction(searchResult: HoundifyResult,
                                         identity: Identity,
                                         searchItemKind: SearchItemKind,
                                         screenControls: ConvoScreenControls) {

        // Any identity kind goes to the convo resolver, and the response is rendered under the
        // same search kind it was built for.
        convoResolver.getConvoResponse(searchResult, identity, searchItemKind)
                .let { convoResponse ->
                    screenControls.renderConvoResponse(convoResponse, searchItemKind)
                }
    }

    // Only command, nugget and clause identities start annexation, matching the kinds that
    // annexFor can accept.
    override fun executeAnnexInstruction(searchResult: HoundifyResult, identity: Identity, context: Context) {
        when (identity) {
            is CommandIdentity -> annexerResolver.startAnnexation(context, getCommandSpec(searchResult, identity))
            is NuggetIdentity -> annexerResolver.startAnnexation(context, getNuggetSpec(searchResult, identity))
            is ClauseIdentity -> annexerResolver.startAnnexation(context, getClauseSpec(searchResult, identity))
        }
    }

    override fun executeTtsInstruction(searchResult: HoundifyResult, identity: Identity) {
        (identity as? ResultIdentity)?.let {
            // Nothing plays if the result lookup or its archived response is null.
            searchResult.getResult(it)?.archivedResponse?.let { response -> playTts(response) }
        }
    }
}
