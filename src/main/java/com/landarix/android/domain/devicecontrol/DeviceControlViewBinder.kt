/*
 * Binds device control command results to conversation view holders of two view types.
 * createViewHolder picks the holder class from the view definition's type. bindViewHolder builds
 * one DeviceControlModel from the payload and hands it to the holder that matches the item's view
 * type. Both methods branch on the same two types held in supportedViewTypes, which also answers
 * the support queries. When a holder's class does not match the item's type, it is skipped without
 * error.
 */
package com.landarix.android.domain.devicecontrol

import android.view.ViewGroup

import com.landarix.android.domain.devicecontrol.command.DeviceControlCommandKind
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type.DEVICE_CONTROL_ACTION_TIMER
import com.landarix.android.two.convo.view.ConvoView.Type.DEVICE_CONTROL_VH
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class DeviceControlViewBinder :
  ViewBinder<CommandIdentity, HoundCommandResult> {

  /**
   * Must stay in step with the when branches in both methods, or a type reported as supported
   * would get a null holder and no binding.
   */
  private val supportedViewTypes = mutableListOf(
    ConvoView.Type.DEVICE_CONTROL_VH,
    DEVICE_CONTROL_ACTION_TIMER
  )

  /**
   * Returns null when parent, the view definition or its type is null, or when the type is neither
   * supported value.
   */
  override fun createViewHolder(
    viewDef: ConvoView?,
    parent: ViewGroup?
  ) =
      parent?.let {
        viewDef?.viewType?.let {
          when (it) {
            // viewDef is known to be non-null here, because the outer let only runs on its
            // non-null viewType.
            DEVICE_CONTROL_VH -> DeviceControlVh(
                parent = parent,
                layoutRes = viewDef!!.layoutRes
            )

            DEVICE_CONTROL_ACTION_TIMER -> OpenSettingsActionTimerVh(
                parent = parent,
                layoutRes = viewDef!!.layoutRes
            )

            else -> null
          }
        }
      }

  override fun bindViewHolder(
    responseItem: ConvoResponse.Item<CommandIdentity>?,
    holder: ResponseVh<*, *>?,
    payload: HoundCommandResult?
  ) {
    // If the payload or the item is missing, nothing is bound and the holder keeps whatever it
    // showed before.
    payload ?: return
    responseItem ?: return

    val convoResponseIdentity = responseItem.identity
    // The kind found here carries the handler that the settings holder's click listener later uses
    // to build its intent.
    val deviceControlKind = DeviceControlCommandKind.find(payload.subCommandKind)

    // writtenResponse is null when the payload has no archived response.
    val parsedModel = DeviceControlModel(
        houndCommandResult = payload,
        writtenResponse = payload.archivedResponse?.writtenResponse,
        deviceControlCommandKind = deviceControlKind
    )

    // Dispatch follows the item's view type, not the holder's class, so the safe casts leave a
    // mismatched holder unbound instead of throwing.
    responseItem.viewType?.let {
      when (it) {
        DEVICE_CONTROL_VH -> {
          val vh = holder as? DeviceControlVh
          vh?.also { it.bind(parsedModel, convoResponseIdentity) }
        }

        DEVICE_CONTROL_ACTION_TIMER -> {
          val vh = holder as? OpenSettingsActionTimerVh
          vh?.also { it.bind(parsedModel, convoResponseIdentity) }
        }

        else -> null
      }
    }
  }

  override fun getSupportedViewTypes() = supportedViewTypes

  /**
   * A null type gives false, because the list never holds null.
   */
  override fun isTypeSupported(vhType: ConvoView.Type?) = supportedViewTypes.contains(
      vhType
  )
}
