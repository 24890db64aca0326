/*
 * Declares one execute method per instruction kind, each taking the result and target identity
 * plus only the dependency that instruction needs. InstructionController implements it and calls
 * these from executeFor after the null checks. Because that class is open and these overrides are
 * not final, subclasses can replace any single step.
 */
package com.landarix.android.two.search.processor.instruction

import android.content.Context
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundifyResult

interface InstructionRunner {
    fun executeBannerInstruction(searchResult: HoundifyResult, identity: Identity, alertRepo: AlertRepo)
    fun executeToastInstruction(searchResult: HoundifyResult, identity: Identity, context: Context)
    fun executeConvoInstruction(searchResult: HoundifyResult, identity: Identity, searchItemKind: SearchItemKind,
                                screenControls: ConvoScreenControls)

    fun executeAnnexInstruction(searchResult: HoundifyResult, identity: Identity, context: Context)
    fun executeTtsInstruction(searchResult: HoundifyResult, identity: Identity)
}
