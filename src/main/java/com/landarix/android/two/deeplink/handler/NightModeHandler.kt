/*
 * Handles a night-mode deep link. With no turnOn query parameter it flips the current mode;
 * otherwise it forces night mode on or off. Either way it stores the chosen AppCompat mode in
 * Config, makes it the default night mode, and then relaunches HoundActivity so the change is
 * shown.
 */
package com.landarix.android.two.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatDelegate

import com.landarix.android.appcommon.app.Config
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.util.isDayMode

/**
 * Toggles night mode, or sets it from the optional
 * turnOn=true|false query parameter.
 */
class NightModeHandler: DeeplinkHandler
{
    override fun invoke(context: Context, uri: Uri)
    {
        val turnOnValue = uri.getQueryParameter(TURN_ON_QUERY_PARAMETER)
        if(turnOnValue == null)
        {
            toggleViewingMode(context)
        }
        else
        {
            // toBoolean is true only for "true", ignoring case, so any other value, such as "yes"
            // or "1", turns night mode off.
            val turnOn = turnOnValue.toBoolean()
            setNightModeEnabled(turnOn)
        }
        applyNightModeChanges(context)
    }

    private fun applyNightModeChanges(context: Context)
    {
        val intent = Intent(context, HoundActivity::class.java).apply {
            // NEW_TASK allows starting from a context that is not an Activity, and CLEAR_TOP
            // removes any activities above an existing HoundActivity.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        context.startActivity(intent)
    }

    private fun setNightModeEnabled(enableNightMode: Boolean)
    {
        applyViewingMode(if(enableNightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun toggleViewingMode(context: Context)
    {
        // Day mode maps to MODE_NIGHT_YES and anything else maps to MODE_NIGHT_NO, so each call
        // flips the mode.
        applyViewingMode(if(isDayMode(context)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun applyViewingMode(viewingMode: Int)
    {
        Config.get().viewingMode = viewingMode
        AppCompatDelegate.setDefaultNightMode(viewingMode)
    }

    companion object
    {
        private const val TURN_ON_QUERY_PARAMETER = "turnOn"
    }
}
