/*
 * Handles the attribution command view type. It reports that single type as supported, builds an
 * AttributionCommandVh from the layout resource carried by the ConvoView, and at bind time passes
 * the cached attribution model and the command identity to the view holder.
 */
package com.landarix.android.two.resolver.appnative.attribution;

import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.attribution.AttributionCommandVh;
import com.landarix.core.two.AttributionContainerModel;

import java.util.Collections;
import java.util.List;

public class AttributionCommandBinder implements ViewBinder<CommandIdentity, HoundCommandResult> {

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return Collections.singletonList(ConvoView.Type.ATTRIBUTION_COMMAND_VH);
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type vhType) {
        // True only for ATTRIBUTION_COMMAND_VH, the one entry in the list returned above.
        return getSupportedViewTypes().contains(vhType);
    }

    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup parent) {
        // The view type is not checked here; only the layout resource from convoView is used.
        return new AttributionCommandVh(parent, convoView.getLayoutRes());
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<CommandIdentity> item, ResponseVh responseVh, HoundCommandResult result) {
        final CommandIdentity command = item.getIdentity();

        // Items of any other view type are left unbound, with nothing logged.
        if (item.getViewType() == ConvoView.Type.ATTRIBUTION_COMMAND_VH) {
            // The cached extra is read under the "NativeData" key as an AttributionContainerModel,
            // and the view holder receives whatever is returned.
            AttributionContainerModel whitelistModel = result.getCachedExtra("NativeData", command, AttributionContainerModel.class);
            responseVh.bind(whitelistModel, command);
        }
    }
}
