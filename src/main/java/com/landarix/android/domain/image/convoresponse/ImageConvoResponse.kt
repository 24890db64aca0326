/*
 * Registers the image search nugget kind and describes its rows. hasNativeSupport is true only
 * when the spec's sub-kind parses to ImageSearchResults, and each response holds one item carrying
 * the spec's identity with a view type that ImageSearchBinder supports.
 */
package com.landarix.android.domain.image.convoresponse

import com.landarix.android.domain.image.ImageSearchNuggetKind
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class ImageConvoResponse : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    override fun getKind(): NuggetKind {
        return NuggetKind.ImageSearch
    }

    override fun hasNativeSupport(spec: NuggetResolver.Spec?): Boolean {
        val subNuggetKind: String? = spec?.subNuggetKind
        // Any other parsed kind, or none, returns false.
        val parseKind: ImageSearchNuggetKind? = ImageSearchNuggetKind.parse(subNuggetKind)
        return parseKind == ImageSearchNuggetKind.ImageSearchResults
    }

    /**
     * The condensed and expanded responses differ only in view type: IMAGE_COND_VH here,
     * IMAGE_EXP_VH below.
     */
    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        val responseBuilder = ConvoResponse.Builder(1)
        responseBuilder.add(ConvoView.Type.IMAGE_COND_VH, spec.identity)
        return responseBuilder.build()
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        val responseBuilder = ConvoResponse.Builder(1)
        responseBuilder.add(ConvoView.Type.IMAGE_EXP_VH, spec.identity)
        return responseBuilder.build()
    }
}
