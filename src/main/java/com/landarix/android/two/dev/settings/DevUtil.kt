/*
 * Holds helpers for developer settings: request codes, typed preference lookups by string resource
 * id, wiring that makes a preference launch an activity or open a URI, and sorting of permission
 * results into granted and denied sets. Every lookup turns the id into a key string through the
 * application context first, so callers pass R.string ids rather than keys.
 */
package com.landarix.android.two.dev.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.annotation.StringRes
import androidx.preference.CheckBoxPreference
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.Permission

import java.util.HashSet

/**
 * The request codes are distinct, so each result can be matched to its request.
 */
const val DEV_REQUEST_UBER_CONNECT = 0
const val DEV_REQUEST_UBER_DISCONNECT = 1
const val DEV_REQUEST_UBER_REVOKE = 2
const val DEV_REQUEST_NPR_ONE_CONNECT = 3

/**
 * First holds the granted permissions, second the denied ones.
 */
typealias ParsedRequestPermissionResult = Pair<HashSet<Permission>, HashSet<Permission>>

//<editor-fold desc="*** Preference UI ***">

fun PreferenceManager.getPreference(@StringRes stringRes: Int): Preference? {
    // Resolves the key through the app-wide context from HoundApplication.graph and returns null
    // if no preference has that key.
    return findPreference(HoundApplication.graph.context.getString(stringRes))
}

fun PreferenceManager.getSwitchPreference(@StringRes stringRes: Int): SwitchPreference? {
    // The nullable cast passes null through but throws ClassCastException when the key names a
    // preference of another type; the same holds for the getters below.
    return getPreference(stringRes) as SwitchPreference?
}

fun PreferenceManager.getCheckBoxPreference(@StringRes stringRes: Int): CheckBoxPreference? {
    return getPreference(stringRes) as CheckBoxPreference?
}

fun PreferenceManager.getListPreference(@StringRes stringRes: Int): ListPreference? {
    return getPreference(stringRes) as ListPreference?
}

fun PreferenceManager.getEditPreference(@StringRes stringRes: Int): EditTextPreference? {
    return getPreference(stringRes) as EditTextPreference?
}

fun PreferenceManager.getScreenPreference(@StringRes stringRes: Int): PreferenceScreen? {
    return getPreference(stringRes) as PreferenceScreen?
}

fun PreferenceManager.getPreferenceCategory(@StringRes stringRes: Int): PreferenceCategory? {
    return getPreference(stringRes) as PreferenceCategory?
}

fun addIntentToPreference(
        @StringRes resId: Int,
        activityClass: Class<*>,
        preferenceManager: PreferenceManager,
        context: Context?
) {
    // Does nothing when the preference is missing; otherwise a click starts activityClass through
    // the preference's intent.
    preferenceManager.getPreference(resId)?.also {
        it.intent = Intent(context, activityClass)
    }
}

fun addIntentToPreference(
        @StringRes resId: Int,
        linkUri: String,
        preferenceManager: PreferenceManager,
        context: Context?
) {
    preferenceManager.getPreference(resId)?.also {
        // Opens linkUri through ACTION_VIEW and returns true to mark the click handled; with a
        // null context nothing opens, but the click is still consumed.
        it.setOnPreferenceClickListener {
            val goToUri = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(linkUri)
            }
            context?.startActivity(goToUri)
            true
        }
    }
}
//</editor-fold>

//<editor-fold desc="*** Permission onRequestPermissionResult ***">

/**
 * Processes the arguments of [onRequestPermissionsResult] and
 * categorizes individual outcomes as either granted or denied.
 *
 * @param permissions requested permission names
 * @param grantResults grant results matching [permissions] by index
 * @return A pair of sets (left) grantedPermissions (right) deniedPermissions
 */
fun parseGrantedDeniedPermissions(permissions: Array<out String>, grantResults: IntArray)
        : ParsedRequestPermissionResult {
    val grantedPermissions = HashSet<Permission>()
    val deniedPermissions = HashSet<Permission>()
    // grantResults is read at the same index, so it must be at least as long as permissions. For
    // example, names [a, b] with [PERMISSION_GRANTED, PERMISSION_DENIED] put a's Permission in the
    // granted set and b's in the denied set.
    permissions.forEachIndexed { index, permissionName ->
        val permission = Permission.fromPermissionName(permissionName)
        // Any result other than PERMISSION_GRANTED counts as denied.
        if (grantResults[index] == PackageManager.PERMISSION_GRANTED) grantedPermissions.add(permission)
        else deniedPermissions.add(permission)
    }
    return grantedPermissions to deniedPermissions
}
//</editor-fold>
