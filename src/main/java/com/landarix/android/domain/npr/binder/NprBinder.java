/*
 * Creates and fills the condensed NPR response view. createViewHolder makes an NprCondVh from the
 * given parent and layout. bindViewHolder takes the NprModel for the item's identity out of the
 * command result and binds it into that holder. NPR_COND_VH is the only supported type, so other
 * types get a null holder and are not bound.
 */
package com.landarix.android.domain.npr.binder;

import android.view.ViewGroup;

import com.landarix.android.domain.npr.NprDomainKt;
import com.landarix.android.domain.npr.viewholder.NprCondVh;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.npr.NprModel;

import java.util.Collections;
import java.util.List;

public class NprBinder implements ViewBinder<CommandIdentity, HoundCommandResult> {
    /**
     * Single-element list read by both getSupportedViewTypes and isTypeSupported; a new view type
     * also needs a case in both switches below.
     */
    private static final List<ConvoView.Type> SUPPORTED_CONVO_TYPES = Collections.singletonList(ConvoView.Type.NPR_COND_VH);

    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup legacyFactory) {
        int layoutRes = convoView.getLayoutRes();
        ConvoView.Type viewType = convoView.getViewType();

        switch (viewType) {
            case NPR_COND_VH:
                return new NprCondVh(legacyFactory, layoutRes);
            default:
                // Unsupported types return null rather than throwing.
                return null;
        }
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<CommandIdentity> responseItem, ResponseVh viewHolder, HoundCommandResult result) {
        CommandIdentity identity = responseItem.getIdentity();
        // The model is fetched before the type check, so it is looked up even for types the switch
        // ignores.
        NprModel nprModel = NprDomainKt.getNprModel(result, identity);

        // The cast relies on the holder having come from createViewHolder for this same view type.
        switch (responseItem.getViewType()) {
            case NPR_COND_VH:
                ((NprCondVh) viewHolder).bind(nprModel, identity);
                break;
        }
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORTED_CONVO_TYPES;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type viewType) {
        return getSupportedViewTypes().contains(viewType);
    }
}
