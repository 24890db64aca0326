/*
 * Handles power clauses, of which only airplane mode is acted on. The same clause drives three
 * steps: deciding whether the clause is handled, building the response, and opening the
 * airplane-mode settings screen after a delay. Each step resolves the type again through
 * PowerCommandType.find, so all three agree on which command is present.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.power

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class PowerHandler : DeviceControlHandler {

    override val alertDrawableRes: Int = R.drawable.ic_alert_cellular

    /**
     * Unknown is the only type this rejects, so in practice only AirplaneMode passes.
     */
    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?, identity: ClauseIdentity
    ): Boolean {
        val powerCommandType = PowerCommandType.find(houndCommandResult, identity)
        return powerCommandType != PowerCommandType.Unknown
    }

    override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult, identity: ClauseIdentity): HoundDynResponse? {
        // For airplane mode, the success response has its responses replaced with the "launching
        // settings" text. If success returns null, the result is null. Every other type yields the
        // failure response.
        return when (PowerCommandType.find(houndCommandResult, identity)) {
            PowerCommandType.AirplaneMode -> houndCommandResult.success(identity)?.reviseResponses(
                context.getString(R.string.device_control_launching_settings))
            else -> houndCommandResult.failure(identity)
        }
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult, identity: ClauseIdentity): Boolean {
        // This becomes true once the settings launch is scheduled, not once settings actually
        // opens. A null context or a type other than AirplaneMode leaves it false.
        var didPerformActionCompletely = false

        when (PowerCommandType.find(houndCommandResult, identity)) {
            PowerCommandType.AirplaneMode -> {
                // launch Airplane Mode after the action timer timeout so the command can finish
                context?.let { ctx ->
                    Handler(Looper.getMainLooper()).postDelayed({
                        // open up Airplane Mode settings page
                        val intent = Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
                        // Checking resolveActivity first means startActivity is only called when
                        // some activity can handle the airplane-mode settings intent.
                        if (intent.resolveActivity(ctx.packageManager) != null) {
                            ctx.startActivity(intent)
                        }
                    }, (HoundApplication.graph.config.actionTimerTimeout * 1000).toLong())
                    didPerformActionCompletely = true
                }
            }
            else -> {}
        }

        return didPerformActionCompletely
    }
}
