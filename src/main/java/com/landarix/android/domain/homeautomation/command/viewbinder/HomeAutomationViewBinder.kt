/*
 * Creates and binds view holders for the two device control view types shown for home automation
 * results. createViewHolder picks the holder class from the view definition's type. bindViewHolder
 * converts the command result payload into a DeviceControlModel and binds it, with the item's
 * identity, to a holder of the matching class.
 */
package com.landarix.android.domain.homeautomation.command.viewbinder

import android.view.ViewGroup
import com.landarix.android.domain.devicecontrol.DeviceControlModel
import com.landarix.android.domain.devicecontrol.getDeviceControlModel
import com.landarix.android.domain.devicecontrol.viewholder.DeviceControlVh
import com.landarix.android.domain.devicecontrol.viewholder.OpenSettingsActionTimerVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class HomeAutomationViewBinder : ViewBinder<CommandIdentity, HoundCommandResult> {
    override fun getSupportedViewTypes() = supportedViewTypes

    /**
     * getSupportedViewTypes hands back this same list, and isTypeSupported checks membership in
     * it.
     */
    private val supportedViewTypes = mutableListOf(
        Type.DEVICE_CONTROL_VH,
        Type.DEVICE_CONTROL_ACTION_TIMER
    )

    override fun isTypeSupported(vhType: Type): Boolean {
        return supportedViewTypes.contains(vhType)
    }

    /**
     * A null parent, a null viewDef or any type outside the two listed returns null.
     */
    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? {
        var vh: ResponseVh<DeviceControlModel, ResultIdentity>? = null

        if (parent != null) {
            when (viewDef?.viewType) {
                Type.DEVICE_CONTROL_VH -> {
                    // viewDef cannot be null in this branch, because matching a type required
                    // viewDef?.viewType to be non-null.
                    vh = DeviceControlVh(parent, viewDef!!.layoutRes)
                }
                Type.DEVICE_CONTROL_ACTION_TIMER -> {
                    vh = OpenSettingsActionTimerVh(parent, viewDef!!.layoutRes)
                }
                else -> {}
            }
        }

        return vh
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<CommandIdentity>?,
        holder: ResponseVh<*,*>?,
        payload: HoundCommandResult?
    ) {
        // Binding happens only when both payload and responseItem are present; otherwise the
        // holder is left untouched.
        if (payload != null && null != responseItem) {
            val identity = responseItem.identity
            // The model is built once from the payload, before the branch, and the same model
            // serves both view types.
            val result = getDeviceControlModel(payload)
            when (responseItem.viewType) {
                Type.DEVICE_CONTROL_VH ->
                    if (holder is DeviceControlVh) {
                        holder.bind(result, identity)
                    }
                Type.DEVICE_CONTROL_ACTION_TIMER ->
                    if (holder is OpenSettingsActionTimerVh) {
                        holder.bind(result, identity)
                    }
                else -> {}
            }
        }
    }

}
