/*
 * Turns a time-at-location nugget of a search result into its view holder for the conversation
 * list. createViewHolder builds a TimeAtLocationVh from the view's layout resource. bindViewHolder
 * later pulls the TimeInLocationModel at the item's nugget position out of the command result and
 * hands it, with the item's identity, to that holder. The single supported view type is reported
 * both by isTypeSupported and by the one-element list from getSupportedViewTypes.
 */
package com.landarix.android.domain.datetime.binder;

import android.view.ViewGroup;

import com.landarix.android.domain.datetime.viewholder.TimeAtLocationVh;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.datetime.TimeInLocationModel;

import java.util.Collections;
import java.util.List;

public class DateTimeNuggetBinder implements ViewBinder<NuggetIdentity, HoundCommandResult> {

    /**
     * Holds the same single type that isTypeSupported accepts, so the two answers agree.
     */
    private List<ConvoView.Type> supportedViewTypes = Collections.singletonList(ConvoView.Type.TIME_AT_LOCATION_VH);

    @Override
    public ResponseVh createViewHolder(ConvoView convoResponse, ViewGroup container) {
        return new TimeAtLocationVh(container, convoResponse.getLayoutRes());
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<NuggetIdentity> item, ResponseVh viewHolder, HoundCommandResult model) {
        int nuggetPosition = item.getIdentity().getNuggetPosition();
        TimeInLocationModel timeInLocationModel = NuggetUtil.INSTANCE.getModel(model, nuggetPosition, TimeInLocationModel.class);

        // The cast relies on the holder having come from createViewHolder, which only ever builds
        // a TimeAtLocationVh.
        TimeAtLocationVh vh = (TimeAtLocationVh) viewHolder;
        vh.bind(timeInLocationModel, item.getIdentity());
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return type == ConvoView.Type.TIME_AT_LOCATION_VH;
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return supportedViewTypes;
    }
}
