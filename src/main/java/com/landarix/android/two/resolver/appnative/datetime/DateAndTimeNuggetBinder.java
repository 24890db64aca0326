/*
 * Creates and binds the time-at-location view holder for DateAndTime nuggets. Binding looks up the
 * TimeInLocationModel at the item's nugget position in the search result and passes it, together
 * with the identity, to the view holder.
 */
package com.landarix.android.two.resolver.appnative.datetime;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.util.NuggetUtils;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.datetime.TimeAtLocationVh;
import com.landarix.core.two.datetime.TimeInLocationModel;

import java.util.Collections;
import java.util.List;

public class DateAndTimeNuggetBinder implements ViewBinder<NuggetIdentity, TerrierResult> {
    /**
     * This single-element list is returned as it is to every caller, and it matches the one type
     * that isTypeSupported accepts.
     */
    private List<ConvoView.Type> supportedViewTypes =
            Collections.singletonList(ConvoView.Type.TIME_AT_LOCATION_VH);

    @Nullable
    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup viewGroup) {
        // Builds a TimeAtLocationVh for any ConvoView passed in, using its layout resource,
        // without checking the view type.
        return new TimeAtLocationVh(viewGroup, convoView.getLayoutRes());
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<NuggetIdentity> item, ResponseVh viewHolder, TerrierResult terrierResult) {
        NuggetIdentity identity = item.getIdentity();

        // The model class is fixed to TimeInLocationModel, so the binder depends on the nugget at
        // that position holding one.
        TimeInLocationModel model =
                NuggetUtils.getModel(terrierResult, identity.getNuggetPosition(), TimeInLocationModel.class);

        viewHolder.bind(model, identity);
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
