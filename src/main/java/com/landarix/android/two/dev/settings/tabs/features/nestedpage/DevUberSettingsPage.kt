/*
 * Inflates the dev_feature_uber preferences and hands them to an UberDevSettings instance obtained
 * for this fragment, which gets the fragment and its preference manager on first use. That
 * instance initializes the preferences on creation and refreshes them on every resume. It also
 * receives activity results whose request codes it recognises, and all other results go to the
 * base class.
 */
package com.landarix.android.two.dev.settings.tabs.features.nestedpage

import android.content.Intent
import android.os.Bundle
import com.landarix.android.R
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.tabs.features.UberDevSettings

class DevUberSettingsPage : BaseDevSettingsPage() {
    private val uberDevSettings: UberDevSettings by lazy {
        UberDevSettings.get(this).apply {
            fragment = this@DevUberSettingsPage
            preferenceManager = this@DevUberSettingsPage.preferenceManager
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (UberDevSettings.isValidUberRequestCode(requestCode)) {
            uberDevSettings.onUberOAuthActivityResultReceived(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.dev_feature_uber, rootKey)
        uberDevSettings.initPrefs()
    }

    override fun onResume() {
        super.onResume()
        uberDevSettings.refresh()
    }
}
