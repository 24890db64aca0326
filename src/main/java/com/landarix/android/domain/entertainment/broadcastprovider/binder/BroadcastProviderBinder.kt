/*
 * Builds and fills the condensed broadcast-provider row of a conversation response.
 * createViewHolder makes a BroadcastProviderCondVh only for the
 * ENT_SHOW_BROADCAST_PROVIDERS_COND_VH type and returns null for every other type. bindViewHolder
 * then looks up TV providers from the command result and the item's identity and passes both to
 * that holder.
 */
package com.landarix.android.domain.entertainment.broadcastprovider.binder

import android.view.ViewGroup
import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.broadcastprovider.BroadcastProviderCondVh
import com.landarix.android.two.viewholder.entertain.EntModelProvider

class BroadcastProviderBinder : ViewHolderBinder<NuggetIdentity, HoundCommandResult?> {
    override fun createViewHolder(
        parent: ViewGroup?,
        layoutRes: Int,
        viewType: ConvoView.Type
    ): ResponseVh<*, *>? {
        return when (viewType) {
            ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_COND_VH -> {
                BroadcastProviderCondVh(
                    parent!!, layoutRes
                )
            }
            else -> null
        }
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<NuggetIdentity>?,
        holder: ResponseVh<*, *>?,
        result: HoundCommandResult?
    ) {
        val identity = responseItem?.identity
        val providers = EntModelProvider.getTvProviders(result, identity)
        // holder must be a BroadcastProviderCondVh or this cast throws ClassCastException; a null
        // responseItem still binds, with a null identity.
        val broadcastProvider = holder as BroadcastProviderCondVh
        broadcastProvider.bind(providers, identity)
    }
}
