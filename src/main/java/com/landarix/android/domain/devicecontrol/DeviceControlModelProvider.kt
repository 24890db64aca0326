/*
 * Builds DeviceControlModel values from a HoundCommandResult, either for one clause of a compound
 * command or for a single command, and reads typed device-control payloads such as brightness and
 * volume. The clause path finds the clause by position, asks the assessor for that clause kind for
 * a response and falls back to the archived one. Each payload reader goes through
 * getVoiceControlNodeFromRoot, which uses the clause's result node for a ClauseIdentity and the
 * command's extra fields for any other identity.
 */
package com.landarix.android.domain.devicecontrol

import com.landarix.android.domain.devicecontrol.command.DeviceControlCommandKind
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.domainresolver.DomainDynamicResponseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.getCompoundClause
import com.landarix.android.two.util.getSingleResultNode
import com.landarix.core.model.devicecontrol.BrightnessCommand
import com.landarix.core.model.devicecontrol.VolumeResponse

/**
 * Builds the model for a clause, using the assessed response of [DomainDynamicResponseResolver.Clause]
 * or, failing that, the archived response.
 */
fun getDeviceControlModel(
    identity: ClauseIdentity,
    commandResult: HoundCommandResult
): DeviceControlModel? {
    // If there is no clause at this position, the caller gets null rather than a partial model.
    val voiceControl =
        getCompoundClause(commandResult, identity.clausePosition) ?: return null
    val clauseKind = ClauseKind.parse(voiceControl.clauseKind)
    val deviceControlClauseResponseAssessor = DomainDynamicResponseResolver.Clause
        .getAssessor(clauseKind)
    
    // An assessed response wins. The archived response is used only when the assessor returns
    // null, and if both are absent the written response below is null.
    val assessedResponse = (deviceControlClauseResponseAssessor.getAssessedResponse(
        identity,
        commandResult
    ) ?: commandResult.archivedResponse)

    val writtenResponse = assessedResponse?.writtenResponse
    // The clause path keys the kind on subClauseKind, while the single-command path below keys it
    // on subCommandKind.
    val deviceControlCommandKind = DeviceControlCommandKind.find(voiceControl.subClauseKind)

    return DeviceControlModel(
        commandResult,
        writtenResponse,
        deviceControlCommandKind
    )
}

/**
 * Builds the model for a single command from its archived response.
 */
fun getDeviceControlModel(commandResult: HoundCommandResult): DeviceControlModel {
    // get voiceControl singularly
    val voiceControl = CommandUtil.getDomainCommand(commandResult)
    val deviceControlCommandKind = DeviceControlCommandKind.find(voiceControl.subCommandKind)
    // No assessor is consulted here, so this model is always built and never null.
    val writtenResponse = commandResult.archivedResponse?.writtenResponse
    return DeviceControlModel(
        commandResult,
        writtenResponse,
        deviceControlCommandKind
    )
}

// --- --- --- Generic Provider Functions --- --- --- //
fun getCommandType(houndCommandResult: HoundCommandResult?, identity: ResultIdentity): String? {
    val voiceControlNode = getVoiceControlNodeFromRoot(houndCommandResult, identity)
    // Null when there is no node, no CommandType key, or a value that is not a String.
    return voiceControlNode?.get("CommandType") as? String
}

fun getBrightnessCommand(houndCommandResult: HoundCommandResult?, identity: ResultIdentity): BrightnessCommand? {
    val voiceControlNode = getVoiceControlNodeFromRoot(houndCommandResult, identity)
    voiceControlNode?.let {
        return HoundifyMapper.get().read(it, BrightnessCommand::class.java)
    }
    return null
}

fun getVolumeControl(
    houndCommandResult: HoundCommandResult?,
    identity: ResultIdentity
): VolumeResponse? {
    val voiceControlNode = getVoiceControlNodeFromRoot(houndCommandResult, identity)
    voiceControlNode?.let {
        return HoundifyMapper.get().read(it, VolumeResponse::class.java)
    }
    return null
}

/**
 * Returns the single result node of the clause for a [ClauseIdentity],
 * otherwise the extra fields of the command result.
 */
private fun getVoiceControlNodeFromRoot(
    houndCommandResult: HoundCommandResult?,
    identity: ResultIdentity
): Map<String, Any?>? {
    // CLAUSE
    return if (identity is ClauseIdentity) {
        // The cast assumes a string-keyed map. Generic key and value types are erased and are not
        // checked at runtime.
        @Suppress("UNCHECKED_CAST")
        (getSingleResultNode(houndCommandResult, identity) as Map<String, Any?>?)
    } else {
        houndCommandResult?.extraFields
    }
}
