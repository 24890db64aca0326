/*
 * Changes the phone's ringer mode for ringer clauses. performAction maps each command to an
 * AudioManager ringer mode, and handleRingCommand applies it, but only once Do Not Disturb policy
 * access is granted. Without that access, it opens the policy-access settings screen using a
 * request code that records the mode that was asked for. isStartRingerSettingsActivityResult
 * recognizes those codes, and handleActivityResult retries the change and shows a toast. Those
 * request codes are the only state carried across the settings round trip.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.ringer

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.provider.Settings
import com.landarix.android.R
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.util.DeviceControlUtil
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import kotlin.jvm.JvmStatic

class RingerHandler : DeviceControlHandler {

    /**
     * The same icon is used for the toast shown in handleActivityResult.
     */
    override val alertDrawableRes: Int = iconDrawableRes

    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?, identity: ClauseIdentity
    ): Boolean {
        // Every known command is accepted and only Unknown is rejected.
        return when (RingerCommandType.find(houndCommandResult, identity)) {
            RingerCommandType.RingingMode,
            RingerCommandType.VibrateMode,
            RingerCommandType.MuteMode,
            RingerCommandType.TurnVibrateOn,
            RingerCommandType.TurnVibrateOff -> true
            else -> false
        }
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult, identity: ClauseIdentity): Boolean {
        // Each of normal and vibrate has two spoken forms. The result is false whenever access was
        // missing, because the change is then left to handleActivityResult.
        var didPerformActionCompletely = false

        when (RingerCommandType.find(houndCommandResult, identity)) {
            RingerCommandType.RingingMode,
            RingerCommandType.TurnVibrateOff ->
                didPerformActionCompletely = handleRingCommand(context, AudioManager.RINGER_MODE_NORMAL)
            RingerCommandType.VibrateMode,
            RingerCommandType.TurnVibrateOn ->
                didPerformActionCompletely = handleRingCommand(context, AudioManager.RINGER_MODE_VIBRATE)
            RingerCommandType.MuteMode ->
                didPerformActionCompletely = handleRingCommand(context, AudioManager.RINGER_MODE_SILENT)
            else -> {}
        }

        return didPerformActionCompletely
    }

    companion object {

        /**
         * Each mode has its own distinct code, so the result coming back from settings still says
         * which mode the user wanted.
         */
        private const val NORMAL_RINGER_REQUEST_CODE = 1818
        private const val VIBRATE_RINGER_REQUEST_CODE = 1819
        private const val SILENT_RINGER_REQUEST_CODE = 1820

        private val iconDrawableRes = R.drawable.ic_alert_ringer

        /**
         * Nothing happens if access is still not granted, for example when the user leaves
         * settings without allowing it. Each branch applies the mode and then yields the string
         * naming it for the toast.
         */
        @JvmStatic fun handleActivityResult(context: Context, requestCode: Int) {
            val notificationManager = getNotificationManager(context) ?: return

            if (notificationManager.isNotificationPolicyAccessGranted) {
                when (requestCode) {
                    NORMAL_RINGER_REQUEST_CODE -> {
                        handleRingCommand(context, AudioManager.RINGER_MODE_NORMAL)
                        R.string.device_control_ringer
                    }
                    VIBRATE_RINGER_REQUEST_CODE -> {
                        handleRingCommand(context, AudioManager.RINGER_MODE_VIBRATE)
                        R.string.device_control_vibrate
                    }
                    SILENT_RINGER_REQUEST_CODE -> {
                        handleRingCommand(context, AudioManager.RINGER_MODE_SILENT)
                        R.string.device_control_silent
                    }
                    else -> null
                }
                    ?.let { stringId ->
                        DeviceControlUtil.showToast(context, iconDrawableRes, context.getString(stringId))
                    }
            }
        }

        private fun getNotificationManager(context: Context?): NotificationManager? {
            return context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        }

        /**
         * @param ringType See AudioManager.RINGER_MODE_* values
         *                   - AudioManager.RINGER_MODE_NORMAL
         *                   - AudioManager.RINGER_MODE_VIBRATE
         *                   - AudioManager.RINGER_MODE_SILENT
         */
        @SuppressLint("InlinedApi")
        private fun handleRingCommand(context: Context?, ringType: Int): Boolean {
            // Returns true only when access is granted and the ringer mode has been set. It
            // returns false when there is no notification manager, or when access is missing.
            val notificationManager = getNotificationManager(context) ?: return false

            if (!notificationManager.isNotificationPolicyAccessGranted) {
                // launch settings to grant "Do Not Disturb" access permissions
                context?.let {
                    // For example, RINGER_MODE_VIBRATE becomes 1819, and
                    // handleActivityResult(1819) later applies vibrate again. A ringType outside
                    // the three modes launches nothing.
                    when (ringType) {
                        AudioManager.RINGER_MODE_NORMAL -> NORMAL_RINGER_REQUEST_CODE
                        AudioManager.RINGER_MODE_VIBRATE -> VIBRATE_RINGER_REQUEST_CODE
                        AudioManager.RINGER_MODE_SILENT -> SILENT_RINGER_REQUEST_CODE
                        else -> null
                    }
                        ?.let { requestCode ->
                            launchRingerSettings(it, requestCode)
                        }
                }
                return false
            }

            // Access is checked first because Android refuses ringer changes that affect Do Not
            // Disturb unless the app holds this access.
            getAudioManager(context)?.setRingerMode(ringType)

            return true
        }

        private fun getAudioManager(context: Context?): AudioManager? {
            return context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        /**
         * Notification and Interruption Policy Access Settings allows the user to grant "Do Not Disturb"
         * access permissions.
         */
        private fun launchRingerSettings(context: Context, requestCode: Int) {
            // Only an Activity context can use startActivityForResult, so only that path returns
            // the request code to a result handler. Other contexts need FLAG_ACTIVITY_NEW_TASK to
            // start an activity outside a task.
            val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)

            // Nothing is started if no activity handles the intent.
            intent.resolveActivity(context.packageManager)?.let {
                if (context is Activity) {
                    context.startActivityForResult(intent, requestCode)
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Matches any of the three ringer request codes, so a result handler can route them to
         * handleActivityResult.
         */
        @JvmStatic fun isStartRingerSettingsActivityResult(requestCode: Int): Boolean =
            requestCode == NORMAL_RINGER_REQUEST_CODE
                || requestCode == VIBRATE_RINGER_REQUEST_CODE
                || requestCode == SILENT_RINGER_REQUEST_CODE
    }
}
