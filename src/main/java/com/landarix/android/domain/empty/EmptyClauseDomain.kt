/*
 * Plugs the clause resolver's Spec and ClauseKind into the native-domain contract. Its
 * conversation response source is always an empty clause response.
 */
package com.landarix.android.domain.empty

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.empty.convoresponse.EmptyClauseResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.kind.ClauseKind

class EmptyClauseDomain : NativeDomain<ClauseIdentity, ClauseResolver.Spec, ClauseKind> {
    /**
     * Each call builds a new EmptyClauseResponse. Nothing is cached.
     */
    override fun provideConvoResponse(): ConvoResponseSource<ClauseResolver.Spec, ClauseKind> {
        return EmptyClauseResponse()
    }
}
