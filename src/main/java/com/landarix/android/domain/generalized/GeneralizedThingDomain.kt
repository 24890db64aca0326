/*
 * Presents the GeneralizedThing components as one NativeDomain, so callers get the convo response
 * source, result binder and list item binder from a single object. Each provider hands back the
 * instance given to the constructor, and it returns that same instance on every call.
 */
package com.landarix.android.domain.generalized

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * Each collaborator routes to sub-domains itself, either by subNuggetKind or by view type, so this
 * class does no routing of its own.
 */
class GeneralizedThingDomain(
    private val generalizedThingConvoResponse: GeneralizedThingConvoResponse,
    private val generalizedThingResultBinder: GeneralizedThingResultBinder,
    private val generalizedThingListBinder: GeneralizedThingListBinder

) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> = generalizedThingConvoResponse

    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> = generalizedThingResultBinder

    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult> = generalizedThingListBinder
}
