/*
 * Renders one theater as a row in a list response, chosen by the list item identity's index into
 * the response's requested theaters. bind passes the theater and its index to the row view. It
 * also sets a click on the row that opens the theater detail page for that item.
 */
package com.landarix.android.two.viewholder.entertain.command.theater;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailPage;
import com.landarix.android.two.detail.entertainment.theater.TheaterDetailed;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.view.TheaterListItemView;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.two.entertain.ShowTheaters;

public class TheaterListItemVh extends ResponseVh<ShowTheaters, ListItemIdentity> {

    TheaterListItemView rowView;

    public TheaterListItemVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId, false);
        rowView = itemView.findViewById(R.id.list_item);
    }

    @Override
    public void reset() {
        super.reset();

        rowView.reset();
    }

    @Override
    public void bind(ShowTheaters responseData,
            final ListItemIdentity listItemIdentity) {
        super.bind(responseData, listItemIdentity);

        // The same index selects the theater and is passed on to the row view, so it must lie
        // within the requested theaters list.
        int index = listItemIdentity.getItemIndex();

        final RequestedTheaterData item =
                responseData.getRequestedTheaters().get(index);

        rowView.bind(item, index);

        rowView.setOnClickListener(view -> {
            DetailPage detailPage = TheaterDetailed.newInstance(item, listItemIdentity);
            ConvoRenderer.get().getNavControls().goToDetail(detailPage);
        });

    }

}
