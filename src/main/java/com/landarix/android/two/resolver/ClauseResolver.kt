/*
 * Resolves the conversational response for one clause of a compound result, and only the NATIVE
 * view type can produce one. Both public overrides walk the view types of the spec's
 * terrierResult. A NATIVE entry is served by a ConvoResponseSource that KindMapper maps from the
 * clause kind, and only when the config allows native rendering and that source reports support.
 * An unparseable clause kind or a missing source ends in null rather than an exception.
 */
package com.landarix.android.two.resolver

import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.resolver.kind.KindMapper
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.model.sdk.ViewType
import com.landarix.core.two.compoundresult.CompoundClause

class ClauseResolver : BaseResolver<ClauseResolver.Spec>() {

    companion object {
        private val LOG_TAG = ClauseResolver::class.java.simpleName
    }

    /**
     * Carries the raw clause and sub-clause kind strings next to the base result and identity; the
     * private constructor leaves from as the only way to build one.
     */
    class Spec private constructor(result: HoundifyResult,
                                   val clauseKind: String,
                                   val subClauseKind: String,
                                   identity: Identity) : BaseResolver.Spec(result, identity) {

        companion object {

            fun from(result: HoundifyResult, compoundClause: CompoundClause, clausePosition: Int,
                     identity: Identity): Spec {
                return Spec(result, compoundClause.clauseKind, compoundClause.subClauseKind, identity)
            }
        }
    }

    override fun getCondensedConvoResponse(resolverSpec: Spec,
                                           searchItemKind: SearchItemKind): ConvoResponse? {
        // A null terrierResult returns null at once, and an empty viewTypes list falls through the
        // loop to the same null.
        val terrierResult = resolverSpec.terrierResult ?: return null

        for (viewType in terrierResult.viewTypes) {
            val convoResponse = getCondensedConvoResponse(viewType, resolverSpec, searchItemKind)
            if (convoResponse != null) {
                return convoResponse
            }
        }

        return null
    }

    /**
     * Every view type but NATIVE gives null, so the caller moves on to the next one; the native
     * source is looked up twice, once in the support check and once to build the response.
     */
    private fun getCondensedConvoResponse(viewType: ViewType, resolverSpec: Spec,
                                          searchItemKind: SearchItemKind): ConvoResponse? {
        var convoResponse: ConvoResponse? = null

        when (viewType) {
            ViewType.NATIVE -> {
                if (!isClauseSupportedNatively(resolverSpec)) {
                    return null
                }

                val nativeClauseResponse = getNativeClauseResponse(resolverSpec)
                convoResponse = nativeClauseResponse?.getCondensedConvoResponse(resolverSpec, searchItemKind)
            }
            else -> return null
        }

        return convoResponse
    }

    override fun getExpandedConvoResponse(resolverSpec: Spec,
                                          searchItemKind: SearchItemKind): ConvoResponse? {
        val terrierResult = resolverSpec.terrierResult ?: return null

        // Only the first view type decides the expanded response.
        for (viewType in terrierResult.viewTypes) {
            when (viewType) {
                ViewType.NATIVE -> {
                    if (!isClauseSupportedNatively(resolverSpec)) {
                        return null
                    }

                    val nativeClauseResponse = getNativeClauseResponse(resolverSpec)
                    return nativeClauseResponse?.getExpandedConvoResponse(resolverSpec, searchItemKind)
                }
                // HTML and TEMPLATE end with null, but any other first view type falls back to the
                // condensed path, which scans all view types: for [X, NATIVE] with X neither HTML
                // nor TEMPLATE, the condensed NATIVE response is returned.
                ViewType.HTML,
                ViewType.TEMPLATE -> return null
                else -> return getCondensedConvoResponse(resolverSpec, searchItemKind)
            }
        }

        return null
    }

    /**
     * The checks run in order: the config switch, then a response source for the clause kind, then
     * that source's own hasNativeSupport answer.
     */
    private fun isClauseSupportedNatively(resolverSpec: Spec): Boolean {
        if (HoundApplication.graph.config.isNativeRenderingDisabled) {
            return false
        }

        val nativeClauseResponse = getNativeClauseResponse(resolverSpec)
        if (nativeClauseResponse == null) {
            Log.w(LOG_TAG, "No native response handling for: ${resolverSpec.clauseKind}," +
                    "${resolverSpec.subClauseKind}")
            return false
        }
        return nativeClauseResponse.hasNativeSupport(resolverSpec)
    }

    /**
     * A null spec gives null, and an IllegalArgumentException from parsing or mapping the kind is
     * logged and turned into null instead of reaching the callers.
     */
    private fun getNativeClauseResponse(spec: Spec?): ConvoResponseSource<Spec, ClauseKind>? {
        if (spec != null) {
            try {
                val clauseKind = ClauseKind.parse(spec.clauseKind)
                val clauseDomain = KindMapper.getClauseDomain(clauseKind)
                return clauseDomain.provideConvoResponse()
            } catch (e: IllegalArgumentException) {
                Log.e(LOG_TAG, "Error trying to parse clauseKind: ${spec.clauseKind}")
            }
        }
        return null
    }
}
