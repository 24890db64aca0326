/*
 * Creates and binds view holders for the two device-control conversation view types.
 * createViewHolder chooses the holder class from the view definition's type. bindViewHolder builds
 * a DeviceControlModel from the payload and passes it to the holder that matches the response
 * item's type. The same supported-type list backs both getSupportedViewTypes and isTypeSupported.
 * Binding depends on the holder having been created for the same type; a holder of the other class
 * is skipped without error.
 */
package com.landarix.android.domain.devicecontrol.command.viewbinder

import android.view.ViewGroup
import com.landarix.android.domain.devicecontrol.DeviceControlModel
import com.landarix.android.domain.devicecontrol.getDeviceControlModel
import com.landarix.android.domain.devicecontrol.viewholder.DeviceControlVh
import com.landarix.android.domain.devicecontrol.viewholder.OpenSettingsActionTimerVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type.DEVICE_CONTROL_ACTION_TIMER
import com.landarix.android.two.convo.view.ConvoView.Type.DEVICE_CONTROL_VH
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class DeviceControlViewBinder :
        ViewBinder<CommandIdentity, HoundCommandResult> {

    /**
     * getSupportedViewTypes returns this same mutable instance, so any change to it also changes
     * what isTypeSupported reports.
     */
    private val supportedViewTypes = mutableListOf(
            DEVICE_CONTROL_VH,
            DEVICE_CONTROL_ACTION_TIMER
    )

    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*,*>? {
        // Stays null, and null is returned, when parent is null or the view type is neither
        // supported type.
        var vh: ResponseVh<DeviceControlModel, ResultIdentity>? = null
        if (parent != null) {
            when (viewDef?.viewType) {
                DEVICE_CONTROL_VH -> vh =
                    DeviceControlVh(parent, viewDef.layoutRes)
                DEVICE_CONTROL_ACTION_TIMER -> vh =
                    OpenSettingsActionTimerVh(parent, viewDef.layoutRes)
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
        // If either the payload or the item is null, nothing is bound and the holder keeps
        // whatever it showed before.
        if (payload != null && responseItem != null) {
            val identity = responseItem.identity
            // The model is built before the type check, so it is computed even for view types that
            // end up unhandled.
            val deviceControlModel = getDeviceControlModel(payload)
            when (responseItem.viewType) {
                DEVICE_CONTROL_VH -> {
                    // The safe cast turns a holder of the wrong class into null, so bind is
                    // skipped instead of throwing.
                    val vh = holder as? DeviceControlVh
                    vh?.bind(deviceControlModel, identity)
                }
                DEVICE_CONTROL_ACTION_TIMER -> {
                    val vh = holder as? OpenSettingsActionTimerVh
                    vh?.bind(deviceControlModel, identity)
                }
                else -> {}
            }
        }
    }

    override fun getSupportedViewTypes() = supportedViewTypes

    /**
     * A null type gives false, since the list contains only the two non-null constants.
     */
    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean =
            supportedViewTypes.contains(vhType)

}
