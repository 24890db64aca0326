/*
 * Creates and binds rows that show the user's query, for both QUERY_VH and QUERY_LIVE_VH. Binding
 * copies the query's transcription and icon URL into a new QueryModel for the holder. These rows
 * also opt into divider decorations and no others.
 */
package com.landarix.android.two.resolver.viewbinder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.decoration.DividerDecoration;
import com.landarix.android.two.resolver.identity.QueryIdentity;
import com.landarix.android.two.search.result.HoundifyQuery;
import com.landarix.android.two.viewholder.QueryVh;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.QueryModel;

import java.util.Arrays;
import java.util.List;

public class QueryViewBinder implements ViewBinder<QueryIdentity, HoundifyQuery>, ViewBinder.Decorated {
    /**
     * Shared by all instances and returned as is by getSupportedViewTypes; Arrays.asList gives a
     * fixed-size list, so callers cannot add or remove types.
     */
    private static List<ConvoView.Type> supportedViewTypes = Arrays.asList(ConvoView.Type.QUERY_VH, ConvoView.Type.QUERY_LIVE_VH);

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return supportedViewTypes;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return supportedViewTypes.contains(type);
    }

    // specify what type of view to create
    @Override
    public ResponseVh createViewHolder(ConvoView type, ViewGroup parent) {
        // Both supported types use the same holder class; only the layout resource taken from the
        // ConvoView differs.
        return new QueryVh(parent, type.getLayoutRes());
    }

    // bind specific model data into the view specified above
    @Override
    public void bindViewHolder(ConvoResponse.Item<QueryIdentity> item, ResponseVh viewHolder, HoundifyQuery model) {
        QueryIdentity identity = item.getIdentity();
        // A fresh QueryModel is built on every bind; the cast that follows assumes the holder came
        // from createViewHolder above, otherwise it throws ClassCastException.
        QueryModel queryModel = new QueryModel(model.getTranscription(), model.getIconUrl());
        ((QueryVh) viewHolder).bind(queryModel, identity);
    }

    @Override
    public boolean shouldDecorate(ConvoView.Type viewType, RecyclerView.ItemDecoration decoration) {
        // Both conditions must hold: QUERY_LIVE_VH with a DividerDecoration gives true, while
        // QUERY_VH with a SpacerDecoration gives false.
        return supportedViewTypes.contains(viewType) && decoration instanceof DividerDecoration;
    }
}
