/*
 * Turns a small-talk nugget spec into a conversation response holding one SMALL_TALK_VH entry. The
 * condensed and expanded forms are identical, and native support is reported for every spec, so
 * this kind never falls back to another rendering.
 */
package com.landarix.android.domain.smalltalk.convoresponse;

import androidx.annotation.NonNull;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class SmallTalkConvoResponse implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    @NonNull
    @Override
    public NuggetKind getKind() {
        return NuggetKind.SmallTalk;
    }

    @NonNull
    @Override
    public ConvoResponse getCondensedConvoResponse(@NonNull final NuggetResolver.Spec spec, @NonNull final SearchItemKind kind) {
        // The identity joins the search result UUID, the nugget position and the spec's timestamp;
        // the binder later reads the position to pick this nugget's model out of the result.
        final NuggetIdentity identity = new NuggetIdentity(spec.getSearchResultUuid(), spec.getInfoNuggetPos(), spec.getIdentity().timestamp);
        return new ConvoResponse.Builder()
                .add(ConvoView.Type.SMALL_TALK_VH, identity)
                .build();
    }

    @NonNull
    @Override
    public ConvoResponse getExpandedConvoResponse(@NonNull final NuggetResolver.Spec spec, @NonNull final SearchItemKind kind) {
        return getCondensedConvoResponse(spec, kind);
    }

    @Override
    public boolean hasNativeSupport(@NonNull final NuggetResolver.Spec spec) {
        return true;
    }
}
