/*
 * Turns a nugget spec for a contact into a conversation response that holds one single-contact
 * view, keyed by the spec's identity. It accepts specs of kind "ShowContact", or of kind
 * "GeneralizedThing" with sub-kind "Contact". Condensed and expanded responses are the same.
 */
package com.landarix.android.domain.phone.nugget.convoresponse;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class ContactNuggetResponse implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec spec) {
        // The second branch needs both tests to pass, so a "GeneralizedThing" spec with any other
        // sub-kind is not supported.
        return "ShowContact".equals(spec.getNuggetKind()) ||
                ("GeneralizedThing".equals(spec.getNuggetKind()) && "Contact".equals(
                        spec.getSubNuggetKind()));
    }

    @Override
    public NuggetKind getKind() {
        return NuggetKind.ShowContact;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(NuggetResolver.Spec spec, SearchItemKind kind) {
        return new ConvoResponse.Builder(1)
                .add(ConvoView.Type.SHOW_SINGLE_CONTACT, spec.getIdentity())
                .build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec spec, SearchItemKind kind) {
        // The expanded form reuses the condensed builder, so both show the same one-view response.
        return getCondensedConvoResponse(spec, kind);
    }
}
