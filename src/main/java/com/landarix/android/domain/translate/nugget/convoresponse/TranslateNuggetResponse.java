/*
 * Builds the conversation response for translate nuggets and queues live translations for spoken
 * playback. hasNativeSupport accepts only the get-translation sub-kind. The condensed response
 * adds one translation view for the nugget identity. For live or amendment items whose search
 * options ask for a spoken response, it also registers that identity with the auto-play interceder
 * given to the constructor. The expanded response delegates to the condensed one, so calling
 * either one can add to the interceder.
 */
package com.landarix.android.domain.translate.nugget.convoresponse;

import android.text.TextUtils;

import com.landarix.android.domain.translate.nugget.interceder.TranslateAutoPlayInterceder;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class TranslateNuggetResponse implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
    private static final String SUB_NUGGET_KIND_GET_TRANSLATION = "TranslateGetTranslationCommand";
    private TranslateAutoPlayInterceder interceder;

    public TranslateNuggetResponse(TranslateAutoPlayInterceder interceder) {
        this.interceder = interceder;
    }

    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec spec) {
        String subNuggetKind = spec.getSubNuggetKind();
        // Null or empty sub-kinds are rejected here, before the switch, which would throw on a
        // null String.
        if (TextUtils.isEmpty(subNuggetKind)) { return false; }

        switch (subNuggetKind) {
            case SUB_NUGGET_KIND_GET_TRANSLATION: return true;
            default: return false;
        }
    }

    @Override
    public NuggetKind getKind() {
        return NuggetKind.Translate;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(NuggetResolver.Spec spec, SearchItemKind itemKind) {
        ConvoResponse.Builder builder;

        // A spec whose identity is not a nugget identity yields null, and the cast on the next
        // line is only reached after this check.
        if (!spec.hasIdentityOfType(NuggetIdentity.class)) { return null; }

        NuggetIdentity identity;
        boolean isLive, autoPlayTts;

        identity = (NuggetIdentity) spec.getIdentity();
        builder = new ConvoResponse.Builder(1);
        // Only live and amendment items can auto-play. For any other item kind, autoPlayTts stays
        // false, so the view is still added but nothing reaches the interceder.
        isLive = itemKind == SearchItemKind.Live || itemKind == SearchItemKind.Amendment;
        autoPlayTts = isLive;

        // Any sub-kind other than get-translation adds nothing, so the caller gets an empty built
        // response rather than null.
        switch (spec.getSubNuggetKind()) {
            case SUB_NUGGET_KIND_GET_TRANSLATION:
                builder.add(ConvoView.Type.TRANSLATE_TRANSLATION_VH, identity);
                if (autoPlayTts && spec.getSearchResult().getOptions().isSpeakResponse()) {
                    interceder.add(identity);
                }
                break;
        }

        return builder.build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec spec, SearchItemKind itemKind) {
        return getCondensedConvoResponse(spec, itemKind);
    }
}
