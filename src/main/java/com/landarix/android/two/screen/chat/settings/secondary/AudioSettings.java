/*
 * Inflates the Bluetooth preference resource into the audio page, passing the root key through so
 * a nested screen can open as the page, under a fixed "Audio" title.
 */
package com.landarix.android.two.screen.chat.settings.secondary;

import android.os.Bundle;

import com.landarix.android.app.R;

/**
 * Audio page of the chat settings: the Bluetooth audio preferences.
 */
public class AudioSettings extends SecondaryPrefFragment {

    public static AudioSettings newInstance() {
        return new AudioSettings();
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        setPreferencesFromResource(R.xml.two_settings_bt, s);
    }

    @Override
    public String getActionBarTitle() {
        return "Audio";
    }
}
