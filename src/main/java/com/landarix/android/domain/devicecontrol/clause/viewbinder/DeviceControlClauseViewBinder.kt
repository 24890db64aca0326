/*
 * Creates and binds view holders for device-control clause rows in the conversation view, handling
 * two view types: the plain device-control row and the open-settings action timer.
 * createViewHolder picks the holder class from the view type. bindViewHolder builds one
 * device-control model from the clause identity and result, then hands it to whichever holder
 * matches the item's type.
 */
package com.landarix.android.domain.devicecontrol.clause.viewbinder

import android.view.ViewGroup
import com.landarix.android.domain.devicecontrol.getDeviceControlModel
import com.landarix.android.domain.devicecontrol.viewholder.DeviceControlVh
import com.landarix.android.domain.devicecontrol.viewholder.OpenSettingsActionTimerVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type.DEVICE_CONTROL_CLAUSE_ACTION_TIMER
import com.landarix.android.two.convo.view.ConvoView.Type.DEVICE_CONTROL_CLAUSE_VH
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class DeviceControlClauseViewBinder : ViewBinder<ClauseIdentity, HoundCommandResult> {

    /**
     * Shared by getSupportedViewTypes and isTypeSupported, so adding a type here makes both report
     * it.
     */
    private val supportedViewTypes = mutableListOf(
            DEVICE_CONTROL_CLAUSE_VH,
            DEVICE_CONTROL_CLAUSE_ACTION_TIMER
    )

    override fun getSupportedViewTypes(): List<ConvoView.Type> = supportedViewTypes

    override fun createViewHolder(
            viewDef: ConvoView?,
            parent: ViewGroup?
    ): ResponseVh<*, *>? =
            if (parent == null) {
                // Without a parent no holder is built.
                null
            } else {
                when (viewDef?.viewType) {
                    DEVICE_CONTROL_CLAUSE_VH -> {
                        DeviceControlVh(parent, viewDef.layoutRes)
                    }
                    DEVICE_CONTROL_CLAUSE_ACTION_TIMER -> {
                        OpenSettingsActionTimerVh(parent, viewDef.layoutRes)
                    }
                    else -> null
                }
            }

    override fun bindViewHolder(
            responseItem: ConvoResponse.Item<ClauseIdentity>?,
            holder: ResponseVh<*, *>?,
            payload: HoundCommandResult?
    ) {
        if (payload == null || responseItem == null) {
            return
        }

        // Throws if the item carries no identity; the model below needs it.
        val identity = responseItem.identity!!
        val deviceControlModel = getDeviceControlModel(identity, payload)

        // A holder of the wrong class is skipped by the safe cast rather than throwing.
        when (responseItem.viewType) {
            DEVICE_CONTROL_CLAUSE_VH -> {
                (holder as? DeviceControlVh)?.bind(deviceControlModel, identity)
            }
            DEVICE_CONTROL_CLAUSE_ACTION_TIMER -> {
                (holder as? OpenSettingsActionTimerVh)?.bind(deviceControlModel, identity)
            }
            else -> {}
        }
    }

    /**
     * A null type is never in the list, so it returns false.
     */
    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean = supportedViewTypes.contains(vhType)
}
