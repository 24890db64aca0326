/*
 * Shows one provider per list item in the expanded view. The identity's itemIndex picks which
 * entry of the model's provider list fills the single BroadcastProviderView. Init pads the item
 * with the 16 margin dimension on all sides.
 */
package com.landarix.android.two.viewholder.broadcastprovider

import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.entertain.ProvidersModel

class BroadcastProviderExpVh(parent: ViewGroup, layoutRes: Int) : ResponseVh<ProvidersModel, ListItemIdentity>(parent, layoutRes, false) {

    private val broadcastProviderView : BroadcastProviderView by lazy {
        itemView.findViewById(R.id.broadcast_provider_view)
    }

    init {
        val twoMargin16 = itemView.resources.getDimensionPixelSize(R.dimen.two_margin_16)
        itemView.setPadding(twoMargin16, twoMargin16, twoMargin16, twoMargin16)
    }

    override fun reset() {
        super.reset()
        broadcastProviderView.reset()
    }

    override fun bind(viewModel: ProvidersModel?, identity: ListItemIdentity?) {
        super.bind(viewModel, identity)
        // Both the model and the identity are needed to pick a provider, so nothing is bound
        // without them.
        if (identity == null || viewModel == null) {
            return
        }
        viewModel.providers?.let { providers ->
            broadcastProviderView.bind(providers[identity.itemIndex]!!)
        }
    }
}
