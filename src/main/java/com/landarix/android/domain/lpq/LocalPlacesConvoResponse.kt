/*
 * Decides whether a generalized-thing nugget is a local places query and builds the conversation
 * items that show it. Both responses read the place count from the nugget model cached for the
 * spec's identity. A missing model, a model that isn't a LocalPlacesList, or no places give an
 * empty response. The condensed form is a single item, while the expanded form is a map item
 * followed by one list item per place, each tagged with its index and the nugget identity so the
 * list binder can find that place.
 */
package com.landarix.android.domain.lpq

import com.landarix.android.domain.generalized.GeneralizedThingNuggetKind
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.generalized.GeneralizedThingInformationNugget
import com.landarix.core.model.lpq.LocalPlacesList

class LocalPlacesConvoResponse
    : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    override fun hasNativeSupport(spec: NuggetResolver.Spec?): Boolean {
        // A null spec hands null to find; the answer is true only when find yields
        // LocalPlacesQueriesSearch.
        return GeneralizedThingNuggetKind.find(spec?.subNuggetKind) ==
                GeneralizedThingNuggetKind.LocalPlacesQueriesSearch
    }

    override fun getKind(): NuggetKind {
        return NuggetKind.GeneralizedThing
    }

    override fun getCondensedConvoResponse(
        spec: NuggetResolver.Spec, searchItemKind: SearchItemKind
    ): ConvoResponse {
        val modelSize = getModelSize(spec)
        return if (modelSize == null || modelSize == 0) {
            ConvoResponse.Builder(0).build()
        } else {
            ConvoResponse.Builder(1 + modelSize)
                .add(Type.LOCAL_PLACES_QUERIES_COND_VH, spec.identity)
                .build()
        }
    }

    override fun getExpandedConvoResponse(
        spec: NuggetResolver.Spec, searchItemKind: SearchItemKind
    ): ConvoResponse {
        val modelSize = getModelSize(spec)
        return if (modelSize == null || modelSize == 0) {
            ConvoResponse.Builder(0).build()
        } else {
            ConvoResponse.Builder(1 + modelSize)
                .add(Type.LOCAL_PLACES_QUERIES_MAP_EXP_VH, spec.identity as NuggetIdentity)
                .apply {
                    // With three places this adds list items for indices 0, 1 and 2 after the map
                    // item, four items in all, matching the 1 + modelSize passed to the builder.
                    for (i in 0 until modelSize) {
                        this.add(Type.LOCAL_PLACES_QUERIES_LIST_ITEM_VH,
                                ListItemIdentity(i, spec.identity as NuggetIdentity)
                        )
                    }
                }.build()
        }
    }

    private fun getModelSize(spec: NuggetResolver.Spec): Int? {
        val nuggetModel = NuggetUtil.getCachedModel(
                spec.terrierResult, spec.identity as NuggetIdentity, GeneralizedThingInformationNugget::class.java
        )
        val generalizedModel = nuggetModel?.generalizedThing
        return if (generalizedModel is LocalPlacesList) {
            // Null here, when places is null, is treated like zero by both callers.
            generalizedModel.places?.size
        } else null
    }
}
