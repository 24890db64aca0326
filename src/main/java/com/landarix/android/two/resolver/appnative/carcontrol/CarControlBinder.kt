/*
 * Gives car-control command results their own conversation card, a CarControlVh holder for the
 * CAR_CONTROL_VH view type. createViewHolder builds the holder from the view definition's layout,
 * and bindViewHolder later hands that holder a model built from the item's identity and the
 * command result. Both methods check for the same single view type, so any other type gets a null
 * holder or a bind that does nothing.
 */
package com.landarix.android.two.resolver.appnative.carcontrol

import android.view.ViewGroup
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class CarControlBinder() :
        ViewBinder<CommandIdentity, HoundCommandResult> {

    /**
     * The mutable list is handed out as-is by getSupportedViewTypes, so anything a caller adds to
     * it also changes what isTypeSupported reports.
     */
    private val supportedViewTypes: MutableList<ConvoView.Type?> =
            mutableListOf(ConvoView.Type.CAR_CONTROL_VH)

    override fun getSupportedViewTypes(): MutableList<ConvoView.Type?> {
        return supportedViewTypes
    }

    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean {
        return supportedViewTypes.contains(vhType)
    }

    override fun createViewHolder(viewDef: ConvoView?,
                                  parent: ViewGroup?): ResponseVh<*, *>? {

        // The result is null when the parent or the definition is missing or the type differs;
        // otherwise the definition's layoutRes is passed through to the holder.
        return if (parent != null && viewDef != null &&
                viewDef.viewType == ConvoView.Type.CAR_CONTROL_VH) {
            CarControlVh(parent, viewDef.layoutRes)
        } else null
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<CommandIdentity>?,
                                holder: ResponseVh<*, *>?, payload: HoundCommandResult?) {

        // Nothing is bound without both a payload and an item; a holder that is not a CarControlVh
        // is skipped by the safe cast below.
        if (null != payload && null != responseItem &&
                responseItem.viewType === ConvoView.Type.CAR_CONTROL_VH) {

            // The success response is preferred, with the archived response as the fallback.
            val model = getCarControlModel(responseItem.identity, payload)
            (holder as? CarControlVh)?.bind(model, responseItem.identity)
        }
    }
}
