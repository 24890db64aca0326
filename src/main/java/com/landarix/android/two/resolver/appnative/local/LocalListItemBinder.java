/*
 * Renders one row of the expanded local-search list. Each ListItemIdentity carries an item index
 * and a parent CommandIdentity. bindViewHolder looks up the parent's LocalSearchModel, takes the
 * result at that index and wraps it with the model's attribution for a LocalListItemVh. As a
 * Decorated binder it accepts only ListItemDividerDecoration, and only for its own view type.
 */
package com.landarix.android.two.resolver.appnative.local;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.decoration.ListItemDividerDecoration;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.local.LocalListItemVh;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.two.local.LocalResultModel;
import com.landarix.core.two.local.LocalSearchModel;

import java.util.Collections;
import java.util.List;

public class LocalListItemBinder
        implements ViewBinder<ListItemIdentity, TerrierResult>, ViewBinder.Decorated {

    private static final String LOG_TAG = LocalListItemBinder.class.getSimpleName();

    /**
     * Set once in the constructor to an immutable single-element list; it backs the type checks
     * and the decoration check alike.
     */
    private List<ConvoView.Type> supportedTypes;

    public LocalListItemBinder() {
        this.supportedTypes = Collections.singletonList(ConvoView.Type.LOCAL_LIST_ITEM_VH);
    }

    @Nullable
    @Override
    public ResponseVh createViewHolder(@NonNull ConvoView convoView, @NonNull ViewGroup container) {
        // Returns null for any view type other than LOCAL_LIST_ITEM_VH.
        ResponseVh viewHolder = null;
        if (ConvoView.Type.LOCAL_LIST_ITEM_VH == convoView.getViewType()) {
            viewHolder = new LocalListItemVh(container, convoView.getLayoutRes());
        }
        return viewHolder;
    }

    @Override
    public void bindViewHolder(@NonNull ConvoResponse.Item<ListItemIdentity> responseItem,
                               @NonNull ResponseVh responseVh, @NonNull TerrierResult terrierResult) {

        ListItemIdentity identity = responseItem.getIdentity();
        // Only a CommandIdentity parent can be used to find the model; any other parent is logged
        // and the holder is left unbound.
        if (!identity.isParentOfType(CommandIdentity.class)) {
            Log.e(LOG_TAG, "Can only work with parentCommandIdentity. Got: "
                    + identity.getParentIdentity().getClass().getSimpleName());
            return;
        }

        if (responseItem.getViewType() == ConvoView.Type.LOCAL_LIST_ITEM_VH) {
            LocalSearchModel model = LocalModelProvider.getLocalModel(
                    (CommandIdentity) identity.getParentIdentity(), terrierResult);

            // The index is not range-checked here, and an index past the end of the result list
            // throws IndexOutOfBoundsException. LocalDomain creates indices 0 to size-1 from a
            // model read the same way; for example, three results give rows 0, 1 and 2.
            LocalResult result = model.getLocalResults().get(identity.getItemIndex());
            LocalResultModel resultModel = new LocalResultModel(result, model.getAttribution());
            ((LocalListItemVh)responseVh).bind(resultModel, identity);
        }
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return supportedTypes;
    }

    @Override
    public boolean isTypeSupported(@NonNull ConvoView.Type type) {
        return supportedTypes.contains(type);
    }

    /**
     * Returns true only when the view type is LOCAL_LIST_ITEM_VH and the decoration is a
     * ListItemDividerDecoration or a subclass of it; every other decoration is declined.
     */
    @Override
    public boolean shouldDecorate(@NonNull ConvoView.Type convoViewType,
                                  @NonNull RecyclerView.ItemDecoration decoration) {
        return supportedTypes.contains(convoViewType) && decoration instanceof ListItemDividerDecoration;
    }
}
