/*
 * Carries out brightness commands read from a command result's extra fields, either setting
 * brightness to a level or shifting it by a delta. When the app may write system settings, the
 * system SCREEN_BRIGHTNESS value on its 0 to 255 scale is changed. Otherwise only the current
 * Activity window's brightness override, on a 0 to 1 scale, is changed. getAssessedResponse picks
 * a success or failure response from canCompleteAction and fills in the brightness placeholder for
 * set commands.
 */
package com.landarix.android.domain.devicecontrol.handlers.brightness

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.Window
import android.view.WindowManager
import com.landarix.android.app.R
import com.landarix.android.domain.devicecontrol.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.util.DeviceControlUtil
import com.landarix.android.two.extensions.getDynamicResponse
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.core.HoundMapper
import com.landarix.core.model.devicecontrol.BrightnessCommand
import com.landarix.core.two.command.HoundDynResponse
import kotlin.math.roundToInt

class BrightnessHandler : DeviceControlHandler {

    override fun requiresPermission(permission: Permission): Boolean {
        return permission == Permission.WRITE_SETTINGS
    }

    /**
     * True only for adjust and set commands while WRITE_SETTINGS is granted; every other command
     * type gives false.
     */
    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        val commandType: BrightnessCommandType = BrightnessCommandType.find(houndCommandResult)
        when (commandType) {
            BrightnessCommandType.AdjustBrightness,
            BrightnessCommandType.SetBrightness -> {
                if (Permission.WRITE_SETTINGS.isGranted) {
                    return true
                }
            }
            else -> {
                //Do nothing
            }
        }

        return false
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        // Without readable extra fields there is nothing to act on, so the action fails.
        val brightnessCommand: BrightnessCommand = getBrightnessCommand(houndCommandResult) ?: return false
        var wasSuccessful = false

        when (BrightnessCommandType.find(brightnessCommand)) {
            BrightnessCommandType.AdjustBrightness -> {
                wasSuccessful = adjustBrightness(context, brightnessCommand.brightnessDelta)
            }
            BrightnessCommandType.SetBrightness -> {
                wasSuccessful = setBrightness(context, brightnessCommand)
            }
            else -> {}
        }

        return wasSuccessful
    }

    override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult): HoundDynResponse? {
        // The response key follows canCompleteAction, so it depends on the command type and the
        // permission, not on the outcome of performAction.
        val assessedKey = if (canCompleteAction(context, houndCommandResult)) "ClientActionSucceededResult" else "ClientActionFailedResult"
        val response: HoundDynResponse = houndCommandResult.getDynamicResponse(null, assessedKey) ?: return null

        val brightnessCommand: BrightnessCommand = getBrightnessCommand(houndCommandResult) ?: return response
        if (BrightnessCommandType.find(brightnessCommand) == BrightnessCommandType.SetBrightness) {
            // Only set commands carry a target level to show; for example a level of 40 becomes
            // 0.4 and the text gets 40.0%.
            val brightnessValue: Float = getBrightnessPercentage(brightnessCommand)
            response.reviseResponses { responseText: String -> replacePlaceholder(responseText, brightnessValue) }
        }

        return response
    }

    override val alertDrawableRes: Int
        get() = R.drawable.ic_alert_brightness

    private fun replacePlaceholder(text: String, deltaValue: Float?): String {
        return text.replace(BRIGHTNESS_PLACEHOLDER, getPercentageString(deltaValue), true)
    }

    private fun adjustBrightness(context: Context?, deltaValue: Float): Boolean {
        val appContext: Context? = context?.applicationContext

        if (appContext != null && DeviceControlUtil.canWriteSettings(appContext)) {
            // The 0 to 1 delta is scaled to the 0 to 255 setting range; a delta of 0.1 gives 25.5,
            // which rounds to 26.
            return adjustSystemBrightness(appContext, (deltaValue * 255).roundToInt())
        }

        // Without permission to write settings, only the current window's brightness is changed
        val windowAttributes: WindowManager.LayoutParams = getWindowAttributes(context) ?: return false
        // A negative value means the window has no override and follows the system, so it is first
        // seeded from the system setting scaled to 0 to 1 before the delta is added.
        if (windowAttributes.screenBrightness < 0f) {
            windowAttributes.screenBrightness = Settings.System.getInt((context as Activity).contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
        }
        windowAttributes.screenBrightness += deltaValue
        (context as? Activity)?.window?.attributes = windowAttributes
        return true
    }

    private fun setBrightness(context: Context?, brightnessCommand: BrightnessCommand): Boolean {
        val brightnessPercentage: Float = getBrightnessPercentage(brightnessCommand)
        val appContext: Context? = context?.applicationContext

        if (appContext != null && DeviceControlUtil.canWriteSettings(appContext)) {
            return setSystemBrightness(appContext, (brightnessPercentage * 255).roundToInt())
        }

        // Without permission to write settings, only the current window's brightness is changed
        val windowAttributes: WindowManager.LayoutParams = getWindowAttributes(context) ?: return false
        // The percentage is already on the window's 0 to 1 scale, and assigning the attributes
        // back on the next line makes the window apply it.
        windowAttributes.screenBrightness = brightnessPercentage
        (context as? Activity)?.window?.attributes = windowAttributes
        return true
    }

    /**
     * Reading the setting without a default throws SettingNotFoundException when it is absent, and
     * nothing in this class catches it.
     */
    @Throws(Settings.SettingNotFoundException::class)
    private fun adjustSystemBrightness(appContext: Context, delta: Int): Boolean {
        val currBrightness: Int = Settings.System.getInt(appContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        // The sum is clamped to the setting range before it is written.
        return setSystemBrightness(appContext, (delta + currBrightness).coerceIn(0, 255))
    }

    private fun setSystemBrightness(appContext: Context, value: Int): Boolean {
        // Returns the result of putInt, so a failed write makes the whole action report failure.
        return Settings.System.putInt(appContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS, value)
    }

    private fun getWindowAttributes(context: Context?): WindowManager.LayoutParams? {
        // Any context that is not an Activity, including null, gives null, so the window fallback
        // cannot run and the action fails.
        val activity = (context as? Activity) ?: return null
        val window: Window? = activity.window ?: return null
        return window?.attributes
    }

    private fun getBrightnessPercentage(brightnessCommand: BrightnessCommand): Float {
        val brightnessLevel: Float = brightnessCommand.brightnessLevel
        return when {
            // Levels from 2 to 100 are whole percentages, so 50 gives 0.5; outside that range
            // brightnessValue is used, with 0 raised to 0.01.
            brightnessLevel >= 2f && brightnessLevel <= 100.0f -> brightnessCommand.brightnessLevel.div(100)
            brightnessCommand.brightnessValue == 0.0f -> 0.01f //Clamping to minimum brightness of 0.01 if value returned from parser is 0.0
            else -> brightnessCommand.brightnessValue
        }
    }

    private fun getPercentageString(value: Float?): String {
        if(null == value) {
            return ""
        }

        // The fraction becomes a percentage rounded to the nearest whole number with ties to even,
        // but Float.toString keeps one decimal, so 0.5 gives 50.0%.
        val precisionValue = (100.0f * value).toDouble()
        val precisionRounded: Float = Math.rint(precisionValue).toFloat()
        return precisionRounded.toString() + "%"
    }

    companion object {
        const val BRIGHTNESS_PLACEHOLDER = "%brightness%"

        /**
         * Maps the result's extra fields onto a BrightnessCommand, or returns null when the result
         * or its extra fields are null.
         */
        fun getBrightnessCommand(houndCommandResult: HoundCommandResult?): BrightnessCommand? {
            @Suppress("SENSELESS_COMPARISON")
            if (houndCommandResult == null || houndCommandResult.extraFields == null) {
                return null
            }

            return HoundMapper.get().read(houndCommandResult.extraFields, BrightnessCommand::class.java)
        }
    }
}
