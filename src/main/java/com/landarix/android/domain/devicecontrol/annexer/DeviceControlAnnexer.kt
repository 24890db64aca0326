/*
 * Runs the device action behind a device control command, gated per command identity by the
 * interceder. shouldAnnex filters on the sub-command kind. The live and regular paths both go
 * through performAction, which checks the interceder, records the start, and then lets the kind's
 * handler perform the action. If the action launched and the handler shows no card, a toast is
 * shown and the response is removed from the conversation cache and renderer.
 */
package com.landarix.android.domain.devicecontrol.annexer

import android.content.Context

import com.landarix.android.domain.devicecontrol.DeviceControlCommandKind
import com.landarix.android.domain.devicecontrol.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder
import com.landarix.android.domain.devicecontrol.util.DeviceControlUtil
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.QueryUtil
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity

class DeviceControlAnnexer(
  private val interceder: DeviceControlInterceder,
  private val conversationCache: ConvoDirector,
  private val convoResponseResolver: ConvoResponseResolver,
  private val convoRenderer: ConvoRenderer
) : ConvoActionAnnexer<CommandResolver.Spec> {

  override fun shouldAnnex(spec: CommandResolver.Spec): Boolean =
      DeviceControlCommandKind.isSupported(spec.subCommandKind)

  override fun startLiveAnnexation(
    context: Context?,
    spec: CommandResolver.Spec
  ) {
    // Live annexation is the same as the regular path.
    performAction(context, spec)
  }

  override fun performAction(
    context: Context?,
    spec: CommandResolver.Spec
  ) {
    // Throws ClassCastException if the spec's identity is not a CommandIdentity.
    val commandIdentity = spec.identity as CommandIdentity
    if (interceder.shouldStart(commandIdentity)) {
      // The start is recorded before the action runs, whether or not a terrier result exists or
      // the action launches.
      interceder.started(commandIdentity)
      val deviceControlHandler =
        DeviceControlCommandKind.find(spec.subCommandKind).handler
      // Without a terrier result no action runs, but the start stays recorded.
      spec.terrierResult?.let {
        // isLaunched comes from the handler; when it is false, the response is kept even if no
        // card would be shown.
        val isLaunched = deviceControlHandler.performAction(context, it)

        //if the action was performed and no card is shown, the response is not kept.
        if (isLaunched && !deviceControlHandler.showCard(it)) {
          //displaying the success message
          displayToastMessage(context, spec, deviceControlHandler)

          //removing the response because no card will get annexed.
          QueryUtil.removeConvoResponse(
              conversationCache,
              convoResponseResolver,
              convoRenderer,
              spec.searchResult,
              commandIdentity as ResultIdentity
          )
        }
      }
    }
  }

  private fun displayToastMessage(
    context: Context?,
    spec: CommandResolver.Spec,
    deviceControlHandler: DeviceControlHandler
  ) {
    // A null or empty message skips the toast only; the caller still removes the response.
    var message = deviceControlHandler.getToastMessage(context, spec)

    if (!message.isNullOrEmpty()) {
      DeviceControlUtil.showToast(
          context = context,
          iconDrawableRes = deviceControlHandler.alertDrawableRes,
          toastMessage = message
      )
    }
  }
}
