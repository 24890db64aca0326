/*
 * Renders a web-search nugget as one card row. The item layout is inflated into a card frame,
 * wrapped in a NewWebSearchVh and populated from the nugget when bound. The delegate has no
 * fields, so it keeps no state across binds, saves nothing to the bundle and lets every click pass
 * through by returning false.
 */
package com.landarix.android.vertical.information.delegate;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.android.vertical.information.InfoNuggetViewType;
import com.landarix.android.vertical.information.viewholder.NewWebSearchVh;
import com.landarix.core.model.nugget.WebSearchNugget;

public class WebSearchNuggetDelegate implements NuggetDelegate<NewWebSearchVh, WebSearchNugget> {

    @Override
    public RvContentFurnishings getRvContentFurnishings(RvContentFurnishings.Builder builder) {
        // Returns the builder's result as is, with no furnishings specific to this row.
        return builder.build();
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType,
                                                          RvContentFurnishings rvContentFurnishings) {
        final View view = RvViewInflater.inflateIntoCardFrame(R.layout.nugget_web_search_rv_item, parent);
        // The same furnishings object handed to onCreateViewHolder goes into the holder.
        return new NewWebSearchVh(view, rvContentFurnishings);
    }

    @Override
    public void onBindViewHolder(NewWebSearchVh holder,
                                 WebSearchNugget nugget,
                                 InfoNuggetRvAdapter rvAdapter,
                                 Bundle savedInstanceState) {
        // All display data comes from the nugget; the adapter and bundle arguments are not read.
        holder.bind(nugget);
    }

    @Override
    public int getItemViewType() {
        // The fixed web-search constant, separate from the values returned by the other delegate
        // classes shown.
        return InfoNuggetViewType.WEB_SEARCH;
    }

    @Override
    public String getSubNuggetKind() {
        // Null because web-search rows have no sub-kind name.
        return null;
    }

    @Override
    public void onGetContentRvAdapter(ContentRvAdapter parent) {

    }

    @Override
    public void onSaveOutState(Bundle savedInstanceState) {

    }

    @Override
    public boolean onItemClickHandled(View view, int position) {
        // Returns false, so taps on this row are never consumed here.
        return false;
    }

}
