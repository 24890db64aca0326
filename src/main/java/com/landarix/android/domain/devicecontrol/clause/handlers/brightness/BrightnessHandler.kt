/*
 * Carries out spoken brightness commands and fills the applied value into the spoken reply. Only
 * AdjustBrightness and SetBrightness are acted on, and every other type reports failure. Each
 * action first tries to write the system-wide setting through the application context when
 * settings may be written. Otherwise it changes only the brightness of the current Activity
 * window. getAssessedResponse uses the same percentage rule as setBrightness, so the reply shows
 * the value that was applied.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.brightness

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.WindowManager
import com.landarix.android.R
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.clause.handlers.brightness.BrightnessCommandType.AdjustBrightness
import com.landarix.android.domain.devicecontrol.clause.handlers.brightness.BrightnessCommandType.SetBrightness
import com.landarix.android.domain.devicecontrol.getBrightnessCommand
import com.landarix.android.domain.devicecontrol.util.DeviceControlUtil
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.devicecontrol.BrightnessCommand
import com.landarix.core.two.command.HoundDynResponse
import kotlin.math.roundToInt

class BrightnessHandler : DeviceControlHandler {
    override val alertDrawableRes = R.drawable.ic_alert_brightness

    override fun requiresPermission(permission: Permission): Boolean {
        return Permission.WRITE_SETTINGS == permission
    }

    /**
     * True only for the two brightness types and only when the write-settings permission is
     * granted. The window-only fallback that performAction can use is not counted here.
     */
    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): Boolean {
        return when (BrightnessCommandType.find(houndCommandResult, identity)) {
            AdjustBrightness, SetBrightness -> Permission.WRITE_SETTINGS.isGranted
            else -> false
        }
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult, identity: ClauseIdentity): Boolean {
        // Stays false when no command is found or its type is neither of the two handled types.
        var appliedSettings = false

        val brightnessCommand = getBrightnessCommand(houndCommandResult, identity)
        if (null != brightnessCommand) {
            when (BrightnessCommandType.find(brightnessCommand)) {
                AdjustBrightness -> appliedSettings = adjustBrightness(context, brightnessCommand.brightnessDelta)
                SetBrightness -> appliedSettings = setBrightness(context, brightnessCommand)
                else -> { }
            }
        }

        return appliedSettings
    }

    /**
     * Returns null when there is no default response. The placeholder is filled only for
     * SetBrightness, so in other responses it stays as written.
     */
    override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult, identity: ClauseIdentity): HoundDynResponse? {
        val response = defaultAssessedResponse(context, houndCommandResult, identity) ?: return null
        val brightnessCommand = getBrightnessCommand(houndCommandResult, identity)
        if (brightnessCommand != null && BrightnessCommandType.find(brightnessCommand) == SetBrightness) {
            val brightnessValue = getBrightnessPercentage(brightnessCommand)
            response.reviseResponses { target -> replacePlaceholder(target, brightnessValue) }
        }

        return response
    }

    private fun replacePlaceholder(target: String, brightnessValue: Float?): String {
        // The final true makes the match ignore case, so "%Brightness%" is filled as well.
        return target.replace(BRIGHTNESS_PLACEHOLDER, getPercentageString(brightnessValue), true)
    }

    /**
     * The delta is a fraction of the full range. On the system path 0.1 becomes 26 of 255 steps
     * (25.5 rounded). On the window path it is added unchanged to the 0..1 window brightness.
     */
    private fun adjustBrightness(context: Context?, deltaValue: Float): Boolean {
        return context?.applicationContext?.takeIf(DeviceControlUtil::canWriteSettings)?.run {
            adjustSystemBrightness(this, deltaValue.times(255f).roundToInt())
        }
                ?: getWindowAttributes(context)?.run {
                    // A negative window brightness means the window has no override, so the
                    // current system value is read and scaled to 0..1 before the delta is added.
                    if (screenBrightness < 0f) {
                        screenBrightness = Settings.System.getInt((context as Activity).contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
                    }
                    screenBrightness = screenBrightness.plus(deltaValue)
                    (context as Activity).window.attributes = this
                    true
                }
                ?: false
    }

    private fun setBrightness(context: Context?, brightnessCommand: BrightnessCommand): Boolean {
        // The fraction is scaled to 0..255 for the system setting, for example 0.5 becomes 128
        // (127.5 rounded). On the window path it is used directly.
        val brightnessPercentage = getBrightnessPercentage(brightnessCommand)
        return context?.applicationContext?.takeIf(DeviceControlUtil::canWriteSettings)?.run {
            setSystemBrightness(this, brightnessPercentage.times(255f).roundToInt())
        }
                ?: getWindowAttributes(context)?.run {
                    screenBrightness = brightnessPercentage
                    (context as Activity).window.attributes = this
                    true
                }
                ?: false
    }

    private fun adjustSystemBrightness(appContext: Context, delta: Int): Boolean {
        // Reads the current system value and writes value plus delta, clamped to 0..255.
        return setSystemBrightness(appContext, (Settings.System.getInt(appContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS) + delta).coerceIn(0, 255))
    }

    private fun setSystemBrightness(appContext: Context, value: Int): Boolean {
        return Settings.System.putInt(appContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS, value)
    }

    private fun getWindowAttributes(context: Context?): WindowManager.LayoutParams? {
        return (context as? Activity)?.window?.attributes
    }

    /**
     * brightnessLevel is used as a percentage when it lies in 2..100, so 40 gives 0.4. Otherwise
     * brightnessValue is taken as a fraction as it stands, except that exactly 0 is replaced by
     * 0.01.
     */
    private fun getBrightnessPercentage(brightnessCommand: BrightnessCommand) = when {
        2f <= brightnessCommand.brightnessLevel && brightnessCommand.brightnessLevel <= 100f -> brightnessCommand.brightnessLevel.div(100f)
        0f == brightnessCommand.brightnessValue -> 0.01f
        else -> brightnessCommand.brightnessValue
    }

    /**
     * A null value gives an empty string, so the placeholder is removed from the reply text.
     */
    private fun getPercentageString(value: Float?): String {
        if (null == value) {
            return ""
        }

        // The fraction times 100 is rounded with rint, where ties go to even, and printed as a
        // Float: 0.4 gives "40.0%".
        return Math.rint(value.times(100).toDouble()).toFloat().toString() + "%"
    }

    companion object {
        /**
         * Token that replacePlaceholder looks for, ignoring case, in every response text.
         */
        const val BRIGHTNESS_PLACEHOLDER = "%brightness%"
    }

}
