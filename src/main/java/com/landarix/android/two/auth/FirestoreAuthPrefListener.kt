/*
 * Filters preference changes down to the keys FirestorePrefUtil lists and triggers an upload for
 * any of them. Other keys, and the null key Android reports when the file is cleared, are ignored.
 */
package com.landarix.android.two.auth

import android.content.Context
import android.content.SharedPreferences
import com.landarix.android.two.auth.util.FirestorePrefUtil

/**
 * Watches the user settings file and uploads the signed-in user's settings to Firestore whenever
 * one of the settings kept in Firestore changes locally. FirestorePrefUtil drops the upload while
 * no user is signed in or while downloaded values are being applied.
 */
class FirestoreAuthPrefListener(private val context: Context) :
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Shared-preference keys of every synced setting, resolved once on first change.
     */
    private val syncedKeys: Set<String> by lazy {
        FirestorePrefUtil.getPrefList()
            .map { context.getString(it.sharedPrefResId) }
            .toSet()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key != null && key in syncedKeys) {
            // Called without the key, so each change triggers the same upload whichever setting
            // changed.
            FirestorePrefUtil.updateFirestore()
        }
    }
}
