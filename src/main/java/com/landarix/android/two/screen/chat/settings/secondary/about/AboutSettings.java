/*
 * Builds the About settings page from an XML resource and wires each of its four preferences to an
 * action: opening the store listing, showing the email sign-up dialog, opening the legal page, and
 * showing the version text. onCreatePreferences loads the XML first, because every configure
 * method looks its preference up by key and calls it without a null check. After setup, the
 * fragment reports the About screen to the screen logger. The version entry is filled in once,
 * when the fragment is created, from the build name, the debug flag and the current year.
 */
package com.landarix.android.two.screen.chat.settings.secondary.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.preference.Preference;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.two.screen.chat.settings.SettingsLauncher;
import com.landarix.android.two.screen.chat.settings.secondary.SecondaryPrefFragment;
import com.miderio.android.components.util.CIUtil;

import java.util.Calendar;

public class AboutSettings extends SecondaryPrefFragment {

    private static final String LOG_TAG = AboutSettings.class.getSimpleName();

    public static final String PAGE_NAME = "about";

    public static AboutSettings newInstance(){
        return new AboutSettings();
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        setPreferencesFromResource(R.xml.two_about_settings, s);
        setupPrefs();
        HoundLoggerManager.getScreenLogger().setCurrentScreen(LoggerHelper.getScreenInfoSettingsAbout(getContext()));
    }

    /**
     * Each preference key must be present in two_about_settings, or the method that uses it throws
     * a NullPointerException.
     */
    private void setupPrefs() {
        configureRateHoundPref();
        configureEmailSignUpPref();
        configureLegalPref();
        configureVersionPref();
    }

    private void configureRateHoundPref() {
        Preference pref = findPreference(getString(R.string.pref_rate_hound_key));

        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The profile attribute is recorded before the activity starts, so it is logged
                // even if the user leaves the store page at once.
                LogUtil.setProfileAttribute("Rate Hound", "Yes", LOG_TAG);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.landarix.android.app")));
                // Returning true tells the preference framework the click was handled, so no
                // default handling follows.
                return true;
            }
        });
    }

    private void configureEmailSignUpPref() {
        Preference pref = findPreference(getString(R.string.pref_email_signup_key));

        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The dialog needs a live context; if getContext() returns null because the
                // fragment is detached, the helper returns without showing anything.
                EmailSignupHelper.showEmailSignUpDialog(getContext());
                return true;
            }
        });
    }

    private void configureLegalPref() {
        Preference pref = findPreference(getString(R.string.pref_legal_key));
        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The legal page is opened by name through SettingsLauncher rather than by
                // building a fragment here.
                new SettingsLauncher(getContext())
                        .withPage("legal_settings")
                        .launch();

                return true;
            }
        });
    }

    private void configureVersionPref() {
        Preference pref = findPreference(getString(R.string.pref_phone_version_key));
        // The version is a fixed prefix joined to the build name, and the build name is chosen by
        // the debug flag, so debug and release builds show different suffixes.
        String version = "2.0.4-" + CIUtil.getBuildName(Config.get().isDebugMode());
        // The summary string resource takes the current calendar year as its format argument.
        String summary =
                getString(R.string.pref_phone_version_summary, Calendar.getInstance().get(Calendar.YEAR));

        // In debug builds the full version goes on the first summary line under a plain title. In
        // release builds it is appended to the title, giving "Hound Version 2.0.4-" followed by
        // the build name.
        if (Config.get().isDebugMode()) {
            pref.setTitle("Hound Version");
            pref.setSummary(version + "\n" + summary);
        } else {
            pref.setTitle("Hound Version " + version);
            pref.setSummary(summary);
        }
    }

    @Override
    public String getActionBarTitle() {
        return "About";
    }

}
