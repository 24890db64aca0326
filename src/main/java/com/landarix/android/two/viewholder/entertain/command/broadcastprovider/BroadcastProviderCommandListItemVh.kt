/*
 * Shows a single provider from a ProvidersModel as its own list row, picking it by the list item
 * identity's index. Padding is set once at construction, and reset clears the one provider view
 * before it is bound again.
 */
package com.landarix.android.two.viewholder.entertain.command.broadcastprovider

import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.broadcastprovider.BroadcastProviderView
import com.landarix.core.two.entertain.ProvidersModel

class BroadcastProviderCommandListItemVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    ResponseVh<ProvidersModel, ListItemIdentity>(parent, layoutRes, false) {

    private val broadcastProviderView: BroadcastProviderView by lazy {
        itemView.findViewById<BroadcastProviderView>(R.id.broadcast_provider_view)
    }

    init {
        // get list margin
        val padding = itemView.resources.getDimensionPixelSize(R.dimen.two_margin_16)

        // apply padding
        itemView.setPadding(padding, padding, padding, padding)
    }

    override fun reset() {
        super.reset()

        // reset subviews
        broadcastProviderView.reset()
    }

    public override fun bind(viewModel: ProvidersModel?, identity: ListItemIdentity?) {
        super.bind(viewModel, identity)

        // If either the model or the identity is null, nothing is bound.
        if (identity != null && viewModel != null) {
            viewModel.providers?.let {
                // The item index must fall inside the providers list and point at a non-null
                // entry; otherwise indexing or the non-null assertion throws.
                broadcastProviderView.bind(it[identity.itemIndex]!!)
            }
        }
    }
}
