/*
 * Top-level Preferences page that summarizes and links to the sub-pages for song playback, push
 * notifications and units, edits the SMS and email signature, logs the auto-action toggle, and
 * handles the GPS location switch. The XML is loaded in onCreatePreferences, but all wiring and
 * summaries are done in onResume. That way, coming back from a sub-page shows the updated playback
 * provider, push state or unit choice. Each setup method looks up its preference by key and uses
 * it directly, so the keys must exist in two_preferences_settings.
 */
package com.landarix.android.two.screen.chat.settings.secondary.preferences;

import android.content.ContentValues;
import android.os.Build;
import android.os.Bundle;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.two.player.TwoPlayerMgr;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.screen.chat.settings.SettingsLauncher;
import com.landarix.android.two.screen.chat.settings.secondary.SecondaryPrefFragment;
import com.miderio.platform.PlatformConfig;
import com.miderio.playercore.playermgr.MediaProviderDescriptor;

import java.util.List;

public class PreferencesSettings extends SecondaryPrefFragment {

    private static final String LOG_TAG = PreferencesSettings.class.getSimpleName();

    public static PreferencesSettings newInstance() {
        return new PreferencesSettings();
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        setPreferencesFromResource(R.xml.two_preferences_settings, s);
        HoundLoggerManager.getScreenLogger().setCurrentScreen(LoggerHelper.getScreenInfoSettingsPreferences(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners and summaries are set again on every resume, so values changed on pages
        // launched from here appear without rebuilding the fragment.
        setupPrefs();
    }

    private void setupPrefs() {
        setupSongPlayback();
        setupPushNotification();
        setupSmsEmailSignature();
        setupUnits();
        setupAutoAction();
        setupUseLocation();
    }

    private void setupSongPlayback() {

        Preference preference = findPreference(getString(R.string.pref_song_playback_key));
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                new SettingsLauncher(getContext())
                        .withPage("song_playback_settings_fragment")
                        .launch();

                return true;
            }
        });

        // The loop walks the object returned by clone() instead of the manager's list directly;
        // the unchecked cast assumes that object is a List of descriptors.
        List<MediaProviderDescriptor> providers = (List<MediaProviderDescriptor>) TwoPlayerMgr.get().getMediaProviders().clone();
        for (int i = 0; i < providers.size(); i++) {
            MediaProviderDescriptor curProvider = providers.get(i);
            // If no provider id equals the preferred one, the icon and summary keep their XML
            // values; if several match, the last one wins.
            if (curProvider.getMediaProviderId().equals(PlatformConfig.getInstance().getPreferredMediaProvider())) {
                int iconId = curProvider.getSettingsIconResourceId();
                preference.setIcon(iconId);
                preference.setSummary(curProvider.getDisplayName());
            }
        }
    }

    private void setupPushNotification() {
        Preference preference = findPreference(getString(R.string.pref_push_notifications_key));
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                new SettingsLauncher(getContext())
                        .withPage("push_notif_settings_fragment")
                        .launch();

                return true;
            }
        });

        boolean nprEnabled = Config.get().isNprPushEnabled();
        boolean tipsEnabled = Config.get().isUpdatesTipsPushEnabled();

        // The specific flags take precedence over the general one. For example, npr=true and
        // tips=false gives the NPR-only summary, and the general push-on or push-off summary is
        // used only when both specific flags are false.
        if (nprEnabled || tipsEnabled) {
            if (nprEnabled && tipsEnabled) {
                preference.setSummary(R.string.pref_summmary_push_on_npr_and_tips_and_tricks);
            } else if (nprEnabled) {
                preference.setSummary(R.string.pref_summmary_push_on_npr);
            } else {
                preference.setSummary(R.string.pref_summmary_push_on_tips_and_tricks);
            }
        } else {
            if (Config.get().isPushNotificationsEnabled()) {
                preference.setSummary(R.string.pref_summmary_push_on);
            } else {
                preference.setSummary(R.string.pref_summmary_push_off);
            }
        }

    }

    private void setupSmsEmailSignature() {
        // getString and the preference manager need an attached activity, so without one the
        // signature preference is left unset.
        if (getActivity() == null) {
            return;
        }

        final EditTextPreference signaturePref =
                (EditTextPreference) getPreferenceManager().findPreference(getString(R.string.pref_sms_email_signature_key));
        // The summary is the resource text followed by the signature in double quotes, for example
        // the prefix followed by "Sent from my phone".
        signaturePref.setSummary(
                getString(R.string.pref_sms_email_signature_summary) + "\"" + Config.get().getSmsEmailSignature() + "\"");
        // The editor opens showing the signature currently stored in Config.
        signaturePref.setText(Config.get().getSmsEmailSignature());
        signaturePref.setOnPreferenceChangeListener(
                new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object o) {
                        String newSignature = (String) o;
                        newSignature.compareTo(Config.get().getSmsEmailSignature());

                        // The enabled flag is read back from Config after the new signature is
                        // saved, so it reflects the stored value.
                        Config.get().setSmsEmailSignature(newSignature);
                        String loggingAttribute = Config.get().isSmsEmailSignatureEnabled() ? "Yes" : "No";
                        LogUtil.setProfileAttribute("Signature Enabled", loggingAttribute, LOG_TAG);

                        ContentValues updateValues = new ContentValues();
                        updateValues.put("text", Config.get().getSmsEmailSignature());

                        // The summary uses the raw new value rather than re-reading Config.
                        signaturePref.setSummary(
                                getString(R.string.pref_sms_email_signature_summary) + "\"" + newSignature + "\"");

                        // Returning true lets EditTextPreference keep the new text as well.
                        return true;
                    }
                }
        );

        signaturePref.setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ContentValues updateValues = new ContentValues();
                        updateValues.put("text", Config.get().getSmsEmailSignature());

                        // Returning false lets the normal click handling go on, so the edit dialog
                        // still opens.
                        return false;
                    }
                }
        );

    }

    private void setupUnits() {
        Preference preference = findPreference(getString(R.string.pref_phone_unit_key));
        // The summary line dereferences the unit type directly, so it needs ConfigInterProc to
        // return a non-null value. The result has the form "Title (SubTitle)".
        UnitTypeOption currentChoiceOption = ConfigInterProc.get().getUnitType();
        preference.setSummary(String.format("%s (%s)", currentChoiceOption.getTitle(), currentChoiceOption.getSubTitle()));
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                new SettingsLauncher(getContext())
                        .withPage("phone_unit_settings_fragment")
                        .launch();

                return true;
            }
        });
    }

    private void setupAutoAction() {
        Preference pref = findPreference(getString(R.string.pref_auto_action_key));
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                // The new value for a toggle arrives as a Boolean; it is only logged here, and
                // returning true lets the framework store it.
                String loggingAttribute = ((Boolean) o) ? "Yes" : "No";
                LogUtil.setProfileAttribute("Auto Action Enabled", loggingAttribute, LOG_TAG);
                return true;
            }
        });
    }

    private void setupUseLocation() {
        TwoStatePreference preference =
                (TwoStatePreference) findPreference(getString(R.string.pref_phone_do_update_location_gps));

        // On API 23 and above the GPS toggle is hidden and its state is not synced or listened to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // hide the GPS setting on Marshmallow+
            preference.setVisible(false);

        } else {
            // The switch is reset from ConfigInterProc on each resume, so the stored preference
            // value does not decide what is shown.
            preference.setChecked(ConfigInterProc.get().isLocationEnabled());
            preference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference p, Object o) {
                    // Auto-unboxing in setLocationEnabled and the ternary assumes the new value is
                    // a non-null Boolean.
                    Boolean enable = (Boolean) o;
                    ConfigInterProc.get().setLocationEnabled(enable);
                    String attr = enable ? "Yes" : "No";
                    LogUtil.setProfileAttribute("Location Enabled", attr, LOG_TAG);
                    return true;
                }
            });

        }
    }

    @Override
    public String getActionBarTitle() {
        return "Preferences";
    }

}
