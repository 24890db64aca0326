/*
 * Shows FragmentPartnerSettings inside a dark-mode activity base, adding it under a fixed tag only
 * if no tagged fragment exists yet, and finishes unless the starting intent carries the string
 * extra that makeIntent puts in.
 */
package com.landarix.android.two.dev.settings.partner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.landarix.android.R
import com.landarix.android.two.activity.AbsDarkModeActivity

class ActivityPartnerSettings : AbsDarkModeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner_settings)
        // After recreation the fragment manager restores the tagged fragment, so this check avoids
        // adding a second copy.
        if (supportFragmentManager.findFragmentByTag(PREF_FRAGMENT_TAG) == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.content,
                    FragmentPartnerSettings(),
                    PREF_FRAGMENT_TAG
                )
                .commit()
        }
        // Close unless started with the extra set by makeIntent
        if (EXTRA_MAGIC_VALUE != intent.getStringExtra(EXTRA_MAGIC_KEY)) {
            finish()
        }
    }

    companion object {

        private const val EXTRA_MAGIC_KEY = "hound_is_great"
        private const val EXTRA_MAGIC_VALUE = "root_users_no_go"
        private const val PREF_FRAGMENT_TAG = "dev_settings_fragment"

        @JvmStatic
        fun makeIntent(context: Context): Intent {
            val intent = Intent(context, ActivityPartnerSettings::class.java)
            intent.putExtra(EXTRA_MAGIC_KEY, EXTRA_MAGIC_VALUE)
            return intent
        }
    }
}
