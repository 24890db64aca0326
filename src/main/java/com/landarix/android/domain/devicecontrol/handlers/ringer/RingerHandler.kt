/*
 * Sets the phone's ringer mode for ringer commands. On API 23 and above, the mode is changed only
 * when notification policy access is already granted. Without that access, it opens the access
 * settings screen, using a request code that encodes the wanted mode, and reports failure. The
 * companion's public functions let the code that receives the activity result finish the job:
 * isStartRingerSettingsActivityResult recognizes the three codes, and handleActivityResult applies
 * the matching mode once access is granted and shows a toast. The request codes are the only state
 * linking the launch and the result.
 */
package com.landarix.android.domain.devicecontrol.handlers.ringer

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.provider.Settings
import com.landarix.android.app.R
import com.landarix.android.domain.devicecontrol.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.util.DeviceControlUtil
import com.landarix.android.two.search.result.HoundCommandResult

class RingerHandler : DeviceControlHandler {
    /**
     * Uses the same icon as the toast shown from handleActivityResult.
     */
    override val alertDrawableRes = iconDrawableRes

    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        // Every type except Unknown is accepted, and each has a branch in performAction.
        return when (RingerCommandType.find(houndCommandResult)) {
            RingerCommandType.MuteMode, RingerCommandType.RingingMode, RingerCommandType.TurnVibrateOff,
            RingerCommandType.TurnVibrateOn, RingerCommandType.VibrateMode -> true

            else -> false
        }
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        when (RingerCommandType.find(houndCommandResult)) {
            // "Ringing" and "vibrate off" both map to normal mode, and "vibrate on" maps to
            // vibrate mode.
            RingerCommandType.RingingMode, RingerCommandType.TurnVibrateOff -> {
                return handleRingCommand(context, AudioManager.RINGER_MODE_NORMAL)

            }

            RingerCommandType.VibrateMode, RingerCommandType.TurnVibrateOn -> {
                return handleRingCommand(context, AudioManager.RINGER_MODE_VIBRATE)
            }

            RingerCommandType.MuteMode -> {
                return handleRingCommand(context, AudioManager.RINGER_MODE_SILENT)
            }

            else -> {
                return false
            }
        }
    }

    companion object {
        private val iconDrawableRes = R.drawable.ic_alert_ringer
        /**
         * There are three consecutive codes: 1818 for normal, 1819 for vibrate and 1820 for
         * silent. They tie a settings launch to the mode to apply when its result comes back.
         */
        private val NORMAL_RINGER_REQUEST_CODE = 1818
        private val VIBRATE_RINGER_REQUEST_CODE = NORMAL_RINGER_REQUEST_CODE + 1
        private val SILENT_RINGER_REQUEST_CODE = NORMAL_RINGER_REQUEST_CODE + 2

        /**
         * Acts only on API 23 and above with access now granted. Otherwise it returns silently and
         * leaves the ringer unchanged.
         */
        @JvmStatic
        fun handleActivityResult(context: Context, requestCode: Int) {
            val notificationManager = getNotificationManager(context)
            if (notificationManager == null) {
                return
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                    && notificationManager.isNotificationPolicyAccessGranted()) {

                val toastTextId: Int?

                when (requestCode) {
                    NORMAL_RINGER_REQUEST_CODE -> {
                        // Access is granted at this point, so handleRingCommand sets the mode
                        // directly instead of launching settings again.
                        handleRingCommand(context, AudioManager.RINGER_MODE_NORMAL)
                        toastTextId = R.string.device_control_ringer
                    }

                    VIBRATE_RINGER_REQUEST_CODE -> {
                        handleRingCommand(context, AudioManager.RINGER_MODE_VIBRATE)
                        toastTextId = R.string.device_control_vibrate
                    }

                    SILENT_RINGER_REQUEST_CODE -> {
                        handleRingCommand(context, AudioManager.RINGER_MODE_SILENT)
                        toastTextId = R.string.device_control_silent
                    }

                    else -> {
                        toastTextId = null
                    }
                }

                if (toastTextId != null) {
                    DeviceControlUtil.showToast(context, iconDrawableRes, context.getString(toastTextId))
                }

            }
        }

        private fun handleRingCommand(context: Context?, ringType: Int): Boolean {
            // A null context or a missing notification service gives false before anything is
            // changed.
            val notificationManager = getNotificationManager(context) ?: return false

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                    && !notificationManager.isNotificationPolicyAccessGranted()) {

                // Maps the ringer mode to its request code, so the mode can be recovered in
                // handleActivityResult.
                val requestCode: Int?
                when (ringType) {
                    AudioManager.RINGER_MODE_SILENT -> {
                        requestCode = SILENT_RINGER_REQUEST_CODE
                    }

                    AudioManager.RINGER_MODE_VIBRATE -> {
                        requestCode = VIBRATE_RINGER_REQUEST_CODE
                    }

                    AudioManager.RINGER_MODE_NORMAL -> {
                        requestCode = NORMAL_RINGER_REQUEST_CODE
                    }

                    else -> {
                        requestCode = null
                    }
                }

                if (requestCode != null && context != null) {
                    launchRingerSettings(context, requestCode)
                }

                // Reports false even when settings were opened, because the mode is applied later,
                // if at all, by handleActivityResult.
                return false
            }

            val audioManager = getAudioManager(context)
            // ringType is one of the AudioManager RINGER_MODE constants passed by the callers
            // above.
            audioManager?.ringerMode = ringType
            return true
        }

        private fun getAudioManager(context: Context?): AudioManager? {
            return context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        private fun getNotificationManager(context: Context?): NotificationManager? {
            return context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        }

        private fun launchRingerSettings(context: Context, requestCode: Int) {
            val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
            // With no activity to handle the intent, nothing is launched and the ringer mode stays
            // unchanged.
            if (intent.resolveActivity(context.packageManager) == null) {
                return
            }

            // Only an Activity can receive the result carrying the request code. Any other context
            // needs FLAG_ACTIVITY_NEW_TASK to start the screen, and no result comes back, so the
            // mode is not applied afterwards by this path.
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        /**
         * Lets the result receiver check whether a request code belongs to this handler before
         * calling handleActivityResult.
         */
        @JvmStatic
        fun isStartRingerSettingsActivityResult(requestCode: Int) =
            requestCode == NORMAL_RINGER_REQUEST_CODE || requestCode == VIBRATE_RINGER_REQUEST_CODE || requestCode == SILENT_RINGER_REQUEST_CODE
    }
}
