/*
 * Directions detail subclass that shows a map item header for the selected marker. newInstance
 * starts from the arguments built by getArgs(identity) and adds the wrapped model under the
 * "MODEL" key. provideSelectedMarkerHeader creates a MapItemView and keeps it, and
 * onFullMarkerSelected later binds the chosen endpoint into that same view.
 */
package com.landarix.android.two.detail.uber

import android.view.View
import android.view.ViewGroup

import com.landarix.android.domain.map.detail.DirectionsDetailed
import com.landarix.android.domain.map.view.MapItemView
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.vertical.common.parcel.HoundParcels
import com.landarix.core.two.local.DirectionsModel

class UberMapDetailed : DirectionsDetailed() {

    companion object {
        fun newInstance(model : DirectionsModel, identity: Identity) = UberMapDetailed()
                .apply { arguments = getArgs(identity).apply {
                    putParcelable("MODEL", HoundParcels.wrap(model))
                } }
    }

    private var itemView: MapItemView? = null

    override fun provideSelectedMarkerHeader(container: ViewGroup): View? {
        // With no context this returns null and leaves itemView unset. Otherwise the new view is
        // stored so later marker selections can bind into it.
        return context?.let { ctx ->
            itemView = MapItemView(ctx)
            itemView
        }
    }

    override fun onFullMarkerSelected(item: DirectionsModel, index: Int) {
        super.onFullMarkerSelected(item, index)
        // Index 0 is the start point, labelled A. Every other index counts as the destination,
        // labelled B, so index 2 also shows destinationLocationSpec with B.
        val spec = when(index) {
            0 -> item.startLocationSpec
            else -> item.destinationLocationSpec

        }
        val marker = when(index) {
            0 -> "A"
            else -> "B"
        }
        // Nothing is bound if the header was never created.
        itemView?.bind(spec, 0, marker)
    }

}
