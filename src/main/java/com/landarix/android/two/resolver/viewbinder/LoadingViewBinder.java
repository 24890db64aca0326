/*
 * Creates and binds the loading placeholder row. isTypeSupported accepts only LOADING_VH, and each
 * bind hands the holder the item's identity with no model data.
 */
package com.landarix.android.two.resolver.viewbinder;

import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.LoadingIdentity;
import com.landarix.android.two.viewholder.LoadingVh;
import com.landarix.android.two.viewholder.ResponseVh;

import java.util.ArrayList;
import java.util.List;

public class LoadingViewBinder implements ViewBinder<LoadingIdentity, String> {
    /**
     * Looks up the instance that the application graph provides for loading rows.
     */
    public static LoadingViewBinder get() {
        return HoundApplication.getGraph2().getInteractionViewBinder();
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        // The reported list is empty even though LOADING_VH is accepted below, so anything that
        // registers binders by this list never records this type.
        return new ArrayList<>();
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return type == ConvoView.Type.LOADING_VH;
    }

    @Override
    public ResponseVh createViewHolder(ConvoView type, ViewGroup parent) {
        // No type check here: a LoadingVh is built for whatever ConvoView is passed, using its
        // layout resource.
        return new LoadingVh(parent, type.getLayoutRes());
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<LoadingIdentity> item, ResponseVh viewHolder, String model) {
        // Holders of any other class are skipped without error; null is passed as the model so
        // only the identity reaches the holder.
        if (viewHolder instanceof LoadingVh) {
            ((LoadingVh) viewHolder).bind(null, item.getIdentity());
        }
    }
}
