/*
 * Contract for turning a search result, its timestamp and its kind into a deque of identities; as
 * a suspend function, an implementation may suspend the calling coroutine.
 */
package com.landarix.android.two.search.processor

import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundifyResult
import java.util.Date
import java.util.Deque

interface IdentityIssuer {
    suspend fun resolveQueue(timestamp: Date,
                             searchResult: HoundifyResult,
                             searchKind: SearchItemKind,
                             addSuggestion: Boolean = false): Deque<Identity>
}
