/*
 * Creates and binds the map and directions view holders for conversation results. createViewHolder
 * picks the holder class from the view definition's type, and bindViewHolder casts the holder to
 * the matching class and fills it. Each bind first registers a callback on the pending geocode
 * request for the item's identity, then binds whatever model the result already holds. When
 * geocoding later completes, the callback rebinds the holder with the geocoded spec's model.
 */
package com.landarix.android.domain.map.binder

import android.view.ViewGroup
import com.landarix.android.domain.map.util.getDirectionsModel
import com.landarix.android.domain.map.util.getMapModel
import com.landarix.android.domain.map.viewholder.ShowDirectionsVh
import com.landarix.android.domain.map.viewholder.ShowMapVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type.SHOW_DIRECTIONS_VH
import com.landarix.android.two.convo.view.ConvoView.Type.SHOW_MAP_VH
import com.landarix.android.two.geocode.GeocodeRequestCallback
import com.landarix.android.two.geocode.GeocodeRequestSet
import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class MapBinder<T : ResultIdentity> constructor(
        private val geocodeRequestSet: GeocodeRequestSet
) : ViewBinder<T, HoundCommandResult> {

    companion object {
        private val supportedTypes = listOf(
                SHOW_MAP_VH,
                SHOW_DIRECTIONS_VH
        )
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type> = supportedTypes

    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return supportedTypes.contains(vhType)
    }

    override fun createViewHolder(
            viewDef: ConvoView,
            parent: ViewGroup
    ) : ResponseVh<*, *>? {
        return when(viewDef.viewType) {
            SHOW_MAP_VH -> ShowMapVh(parent, viewDef.layoutRes)
            SHOW_DIRECTIONS_VH -> ShowDirectionsVh(parent, viewDef.layoutRes)
            else -> null
        }
    }

    override fun bindViewHolder(
            responseItem: ConvoResponse.Item<T>,
            holder: ResponseVh<*, *>,
            result: HoundCommandResult
    ) {
        // The casts assume the holder was built by createViewHolder for this same view type; a
        // mismatched holder throws ClassCastException.
        when (responseItem.viewType) {
            SHOW_MAP_VH -> {
                bind(holder as ShowMapVh, responseItem, result)
            }
            SHOW_DIRECTIONS_VH -> {
                bind(holder as ShowDirectionsVh, responseItem, result)
            }
            else -> {}
        }
    }

    private fun bind(
            vh: ShowMapVh,
            responseItem: ConvoResponse.Item<T>,
            result: HoundCommandResult
    ) {
        val identity = responseItem.identity
        // The callback is registered before the initial bind. If no geocode request exists for
        // this identity, only the result's own model is shown.
        geocodeRequestSet.findRequest(identity)?.addCallback(object : GeocodeRequestCallback {
            override fun onGeocoded(spec: BaseResolver.Spec) {
                // The uuid check ignores geocoded specs whose search result differs from the one
                // this holder currently carries.
                if (vh.uuid == spec.searchResultUuid) {
                    val showMapModel = spec.getMapModel()
                    if (showMapModel != null) {
                        // reset clears the earlier bind before the geocoded model is applied,
                        // while a null model leaves the current display untouched.
                        vh.reset()
                        vh.bind(showMapModel, identity)
                    }
                }
            }
        })

        // A null model from the result skips the initial bind, leaving the holder empty until the
        // geocode callback delivers a model.
        result.getMapModel(identity)?.let { vh.bind(it, identity) }
    }

    private fun bind(
            vh: ShowDirectionsVh,
            responseItem: ConvoResponse.Item<T>,
            result: HoundCommandResult
    ) {
        val identity = responseItem.identity
        // Same flow as the map bind, but the directions model is read from both the geocoded spec
        // and the result.
        geocodeRequestSet.findRequest(responseItem.identity)?.addCallback(object : GeocodeRequestCallback {
            override fun onGeocoded(spec: BaseResolver.Spec) {
                if (vh.uuid == spec.searchResultUuid) {
                    val showMapModel = spec.getDirectionsModel()
                    if (showMapModel != null) {
                        vh.reset()
                        vh.bind(showMapModel, identity)
                    }
                }
            }
        })

        result.getDirectionsModel(identity)?.let { vh.bind(it, identity) }
    }

}
