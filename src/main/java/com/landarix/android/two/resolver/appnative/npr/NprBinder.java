/*
 * Builds and fills the condensed NPR card. It creates an NprCondVh for the NPR_COND_VH view type
 * and binds it with the NprModel cached under "NativeData" for the item's command identity. That
 * is the only view type supported.
 */
package com.landarix.android.two.resolver.appnative.npr;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.domain.npr.viewholder.NprCondVh;
import com.landarix.core.model.npr.NprModel;

import java.util.Collections;
import java.util.List;

public class NprBinder implements ViewBinder<CommandIdentity, TerrierResult> {

    /**
     * An immutable single-element list, so the same instance is returned on every call.
     */
    private static final List<ConvoView.Type> SUPPORTED_CONVO_TYPES
            = Collections.singletonList(ConvoView.Type.NPR_COND_VH);


    @Nullable
    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup container) {
        int resId = convoView.getLayoutRes();

        // Any other view type yields null, which the Nullable annotation permits.
        switch (convoView.getViewType()) {
            case NPR_COND_VH: {
                return new NprCondVh(container, resId);
            }

            default: {
                return null;
            }
        }
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<CommandIdentity> item, ResponseVh holder,
                               TerrierResult terrierResult) {

        CommandIdentity identity = item.getIdentity();
        // Same cached extra key and model class that NprAnnexer reads when deciding on auto-play.
        NprModel model = terrierResult.getCachedExtra("NativeData", identity, NprModel.class);
        // Other view types leave the holder untouched.
        switch (item.getViewType()) {
            case NPR_COND_VH: {
                ((NprCondVh) holder).bind(model, identity);
                break;
            }
        }
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORTED_CONVO_TYPES;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        // Membership test against the single supported type.
        return getSupportedViewTypes().contains(type);
    }
}
