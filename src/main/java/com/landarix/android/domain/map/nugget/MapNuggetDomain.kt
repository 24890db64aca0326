/*
 * Groups the map nugget's collaborators into one native domain. It hands out the convo response
 * source, the result view binder and the geocode annexer as given.
 */
package com.landarix.android.domain.map.nugget

import com.landarix.android.domain.map.binder.MapBinder
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.geocode.GeocodeApiNuggetAnnexer
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.domain.NativeDomain

/**
 * Every provider returns the same constructor-supplied instance on each call, so nothing is
 * created per call.
 */
class MapNuggetDomain (
    private val convoResponse: MapNuggetConvoResponse,
    private val binder: MapBinder<NuggetIdentity>,
    private val annexer: GeocodeApiNuggetAnnexer
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return convoResponse
    }

    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> {
        return binder
    }

    /**
     * The geocode annexer is exposed under the general annexer type, typed over any AnnexResult.
     */
    override fun provideConvoApiAnnexer(): ConvoApiAnnexer<NuggetResolver.Spec,
            AnnexResult<*>> {
        return annexer
    }
}
