/*
 * Builds and fills the command-level car control card. createViewHolder makes a CarControlVh only
 * for CAR_CONTROL_VH. bindViewHolder turns the HoundCommandResult payload into a model through
 * getCarControlModel and binds that model with the command identity. Both type methods read the
 * same list.
 */
package com.landarix.android.two.resolver.appnative.carcontrol.command

import android.view.ViewGroup
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.appnative.carcontrol.CarControlVh
import com.landarix.android.two.resolver.appnative.carcontrol.getCarControlModel
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class CarControlBinder : ViewBinder<CommandIdentity, HoundCommandResult> {
    /**
     * Unlike the clause binder's companion list, each instance holds its own list.
     */
    private val supportedViewTypes = mutableListOf(ConvoView.Type.CAR_CONTROL_VH)

    override fun getSupportedViewTypes() = supportedViewTypes

    override fun isTypeSupported(vhType: ConvoView.Type?) = supportedViewTypes.contains(vhType)

    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? {
        // Any other view type, a null parent or a null definition gives null.
        return if (parent != null && viewDef != null && viewDef.viewType == ConvoView.Type.CAR_CONTROL_VH) {
           CarControlVh(parent, viewDef.layoutRes)
        } else {
            null
        }
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<CommandIdentity>?,
                                holder: ResponseVh<*, *>?, payload: HoundCommandResult?) {
        // Here the response item may also be null. A null payload, a null item, a mismatched view
        // type or a holder that is not a CarControlVh all skip binding without error.
        payload?.also {
            if (responseItem != null && responseItem.viewType == ConvoView.Type.CAR_CONTROL_VH) {
                val carControlModel = getCarControlModel(responseItem.identity, it)
                (holder as? CarControlVh)?.bind(carControlModel, responseItem.identity)
            }
        }
    }
}
