/*
 * Adapts an NprNugget to the information-nugget recycler list. It reports the NPR view type,
 * inflates the NPR item layout inside a card frame to build an NprNuggetVh, and binds the nugget
 * into that holder. It keeps no per-nugget state, so saving state, furnishing customization and
 * click handling do nothing.
 */
package com.landarix.android.vertical.information.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.android.vertical.information.InfoNuggetViewType;
import com.landarix.android.vertical.information.viewholder.NprNuggetVh;
import com.landarix.core.model.nugget.NprNugget;

public class NprNuggetDelegate implements NuggetDelegate<NprNuggetVh, NprNugget> {

    private int nuggetIndex;

    /**
     * Only the index is kept; the nugget itself is handed in again on each bind.
     */
    NprNuggetDelegate(int nuggetIndex, NprNugget nugget, Activity activity, VerticalCallbacks callbacks) {
        this.nuggetIndex = nuggetIndex;
    }

    @Override
    public int getItemViewType() {
        return InfoNuggetViewType.NPR;
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType, RvContentFurnishings furnishings) {

        int layoutId = R.layout.nugget_npr_rv_item;

        View cardFrame = RvViewInflater.inflateIntoCardFrame(layoutId, parent);
        return new NprNuggetVh(cardFrame, furnishings);
    }

    @Override
    public void onBindViewHolder(NprNuggetVh viewHolder, NprNugget nugget,
                                 InfoNuggetRvAdapter adapter, Bundle animationState) {

        // The holder is told true only when no saved animation state is passed, that is, when the
        // bundle is null.
        viewHolder.bind(nugget, animationState == null);
    }

    @Override
    public void onSaveOutState(Bundle outState) {

    }

    @Override
    public String getSubNuggetKind() {
        // Null means this delegate has no sub-kind.
        return null;
    }

    @Override
    public void onGetContentRvAdapter(ContentRvAdapter contentRvAdapter) {

    }

    @Override
    public RvContentFurnishings
    getRvContentFurnishings(RvContentFurnishings.Builder builder) {

        // Furnishings come straight from the caller's builder, with no changes.
        return builder.build();
    }

    @Override
    public boolean onItemClickHandled(View view, int childAdapterPosition) {
        // Returning false leaves the click to other handlers.
        return false;
    }
}
