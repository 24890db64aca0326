/*
 * Builds the legal section of settings from an XML preference resource and turns most of its
 * entries into links that open a web page in a custom tab, plus one entry that opens a user ID
 * dialog. onCreatePreferences inflates the hierarchy first and then attaches the click listeners.
 * A key missing from the resource is skipped without error by the null-safe lookup. Most page
 * addresses are read from the app-wide config when an entry is tapped, not when the page is set
 * up.
 */
package com.landarix.android.two.screen.settings.page

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.chrome.CustomTabsLauncher
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.landarix.android.two.screen.settings.userid.UserIdDialog
import kotlin.jvm.JvmStatic

class LegalSettingsPage : SettingsPageFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must run before setupPreferences, because findPreference returns null until the
        // hierarchy exists, and then every listener would be skipped.
        setPreferencesFromResource(R.xml.two_settings_legal, rootKey)

        setupPreferences()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        context?.let {
            // The background is painted only while the fragment is attached; with no context the
            // view keeps its default background.
            view.setBackgroundColor(ContextCompat.getColor(it, R.color.main_bg))
        }
        return view
    }

    private fun setupPreferences() {
        findPreference<Preference>(getString(R.string.pref_eula_key))?.let {
            it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // This is read inside the listener, so the address is looked up again on every tap
                // rather than once at setup.
                val endpointUri = HoundApplication.graph.config.endUserLicenseAgreementURL
                // Uri.parse does not validate its input, so a malformed string still yields a Uri
                // that is handed to the launcher.
                val uri = Uri.parse(endpointUri)

                showUri(uri)
                // Returning true marks the click as handled, so the preference's default click
                // handling does not run.
                true
            }
        }

        findPreference<Preference>(getString(R.string.pref_terms_of_service_key))?.let {
            it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val endpointUri = HoundApplication.graph.config.termsPageURL
                val uri = Uri.parse(endpointUri)

                showUri(uri)
                true
            }
        }

        findPreference<Preference>(getString(R.string.pref_privacy_policy_key))?.let {
            it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val endpointUri = HoundApplication.graph.config.privacyPageURL
                val uri = Uri.parse(endpointUri)

                showUri(uri)
                true
            }
        }

        findPreference<Preference>(getString(R.string.pref_do_not_sell_key))?.let {
            it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val endpointUri = HoundApplication.graph.config.doNotSellPageURL
                val uri = Uri.parse(endpointUri)

                showUri(uri)
                true
            }
        }

        findPreference<Preference>(getString(R.string.pref_licenses_key))?.let {
            it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val endpointUri = HoundApplication.graph.config.licensesPageURL
                val uri = Uri.parse(endpointUri)

                showUri(uri)
                true
            }
        }

        findPreference<Preference>(getString(R.string.pref_data_sources_key))?.let {
            it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // Unlike the other entries, this address is fixed in code rather than read from
                // config.
                val endpointUri = "https://www.vendor.example/data-sources/"
                val uri = Uri.parse(endpointUri)

                showUri(uri)
                true
            }
        }

        findPreference<Preference>(getString(R.string.pref_privacy_user_id_key))?.let {
            it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // The context is passed as it is, so it can be null if the tap arrives after the
                // fragment detaches.
                UserIdDialog.show(context)
                true
            }
        }
    }

    private fun showUri(uri: Uri) {
        // When the fragment is detached the context is null and the tap does nothing; otherwise
        // the tab opens without a page title.
        context?.let { CustomTabsLauncher(it)
                .showTitle(false)
                .launch(uri)
        }
    }

    companion object {
        /**
         * The JvmStatic annotation lets Java callers write newInstance() on the class without
         * going through the Companion object.
         */
        @JvmStatic
        fun newInstance(): LegalSettingsPage {
            return LegalSettingsPage()
        }
    }
}
