/*
 * Creates and binds the view holders for map command responses. createViewHolder picks a
 * directions or simple map holder from the view type. bindViewHolder uses getMapModel to pull the
 * matching model from the search result and binds it. Simple map holders receive the shared
 * GeocodeInterceder through preBind before bind is called. Supported view types come from MapKind
 * and are read once into a companion field.
 */
package com.landarix.android.domain.map.command.binder

import android.view.ViewGroup
import com.landarix.android.two.resolver.appnative.map.MapKind
import com.landarix.android.domain.map.command.annexer.GeocodeInterceder
import com.landarix.android.domain.map.getMapModel
import com.landarix.android.domain.map.viewholder.DirectionsVh
import com.landarix.android.domain.map.viewholder.SimpleMapCondVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.TerrierResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.local.DirectionsModel
import com.landarix.core.two.local.MapModel

class MapCommandBinder internal constructor(private val geocodeInterceder: GeocodeInterceder) :
    ViewBinder<CommandIdentity?, TerrierResult> {

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        when (viewDef.viewType) {
            ConvoView.Type.DIRECTIONS_VH -> return DirectionsVh(parent, viewDef.layoutRes)
            ConvoView.Type.MAP_VH -> return SimpleMapCondVh(parent, viewDef.layoutRes)
            else -> {}
        }
        // Every type other than DIRECTIONS_VH falls back to a SimpleMapCondVh, so the method never
        // returns null.
        return SimpleMapCondVh(parent, viewDef.layoutRes)
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<CommandIdentity?>, holder: ResponseVh<*, *>,
        result: TerrierResult
    ) {
        val identity = responseItem.identity
        // The holder is cast to the class createViewHolder builds for the same view type, and the
        // identity is cast to ResultIdentity in both branches.
        when (responseItem.viewType) {
            ConvoView.Type.DIRECTIONS_VH ->
                (holder as DirectionsVh).bind(
                    getMapModel(
                        result,
                        identity as ResultIdentity,
                        DirectionsModel::class.java
                    ),
                    identity
                )
            ConvoView.Type.MAP_VH -> {
                (holder as SimpleMapCondVh).preBind(geocodeInterceder)
                holder.bind(
                    getMapModel(result, identity as ResultIdentity, MapModel::class.java),
                    identity
                )
            }
            else -> {}
        }
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type>
        = supportedTypes

    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return supportedTypes.contains(vhType)
    }

    companion object {
        /**
         * Evaluated once, when the companion object is first used, so getSupportedViewTypes and
         * isTypeSupported read the same list.
         */
        private val supportedTypes = MapKind.getSupportedTypes()
    }

}
