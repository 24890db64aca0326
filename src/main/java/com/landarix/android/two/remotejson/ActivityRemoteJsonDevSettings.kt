/*
 * Shows the remote JSON settings fragment inside the settings layout, but only for launches built
 * by makeIntent. onCreate finishes the activity when the intent lacks the expected extra value.
 * The fragment is looked up by tag before being added, so a recreated activity keeps the restored
 * fragment instead of stacking another.
 */
package com.landarix.android.two.remotejson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.landarix.android.R
import com.landarix.android.two.activity.AbsDarkModeActivity

/**
 * Developer-restricted access control to remote json settings
 */
class ActivityRemoteJsonDevSettings: AbsDarkModeActivity() {
    companion object {
        private const val PREF_FRAGMENT_TAG = "dev_remote_json_settings_fragment"

        private const val EXTRA_MAGIC_KEY = "hound_is_great"
        private const val EXTRA_MAGIC_VALUE = "root_users_no_go"

        @JvmStatic
        fun makeIntent(context: Context): Intent {
            return Intent(context, ActivityRemoteJsonDevSettings::class.java)
                .apply {
                    // This key and value pair is exactly what onCreate compares against.
                    putExtra(EXTRA_MAGIC_KEY, EXTRA_MAGIC_VALUE)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_settings)

        if (supportFragmentManager.findFragmentByTag(PREF_FRAGMENT_TAG) == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, RemoteJsonPrefFragment(), PREF_FRAGMENT_TAG)
                .commit()
        }

        // Compared constant-first, so a missing extra (null) fails the match and the activity
        // finishes.
        if (EXTRA_MAGIC_VALUE != intent.getStringExtra(EXTRA_MAGIC_KEY)) {
            this.finish()
        }
    }
}
