/*
 * Renders the map card that LocalDomain places first in the expanded local-search response.
 * createViewHolder always builds a LocalMapExpVh, and bindViewHolder hands it the whole
 * LocalSearchModel, read through LocalModelProvider for the item's command identity.
 */
package com.landarix.android.two.resolver.appnative.local;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.local.LocalMapExpVh;
import com.landarix.core.two.local.LocalSearchModel;

import java.util.Collections;
import java.util.List;

public class LocalMapBinder implements ViewBinder<CommandIdentity, TerrierResult> {

    /**
     * Unlike LocalBinder, this method does not check the view type, so a holder is created for any
     * view passed in.
     */
    @Nullable
    @Override
    public ResponseVh createViewHolder(@NonNull ConvoView convoView, @NonNull ViewGroup container) {
        return new LocalMapExpVh(container, convoView.getLayoutRes());
    }

    /**
     * Binds whatever item arrives without checking its view type; a holder that is not a
     * LocalMapExpVh throws ClassCastException.
     */
    @Override
    public void bindViewHolder(@NonNull ConvoResponse.Item<CommandIdentity> responseItem, @NonNull ResponseVh responseVh, @NonNull TerrierResult terrierResult) {
        LocalSearchModel model = LocalModelProvider.getLocalModel(responseItem.getIdentity(), terrierResult);
        ((LocalMapExpVh)responseVh).bind(model, responseItem.getIdentity());
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return Collections.singletonList(ConvoView.Type.LOCAL_MAP_EXP_VH);
    }

    @Override
    public boolean isTypeSupported(@NonNull ConvoView.Type type) {
        return ConvoView.Type.LOCAL_MAP_EXP_VH == type;
    }

}
