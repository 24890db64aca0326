/*
 * Runs a push notification settings screen with a master switch and two per-topic checkboxes,
 * keeping Config, a profile attribute log and the application's push state in step. setupPrefs
 * wires the listeners, loads each checkbox from Config and then reconciles the switch with them:
 * any enabled topic forces the switch on, and a switch left off clears and disables both topics.
 * Flipping the switch goes through onAllPushEnabled, which gives both topics the same value and
 * also writes the overall flag. Toggling one topic updates only that topic's Config value and
 * profile attribute.
 */
package com.landarix.android.appcommon.fragment;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.nav.ScreenPoller;

public class FragmentPushNotificationSettings
        extends PreferenceFragment
        implements ScreenPoller.Host {

    private static final String FRAGMENT_TAG = "settings_song_playback_fragment";

    /**
     * Taken once per instance, so every ScreenInfo this fragment builds carries the same uid.
     */
    private final long logUid = ScreenInfo.getUid();

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(getLogUid())
                .name(Logger.HoundEventGroup.PageName.settings)
                .contentType("Push Notifications")
                .screenOrientation(getActivity())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.push_notification_settings);
        setupPrefs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
        return view;
    }

    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    private void setupPrefs() {

        // The key must name a SwitchPreference in push_notification_settings, or the cast fails.
        SwitchPreference switchPrefPushEnabled = (SwitchPreference) findPreference(
                getString(R.string.pref_enable_push_notifications_key));
        switchPrefPushEnabled.setOnPreferenceChangeListener(
                new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        // A SwitchPreference always passes a Boolean here. Switching on checks and
                        // enables both topics, switching off clears and disables them, and
                        // returning true lets the switch keep its new state.
                        if((Boolean)newValue) {
                            onAllPushEnabled(true);
                        } else {
                            onAllPushEnabled(false);
                        }
                        return true;
                    }
                }
        );

        // Records whether either topic is on in Config, so the master switch can be reconciled
        // once both topics have been read.
        boolean atLeastOnePushIsEnabled = false;
        CheckBoxPreference checkBoxPreferenceNpr = (CheckBoxPreference) findPreference(
                getString(R.string.pref_enable_npr_push_notifications_key));
        checkBoxPreferenceNpr.setIcon(R.drawable.ic_settings_push_notifications_npr);
        // Config, not the checkbox's own stored value, decides the initial check state.
        checkBoxPreferenceNpr.setChecked(Config.get().isNprPushEnabled());

        if(checkBoxPreferenceNpr.isChecked()) {
            atLeastOnePushIsEnabled = true;
        }

        checkBoxPreferenceNpr.setOnPreferenceChangeListener(
                new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        // Logs Yes or No as a profile attribute before saving to Config; the
                        // master switch and the overall push flag are not touched here.
                        LogUtil.getInstance().setProfileAttribute("NPR Enabled",
                                (Boolean) newValue ? "Yes" : "No" , "HOUNDIFY_DEBUG");
                        Config.get().setNprPushEnabled((Boolean)newValue);
                        return true;
                    }
                }
        );

        CheckBoxPreference checkBoxPreferenceUpdatesTips = (CheckBoxPreference) findPreference(
                getString(R.string.pref_enable_tips_and_tricks_push_notifications_key));
        checkBoxPreferenceUpdatesTips.setIcon(R.drawable.ic_settings_push_notifications_misc);
        checkBoxPreferenceUpdatesTips.setChecked(Config.get().isUpdatesTipsPushEnabled());

        if(checkBoxPreferenceUpdatesTips.isChecked()) {
            atLeastOnePushIsEnabled = true;
        }

        checkBoxPreferenceUpdatesTips.setOnPreferenceChangeListener(
                new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        // Same handling as the NPR row: a Yes or No profile attribute, then the
                        // topic's Config value, with the switch and overall flag left as they are.
                        LogUtil.getInstance().setProfileAttribute("Tips and Tricks Enabled",
                                (Boolean) newValue ? "Yes" : "No" , "HOUNDIFY_DEBUG");
                        Config.get().setUpdatesTipsPushEnabled((Boolean)newValue);
                        return true;
                    }
                }
        );

        // Example: NPR on and tips off in Config gives a checked switch even when the switch was
        // last saved as off.
        if(atLeastOnePushIsEnabled) {
            switchPrefPushEnabled.setChecked(true);
        }

        // Reached only when both topics are off and the switch is off; onAllPushEnabled(false)
        // then also writes false to Config and HoundApplication each time the screen is created.
        if(!switchPrefPushEnabled.isChecked()) {
            onAllPushEnabled(false);
        }
    }

    /**
     * Applies one value to both topics in Config, their check state and whether they can be
     * clicked, logs both profile attributes, then sets the overall push flag in Config and in
     * HoundApplication. Passing true makes the topic boxes clickable again after an earlier false.
     */
    private void onAllPushEnabled(final boolean enabled) {

        CheckBoxPreference checkBoxPreferenceNpr = (CheckBoxPreference) findPreference(
                getString(R.string.pref_enable_npr_push_notifications_key));
        Config.get().setNprPushEnabled(enabled);
        checkBoxPreferenceNpr.setChecked(enabled);
        checkBoxPreferenceNpr.setEnabled(enabled);
        LogUtil.getInstance().setProfileAttribute("NPR Enabled",
                enabled ? "Yes" : "No" , "HOUNDIFY_DEBUG");

        CheckBoxPreference checkBoxPreferenceUpdatesTips = (CheckBoxPreference) findPreference(
                getString(R.string.pref_enable_tips_and_tricks_push_notifications_key));
        Config.get().setUpdatesTipsPushEnabled(enabled);
        checkBoxPreferenceUpdatesTips.setChecked(enabled);
        checkBoxPreferenceUpdatesTips.setEnabled(enabled);
        LogUtil.getInstance().setProfileAttribute("Tips and Tricks Enabled",
                enabled ? "Yes" : "No" , "HOUNDIFY_DEBUG");

        Config.get().setPushNotificationsEnabled(enabled);
        HoundApplication.setPushNotificationsEnabled(enabled);
    }

    /**
     * Returns the uid fixed at construction, used by getScreenInfo.
     */
    private long getLogUid() {
        return logUid;
    }
}
