/*
 * Acts as both response source and view binder for small-talk nuggets. It claims native support
 * for every spec and builds one SMALL_TALK_VH row, for the condensed and the expanded view alike.
 * It later creates that row's holder and binds it to the small-talk model read from the result at
 * the row's nugget position.
 */
package com.landarix.android.two.resolver.appnative.smalltalk;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.util.NuggetUtils;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.SmallTalkVh;
import com.landarix.core.two.SmallTalkModel;

import java.util.Collections;
import java.util.List;

public class SmallTalkInfo implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind>, ViewBinder<NuggetIdentity, TerrierResult> {
    private static final String LOG_TAG = SmallTalkInfo.class.getSimpleName();

    private ConversationCache conversationCache;

    /**
     * The cache is kept as given.
     */
    public SmallTalkInfo(ConversationCache conversationCache) {
        this.conversationCache = conversationCache;
    }

    public static SmallTalkInfo get() {
        // Fetched from the application graph's component, so callers share the graph's instance.
        return HoundApplication.getGraph().getHoundComponent().getSmallTalkInfo();
    }

    @Override
    public NuggetKind getKind() {
        return NuggetKind.SmallTalk;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(NuggetResolver.Spec nuggetSpec, SearchItemKind kind) {
        // A new identity is built from the spec's result id, info nugget position and the
        // timestamp of the spec's existing identity. Any identity type is accepted, but the spec
        // must have an identity or this throws.
        NuggetIdentity nuggetIdentity = new NuggetIdentity(nuggetSpec.getSearchResultUuid(), nuggetSpec.getInfoNuggetPos(), nuggetSpec.getIdentity().getTimestamp());
        return new ConvoResponse.Builder().add(ConvoView.Type.SMALL_TALK_VH, nuggetIdentity).build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec nuggetSpec, SearchItemKind kind) {
        // Expanded and condensed views are the same single row.
        return getCondensedConvoResponse(nuggetSpec, kind);
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        // A new one-element list on each call; it holds the same single type that isTypeSupported
        // checks.
        return Collections.singletonList(ConvoView.Type.SMALL_TALK_VH);
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return type == ConvoView.Type.SMALL_TALK_VH;
    }

    @Nullable
    @Override
    public ResponseVh createViewHolder(ConvoView view, ViewGroup parent) {
        // Other view types give null.
        if (view.getViewType() == ConvoView.Type.SMALL_TALK_VH) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new SmallTalkVh(parent, view.getLayoutRes());
        }
        return null;
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<NuggetIdentity> item, ResponseVh viewHolder, TerrierResult result) {
        NuggetIdentity identity = item.getIdentity();
        if (item.getViewType() == ConvoView.Type.SMALL_TALK_VH) {
            // The model is read by the identity's nugget position with the uncached lookup, and it
            // is passed to the holder without a null check.
            SmallTalkModel smallTalkModel = NuggetUtils.getModel(result, item.getIdentity().getNuggetPosition(), SmallTalkModel.class);
            ((SmallTalkVh) viewHolder).bind(smallTalkModel, identity);
        }
    }

    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec spec) {
        // True for every spec, without looking at its kind.
        return true;
    }
}
