/*
 * Reads night mode from a uiMode value or a Context's configuration, decides light mode optionally
 * from the app's viewing mode setting, checks battery saver and picks the default viewing mode by
 * SDK level. The extension function and property forms all delegate to isDarkMode(context), and
 * JvmName gives each its own Java name.
 */
package com.landarix.android.two.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.PowerManager
import androidx.appcompat.app.AppCompatDelegate
import com.landarix.android.appcommon.app.Config

/**
 * True when these uiMode bits (a Configuration.uiMode value) say night.
 */
fun Int.isDarkMode(): Boolean =
    (this and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * Whether the context's resources are drawn dark, as its configuration says.
 */
fun isDarkMode(context: Context): Boolean = context.resources.configuration.uiMode.isDarkMode()

/**
 * Renamed because this extension and isDarkMode(context) would otherwise have the same JVM
 * signature.
 */
@JvmName("isDarkModeOf")
fun Context.isDarkMode(): Boolean = isDarkMode(this)

val Context.isDarkMode: Boolean
    /**
     * The property's default getter would be named isDarkMode as well, clashing the same way.
     */
    @JvmName("getIsDarkMode")
    get() = isDarkMode(this)

/**
 * Whether the screen is light. By default the context's configuration decides; with useAppSetting
 * the viewing mode chosen in the app's settings decides when it is an explicit on or off, and the
 * configuration only when it follows the system or the battery.
 */
@JvmOverloads
fun isLightMode(context: Context, useAppSetting: Boolean = false): Boolean {
    // Example: viewingMode MODE_NIGHT_YES returns false whatever the configuration says;
    // MODE_NIGHT_FOLLOW_SYSTEM or any other value falls through to the configuration.
    if (useAppSetting) {
        when (Config.get().viewingMode) {
            AppCompatDelegate.MODE_NIGHT_NO -> return true
            AppCompatDelegate.MODE_NIGHT_YES -> return false
        }
    }
    return !isDarkMode(context)
}

@JvmName("isLightModeOf")
fun Context.isLightMode(): Boolean = isLightMode(this)

/**
 * Battery saver forces the dark viewing mode.
 */
fun isBatterySaverMode(context: Context): Boolean {
    // A missing service, or one that is not a PowerManager, gives false rather than throwing.
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
    return powerManager?.isPowerSaveMode == true
}

/**
 * The viewing mode used until the user picks one: following the system where the system has a
 * dark theme setting (Android 10 and later), light before that.
 */
fun getDefaultViewingMode(context: Context): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Q is Android 10, the first level checked here for following the system.
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    } else {
        AppCompatDelegate.MODE_NIGHT_NO
    }
