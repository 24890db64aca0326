/*
 * Inflates a fixed legal preference screen from XML and attaches a click handler to five of its
 * entries. Four handlers open an address taken from Config with an ACTION_VIEW intent, so
 * whichever app handles that address shows it. The fifth opens the in-app data sources activity.
 * Each handler returns true to mark the click as handled.
 */
package com.landarix.android.appcommon.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityDataSourcesSettings;
import com.landarix.android.appcommon.app.Config;

/**
 * Static preference screen containing various legal and privacy links
 */
public class FragmentLegalSettings extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflation must come before the lookups below. Each key used afterwards has to exist in
        // legal_settings, or findPreference returns null and setting the listener throws.
        addPreferencesFromResource(R.xml.legal_settings);

        // The address is read from Config at click time, not at creation, so a value changed while
        // the screen is open is still honoured.
        findPreference(getString(R.string.pref_eula_key)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.get().getEndUserLicenseAgreementURL())));
                return true;
            }
        });
        findPreference(getString(R.string.pref_terms_of_service_key)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.get().getTermsPageURL())));
                return true;
            }
        });
        findPreference(getString(R.string.pref_privacy_policy_key)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.get().getPrivacyPageURL())));
                return true;
            }
        });
        findPreference(getString(R.string.pref_licenses_key)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.get().getLicensesPageURL())));
                return true;
            }
        });
        // An explicit intent to an activity in this app, unlike the other entries, which hand an
        // address to an external viewer.
        findPreference(getString(R.string.pref_data_sources_key)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                startActivity(new Intent(getActivity(), ActivityDataSourcesSettings.class));
                return true;
            }
        });
    }
}
