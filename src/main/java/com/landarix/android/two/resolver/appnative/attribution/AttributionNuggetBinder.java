/*
 * Handles the attribution nugget view type. It reports that single type as supported, builds an
 * AttributionNuggetVh from the ConvoView's layout resource, and binds the nugget identity together
 * with an attribution model that NuggetUtil looks up for that nugget in the command result.
 */
package com.landarix.android.two.resolver.appnative.attribution;

import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.attribution.AttributionNuggetVh;
import com.landarix.core.two.AttributionContainerModel;

import java.util.Collections;
import java.util.List;

public class AttributionNuggetBinder implements ViewBinder<NuggetIdentity, HoundCommandResult> {

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return Collections.singletonList(ConvoView.Type.ATTRIBUTION_NUGGET_VH);
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type vhType) {
        // True only for ATTRIBUTION_NUGGET_VH, the one entry in the list returned above.
        return getSupportedViewTypes().contains(vhType);
    }

    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup parent) {
        return new AttributionNuggetVh(parent, convoView.getLayoutRes());
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<NuggetIdentity> item, ResponseVh responseVh, HoundCommandResult result) {
        final NuggetIdentity nugget = item.getIdentity();
        // The switch has a single case and no default, so any other view type binds nothing.
        switch (item.getViewType()) {
            case ATTRIBUTION_NUGGET_VH:
                // The model is passed on exactly as getCachedModel returns it. The view holder is
                // cast to AttributionNuggetVh, so a holder of any other class fails the cast.
                AttributionContainerModel model = NuggetUtil.INSTANCE.getCachedModel(result, nugget, AttributionContainerModel.class);
                ((AttributionNuggetVh) responseVh).bind(model, nugget);
                break;
        }
    }
}
