/*
 * Wraps the PreferenceManager extension lookups as plain functions that take the manager as their
 * first argument, so callers that cannot use extension syntax can reach them. Each function passes
 * the string resource straight to the matching extension and returns its result unchanged, typed
 * to the preference class in its name. The six functions differ only in that return type.
 */
package com.landarix.android.two.dev.settings

import androidx.annotation.StringRes
import androidx.preference.CheckBoxPreference
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference

/*
 * The same preference lookups as the PreferenceManager extensions in DevUtil.kt, for callers that
 * pass the manager as the first argument. A missing preference gives null; one of another type
 * throws ClassCastException.
 */

fun getPreference(manager: PreferenceManager, @StringRes stringRes: Int): Preference? =
    manager.getPreference(stringRes)

fun getSwitchPreference(manager: PreferenceManager, @StringRes stringRes: Int): SwitchPreference? =
    manager.getSwitchPreference(stringRes)

fun getListPreference(manager: PreferenceManager, @StringRes stringRes: Int): ListPreference? =
    manager.getListPreference(stringRes)

fun getEditPreference(manager: PreferenceManager, @StringRes stringRes: Int): EditTextPreference? =
    manager.getEditPreference(stringRes)

fun getCheckBoxPreference(manager: PreferenceManager, @StringRes stringRes: Int): CheckBoxPreference? =
    manager.getCheckBoxPreference(stringRes)

fun getPreferenceCategory(manager: PreferenceManager, @StringRes stringRes: Int): PreferenceCategory? =
    manager.getPreferenceCategory(stringRes)
