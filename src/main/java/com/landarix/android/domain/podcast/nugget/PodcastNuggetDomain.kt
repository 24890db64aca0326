/*
 * Bundles the podcast nugget pieces behind the NativeDomain contract: a PodcastNuggetResponse that
 * picks which view types to show for a nugget spec, and a PodcastNuggetViewBinder that builds and
 * fills view holders for those types. Both are passed in and handed back unchanged.
 */
package com.landarix.android.domain.podcast.nugget

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.podcast.nugget.binder.PodcastNuggetViewBinder
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class PodcastNuggetDomain(
    private val convoResponse: PodcastNuggetResponse,
    private val binder: PodcastNuggetViewBinder
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return convoResponse
    }

    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult>? {
        return binder
    }
}
