package com.landarix.android.two.util

import com.landarix.android.app.R

// nightModeFlag values: 2 = night mode on, 1 = night mode off, 0 = automatic by time
enum class NightModeStates(val nightModeFlag : Int, val displayName : Int) {
    /**
     * displayName holds a string resource id, not text.
     */
    On(2, R.string.settings_dark_mode_on),
    Off(1, R.string.settings_dark_mode_off),
    Automatic(0, R.string.settings_dark_mode_auto)
}
