package com.landarix.android.domain

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.kind.SearchItemKind

/**
 * Used by UI elements that are interested in providing condensed and expanded convo responses for any given [SearchItemKind].
 * @param S: Holds the type parameter for the spec/query type when using this class.
 */
interface SubConvoResponseSource<in S : BaseResolver.Spec> {

    /**
     * Returns the condensed [ConvoResponse] using the provided [SearchItemKind].
     * @see [SearchItemKind]
     */
    fun getCondensedConvoResponse(spec: S, searchItemKind: SearchItemKind): ConvoResponse?

    /**
     * Returns the expanded [ConvoResponse] using the provided [SearchItemKind].
     */
    fun getExpandedConvoResponse(spec: S, searchItemKind: SearchItemKind): ConvoResponse?
}
