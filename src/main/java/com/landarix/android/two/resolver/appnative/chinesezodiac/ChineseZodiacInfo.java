/*
 * Answers for the Chinese zodiac info nugget. hasNativeSupport accepts a spec only when its
 * sub-nugget kind names a ChineseZodiacKind constant. The condensed response is a single
 * general-info card keyed by the spec's NuggetIdentity, and no expanded response is offered. The
 * nested enum ties each accepted sub-kind name to the view type that renders it.
 */
package com.landarix.android.two.resolver.appnative.chinesezodiac;

import android.util.Log;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class ChineseZodiacInfo implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    private static final String LOG_TAG = "ChineseZodiacInfo";

    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec spec) {
        return getNuggetKind(spec.getSubNuggetKind()) != null;
    }

    @Override
    public NuggetKind getKind() {
        return NuggetKind.ChineseZodiacInfoNugget;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(NuggetResolver.Spec spec, SearchItemKind searchItemKind) {
        // Only a null sub-kind is rejected here; an unrecognised but non-null sub-kind still gets
        // a card, so the stricter name check happens only in hasNativeSupport.
        if (spec.getSubNuggetKind() == null) {
            return null;
        }

        // The cast assumes the spec's identity is a NuggetIdentity; any other identity type would
        // throw ClassCastException.
        NuggetIdentity nuggetIdentity = (NuggetIdentity) spec.getIdentity();
        return new ConvoResponse
                .Builder(1)
                .add(ConvoView.Type.CHINESE_ZODIAC_GENERAL_INFO_VH, nuggetIdentity)
                .build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec spec, SearchItemKind searchItemKind) {
        return null;
    }

    /**
     * Matches the enum names exactly and case-sensitively. A null name (NullPointerException) or
     * an unknown name (IllegalArgumentException) is logged and yields null. For example,
     * "ChineseZodiacGeneralInfoNugget" resolves, but "chinesezodiacgeneralinfonugget" does not.
     */
    private ChineseZodiacKind getNuggetKind(String name) {
        try {
            return ChineseZodiacKind.valueOf(name);
        } catch (IllegalArgumentException | NullPointerException exp) {
            Log.e(LOG_TAG, "Unable to parse nugget kind: " + name);
            return null;
        }
    }

    public enum ChineseZodiacKind implements ConvoView.TypeProvider {

        ChineseZodiacGeneralInfoNugget(ConvoView.Type.CHINESE_ZODIAC_GENERAL_INFO_VH);

        private ConvoView.Type viewHolderId;

        ChineseZodiacKind(ConvoView.Type viewHolderId) {
            this.viewHolderId = viewHolderId;
        }

        @Override
        public ConvoView.Type getViewHolderType() {
            return viewHolderId;
        }


    }

}
