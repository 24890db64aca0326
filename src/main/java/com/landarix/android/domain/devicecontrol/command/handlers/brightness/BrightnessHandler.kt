/*
 * Changes screen brightness for set and adjust commands. It writes the system SCREEN_BRIGHTNESS
 * setting when settings can be written, and otherwise changes only the current Activity window's
 * brightness. Commands come from the result's extra fields, mapped into a BrightnessCommand by
 * getBrightnessCommand, which BrightnessCommandType also uses. Brightness is carried as a 0..1
 * fraction and scaled to the 0..255 setting range. getAssessedResponse picks the result status
 * from canCompleteAction and, for set commands only, fills %brightness% with the target
 * percentage.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.brightness

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.WindowManager
import com.landarix.android.R
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.util.DeviceControlUtil
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.extensions.getDynamicResponse
import com.landarix.android.two.extensions.reviseResponses
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.devicecontrol.BrightnessCommand
import com.landarix.core.two.command.HoundDynResponse
import kotlin.math.round
import kotlin.math.roundToInt

class BrightnessHandler : DeviceControlHandler {

    override val alertDrawableRes: Int = R.drawable.ic_alert_brightness

    override fun requiresPermission(permission: Permission): Boolean {
        return permission == Permission.WRITE_SETTINGS
    }

    /**
     * Completion is reported only with WRITE_SETTINGS granted, even though performAction can still
     * fall back to the window path. Invert-colors and night-shift types always report false.
     */
    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        return when (BrightnessCommandType.find(houndCommandResult)) {
            BrightnessCommandType.AdjustBrightness,
            BrightnessCommandType.SetBrightness -> Permission.WRITE_SETTINGS.isGranted
            else -> false
        }
    }

    /**
     * A result whose extra fields cannot be mapped gives false.
     */
    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        return getBrightnessCommand(houndCommandResult)?.let { brightnessCommand ->
            when (BrightnessCommandType.find(brightnessCommand)) {
                BrightnessCommandType.AdjustBrightness -> adjustBrightness(context, brightnessCommand.brightnessDelta)
                BrightnessCommandType.SetBrightness -> setBrightness(context, brightnessCommand)
                else -> false
            }
        } ?: false
    }

    override fun getAssessedResponse(
        context: Context,
        houndCommandResult: HoundCommandResult,
        identity: CommandIdentity
    ): HoundDynResponse? {
        val dynResponse = houndCommandResult.getDynamicResponse(
            identity,
            if (canCompleteAction(context, houndCommandResult)) {
                "ClientActionSucceededResult"
            } else {
                "ClientActionFailedResult"
            }
        ) ?: return null

        // Adjust commands leave the placeholder text unchanged in the response.
        getBrightnessCommand(houndCommandResult)?.let { brightnessCommand ->
            if (BrightnessCommandType.find(brightnessCommand) == BrightnessCommandType.SetBrightness) {
                val brightnessPercentage = getBrightnessPercentage(brightnessCommand)
                dynResponse.reviseResponses {
                    it.replacePlaceholder(brightnessPercentage)
                }
            }
        }

        return dynResponse
    }

    companion object {
        const val BRIGHTNESS_PLACEHOLDER = "%brightness%"

        /**
         * Maps the extra fields again on every call. Returns null when the result or its
         * extraFields is null.
         */
        fun getBrightnessCommand(houndCommandResult: HoundCommandResult?): BrightnessCommand? {
            return houndCommandResult?.extraFields?.let {
                HoundifyMapper.get().read(it, BrightnessCommand::class.java)
            }
        }
    }

    private fun String.replacePlaceholder(deltaValue: Float?): String {
        // Matching ignores case. The value passed in is the target fraction, not a delta.
        return replace(BRIGHTNESS_PLACEHOLDER, getPercentageString(deltaValue), true)
    }

    private fun adjustBrightness(context: Context?, deltaValue: Float): Boolean {
        (context?.applicationContext)?.let { appContext ->
            if (DeviceControlUtil.canWriteSettings(appContext)) {
                // The fraction delta becomes setting units, for example 0.1 × 255 = 25.5, which
                // roundToInt turns into 26.
                return adjustSystemBrightness(appContext, (deltaValue * 255f).roundToInt())
            }
        }

        // This is reached without an app context or without write permission, and works only when
        // the context is an Activity.
        getWindowAttributes(context)?.let { attributes ->
            if (attributes.screenBrightness < 0f) {
                // A negative window brightness means the window follows the system level. The
                // value is therefore seeded from the setting scaled to 0..1, for example 128 / 255
                // ≈ 0.502, before the delta is added.
                attributes.screenBrightness = Settings.System.getInt((context as Activity).contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
            }
            attributes.screenBrightness += deltaValue
            (context as Activity).window.attributes = attributes
            // Returning from inside let exits adjustBrightness, so the final false is not reached.
            return true
        }

        return false
    }

    private fun setBrightness(context: Context?, brightnessCommand: BrightnessCommand): Boolean {
        // Computed once and shared by both the system and window paths.
        val brightnessPercentage = getBrightnessPercentage(brightnessCommand)

        (context?.applicationContext)?.let { appContext ->
            if (DeviceControlUtil.canWriteSettings(appContext)) {
                // Example: a fraction of 0.5 gives 127.5, which rounds to 128.
                return setSystemBrightness(appContext,
                    (brightnessPercentage * 255f).roundToInt())
            }
        }

        getWindowAttributes(context)?.let { attributes ->
            attributes.screenBrightness = brightnessPercentage
            (context as Activity).window.attributes = attributes
            return true
        }

        return false
    }

    private fun adjustSystemBrightness(appContext: Context, delta: Int): Boolean {
        val currentBrightnessLevel = Settings.System.getInt(appContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        // The sum is clamped to the setting range 0..255.
        val newBrightnessLevel = (currentBrightnessLevel + delta).coerceIn(0, 255)
        // Example: current level 250 with delta 26 sums to 276, which is clamped to 255.
        return setSystemBrightness(appContext, newBrightnessLevel)
    }

    private fun setSystemBrightness(appContext: Context, value: Int): Boolean {
        // Returns whether the setting was stored, and that becomes the action's result.
        return Settings.System.putInt(
            appContext.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            value
        )
    }

    private fun getWindowAttributes(context: Context?): WindowManager.LayoutParams? {
        // Null for any context that is not an Activity, which disables the window path.
        return (context as? Activity)?.window?.attributes
    }

    /**
     * A brightnessLevel from 2 to 100 is read as a percent, so 50 gives 0.5. Otherwise
     * brightnessValue is used as a fraction, and exactly 0 is raised to 0.01. Example: level 150
     * with value 0.3 gives 0.3.
     */
    private fun getBrightnessPercentage(brightnessCommand: BrightnessCommand): Float {
        return when {
            (brightnessCommand.brightnessLevel in 2f..100f) -> {
                (brightnessCommand.brightnessLevel / 100f)
            }
            (brightnessCommand.brightnessValue == 0f) -> {
                0.01f
            }
            else -> {
                brightnessCommand.brightnessValue
            }
        }
    }

    /**
     * round on a Float returns a Float, so 0.5 gives "50.0%". A null value gives an empty string.
     */
    private fun getPercentageString(value: Float?): String {
        return if (value == null) {
            ""
        } else {
            "${round(value * 100)}%"
        }
    }

}
