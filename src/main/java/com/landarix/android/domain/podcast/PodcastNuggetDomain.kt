/*
 * Bundles the podcast nugget response source and view binder as a native domain, and its provider
 * methods hand back the two constructor-supplied instances unchanged. The response source decides
 * which podcast view types a nugget produces, and the binder creates and fills the holders for
 * those types.
 */
package com.landarix.android.domain.podcast

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.podcast.binder.PodcastNuggetViewBinder
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class PodcastNuggetDomain(private val convoResponse: PodcastNuggetResponse, private val binder: PodcastNuggetViewBinder) :
        NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return convoResponse
    }

    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> {
        return binder
    }

}
