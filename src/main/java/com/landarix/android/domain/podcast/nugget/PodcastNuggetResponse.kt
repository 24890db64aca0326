/*
 * Chooses the view type for a podcast nugget spec, in condensed and in expanded form.
 * PodcastNuggetKind.find parses the spec's subNuggetKind, which is mapped to one of four ConvoView
 * types. That type is added once, with the spec's identity, to a ConvoResponse.
 * PodcastNuggetViewBinder later creates and fills a view holder for that type.
 */
package com.landarix.android.domain.podcast.nugget

import com.landarix.android.domain.podcast.nugget.PodcastNuggetKind.PodcastCategoryInformationNugget
import com.landarix.android.domain.podcast.nugget.PodcastNuggetKind.PodcastQueryInformationNugget
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class PodcastNuggetResponse : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    override fun getKind(): NuggetKind {
        return NuggetKind.Podcast
    }

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val builder = ConvoResponse.Builder(1)
        val kind = PodcastNuggetKind.find(spec.subNuggetKind)
        // Unknown kinds, including a missing or misspelled subNuggetKind, return null, so no
        // condensed response is built.
        val type = when (kind) {
            PodcastCategoryInformationNugget -> Type.PODCAST_CATEGORY_VH
            PodcastQueryInformationNugget -> Type.PODCAST_QUERY_VH
            else -> return null
        }
        return builder.add(type, spec.identity).build()
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val builder = ConvoResponse.Builder(1)
        // Uses the same kind-to-null rule as the condensed form, mapping to the expanded view
        // types.
        val type = when (PodcastNuggetKind.find(spec.subNuggetKind)) {
            PodcastCategoryInformationNugget -> Type.PODCAST_CATEGORY_EXP_VH
            PodcastQueryInformationNugget -> Type.PODCAST_QUERY_EXP_VH
            else -> return null
        }
        return builder.add(type, spec.identity).build()
    }

    /**
     * Reports support for every spec, even a null one or one of Unknown kind, although both
     * builders above can still return null.
     */
    override fun hasNativeSupport(spec: NuggetResolver.Spec?): Boolean {
        return true
    }
}
