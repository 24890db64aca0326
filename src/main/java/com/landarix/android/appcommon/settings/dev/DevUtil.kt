/*
 * Finds preferences by the key string of a resource ID; both helpers return null when the key is
 * absent, and getSwitchPreference also returns null when the preference has another type.
 */
package com.landarix.android.appcommon.settings.dev

import android.content.Context
import android.preference.Preference
import android.preference.PreferenceManager
import android.preference.SwitchPreference
import android.support.annotation.StringRes

fun getPreference(manager: PreferenceManager, context: Context, @StringRes stringRes: Int): Preference? {
    return manager.findPreference(context.getString(stringRes))
}

fun getSwitchPreference(manager: PreferenceManager, context: Context, @StringRes stringRes: Int): SwitchPreference? {
    return getPreference(manager, context, stringRes) as? SwitchPreference
}
