/*
 * Shows three mutually exclusive Bluetooth output choices as radio-styled checkbox rows and stores
 * the selected choice in Config. onCreate inflates the preference XML, then setupPlayback clears
 * the target screen and rebuilds the three rows, checking the one that matches Config's current
 * value. All three rows share one change listener. It writes the matching string constant to
 * Config, sets the other two rows opposite to the tapped one, and leaves the screen through the
 * activity's back action. The fragment also describes itself to the screen logger through
 * getScreenInfo.
 */
package com.landarix.android.appcommon.fragment;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.support.annotation.StringDef;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.nav.ScreenPoller;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("deprecation")
public class FragmentBluetoothSettings
        extends PreferenceFragment
        implements ScreenPoller.Host {

    public static final String BT_DEFAULT = "bluetooth_default";
    public static final String BT_HEADSET = "bluetooth_headset";
    public static final String BT_SPEAKERS = "bluetooth_speakers";

    /**
     * StringDef limits strings annotated with BluetoothSetting to these three constants at compile
     * time; with SOURCE retention it has no effect at runtime.
     */
    @StringDef({BT_DEFAULT, BT_HEADSET, BT_SPEAKERS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BluetoothSetting {
    }

    private static final String FRAGMENT_TAG = "settings_bluetooth_fragment";
    private static final String LOG_TAG = "BluetoothSettings";

    /**
     * Taken once per instance, so every ScreenInfo this fragment builds carries the same uid.
     */
    private final long logUid = ScreenInfo.getUid();
    private CheckBoxPreference maximumRadioPref;
    private CheckBoxPreference speakersRadioPref;
    private CheckBoxPreference headsetRadioPref;


    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(getLogUid())
                .name(Logger.HoundEventGroup.PageName.settings)
                .contentType("bluetooth")
                .screenOrientation(getActivity())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.bluetooth_settings);
        setupPlayback();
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

    private long getLogUid() {
        return logUid;
    }

    private void setupPlayback() {
        // The key must name a PreferenceScreen in bluetooth_settings. removeAll drops any rows the
        // XML placed there, so only the three rows built below are shown.
        PreferenceScreen playbackCategory = (PreferenceScreen) findPreference(getString(R.string.pref_bt_settings_key));
        playbackCategory.removeAll();

        // These are plain checkboxes given a radio button widget layout; the one-of-three
        // behaviour comes entirely from changeListener.
        maximumRadioPref = new CheckBoxPreference(getActivity());
        headsetRadioPref = new CheckBoxPreference(getActivity());
        speakersRadioPref = new CheckBoxPreference(getActivity());

        maximumRadioPref.setWidgetLayoutResource(R.layout.radio_button);
        // setOrder fixes the display order as default, headset, speakers, whatever the order of
        // the addPreference calls.
        maximumRadioPref.setOrder(0);
        maximumRadioPref.setTitle(R.string.pref_bt_settings_key_default_title);
        maximumRadioPref.setSummary(R.string.pref_bt_settings_key_default_summary);
        // Initial state comes from Config: if getBluetoothSelected returns bluetooth_headset, only
        // the headset row starts checked, and a value matching none of the constants leaves all
        // three unchecked.
        maximumRadioPref.setChecked(Config.get().getBluetoothSelected().equals(BT_DEFAULT));
        maximumRadioPref.setOnPreferenceChangeListener(changeListener);

        headsetRadioPref.setWidgetLayoutResource(R.layout.radio_button);
        headsetRadioPref.setOrder(1);
        headsetRadioPref.setTitle(R.string.pref_bt_settings_key_headset_title);
        headsetRadioPref.setSummary(R.string.pref_bt_settings_key_headset_summary);
        headsetRadioPref.setChecked(Config.get().getBluetoothSelected().equals(BT_HEADSET));
        headsetRadioPref.setOnPreferenceChangeListener(changeListener);

        speakersRadioPref.setWidgetLayoutResource(R.layout.radio_button);
        speakersRadioPref.setOrder(2);
        speakersRadioPref.setTitle(R.string.pref_bt_settings_key_speakers_title);
        speakersRadioPref.setSummary(R.string.pref_bt_settings_key_speakers_summary);
        speakersRadioPref.setChecked(Config.get().getBluetoothSelected().equals(BT_SPEAKERS));
        speakersRadioPref.setOnPreferenceChangeListener(changeListener);

        playbackCategory.addPreference(maximumRadioPref);
        playbackCategory.addPreference(headsetRadioPref);
        playbackCategory.addPreference(speakersRadioPref);

    }

    /**
     * A field initializer runs at construction, before onCreate, so the listener already exists
     * when setupPlayback attaches it; it compares against the row fields at change time.
     */
    private final Preference.OnPreferenceChangeListener changeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(final Preference preference, Object newValue) {

            // Boolean.TRUE.equals treats a null or non-Boolean value as false instead of throwing.
            boolean isChecked = Boolean.TRUE.equals(newValue);

            if (preference == maximumRadioPref) {
                // The choice is stored first; this row then takes the new state and the other two
                // take the opposite.
                Config.get().setBluetoothSelected(BT_DEFAULT);
                maximumRadioPref.setChecked(isChecked);
                headsetRadioPref.setChecked(!isChecked);
                speakersRadioPref.setChecked(!isChecked);

            } else if (preference == headsetRadioPref) {
                Config.get().setBluetoothSelected(BT_HEADSET);
                headsetRadioPref.setChecked(isChecked);
                maximumRadioPref.setChecked(!isChecked);
                speakersRadioPref.setChecked(!isChecked);

            } else if (preference == speakersRadioPref) {
                Config.get().setBluetoothSelected(BT_SPEAKERS);
                speakersRadioPref.setChecked(isChecked);
                maximumRadioPref.setChecked(!isChecked);
                headsetRadioPref.setChecked(!isChecked);

            } else {
                // An unrecognised preference stores the default choice and leaves every row as it
                // is.
                Log.w(LOG_TAG, "Unknown preference");
                Config.get().setBluetoothSelected(BT_DEFAULT);
            }

            // Closes the screen after any change. Returning true lets the framework also apply
            // newValue to the tapped row, which matches the state set above.
            getActivity().onBackPressed();
            return true;
        }
    };


}
