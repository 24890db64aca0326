/*
 * Exposes the entertainment domain through the NativeDomain contract by handing back the three
 * collaborators supplied at construction. The callers get the conversational response source and
 * two view binders, one for whole results and one for list items.
 */
package com.landarix.android.domain.entertainment

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.entertainment.binder.EntNuggetBinder
import com.landarix.android.domain.entertainment.binder.EntNuggetListBinder
import com.landarix.android.domain.entertainment.convoresponse.EntNuggetResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * Nugget Domain for the Entertainment Domain.
 */
class EntNuggetDomain(
    private val entNuggetResponse : EntNuggetResponse,
    private val entNuggetBinder: EntNuggetBinder,
    private val entNuggetListBinder: EntNuggetListBinder) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    /**
     * Returns the injected response as the ConvoResponseSource, so each call yields the same
     * instance.
     */
    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return entNuggetResponse
    }

    /**
     * Returns the binder for whole results, keyed by NuggetIdentity.
     */
    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> {
        return entNuggetBinder
    }

    /**
     * Returns the binder for list items, keyed by ListItemIdentity.
     */
    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult> {
       return entNuggetListBinder
    }

}
