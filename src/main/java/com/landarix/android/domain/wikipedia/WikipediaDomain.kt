/*
 * Gathers the Wikipedia conversation response, result binder, list-item binder and annexer into
 * one NativeDomain. Each provide method returns the instance given to the constructor, so repeated
 * calls hand back the same object and never build a new one. The result binder works with nugget
 * identities, while the list-item binder works with list-item identities.
 */
package com.landarix.android.domain.wikipedia

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.wikipedia.binder.WikipediaBinder
import com.landarix.android.domain.wikipedia.binder.WikipediaListItemBinder
import com.landarix.android.domain.wikipedia.convoresponse.WikipediaConvoReponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.NuggetResolver.Spec
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * All four collaborators are non-null constructor parameters.
 */
class WikipediaDomain(
        private val convoResponse: WikipediaConvoReponse,
        private val binder: WikipediaBinder,
        private val listItemBinder: WikipediaListItemBinder,
        private val wikipediaAnnexer: WikipediaAnnexer
) : NativeDomain<NuggetIdentity, Spec, NuggetKind> {

    override fun provideConvoResponse(): ConvoResponseSource<Spec, NuggetKind> {
        return convoResponse
    }

    /**
     * The return type is nullable, but this domain never returns null, because every field is
     * non-null.
     */
    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult>? {
        return binder
    }

    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult>? {
        return listItemBinder
    }

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<Spec>? {
        return wikipediaAnnexer
    }
}
