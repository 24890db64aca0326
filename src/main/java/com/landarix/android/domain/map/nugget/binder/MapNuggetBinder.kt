/*
 * Creates and fills the view holders for map nuggets. createViewHolder picks a holder class from
 * the view definition's type. bindViewHolder later casts that holder back using the response
 * item's type, loads the matching model from the result and binds it with the item's identity. So
 * binding depends on the holder having been created for the same view type. The set of supported
 * types is read once and shared by every instance.
 */
package com.landarix.android.domain.map.nugget.binder

import android.view.ViewGroup
import com.landarix.android.two.resolver.appnative.map.MapKind
import com.landarix.android.domain.map.getMapModel
import com.landarix.android.domain.map.viewholder.DirectionsVh
import com.landarix.android.domain.map.viewholder.SimpleMapCondVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.TerrierResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.local.DirectionsModel
import com.landarix.core.two.local.MapModel

class MapNuggetBinder : ViewBinder<NuggetIdentity, TerrierResult> {

    companion object {
        /**
         * Filled when the companion is first initialized and never changed, so
         * getSupportedViewTypes and isTypeSupported always report the same set.
         */
        private val supportedTypes = MapKind.getSupportedNuggetTypes()
    }

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *> {
        return when (viewDef.viewType) {
            Type.DIRECTIONS_NUGGET_VH -> DirectionsVh(parent, viewDef.layoutRes)
            Type.MAP_NUGGET_VH -> SimpleMapCondVh(parent, viewDef.layoutRes)
            else -> {
                // Any type other than directions or map falls back to the simple map holder, and
                // bindViewHolder's else branch mirrors this.
                SimpleMapCondVh(parent, viewDef.layoutRes)
            }
        }
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>, holder: ResponseVh<*, *>, result: TerrierResult) {
        val identity = responseItem.identity
        when (responseItem.viewType) {
            Type.DIRECTIONS_NUGGET_VH -> {
                val directionsVh = holder as DirectionsVh
                // Directions need a DirectionsModel, whereas both map branches load a MapModel.
                val model = getMapModel(result, identity, DirectionsModel::class.java)
                // The identity must be a ResultIdentity at runtime, or this cast throws
                // ClassCastException.
                directionsVh.bind(model, identity as ResultIdentity)
            }
            Type.MAP_NUGGET_VH -> {
                val mapVh = holder as SimpleMapCondVh
                val mapModel = getMapModel(result, identity, MapModel::class.java)
                mapVh.bind(mapModel, identity as ResultIdentity)
            }
            else -> {
                // Safe only because createViewHolder built a SimpleMapCondVh for the same
                // unmatched type.
                val simpleMapCondVh = holder as SimpleMapCondVh
                val mapModel = getMapModel(result, identity, MapModel::class.java)
                simpleMapCondVh.bind(mapModel, identity as ResultIdentity)
            }
        }
    }

    override fun getSupportedViewTypes() = supportedTypes

    override fun isTypeSupported(vhType: Type) = supportedTypes.contains(vhType)
}
