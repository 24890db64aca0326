/*
 * Base activity that records the UI mode at creation and tints the status bar using overridable
 * colour and icon hooks. It recreates itself only when light/dark mode flips, and passes each new
 * intent to an overridable no-op hook.
 */
package com.landarix.android.two.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.landarix.android.R
import com.landarix.android.two.util.StatusBarUtil
import com.landarix.android.two.util.isDarkMode
import com.landarix.android.two.util.isLightMode

abstract class AbsDarkModeActivity : AppCompatActivity() {
    /**
     * Snapshot taken in onCreate and compared against later configurations to detect a dark-mode
     * flip.
     */
    private var uiModeOnCreate: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiModeOnCreate = resources.configuration.uiMode

        // Both hooks are read only here, so a subclass override takes effect at creation or after
        // recreate.
        StatusBarUtil.tintStatusBar(
            this,
            window,
            R.style.TwoTheme,
            statusBarColor,
            statusBarIconsDark()
        )


    }


    open val statusBarColor: Int
        get() = R.color.status_bar_bg


    open fun statusBarIconsDark(): Boolean {
        return isLightMode(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recreate only when switching between light and dark mode
        if (uiModeOnCreate.isDarkMode() != newConfig.uiMode.isDarkMode()) recreate()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        doOnNewIntent(intent)
    }

    open fun doOnNewIntent(intent: Intent) {}
}
