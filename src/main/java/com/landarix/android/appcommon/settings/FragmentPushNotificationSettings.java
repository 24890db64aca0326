/*
 * Builds the push notification screen from XML: a master switch and two checkboxes, nprPref and
 * updatesAndTipsPref, whose checked states come from Config. Each checkbox's listener writes its
 * own Config flag and a profile attribute. Toggling the master switch calls onAllPushEnabled,
 * which forces both checkboxes to the switch value and greys them out when off. It also writes the
 * global push flag to Config and HoundApplication. During setup, the switch is turned on if either
 * checkbox is checked, and if it is still off, everything is forced off.
 */
package com.landarix.android.appcommon.settings;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.logger.nav.ScreenInfo;

/**
 * Simple {@link PreferenceFragment} for push notification settings.
 */
public class FragmentPushNotificationSettings extends PreferenceFragment  {
    private static final String LOG_TAG = Logging.makeLogTag(FragmentPushNotificationSettings.class);

    private static final String FRAGMENT_TAG = "settings_song_playback_fragment";

    private final long logUid = ScreenInfo.getUid();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setupPrefs looks preferences up by key, so it must run after inflation, and the XML must
        // define every key it uses.
        addPreferencesFromResource(R.xml.push_notification_settings);
        setupPrefs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
        return view;
    }

    private void setupPrefs() {
        final SwitchPreference pushNotificationsSwitchPref = (SwitchPreference) findPreference(getString(R.string.pref_enable_push_notifications_key));
        pushNotificationsSwitchPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Returning true lets the switch store its new value after the checkboxes have
                // been updated.
                if ((Boolean) newValue) {
                    onAllPushEnabled(true);
                } else {
                    onAllPushEnabled(false);
                }
                return true;
            }
        });

        final CheckBoxPreference nprPref = (CheckBoxPreference) findPreference(getString(R.string.pref_enable_npr_push_notifications_key));
        nprPref.setIcon(R.drawable.ic_settings_push_notifications_npr);
        // The checked state is taken from Config, overriding any stored checkbox value, so the
        // screen shows what Config holds.
        nprPref.setChecked(Config.get().isNprPushEnabled());
        // Despite its name, nprEnabled ends up true when either checkbox is checked; the tips
        // preference is ORed in below.
        boolean nprEnabled = nprPref.isChecked();
        nprPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                final boolean enabled = (boolean)newValue;
                // The profile attribute and Config are updated before returning true, so the
                // checkbox then stores the new value.
                LogUtil.setProfileAttribute("NPR Enabled", enabled ? "Yes" : "No", LOG_TAG);
                Config.get().setNprPushEnabled(enabled);
                return true;
            }
        });

        final CheckBoxPreference updatesAndTipsPref = (CheckBoxPreference) findPreference(getString(R.string.pref_enable_tips_and_tricks_push_notifications_key));
        updatesAndTipsPref.setIcon(R.drawable.ic_settings_push_notifications_misc);
        updatesAndTipsPref.setChecked(Config.get().isUpdatesTipsPushEnabled());
        // Example: nprPref false and updatesAndTipsPref true gives nprEnabled true, so the master
        // switch is turned on below.
        nprEnabled = updatesAndTipsPref.isChecked() ? true : nprEnabled;
        updatesAndTipsPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                final boolean enabled = (boolean) newValue;
                LogUtil.setProfileAttribute("Tips and Tricks Enabled", enabled ? "Yes" : "No", LOG_TAG);
                Config.get().setUpdatesTipsPushEnabled(enabled);
                return true;
            }
        });

        //Set the state of the whole screen by the preferences set by the user
        if (nprEnabled) {
            // setChecked from code does not fire the switch's change listener, so turning it on
            // here does not force both checkboxes on.
            pushNotificationsSwitchPref.setChecked(true);
        }
        // With both checkboxes false and the switch stored as off, onAllPushEnabled(false) greys
        // out the checkboxes and writes false everywhere. A switch stored as on, with both
        // checkboxes off, is left on.
        if (!pushNotificationsSwitchPref.isChecked()) {
            onAllPushEnabled(false);
        }
    }

    /**
     * The checkboxes are looked up again by key on each call. Because setChecked does not fire
     * their own listeners, their Config flags and profile attributes are written here directly.
     * Passing false also disables both checkboxes, so they cannot be changed until the switch is
     * turned back on; passing true checks and enables both.
     */
    private void onAllPushEnabled(boolean enabled) {
        final CheckBoxPreference nprPref = (CheckBoxPreference) findPreference(getString(R.string.pref_enable_npr_push_notifications_key));
        Config.get().setNprPushEnabled(enabled);
        nprPref.setChecked(enabled);
        nprPref.setEnabled(enabled);
        LogUtil.setProfileAttribute("NPR Enabled", enabled ? "Yes" : "No", LOG_TAG);

        final CheckBoxPreference updatesAndTipsPref = (CheckBoxPreference) findPreference(getString(R.string.pref_enable_tips_and_tricks_push_notifications_key));
        Config.get().setUpdatesTipsPushEnabled(enabled);
        updatesAndTipsPref.setChecked(enabled);
        updatesAndTipsPref.setEnabled(enabled);
        LogUtil.setProfileAttribute("Tips and Tricks Enabled", enabled ? "Yes" : "No", LOG_TAG);

        // The global push flag is written last, after both per-topic flags match the switch.
        Config.get().setPushNotificationsEnabled(enabled);
        HoundApplication.setPushNotificationsEnabled(enabled);
    }


    private long getLogUid() {
        return logUid;
    }

    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
