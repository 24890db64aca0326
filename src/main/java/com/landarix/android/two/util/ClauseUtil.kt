/*
 * Reads the "Results" extra array from a command result and gets one entry by clause position,
 * either as a raw map or parsed into a CompoundClause. Parsing takes the kind from "ClauseKind"
 * and the subkind from a key built from that kind plus "Kind". For example,
 * {"ClauseKind":"Music","MusicKind":"Play"} gives CompoundClause("Music","Play"). Missing arrays,
 * positions that isOutOfBounds reports, and entries that are not maps all give null.
 */
package com.landarix.android.two.util

import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.two.compoundresult.CompoundClause
import com.landarix.core.two.compoundresult.CompoundResult
import com.miderio.dogpark.treats.extensions.isOutOfBounds

private const val CLAUSE_KIND_KEY = "ClauseKind"
private const val SUB_CLAUSE_KIND_SUFFIX = "Kind"

/**
 * When no clause can be parsed, an empty CompoundClause(null, null) is passed instead, so the spec
 * always gets a clause.
 */
fun getClauseSpec(searchResult: HoundifyResult, identity: ClauseIdentity): ClauseResolver.Spec {
    val compoundClause = getCompoundClause(searchResult.getResult(identity), identity.clausePosition)
        ?: CompoundClause(null, null)
    return ClauseResolver.Spec.from(searchResult, compoundClause, identity.clausePosition, identity)
}

fun getResultsArray(commandResult: HoundCommandResult?): List<Any>? {
    return commandResult?.getExtraArray("Results", Any::class.java)
}

fun getClauseNativeData(commandResult: HoundCommandResult?, identity: ClauseIdentity): Any? {
    return getSingleResultNode(commandResult, identity)?.get("NativeData")
}

/**
 * Gives null when there is no results array, when the index is out of bounds, or when the entry is
 * not a map.
 */
fun getSingleResultNode(commandResult: HoundCommandResult?, clauseIndex: Int): Map<*, *>? {
    return getResultsArray(commandResult)
        ?.takeIf { !it.isOutOfBounds(clauseIndex) }
        ?.get(clauseIndex)
        ?.let { it as? Map<*, *> }
}

fun getSingleResultNode(commandResult: HoundCommandResult?, identity: ClauseIdentity): Map<*, *>? {
    return getSingleResultNode(commandResult, identity.clausePosition)
}

/**
 * Entries that are not maps turn into null items in the list, and a missing array gives
 * CompoundResult(null).
 */
fun getCompoundResult(commandResult: HoundCommandResult?): CompoundResult {
    val compoundClauses = getResultsArray(commandResult)
        ?.map { parseCompoundClause(it) }
    return CompoundResult(compoundClauses)
}

fun getCompoundClause(commandResult: HoundCommandResult?, clauseIndex: Int): CompoundClause? {
    return getResultsArray(commandResult)
        ?.let { getClause(it, clauseIndex) }
}

private fun getClause(resultClauses: List<Any>, clauseIndex: Int): CompoundClause? {
    return if (resultClauses.isOutOfBounds(clauseIndex)) {
        null
    } else {
        parseCompoundClause(resultClauses[clauseIndex])
    }
}

private fun parseCompoundClause(clause: Any?): CompoundClause? {
    return (clause as? Map<*, *>)
        ?.let {
            val clauseKind = it[CLAUSE_KIND_KEY] as? String
            // The subkind key depends on the kind, e.g. kind "Weather" reads "WeatherKind".
            val clauseSubkind = it["$clauseKind$SUB_CLAUSE_KIND_SUFFIX"] as? String

            CompoundClause(
                clauseKind,
                clauseSubkind
            )
        }
}
