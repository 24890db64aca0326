/*
 * Developer screen for voice search's test audio file. A switch sets useTestFileForVoiceSearch and
 * an editable field sets testFileForVoiceSearch, and both change listeners write straight into
 * ConfigInterProc.
 */
package com.landarix.android.two.dev.settings.tabs.inspect.nestedpage

import android.os.Bundle
import androidx.preference.Preference
import com.landarix.android.R
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.getEditPreference
import com.landarix.android.two.dev.settings.getSwitchPreference
import com.landarix.android.two.preferences.ConfigInterProc

class DevMockAudioSettingsPage : BaseDevSettingsPage() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.dev_inspect_mock, rootKey)

        setupTestAudioFile()
    }

    private fun setupTestAudioFile() {
        getSwitchPreference(
            preferenceManager,
            R.string.pref_dev_use_test_audio_file_key
        )
            ?.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _, newValue ->
                val enabled = newValue as Boolean
                ConfigInterProc.get().useTestFileForVoiceSearch = enabled
                true
            }

        getEditPreference(
            preferenceManager,
            R.string.pref_dev_test_audio_file_key
        )?.apply {
            // The default and the summary are both seeded from the current config value, so the
            // field shows what is stored now rather than any default from the XML.
            setDefaultValue(ConfigInterProc.get().testFileForVoiceSearch)
            title = getString(R.string.pref_dev_test_audio_file_title)
            summary = ConfigInterProc.get().testFileForVoiceSearch
            onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    ConfigInterProc.get().testFileForVoiceSearch = newValue as String
                    // The summary is refreshed by hand because the change listener runs before the
                    // preference stores the new text.
                    summary = newValue
                    true
                }
        }
    }
}
