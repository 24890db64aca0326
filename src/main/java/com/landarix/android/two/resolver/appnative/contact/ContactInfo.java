/*
 * Describes how a ShowContact nugget is shown natively. Support is decided by matching the spec's
 * nugget kind against the enum name. Both the condensed and expanded responses are the same
 * one-item response: a SHOW_SINGLE_CONTACT view for the spec's identity, which ContactBinder
 * renders.
 */
package com.landarix.android.two.resolver.appnative.contact;

import android.support.annotation.NonNull;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class ContactInfo implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    /**
     * The comparison is case-sensitive against the constant's name, so "ShowContact" matches but
     * "showcontact" does not; a null kind gives false because equals is called on the constant.
     */
    @Override
    public boolean hasNativeSupport(@NonNull NuggetResolver.Spec spec) {
        return NuggetKind.ShowContact.name().equals(spec.getNuggetKind());
    }

    @Override
    public NuggetKind getKind() {
        return NuggetKind.ShowContact;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(@NonNull NuggetResolver.Spec spec,
                                                   SearchItemKind searchItemKind) {
        return new ConvoResponse.Builder(1)
                .add(ConvoView.Type.SHOW_SINGLE_CONTACT, spec.getIdentity())
                .build();
    }

    /**
     * Reuses the condensed response, since searchItemKind is ignored in both forms.
     */
    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec spec,
                                                  SearchItemKind searchItemKind) {
        return getCondensedConvoResponse(spec, searchItemKind);
    }

}
