package com.landarix.android.two.screen.feed.ui

import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.QueryIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.identity.SuggestionIdentity
import java.util.UUID

/**
 * The uuid of the result this identity's row belongs to, read from the caches only: a query knows
 * its result through the cached query, so an evicted query gives null, as does any identity that
 * belongs to no result.
 */
internal fun Identity.getCachedResultUuid(convoDirector: ConvoDirector): UUID? =
    when (this) {
        is QueryIdentity -> convoDirector.ltsQueries.getCachedValue(uuid)?.resultUuid
        is ResultIdentity -> uuid
        is SuggestionIdentity -> resultUuid
        else -> null
    }
