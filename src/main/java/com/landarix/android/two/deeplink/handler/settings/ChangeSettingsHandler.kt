/*
 * Handles a settings deep link. It logs the link source and, if the key and value query parameters
 * are present, stores one boolean in the default shared preferences. It then opens the settings
 * screen unless dontnavigate tells it not to. The preference write is issued before navigation
 * starts.
 */
package com.landarix.android.two.deeplink.handler.settings

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.preference.PreferenceManager
import com.landarix.android.logger.Logger
import com.landarix.android.two.deeplink.handler.DeeplinkHandler
import com.landarix.android.two.logging.logDeepLinkSource
import com.landarix.android.two.screen.settings.util.SettingsUtil

class ChangeSettingsHandler : DeeplinkHandler {

    override fun invoke(context: Context, uri: Uri) {
        logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.settings)

        uri.getQueryParameter(KEY_SETTING)?.let { key ->
            setValue(context, key = key, value = uri.getQueryParameter(VALUE_SETTING))
        }

        // Missing "dontnavigate" counts as false, so settings open unless the link explicitly
        // passes a true value.
        if (!uri.getBooleanQueryParameter(KEY_DONT_NAVIGATE, false)) {
            SettingsUtil.launchSettings(context)
        }
    }

    private fun setValue(context: Context, key: String?, value: String?) {
        // Both parameters must be non-empty, so a link with a key but no value writes nothing.
        if (key.isNullOrEmpty() || value.isNullOrEmpty()) {
            Log.w(LOG_TAG, "setValue: failed to assign app setting. Undefined key.")
            return
        }

        // Only "true", in any letter case, gives true, so value=yes or value=1 stores false.
        val isValueTrue = value.toBoolean()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, isValueTrue).apply()
    }

    companion object {

        private val LOG_TAG = ChangeSettingsHandler::class.java.simpleName

        private const val KEY_SETTING = "key"
        private const val VALUE_SETTING = "value"
        private const val KEY_DONT_NAVIGATE = "dontnavigate"
    }
}
