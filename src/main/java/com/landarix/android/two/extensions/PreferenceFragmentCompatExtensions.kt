/*
 * Attaches a change listener to a preference that logs each new value as "Yes" or "No" under a
 * ProfileLogger attribute, so the preference must hold a Boolean.
 */
package com.landarix.android.two.extensions

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.landarix.android.two.logging.ProfileLogger

fun PreferenceFragmentCompat.setupPreferenceChangeLogger(keyResId: Int,
                                                         attribute: ProfileLogger.Attribute) {

    // If no preference matches the key, nothing is attached.
    findPreference<Preference>(getString(keyResId))?.let {

        setupPreferenceChangeLogger(it, attribute)
    }
}

fun setupPreferenceChangeLogger(preference: Preference, attribute: ProfileLogger.Attribute) {

    preference.setOnPreferenceChangeListener { _, o ->

        val value = if (o as Boolean) "Yes" else "No"
        ProfileLogger.setLog(attribute, value)
        // Returning true accepts the change so the preference stores it.
        true
    }
}
