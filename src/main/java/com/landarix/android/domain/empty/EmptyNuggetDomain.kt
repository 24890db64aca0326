/*
 * Plugs the nugget resolver's Spec and NuggetKind into the native-domain contract. Its
 * conversation response source is always an empty nugget response.
 */
package com.landarix.android.domain.empty

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.empty.convoresponse.EmptyNuggetResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind

class EmptyNuggetDomain : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {
    /**
     * Each call builds a new EmptyNuggetResponse. Nothing is cached.
     */
    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return EmptyNuggetResponse()
    }
}
