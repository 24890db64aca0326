/*
 * Inflates the dev_feature_bt preference XML and lets a lazily built BtDevSettings set up its
 * preferences on creation and show its mode message on every resume.
 */
package com.landarix.android.two.dev.settings.tabs.features.nestedpage

import android.os.Bundle
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.tabs.features.BtDevSettings

class DevBtSettingsPage : BaseDevSettingsPage() {

    /**
     * Created on first access in onCreatePreferences, when the fragment's preference manager
     * already exists.
     */
    private val btDevSettings: BtDevSettings by lazy {
        HoundApplication.graph2.run {
            BtDevSettings(this@DevBtSettingsPage.preferenceManager, btDao, bluetoothManager)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.dev_feature_bt, rootKey)
        btDevSettings.setupPref()
    }

    override fun onResume() {
        super.onResume()
        btDevSettings.showBtModeDebugMsg(view)
    }
}
