/*
 * Shows one local result as a single row inside a list, passing that row the item index taken from
 * its list identity. Tapping the row opens the detail page for that result.
 */
package com.landarix.android.domain.local.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.domain.local.detail.LocalResultDetailed;
import com.landarix.android.domain.local.view.LocalCondensedHeader;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.local.LocalResultModel;

public class LocalListItemVh extends ResponseVh<LocalResultModel, ListItemIdentity> {

    private LocalCondensedHeader localRow;

    public LocalListItemVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId, false);
        ViewGroup container = (ViewGroup) itemView.findViewById(R.id.local_item_container);

        localRow = new LocalCondensedHeader(parent.getContext());
        container.addView(localRow);
    }

    @Override
    public void reset() {
        super.reset();
        localRow.reset();
    }

    @Override
    public void bind(final LocalResultModel model, final ListItemIdentity identity) {
        super.bind(model, identity);

        // When model is non-null, identity must also be non-null, since its item index is read
        // next.
        if (model == null) {
            return;
        }

        int index = identity.getItemIndex();
        // The index comes from the identity, not from the adapter position, so it matches the
        // item's place in the result list.
        localRow.bind(model.getLocalResult(), index);

        localRow.setItemOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is already a LocalResultModel with its attribution, so it is passed to
                // the detail page as is.
                ConvoRenderer.get().getNavControls().goToDetail(LocalResultDetailed.newInstance(model, identity));
            }
        });
    }

}
