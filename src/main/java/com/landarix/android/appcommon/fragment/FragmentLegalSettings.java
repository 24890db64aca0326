/*
 * Builds the legal settings screen from an XML resource and wires five rows to their targets. Four
 * rows read a URL from Config when clicked, not when the screen is created, and hand it to
 * whatever app handles an ACTION_VIEW intent. The fifth row starts the in-app data sources
 * activity. Each click handler returns true to mark the click as handled.
 */
package com.landarix.android.appcommon.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityDataSourcesSettings;
import com.landarix.android.appcommon.app.Config;

public class FragmentLegalSettings extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before the findPreference calls below, which look up rows by keys defined in
        // legal_settings; a key missing from that XML makes findPreference return null, and the
        // listener call on it would throw.
        addPreferencesFromResource(R.xml.legal_settings);

        findPreference(getString(R.string.pref_eula_key)).setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Uri.parse does no validation, so the Config string is used as is;
                        // startActivity throws ActivityNotFoundException if no installed app can
                        // view the resulting intent.
                        startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(Config.get().getEndUserLicenseAgreementURL())));
                        return true;
                    }
                }
        );

        findPreference(getString(R.string.pref_terms_of_service_key)).setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Same pattern as the licence row, using the terms page URL read from
                        // Config at click time.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(Config.get().getTermsPageURL())));
                        return true;
                    }
                }
        );

        findPreference(getString(R.string.pref_privacy_policy_key)).setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Privacy policy row, again opening a URL read from Config at click time
                        // through ACTION_VIEW.
                        startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(Config.get().getPrivacyPageURL())));
                        return true;
                    }
                }
        );

        findPreference(getString(R.string.pref_licenses_key)).setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Licences row, following the same click-time lookup and ACTION_VIEW
                        // launch as the rows above.
                        startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(Config.get().getLicensesPageURL())));
                        return true;
                    }
                }
        );

        findPreference(getString(R.string.pref_data_sources_key))
                .setOnPreferenceClickListener(
                        new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                // Explicit intent for an activity in this app, with the host
                                // activity as context, so no external app is chosen.
                                startActivity(new Intent(getActivity(), ActivityDataSourcesSettings.class));
                                return true;
                            }
                        }
                );
    }
}
