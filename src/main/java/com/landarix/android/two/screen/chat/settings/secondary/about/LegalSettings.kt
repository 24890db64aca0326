/*
 * Builds a settings screen of legal documents. The preference layout comes from an XML resource,
 * and click listeners are attached on each resume. Four entries read their address from Config
 * when clicked and hand it to whatever activity handles ACTION_VIEW. The data sources entry opens
 * a fixed address through CustomTabsLauncher with its title hidden. Every listener returns true,
 * marking the click as handled.
 */
package com.landarix.android.two.screen.chat.settings.secondary.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.preference.Preference

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.two.chrome.CustomTabsLauncher
import com.landarix.android.two.screen.chat.settings.secondary.SecondaryPrefFragment

class LegalSettings : SecondaryPrefFragment()  {
    companion object {
        @JvmStatic
        fun newInstance(): LegalSettings {
            return LegalSettings()
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_legal_settings, rootKey)
    }

    override fun onResume() {
        super.onResume()
        // Listeners are attached here rather than in onCreatePreferences, so they are set again on
        // every resume, each replacing the one set before.
        setupPrefs()
    }

    private fun setupPrefs() {

        // Each key must match a preference in the XML layout, or the !! throws when the screen
        // resumes.
        findPreference<Preference>(getString(R.string.pref_eula_key))!!
                .setOnPreferenceClickListener {
                    // The address is read at click time, so a change in Config takes effect
                    // without rebuilding the screen.
                    val uri = Uri.parse(Config.get().endUserLicenseAgreementURL)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    true
                }

        findPreference<Preference>(getString(R.string.pref_terms_of_service_key))!!
                .setOnPreferenceClickListener {
                    val uri = Uri.parse(Config.get().termsPageURL)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    true
                }

        findPreference<Preference>(getString(R.string.pref_privacy_policy_key))!!
                .setOnPreferenceClickListener {
                    val uri = Uri.parse(Config.get().privacyPageURL)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    true
                }

        findPreference<Preference>(getString(R.string.pref_licenses_key))!!
                .setOnPreferenceClickListener {
                    val uri = Uri.parse(Config.get().licensesPageURL)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    true
                }

        findPreference<Preference>(getString(R.string.pref_data_sources_key))!!
                .setOnPreferenceClickListener {
                    CustomTabsLauncher(activity)
                            .showTitle(false)
                            .launch(Uri.parse("http://static.vendor.example/corpus/data/index.html"))
                    true
                }

    }

    override fun getActionBarTitle(): String {
        // Falls back to the literal text Legal when the fragment has no context.
        return context?.getString(R.string.two_legal_title) ?: "Legal"
    }
}
