/*
 * Handles only the mode divider view type. It builds a ModeDividerVh for that type and binds a
 * ModeMarker into it. Unlike the hint binder, it accepts a nullable item, holder and payload and
 * checks them itself, so bad input is logged or ignored rather than thrown.
 */
package com.landarix.android.two.resolver.viewbinder

import android.util.Log
import android.view.ViewGroup
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.ModeIdentity
import com.landarix.android.two.search.mode.ModeMarker
import com.landarix.android.two.viewholder.ModeDividerVh
import com.landarix.android.two.viewholder.ResponseVh

class ModeMarkerViewBinder : ViewBinder<ModeIdentity, ModeMarker?> {
    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return supportedTypes
    }

    override fun isTypeSupported(viewType: ConvoView.Type): Boolean {
        return supportedTypes.contains(viewType)
    }

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        return if (viewDef.viewType == ConvoView.Type.MODE_DIVIDER_VH) {
            ModeDividerVh(parent, viewDef.layoutRes)
        } else null
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<ModeIdentity>?,
        holder: ResponseVh<*, *>?,
        payload: ModeMarker?
    ) {
        // A missing marker is logged as an error, and the method returns before the holder is
        // touched.
        if (payload == null) {
            Log.e(LOG_TAG, "Asking to bind a null ModeMarker as a mode divider")
            return
        }
        // A null item or any other view type is skipped silently. A null holder with a valid item
        // and marker still reaches the cast.
        if (responseItem != null && responseItem.viewType == ConvoView.Type.MODE_DIVIDER_VH) {
            val markerVh = holder as ModeDividerVh
            markerVh.bind(payload, responseItem.identity)
        }
    }

    companion object {
        private val LOG_TAG = ModeMarkerViewBinder::class.java.simpleName
        private var supportedTypes = listOf(
            ConvoView.Type.MODE_DIVIDER_VH
        )
    }
}
