/*
 * Drives a push-notification page with a master switch and two child checkboxes, NPR and tips and
 * tricks, and keeps Config in sync with them. The children are initialized from Config. If either
 * one is on, the master is forced on. If the master then ends up off, onAllPushEnabled(false)
 * unchecks and disables both children and clears every push flag. Toggling the master later calls
 * the same method with the new state, which checks or unchecks both children together and updates
 * the global push flags in Config and HoundApplication.
 */
package com.landarix.android.two.screen.chat.settings.secondary.preferences;

import android.os.Bundle;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.two.screen.chat.settings.secondary.SecondaryPrefFragment;

public class PushNotificationSettings extends SecondaryPrefFragment {

    private static final String LOG_TAG = PushNotificationSettings.class.getSimpleName();

    public static final String PAGE_NAME = "pushnotifications";

    public static PushNotificationSettings newInstance() {
        return new PushNotificationSettings();
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        setPreferencesFromResource(R.xml.two_push_settings, s);
        setupPrefs();
    }

    private void setupPrefs() {
        // Master Switch controlling all push - let onPreferenceChange take care of the state for nested prefs.
        SwitchPreferenceCompat pushPref =
                (SwitchPreferenceCompat) findPreference(getString(R.string.pref_enable_push_notifications_key));
        pushPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference p, Object enable) {
                // The change value for a SwitchPreferenceCompat is a Boolean, so the cast unboxes
                // it.
                onAllPushEnabled((boolean) enable);
                return true;
            }
        });

        // NPR Push Notification
        CheckBoxPreference npr = (CheckBoxPreference) findPreference(getString(R.string.pref_enable_npr_push_notifications_key));
        npr.setIcon(R.drawable.ic_settings_push_notifications_npr);
        // The checkbox is set from Config rather than from its own stored preference value, so
        // Config is the source of truth.
        npr.setChecked(Config.get().isNprPushEnabled());
        // Read after setChecked, so it equals Config's NPR flag.
        boolean isNprPrefEnabled = npr.isChecked();
        npr.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference p, Object enabled) {
                // Assumes boolean
                LogUtil.setProfileAttribute("NPR Enabled", (Boolean) enabled ? "Yes" : "No", LOG_TAG);

                // Returning true lets the checkbox take the new state as well as saving it to
                // Config.
                Config.get().setNprPushEnabled((Boolean) enabled);
                return true;
            }
        });

        // Tips and Tricks Push Notification
        CheckBoxPreference tipsAndTricks =
            (CheckBoxPreference) findPreference(getString(R.string.pref_enable_tips_and_tricks_push_notifications_key));
        tipsAndTricks.setIcon(R.drawable.ic_settings_push_notifications_misc);
        tipsAndTricks.setChecked(Config.get().isUpdatesTipsPushEnabled());
        boolean isTipsPrefEnabled = tipsAndTricks.isChecked();
        tipsAndTricks.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference p, Object enabled) {
                // Assumes that the object is a boolean
                LogUtil.setProfileAttribute("Tips and Tricks Enabled", (Boolean) enabled ? "Yes" : "No", LOG_TAG);

                Config.get().setUpdatesTipsPushEnabled((Boolean) enabled);
                return true;
            }
        });

        // Set the master switch accordingly. If either are enabled set the master switch to ON.
        if (isNprPrefEnabled || isTipsPrefEnabled) {
            pushPref.setChecked(true);
        }

        // Now, based on the state of the master switch, toggle the nested preferences.
        if (!pushPref.isChecked()) {
            onAllPushEnabled(false);
        }
    }

    /**
     * Turning the master on checks and enables both children; turning it off unchecks and disables
     * them. Their individual choices are not remembered.
     */
    private void onAllPushEnabled(boolean enable) {
        // Based on the state of the master switch, toggle the nested switches & save the config.
        CheckBoxPreference npr =
                (CheckBoxPreference) findPreference(getString(R.string.pref_enable_npr_push_notifications_key));
        // Config is written before the checkbox changes. Because setChecked does not call the
        // child listeners, this method saves each flag itself.
        Config.get().setNprPushEnabled(enable);
        npr.setChecked(enable);
        npr.setEnabled(enable);
        LogUtil.setProfileAttribute("NPR Enabled", enable ? "Yes" : "No", LOG_TAG);

        CheckBoxPreference tipsAndTricks =
                (CheckBoxPreference) findPreference(getString(R.string.pref_enable_tips_and_tricks_push_notifications_key));
        Config.get().setUpdatesTipsPushEnabled(enable);
        tipsAndTricks.setChecked(enable);
        tipsAndTricks.setEnabled(enable);
        LogUtil.setProfileAttribute("Tips and Tricks Enabled", enable ? "Yes" : "No", LOG_TAG);

        // A "master" switch
        Config.get().setPushNotificationsEnabled(enable);
        // The global push flag is set in both Config and HoundApplication, so the two stay in step
        // for either value.
        HoundApplication.setPushNotificationsEnabled(enable);
    }

    @Override
    public String getActionBarTitle() {
        return "Push Notifications";
    }
}
