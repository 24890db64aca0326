/*
 * Decides which podcast view a nugget spec turns into, for both the condensed and expanded
 * conversation forms. Each method resolves spec.subNuggetKind through PodcastNuggetKind.find and
 * maps the result to a view type. When a view type exists, it builds a response holding that
 * single view for the spec's identity; kinds with no view give a null response.
 */
package com.landarix.android.domain.podcast

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class PodcastNuggetResponse : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
    override fun getKind(): NuggetKind {
        return NuggetKind.Podcast
    }

    /**
     * Native support is reported for every spec, including null, whatever its sub-nugget kind.
     */
    override fun hasNativeSupport(spec: NuggetResolver.Spec?): Boolean {
        return true
    }

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val responseBuilder = ConvoResponse.Builder(1)

        val viewType = when(PodcastNuggetKind.find(spec.subNuggetKind)) {
            PodcastNuggetKind.PodcastCategoryInformationNugget -> ConvoView.Type.PODCAST_CATEGORY_VH
            PodcastNuggetKind.PodcastQueryInformationNugget -> ConvoView.Type.PODCAST_QUERY_VH
            else -> null
        }

        if (viewType != null) {
            responseBuilder.add(viewType, spec.identity)
        } else {
            return null
        }

        return responseBuilder.build()
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val responseBuilder = ConvoResponse.Builder(1)

        val viewType = when(PodcastNuggetKind.find(spec.subNuggetKind)) {
            PodcastNuggetKind.PodcastCategoryInformationNugget -> ConvoView.Type.PODCAST_CATEGORY_VH
            // Unlike the condensed form, a query nugget here gets the expanded query view, while
            // category nuggets keep the same view in both forms.
            PodcastNuggetKind.PodcastQueryInformationNugget -> ConvoView.Type.PODCAST_QUERY_EXP_VH
            else -> null
        }

        if (viewType != null) {
            responseBuilder.add(viewType, spec.identity)
        } else {
            return null
        }

        return responseBuilder.build()
    }

}
