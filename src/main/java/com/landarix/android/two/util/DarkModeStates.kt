/*
 * Each dark mode option pairs an AppCompatDelegate night-mode flag with the string resource used
 * for its display name.
 */
package com.landarix.android.two.util

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import com.landarix.android.R

enum class DarkModeStates (val nightModeFlag: Int, @StringRes val displayName: Int) {
    On(AppCompatDelegate.MODE_NIGHT_YES, R.string.settings_dark_mode_on),
    Off(AppCompatDelegate.MODE_NIGHT_NO, R.string.settings_dark_mode_off),
    Automatic(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, R.string.settings_dark_mode_auto)
}
