/*
 * Maps the two local-places-query view types to their view holders and binds each holder with a
 * LocalSearchModel built from the response item's identity and the command result.
 * createViewHolder picks the holder by the view definition's type, while bindViewHolder converts
 * the data through convertToLocalSearchModel and casts the holder by the item's view type. The
 * holder passed to bindViewHolder must therefore be the one created for that same type.
 * getSupportedViewTypes and isTypeSupported report those same two types.
 */
package com.landarix.android.domain.lpq

import android.view.ViewGroup
import com.landarix.android.domain.local.viewholder.LocalCondVh
import com.landarix.android.domain.local.viewholder.LocalMapExpVh
import com.landarix.android.domain.map.viewholder.MapCondVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.local.LocalSearchModel

class LpqResultBinder : ViewBinder<NuggetIdentity, HoundCommandResult> {
    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? {
        // Stays null for any other or missing view type, so unsupported types yield no holder.
        var vh: MapCondVh<LocalSearchModel, ResultIdentity>? = null

        when (viewDef?.viewType) {
            // The branch only matches when viewDef is non-null, so the !! cannot throw here.
            ConvoView.Type.LOCAL_PLACES_QUERIES_COND_VH -> vh = LocalCondVh(parent, viewDef!!.layoutRes)
            ConvoView.Type.LOCAL_PLACES_QUERIES_MAP_EXP_VH -> vh = LocalMapExpVh(parent, viewDef!!.layoutRes)
            else -> {}
        }

        return vh
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>?, holder: ResponseVh<*, *>?, result: HoundCommandResult?) {
        val identity = responseItem?.identity
        // The model is null when the identity is null, and the holder is then bound with null.
        val model = convertToLocalSearchModel(identity, result)

        when (responseItem?.viewType) {
            // A holder that is null or of another class makes this cast throw.
            ConvoView.Type.LOCAL_PLACES_QUERIES_COND_VH -> (holder as LocalCondVh).bind(model, identity)
            ConvoView.Type.LOCAL_PLACES_QUERIES_MAP_EXP_VH -> (holder as LocalMapExpVh).bind(model, identity)
            else -> {}
        }
    }

    override fun getSupportedViewTypes(): MutableList<ConvoView.Type> {
        return mutableListOf(
            ConvoView.Type.LOCAL_PLACES_QUERIES_COND_VH,
            ConvoView.Type.LOCAL_PLACES_QUERIES_MAP_EXP_VH
        )
    }

    /**
     * Builds a fresh list on each call; a null type is never contained, so it returns false.
     */
    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean {
        return getSupportedViewTypes().contains(vhType)
    }

}
