/*
 * Plugs the web search domain into the NativeDomain contract by handing out the four collaborators
 * it was built with: a response assessor, a conversation response source, a binder for whole
 * results and a binder for list items. Each provide method returns the same injected instance on
 * every call, so no objects are made here and all callers share these instances.
 */
package com.landarix.android.domain.web

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.web.binder.WebListItemBinder
import com.landarix.android.domain.web.binder.WebNuggetBinder
import com.landarix.android.domain.web.convoresponse.WebConvoResponse
import com.landarix.android.domain.web.dynamicresponse.WebResponseAssessor
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class WebDomain(
    private val webResponseAssessor: WebResponseAssessor,
    private val webConvoResponse: WebConvoResponse,
    private val webNuggetBinder: WebNuggetBinder,
    private val webListItemBinder: WebListItemBinder
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideResponseAssessor(): DynamicResponseAssessor<NuggetIdentity> {
        return webResponseAssessor
    }

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return webConvoResponse
    }

    /**
     * The interface allows null, but this implementation never returns null because the
     * constructor takes a non-null binder.
     */
    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult>? {
        return webNuggetBinder
    }

    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult>? {
        return webListItemBinder
    }
}
