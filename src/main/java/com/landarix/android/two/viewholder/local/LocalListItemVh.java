/*
 * Shows one local result as a single row inside a larger list, reusing the same condensed header
 * view as the condensed card. The constructor adds one header to the item container. bind fills
 * that header with the result and its list index and wires a tap to open the result's detail page.
 * reset clears the header so the holder can be recycled.
 */
package com.landarix.android.two.viewholder.local;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.domain.local.detail.LocalResultDetailed;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.local.view.LocalCondensedHeader;
import com.landarix.core.two.local.LocalResultModel;

public class LocalListItemVh extends ResponseVh<LocalResultModel, ListItemIdentity> {

    private LocalCondensedHeader localRow;

    public LocalListItemVh(ViewGroup container, int pageType) {
        super(container, pageType, false);

        ViewGroup localItemContainer = (ViewGroup) itemView.findViewById(R.id.local_item_container);

        // header
        localRow = new LocalCondensedHeader(container.getContext());
        localItemContainer.addView(localRow);
    }

    @Override
    public void reset() {
        super.reset();
        localRow.reset();
    }

    @Override
    public void bind(final LocalResultModel model, final ListItemIdentity identity) {
        super.bind(model, identity);

        // A null model returns after the superclass bind, leaving the row as reset() left it and
        // with no click listener.
        if (model == null) {
            return;
        }

        // The index comes from the list identity, so the row's position label matches its place in
        // the parent list.
        localRow.bind(model.getLocalResult(), identity.getItemIndex());
        localRow.setItemOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model already pairs the result with its attribution, so it is passed to the
                // detail page unchanged.
                LocalResultDetailed fragment = LocalResultDetailed.newInstance(model, identity);
                ConvoRenderer.get().getNavControls().goToDetail(fragment);
            }
        });
    }

}
