/*
 * Turns an entertainment nugget spec into conversation responses that list TV broadcast providers.
 * Both paths read the spec's result and identity, ask EntModelProvider for TV providers, and
 * return null when there are none. Otherwise they key rows with a NuggetIdentity built from the
 * spec's result UUID, nugget position and identity timestamp. The condensed form holds one row,
 * and the expanded form holds one row per provider.
 */
package com.landarix.android.domain.entertainment.broadcastprovider.convoresponse

import com.landarix.android.domain.SubConvoResponseSource
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.viewholder.entertain.EntModelProvider

class EntBroadcastProviderResponse : SubConvoResponseSource<NuggetResolver.Spec> {
    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getBroadcastProvidersCondResponse(spec)
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getBroadcastProvidersExpResponse(spec)
    }

    private fun getBroadcastProvidersCondResponse(spec: NuggetResolver.Spec): ConvoResponse? {
        val result = spec.terrierResult
        // The spec's identity must be a ResultIdentity, or this cast throws ClassCastException.
        val identity = spec.getIdentity() as ResultIdentity
        // The providers value only gates the response here: a null lookup means no condensed
        // response, and the binder looks the providers up again when it binds.
        val providers = EntModelProvider.getTvProviders(result, identity) ?: return null
        val responseIdentity = NuggetIdentity(
            spec.searchResultUuid,
            spec.infoNuggetPos,
            spec.getIdentity().timestamp
        )
        val builder = ConvoResponse.Builder(1)
        builder.add(
            ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_COND_VH,
            responseIdentity
        )
        return builder.build()
    }

    private fun getBroadcastProvidersExpResponse(spec: NuggetResolver.Spec): ConvoResponse? {
        val result = spec.terrierResult
        val identity = spec.getIdentity() as ResultIdentity
        val tvProvidersModel = EntModelProvider.getTvProviders(result, identity) ?: return null
        val responseIdentity = NuggetIdentity(
            spec.searchResultUuid,
            spec.infoNuggetPos,
            spec.getIdentity().timestamp
        )
        val builder = ConvoResponse.Builder(1)
        // A provider model whose provider list is null yields an empty response rather than null.
        if (tvProvidersModel.getProviders() != null) {
            var i = 0
            // Each provider adds one EXP row whose ListItemIdentity index counts up from 0, so
            // three providers give indices 0, 1 and 2, all sharing responseIdentity.
            for (model in tvProvidersModel.getProviders()) {
                builder.add(
                    ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_EXP_VH,
                    ListItemIdentity(i++, responseIdentity)
                )
            }
        }
        return builder.build()
    }
}
