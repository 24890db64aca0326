/*
 * Runs a device-control sub-command when its conversation response is annexed. shouldAnnex accepts
 * only kinds that have a real handler. A live annexation simply performs the action. The
 * interceder gates each identity before the handler runs. After a successful action that shows no
 * card, a toast is displayed and the conversation response is removed.
 */
package com.landarix.android.domain.devicecontrol.command.annexer

import android.content.Context
import com.landarix.android.domain.devicecontrol.command.DeviceControlCommandKind
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder
import com.landarix.android.domain.devicecontrol.util.DeviceControlUtil
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.QueryUtil
import com.landarix.android.two.resolver.identity.CommandIdentity

class DeviceControlAnnexer(
    private val interceder: DeviceControlInterceder,
    private val convoDirector: ConvoDirector,
    private val convoResponseResolver: ConvoResponseResolver,
    private val convoRenderer: ConvoRenderer
) : ConvoActionAnnexer<CommandResolver.Spec> {
    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean =
        DeviceControlCommandKind.isSupported(spec.subCommandKind)

    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) {
        performAction(context, spec)
    }

    override fun performAction(context: Context?, spec: CommandResolver.Spec) {
        // The cast throws a ClassCastException if the spec carries any identity other than a
        // CommandIdentity.
        val identity = spec.identity as CommandIdentity

        if (interceder.shouldStart(identity)) {
            // started is called before the handler runs, so the interceder records the start even
            // if the action later fails.
            interceder.started(identity)
            val commandHandler = spec.subCommandKind
                .let { DeviceControlCommandKind.find(it) }
                .let { it.handler }

            // If terrierResult is null, the safe call yields null, and null == true is false, so
            // nothing further happens. The toast and the removal also require performAction to
            // return true and showCard to return false.
            if (spec.terrierResult?.let { commandHandler.performAction(context, it) } == true &&
                !commandHandler.showCard(spec.terrierResult)
            ) {
                displayToastMessage(context, spec, commandHandler)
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

    private fun displayToastMessage(
        context: Context?,
        spec: CommandResolver.Spec,
        commandHandler: DeviceControlHandler
    ) {
        val toastMessage = commandHandler.getToastMessage(context, spec)
        // A null or empty message is skipped, so handlers can opt out of a toast by returning
        // either one.
        if (!toastMessage.isNullOrEmpty()) {
            DeviceControlUtil.showToast(context, commandHandler.alertDrawableRes, toastMessage);
        }
    }
}
