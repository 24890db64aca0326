/*
 * Shows the legal settings page, where each entry opens a web page in a custom tab.
 * onCreatePreferences first inflates the preference XML and then attaches a click listener to each
 * entry, and onCreateView paints the page background. Most entries read their URL from Config when
 * clicked, so the current Config value is used each time, and one entry uses a fixed address.
 */
package com.landarix.android.two.screen.settings.page

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.preference.Preference

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.two.chrome.CustomTabsLauncher
import com.landarix.android.two.screen.settings.SettingsPageFragment

/**
 * Manages the Legal Page
 */
class LegalFragment : SettingsPageFragment() {

    companion object {

        /*************************************************************************
         * Creator
         ************************************************************************/

        @JvmStatic
        fun newInstance(): LegalFragment {
            // Needs no arguments because all of the page's content comes from the preference XML
            // and Config.
            return LegalFragment()
        }
    }

    // --------------------------------------------------------------------------------------------

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run before setupPreferences, because findPreference finds nothing until the
        // hierarchy is inflated and the safe calls there would then skip every listener without an
        // error.
        setPreferencesFromResource(R.xml.two_settings_legal, rootKey)

        setupPreferences()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // apply returns the same view that super built. If the fragment has no context, the
        // background is left unchanged.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            this@LegalFragment.context?.let {
                setBackgroundColor(ContextCompat.getColor(it, R.color.main_bg))
            }
        }
    }

    // --------------------------------------------------------------------------------------------

    private fun setupPreferences() {

        // Every lookup uses a safe call, so an entry whose key is absent from the XML simply gets
        // no listener. Each listener returns true to mark the click as handled.
        findPreference<Preference>(getString(R.string.pref_eula_key))?.apply {
            setOnPreferenceClickListener {
                showUri(Uri.parse(Config.get().endUserLicenseAgreementURL))
                true
            }
        }

        findPreference<Preference>(getString(R.string.pref_terms_of_service_key))?.apply {
            setOnPreferenceClickListener {
                showUri(Uri.parse(Config.get().termsPageURL))
                true
            }
        }

        findPreference<Preference>(getString(R.string.pref_privacy_policy_key))?.apply {
            setOnPreferenceClickListener {
                showUri(Uri.parse(Config.get().privacyPageURL))
                true
            }
        }

        findPreference<Preference>(getString(R.string.pref_licenses_key))?.apply {
            setOnPreferenceClickListener {
                showUri(Uri.parse(Config.get().licensesPageURL))
                true
            }
        }

        findPreference<Preference>(getString(R.string.pref_data_sources_key))?.apply {
            setOnPreferenceClickListener {
                // Unlike the other entries, this address is fixed in code and does not come from
                // Config.
                showUri(Uri.parse("http://static.example/corpus/data/index.html"))
                true
            }
        }
    }

    // --------------------------------------------------------------------------------------------

    private fun showUri(uri: Uri) {
        // While the fragment is detached the context is null, so the click does nothing.
        // showTitle(false) hides the page title in the tab.
        context?.let {
            CustomTabsLauncher(it)
                    .showTitle(false)
                    .launch(uri)
        }
    }

}
