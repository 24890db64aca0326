/*
 * Groups the three parts the local places queries domain exposes: the source of conversation
 * responses, the binder for the nugget's own items, and the binder for its per-place list rows.
 * Each provider returns the instance passed to the constructor, so every call hands back the same
 * object.
 */
package com.landarix.android.domain.lpq

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.search.result.HoundCommandResult

class LocalPlacesQueriesDomain(
    private val localPlacesConvoResponse: LocalPlacesConvoResponse,
    private val lpqResultBinder: LpqResultBinder,
    private val lpqListItemBinder: LpqListItemBinder
): NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {
    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return localPlacesConvoResponse
    }

    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> {
        return lpqResultBinder
    }

    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult> {
        return lpqListItemBinder
    }
}
