/*
 * Switches the phone's ringer between normal, vibrate and silent in response to voice commands.
 * performAction maps each command to an AudioManager ringer mode and calls handleRingCommand. That
 * method changes the mode only when notification policy access is granted; otherwise it opens the
 * access settings with a request code that records the wanted mode. handleActivityResult turns
 * that code back into the mode, applies it if access is now granted, and shows a toast.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.ringer

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.provider.Settings
import com.landarix.android.R
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.command.handlers.ringer.RingerCommandType.MuteMode
import com.landarix.android.domain.devicecontrol.command.handlers.ringer.RingerCommandType.RingingMode
import com.landarix.android.domain.devicecontrol.command.handlers.ringer.RingerCommandType.TurnVibrateOff
import com.landarix.android.domain.devicecontrol.command.handlers.ringer.RingerCommandType.TurnVibrateOn
import com.landarix.android.domain.devicecontrol.command.handlers.ringer.RingerCommandType.VibrateMode
import com.landarix.android.domain.devicecontrol.util.DeviceControlUtil
import com.landarix.android.two.search.result.HoundCommandResult
import kotlin.jvm.JvmStatic

class RingerHandler : DeviceControlHandler {

    override val alertDrawableRes: Int
        get() = iconDrawableRes

    /**
     * Every value except Unknown is supported.
     */
    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?) =
        when (RingerCommandType.find(houndCommandResult)) {
            RingingMode, VibrateMode, MuteMode,
            TurnVibrateOn, TurnVibrateOff -> true
            else -> false
        }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        return when (RingerCommandType.find(houndCommandResult)) {
            // TurnVibrateOff falls back to normal ringing and TurnVibrateOn behaves like
            // VibrateMode. A false result can also mean the access settings screen was opened
            // instead.
            RingingMode, TurnVibrateOff -> handleRingCommand(context, AudioManager.RINGER_MODE_NORMAL)
            VibrateMode, TurnVibrateOn  -> handleRingCommand(context, AudioManager.RINGER_MODE_VIBRATE)
            MuteMode                    -> handleRingCommand(context, AudioManager.RINGER_MODE_SILENT)
            else -> false
        }
    }

    companion object {

        /**
         * Shared by alertDrawableRes and the confirmation toast.
         */
        private val iconDrawableRes = R.drawable.ic_alert_ringer

        /**
         * Each request code stands for one target ringer mode, so the wanted mode survives the
         * trip through the settings screen.
         */
        private const val NORMAL_RINGER_REQUEST_CODE = 1818
        private const val VIBRATE_RINGER_REQUEST_CODE = 1819
        private const val SILENT_RINGER_REQUEST_CODE = 1820

        @JvmStatic
        fun handleActivityResult(context: Context, requestCode: Int) {
            val manager = getNotificationManager(context) ?: return
            // If the user returns without granting access, nothing changes and no toast is shown.
            // Calling handleRingCommand here would only reopen the settings screen.
            if (!manager.isNotificationPolicyAccessGranted) {
                return
            }
            // Each branch applies its mode and evaluates to the toast's string resource. For
            // example, 1819 sets vibrate and shows the device_control_vibrate text. An
            // unrecognised code yields null, so no toast is shown.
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
                ?.let {
                    DeviceControlUtil.showToast(
                        context,
                        iconDrawableRes,
                        context.getString(it)
                    )
                }
        }

        private fun getAudioManager(context: Context?)
                = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        @SuppressLint("NewApi")
        private fun getNotificationManager(context: Context?)
                = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        private fun launchRingerSettings(context: Context, requestCode: Int) {
            val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
            if (intent.resolveActivity(context.packageManager) != null) {
                // Only an Activity can receive the result with the request code. Other contexts
                // need FLAG_ACTIVITY_NEW_TASK to start the screen and get no result back.
                if (context is Activity) {
                    context.startActivityForResult(intent, requestCode)
                } else {
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }

        @JvmStatic
        fun isStartRingerSettingsActivityResult(requestCode: Int) = when (requestCode) {
            NORMAL_RINGER_REQUEST_CODE,
            VIBRATE_RINGER_REQUEST_CODE,
            SILENT_RINGER_REQUEST_CODE -> true
            else -> false
        }

        private fun handleRingCommand(context: Context?, mode: Int): Boolean {
            val manager = getNotificationManager(context) ?: return false
            if (!manager.isNotificationPolicyAccessGranted) {
                // The ringer mode can't be changed yet; ask for notification policy access first
                context ?: return false
                // Any mode other than the three known ones gets no request code, so no screen
                // opens and the method still returns false.
                val requestCode = when (mode) {
                    AudioManager.RINGER_MODE_NORMAL  -> NORMAL_RINGER_REQUEST_CODE
                    AudioManager.RINGER_MODE_VIBRATE -> VIBRATE_RINGER_REQUEST_CODE
                    AudioManager.RINGER_MODE_SILENT  -> SILENT_RINGER_REQUEST_CODE
                    else -> null
                }
                requestCode?.let {
                    launchRingerSettings(context, requestCode)
                }
                return false
            }
            // With access granted the mode is set directly, and true reports that the change was
            // applied here.
            getAudioManager(context)?.ringerMode = mode
            return true
        }
    }
}
