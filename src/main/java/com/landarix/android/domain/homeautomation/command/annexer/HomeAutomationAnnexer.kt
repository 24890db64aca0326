/*
 * Performs a device-control action for a command when its response is annexed. Live annexation and
 * direct calls go through the same performAction path. HomeAutomationInterceder decides whether an
 * identity may start, and the handler comes from the spec's sub-command kind. When the handler
 * reports success and needs no card, a toast may be shown and the response is removed from the
 * conversation.
 */
package com.landarix.android.domain.homeautomation.command.annexer

import android.content.Context
import com.landarix.android.domain.devicecontrol.command.DeviceControlCommandKind
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.util.DeviceControlUtil
import com.landarix.android.domain.homeautomation.interceder.HomeAutomationInterceder
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.QueryUtil
import com.landarix.android.two.resolver.identity.CommandIdentity

class HomeAutomationAnnexer(
        private val interceder: HomeAutomationInterceder,
        private val convoDirector: ConvoDirector,
        private val convoResponseResolver: ConvoResponseResolver,
        private val convoRenderer: ConvoRenderer
) : ConvoActionAnnexer<CommandResolver.Spec> {

    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        // performAction looks up the handler with the same sub-command kind, so it depends on this
        // check having passed first.
        return DeviceControlCommandKind.isSupported(spec.subCommandKind)
    }

    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) {
        performAction(context, spec)
    }

    override fun performAction(context: Context?, spec: CommandResolver.Spec) {
        // The cast throws ClassCastException if the spec's identity is not a CommandIdentity.
        val identity = spec.identity as CommandIdentity

        if (interceder.shouldStart(identity)) {
            // The start is recorded before the handler runs. It is recorded even when
            // terrierResult is null and no action follows.
            interceder.started(identity)

            val handler = DeviceControlCommandKind.find(spec.subCommandKind).handler
            val result = spec.terrierResult

            // A null terrierResult skips the action, so no toast is shown and no response is
            // removed.
            result?.let {
                val actionHandled = handler.performAction(context, result)

                // If this command does not need to display a card, remove it right away
                if (actionHandled && !handler.showCard(result)) {
                    displayToastMessage(context, spec, handler)

                    // Remove the response from the conversation
                    QueryUtil.removeConvoResponse(
                            convoDirector,
                            convoResponseResolver,
                            convoRenderer,
                            spec.searchResult,
                            identity
                    )
                }
            }

        }

    }

    private fun displayToastMessage(context: Context?, spec: CommandResolver.Spec, handler: DeviceControlHandler) {
        val toastMsg = handler.getToastMessage(context, spec)

        // A null or empty message shows no toast. The response removal in performAction still goes
        // ahead.
        if (!toastMsg.isNullOrEmpty()) {
            DeviceControlUtil.showToast(context, handler.alertDrawableRes, toastMsg)
        }
    }

}
