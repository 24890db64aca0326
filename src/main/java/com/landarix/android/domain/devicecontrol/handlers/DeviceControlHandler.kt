package com.landarix.android.domain.devicecontrol.handlers

import android.content.Context
import android.content.Intent
import com.landarix.android.two.Flavor
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.success
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

/**
 * Handlers are responsible for determining if a device control command is completable,
 * performing the action, determining if a success or a failure response applies
 * and providing the artwork for the action's alert.
 */
interface DeviceControlHandler {

    /**
     * Check for permissions and state of the hardware to determine if
     * we should service this at all.
     */
    fun canCompleteAction(
        context: Context?,
        houndCommandResult: HoundCommandResult?
    ): Boolean

    /**
     * Do your best to change the settings. If
     * [DeviceControlHandler.canCompleteAction] returned false then this
     * method should also return false.
     *
     * @return true when the action was performed without problems, otherwise false.
     */
    fun performAction(
        context: Context?,
        houndCommandResult: HoundCommandResult
    ): Boolean

    /**
     * Return the appropriate success or failure response.
     *
     * Default behavior is success when [DeviceControlHandler.canCompleteAction] returns true.
     */
    fun getAssessedResponse(
        context: Context,
        houndCommandResult: HoundCommandResult
    ): HoundDynResponse? {
        // Success or failure mirrors completability, so a handler that cannot complete always
        // reports failure.
        return if (canCompleteAction(context, houndCommandResult)) {
            houndCommandResult.success()
        } else {
            houndCommandResult.failure()
        }
    }

    /**
     * Creates the convo response.
     *
     * Default behavior is to add the card and the action timer when they should be shown.
     */
    fun getCondensedConvoResponse(
        context: Context?,
        spec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse {
        val b = ConvoResponse.Builder()
        val houndCommandResult = spec.terrierResult
        // Card and action timer are independent; either, both or neither may be added, and with
        // neither the response is empty.
        if (showCard(houndCommandResult)) {
            b.add(ConvoView.Type.DEVICE_CONTROL_VH, spec.identity)
        }
        // False by default, so only handlers overriding showActionTimer produce a timer view.
        if (showActionTimer(context, houndCommandResult)) {
            b.add(ConvoView.Type.DEVICE_CONTROL_ACTION_TIMER, spec.identity)
        }
        return b.build()
    }

    /**
     * Creates a new intent that takes the user to the appropriate screen when
     * the action timer is clicked.
     */
    fun getActionTimerIntent(
        context: Context?,
        houndCommandResult: HoundCommandResult?
    ): Intent? {
        // No screen to open by default; handlers with an action timer override this.
        return null
    }

    /**
     * Whether this command should suppress the normal top level dynamic response.
     */
    fun suppressTopLevelResponse(houndCommandResult: HoundCommandResult) = true

    /**
     * @return a drawable for the action's alert
     */
    val alertDrawableRes: Int

    /**
     * Only auto uses the card view by default.
     */
    fun showCard(houndCommandResult: HoundCommandResult?) : Boolean = Flavor.flavor.isAuto

    /**
     * Off unless a handler opts in.
     */
    fun showActionTimer(context: Context?, houndCommandResult: HoundCommandResult?): Boolean = false

    fun getToastMessage(context: Context?, spec : CommandResolver.Spec): String? {
        // Null when the result or its archived response is missing.
        return spec.terrierResult?.archivedResponse?.getWrittenResponse()
    }

    /**
     * By default no permission is required.
     */
    fun requiresPermission(permission: Permission) : Boolean = false
}
