/*
 * Switches the app between dark and light mode from a deeplink, then relaunches HoundActivity so
 * the new mode takes effect. invoke either takes an explicit mode from the turnOn parameter or
 * toggles the current one. Both paths end in applyViewingMode, which records the mode in the
 * graph's config and sets it as AppCompat's default night mode before the relaunch.
 */
package com.landarix.android.two.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.util.isLightMode

class DarkModeHandler : DeeplinkHandler {
    override fun invoke(context: Context, uri: Uri) {
        val turnOnParam = uri.getQueryParameter(TURN_ON_QUERY_PARAMETER)
        if (turnOnParam == null) {
            toggleViewingMode(context)
        } else {
            // String.toBoolean is true only for "true" in any letter case, so turnOn=1 or
            // turnOn=yes selects light mode.
            val isOn = turnOnParam.toBoolean()
            setDarkModeEnabled(isOn)
        }
        applyDarkModeChanges(context)
    }

    /**
     * Reopens the app to apply the changes.
     */
    private fun applyDarkModeChanges(context: Context) {
        val closeAndReopenIntent = Intent(context, HoundActivity::class.java).apply {
            // NEW_TASK lets the start work from a non-activity context; CLEAR_TOP removes
            // activities above an existing HoundActivity.
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(closeAndReopenIntent)
    }

    private fun setDarkModeEnabled(enableDarkMode: Boolean) {
        val newViewingMode = if (enableDarkMode) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        applyViewingMode(newViewingMode)
    }

    private fun toggleViewingMode(context: Context) {
        // Turn dark on if it was light mode. Turn light on otherwise.
        val enableDarkMode = context.isLightMode()
        setDarkModeEnabled(enableDarkMode)
    }

    private fun applyViewingMode(viewingMode: Int) {
        val graph = HoundApplication.getGraph()
        graph.config.viewingMode = viewingMode
        AppCompatDelegate.setDefaultNightMode(viewingMode)
    }

    companion object {
        private const val TURN_ON_QUERY_PARAMETER = "turnOn"
    }
}
