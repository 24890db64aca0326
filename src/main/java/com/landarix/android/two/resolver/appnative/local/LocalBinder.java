/*
 * Renders the condensed local-search card. Both createViewHolder and bindViewHolder act only for
 * LOCAL_COND_VH. The bound LocalSearchModel is read from the result's cached "NativeData" extra
 * for the command identity, through LocalModelProvider.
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
import com.landarix.android.two.viewholder.local.LocalCondVh;
import com.landarix.core.two.local.LocalSearchModel;

import java.util.Collections;
import java.util.List;

public class LocalBinder implements ViewBinder<CommandIdentity, TerrierResult> {

    /**
     * Returns null for any view type other than LOCAL_COND_VH, as the annotation allows.
     */
    @Nullable
    @Override
    public ResponseVh createViewHolder(@NonNull ConvoView convoView, @NonNull ViewGroup container) {
        ResponseVh viewHolder = null;
        if (ConvoView.Type.LOCAL_COND_VH == convoView.getViewType()) {
            viewHolder = new LocalCondVh(container, convoView.getLayoutRes());
        }
        return viewHolder;
    }

    /**
     * Items of any other view type are skipped without binding or logging.
     */
    @Override
    public void bindViewHolder(@NonNull ConvoResponse.Item<CommandIdentity> responseItem,
                               @NonNull ResponseVh responseVh, @NonNull TerrierResult terrierResult) {

        CommandIdentity commandIdentity = responseItem.getIdentity();

        if (responseItem.getViewType() == ConvoView.Type.LOCAL_COND_VH) {
            LocalSearchModel model = LocalModelProvider.getLocalModel(commandIdentity, terrierResult);
            ((LocalCondVh) responseVh).bind(model, responseItem.getIdentity());
        }
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return Collections.singletonList(ConvoView.Type.LOCAL_COND_VH);
    }

    @Override
    public boolean isTypeSupported(@NonNull ConvoView.Type type) {
        return ConvoView.Type.LOCAL_COND_VH == type;
    }
}
