/*
 * Builds and fills the clause-level car control card. createViewHolder makes a CarControlVh only
 * for the CLAUSE_CAR_CONTROL_VH view type. bindViewHolder then turns the HoundCommandResult
 * payload into a model through getCarControlModel and hands that model, with the clause identity,
 * to the holder. Both getSupportedViewTypes and isTypeSupported read one list, so they always
 * agree.
 */
package com.landarix.android.two.resolver.appnative.carcontrol.clause

import android.view.ViewGroup
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.appnative.carcontrol.CarControlVh
import com.landarix.android.two.resolver.appnative.carcontrol.getCarControlModel
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class CarControlClauseBinder : ViewBinder<ClauseIdentity, HoundCommandResult> {
    companion object {
        /**
         * This list lives in the companion, so every binder instance shares one mutable list, and
         * a change to it shows up in both type methods.
         */
        private val supportedTypes = mutableListOf(ConvoView.Type.CLAUSE_CAR_CONTROL_VH)
    }

    override fun getSupportedViewTypes() = supportedTypes

    override fun isTypeSupported(vhType: ConvoView.Type?) = supportedTypes.contains(vhType)

    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? {
        // A null parent, a null definition or any other view type gives null instead of an
        // exception.
        return if (parent != null && viewDef != null && viewDef.viewType == ConvoView.Type.CLAUSE_CAR_CONTROL_VH) {
            CarControlVh(parent, viewDef.layoutRes)
        } else {
            null
        }
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<ClauseIdentity>,
                                holder: ResponseVh<*, *>?, payload: HoundCommandResult?) {
        // A null payload or another view type leaves the holder untouched, and the safe cast below
        // skips any holder that is not a CarControlVh.
        if (payload != null && responseItem.viewType == ConvoView.Type.CLAUSE_CAR_CONTROL_VH) {
            val carControlModel = getCarControlModel(responseItem.identity, payload)
            (holder as? CarControlVh)?.bind(carControlModel, responseItem.identity)
        }
    }
}
