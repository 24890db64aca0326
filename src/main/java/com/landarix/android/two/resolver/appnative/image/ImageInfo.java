/*
 * Decides whether an image-search nugget is shown natively and builds its response. Only a
 * sub-kind that parses to ImageSearchResults is supported. Both the condensed and expanded forms
 * are one IMAGE_COND_VH item for the spec's identity, which ImageBinder renders.
 */
package com.landarix.android.two.resolver.appnative.image;

import android.support.annotation.NonNull;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class ImageInfo implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
    /**
     * An unrecognised or null sub-kind parses to Unknown, with an error logged, so the method
     * returns false rather than throwing.
     */
    @Override
    public boolean hasNativeSupport(@NonNull NuggetResolver.Spec spec) {
        ImageSearchNuggetKind kind = ImageSearchNuggetKind.parse(spec.getSubNuggetKind());
        return ImageSearchNuggetKind.ImageSearchResults == kind;
    }

    @Override
    public NuggetKind getKind() {
        return NuggetKind.ImageSearch;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(@NonNull NuggetResolver.Spec spec,
                                                   SearchItemKind searchItemKind) {
        // A spec whose identity is not a NuggetIdentity throws ClassCastException here.
        NuggetIdentity identity = (NuggetIdentity)spec.getIdentity();
        return new ConvoResponse.Builder(1)
                .add(ConvoView.Type.IMAGE_COND_VH, identity)
                .build();
    }

    /**
     * The expanded form adds nothing and returns the condensed response.
     */
    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec spec,
                                                  SearchItemKind searchItemKind) {
        return getCondensedConvoResponse(spec, searchItemKind);
    }

}
