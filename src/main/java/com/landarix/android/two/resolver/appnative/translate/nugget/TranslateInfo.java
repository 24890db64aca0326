/*
 * Claims native handling for the single get-translation sub-nugget kind and reports its kind as
 * Translate. For a spec whose identity is a NuggetIdentity, it builds a response with one
 * TRANSLATE_TRANSLATION_VH item tied to that identity; other identity types yield null. The
 * expanded response is the same as the condensed one.
 */
package com.landarix.android.two.resolver.appnative.translate.nugget;

import android.text.TextUtils;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class TranslateInfo implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    private static final String SUB_NUGGET_KIND_GET_TRANSLATION = "TranslateGetTranslationCommand";

    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec spec) {
        final String subKind = spec.getSubNuggetKind();
        // Guards against null as well as empty, since switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(subKind)) {
            return false;
        }

        switch (subKind) {
            case SUB_NUGGET_KIND_GET_TRANSLATION:
                return true;

            default:
                return false;
        }
    }

    @Override
    public NuggetKind getKind() {
        return NuggetKind.Translate;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(NuggetResolver.Spec spec, SearchItemKind parentKind) {
        if (!spec.hasIdentityOfType(NuggetIdentity.class)) {
            return null;
        }

        // The cast relies on the identity-type check above, which returned null for any other
        // type.
        final NuggetIdentity identity = (NuggetIdentity) spec.getIdentity();
        final ConvoResponse.Builder builder = new ConvoResponse.Builder(1);

        switch (spec.getSubNuggetKind()) {
            case SUB_NUGGET_KIND_GET_TRANSLATION:
                // The identity is stored with the item so the binder can later find the cached
                // model at that identity's nugget position.
                builder.add(ConvoView.Type.TRANSLATE_TRANSLATION_VH, identity);
                break;

            // Any other sub-kind still returns a built response, just with no items.
            default:
                break;
        }

        return builder.build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec spec, SearchItemKind parentKind) {
        return getCondensedConvoResponse(spec, parentKind);
    }
}
